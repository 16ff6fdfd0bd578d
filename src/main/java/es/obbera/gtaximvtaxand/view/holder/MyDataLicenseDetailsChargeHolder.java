package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an individual charge row.
 * <br>
 * Provides references to the elements of an individual charge row.
 */
public class MyDataLicenseDetailsChargeHolder extends FlexibleViewHolder {

    /**
     * Each charge row shows only one text view with its content.
     */
    public TextView mContentText;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyDataLicenseDetailsChargeHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        mContentText = (TextView) view.findViewById(R.id.text_row_my_data_license_details_charge);

        // A click on the row goes to the adapter's item listener, but only when a listener is set
        // and the row still has a position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((Adapter) adapter).getOnItemClickListener() != null) {
                    // The position is read at click time, because a recycled holder may be showing
                    // another charge.
                    int position = getAdapterPosition();
                    // -1 means no position
                    if (position != -1) {
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });
    }
}
