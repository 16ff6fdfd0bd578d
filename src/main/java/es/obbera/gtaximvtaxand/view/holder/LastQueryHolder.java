package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an individual last lost object queries row.
 * <br>
 * Provides references to the elements of an individual last lost object queries row.
 */
public class LastQueryHolder extends FlexibleViewHolder {

    /**
     * These fields are public so the binding code can set the icon, title and address straight on
     * them.
     */
    public ImageView mLastQueryImage;
    public TextView mTitleText;
    public TextView mAddressText;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public LastQueryHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        mLastQueryImage = (ImageView) view.findViewById(R.id.image_row_last_query);
        mTitleText = (TextView) view.findViewById(R.id.text_row_last_query_title);
        mAddressText = (TextView) view.findViewById(R.id.text_row_last_query_address);

        // A click on any part of the row goes to the adapter's item listener, which is read again
        // on every click so a listener set later is still used.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter passed in has to be an Adapter, or this cast throws on the first
                // click.
                if (((Adapter) adapter).getOnItemClickListener() != null) {
                    // The position is read at click time, not captured when the holder is built,
                    // because a recycled holder gets moved to other positions.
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
