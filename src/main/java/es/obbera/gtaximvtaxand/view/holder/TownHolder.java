package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Class representing a {@link eu.davidea.flexibleadapter.items.IFlexible} item's view holder
 *
 */

public class TownHolder extends FlexibleViewHolder {

    public TextView mTown;

    /**
     * Instantiates a new View holder.
     *
     * @param view the view
     * @param adapter the backing adapter for this view holder
     */
    public TownHolder(View view, FlexibleAdapter adapter) {
        // No click listener is attached here; any handling of taps relies on the
        // FlexibleViewHolder base.
        super(view,adapter);
        // itemView is the same view passed in, set by the base constructor.
        mTown = (TextView)itemView.findViewById(R.id.text_row_list_town);
    }
}
