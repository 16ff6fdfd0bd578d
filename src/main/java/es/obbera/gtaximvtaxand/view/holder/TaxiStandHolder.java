/*
 * Holds the views of a taxi stand row that can expand, and sends a tap anywhere on the row to the
 * library's expandable holder click handling. After the library expands or collapses the item, the
 * holder checks the adapter's expanded state. If the state really changed, it asks the adapter to
 * rebind that one row with a payload of true, so the bound item can refresh its views for the new
 * state.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * Class representing a {@link eu.davidea.flexibleadapter.items.IFlexible} item's view holder
 *
 */

public class TaxiStandHolder extends ExpandableViewHolder {

    public TextView mNumberStandText;
    public TextView mAddressText;
    public TextView mEstimatedDistanceText;
    public TextView mEstimatedTimeText;
    public ImageView mArrowExpandImage;
    public TextView mEstimatedDistanceUnityText;
    public View mSeparatorView;
    public View mEstimatedTimeView;
    public View mEstimatedDistanceView;
    public ImageView mIconImageView;

    /**
     * Instantiates a new View holder.
     *
     * @param view the view
     * @param adapter the backing adapter for this view holder
     */
    public TaxiStandHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        mNumberStandText = (TextView) view.findViewById(R.id.text_row_taxi_stand_number);
        mAddressText = (TextView) view.findViewById(R.id.text_row_taxi_stand_address);
        mEstimatedDistanceText = (TextView) view.findViewById(R.id.text_row_taxi_stand_estimated_distance);
        mEstimatedTimeText = (TextView) view.findViewById(R.id.text_row_taxi_stand_estimated_time);
        mArrowExpandImage = (ImageView) view.findViewById(R.id.image_floating_toolbar_poi_selector_first_row_arrow_down);
        mEstimatedDistanceUnityText = (TextView) view.findViewById(R.id.text_row_taxi_stand_estimated_distance_unity);
        mSeparatorView = view.findViewById(R.id.view_row_taxi_stand_separator);
        mEstimatedTimeView = view.findViewById(R.id.relative_row_taxi_stand_estimated_time);
        mEstimatedDistanceView = view.findViewById(R.id.layout_row_taxi_stand_distance_info);
        mIconImageView = (ImageView) view.findViewById(R.id.image_row_taxis_stand);

        // Makes the holder itself the row's click listener, so a tap reaches the inherited
        // onClick, which chooses between expandView and collapseView.
        view.setOnClickListener(this);
    }

    @Override
    protected void expandView(int position) {
        super.expandView(position);
        // The state is checked after super runs, so a change is notified only when the expansion
        // really took effect. Example: the collapsed item at position 3 is tapped, super expands
        // it, isExpanded(3) is true, and notifyItemChanged(3, true) follows.
        if(mAdapter.isExpanded(position)){
            // A non-null payload asks RecyclerView for a partial rebind through onBindViewHolder
            // with payloads instead of a full rebind of the row.
            mAdapter.notifyItemChanged(position, true);
        }
    }

    @Override
    protected void collapseView(int position) {
        super.collapseView(position);
        // Mirrors expandView: the row is rebound only if the adapter now reports it collapsed, so
        // a collapse that did not happen triggers no notification.
        if(!mAdapter.isExpanded(position)){
            mAdapter.notifyItemChanged(position, true);
        }
    }
}
