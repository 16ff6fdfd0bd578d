package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an driver card group option.
 * <br>
 * Provides references to the elements of an driver card group option row.
 */
public class MyDataCardGroupOptionHolder extends FlexibleViewHolder {

    /**
     * The binding code can use mTopSeparatorView to show or hide the line above this option.
     */
    public View mTopSeparatorView;
    public TextView mLabelText;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyDataCardGroupOptionHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        mTopSeparatorView = view.findViewById(R.id.row_my_data_card_group_option_separator_top);
        mLabelText = (TextView) view.findViewById(R.id.text_row_my_data_card_group_option_label);

        // A click on the option row is sent to the adapter's item listener with the option's
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((Adapter) adapter).getOnItemClickListener() != null) {
                    // The position is read when the click happens; -1 means the row is no longer
                    // in the adapter.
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
