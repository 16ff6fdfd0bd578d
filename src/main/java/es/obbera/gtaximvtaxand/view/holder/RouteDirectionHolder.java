/*
 * Holds the views of one route-direction row: an indicator image, the direction text with its
 * distance and fare, and an origin or destination heading with its address. It only caches these
 * views for the adapter to fill and sets no click listeners, so taps on these rows are not
 * reported through this holder.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Specific {@link FlexibleViewHolder} to view {@link RouteDirection}.
 */
public class RouteDirectionHolder extends FlexibleViewHolder{

    public ImageView mIndicatorImageView;
    public TextView mDirectionText;
    public TextView mEstimatedDistanceText;
    public TextView mFareText;
    public TextView mOriginDestinationHeaderText;
    public TextView mOriginDestinationText;

    /**
     * Constructor of {@link RouteDirectionHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public RouteDirectionHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mIndicatorImageView = (ImageView)view.findViewById(R.id.image_row_route_direction);
        this.mDirectionText = (TextView)view.findViewById(R.id.text_row_route_direction);
        this.mEstimatedDistanceText = (TextView)view.findViewById(R.id.text_row_route_direction_distance);
        this.mFareText = (TextView)view.findViewById(R.id.text_row_route_direction_fare);
        // findViewById returns null for an id absent from the inflated layout. Binding code should
        // therefore touch only the fields that its row's layout actually provides.
        this.mOriginDestinationHeaderText = (TextView)view.findViewById(R.id.text_row_route_header_and_footer);
        this.mOriginDestinationText = (TextView)view.findViewById(R.id.text_row_route_header_and_footer_address);
    }
}
