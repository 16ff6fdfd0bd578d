/*
 * Holds an expandable route row with cached text views for the name, distance, time and fare, plus
 * four tappable action areas: show route, show summary, start, and add to favourite. Every action
 * tap goes to the same item click listener of the shared Adapter, passing the tapped view and the
 * row's adapter position. The listener therefore has to tell the actions apart by the view it
 * receives, for example by its id. Tapping the row itself does not toggle expansion.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * Specific {@link ExpandableViewHolder} to view {@link es.obbera.gtaximvtaxand.view.holder.Route}.
 */
public class RouteHolder extends ExpandableViewHolder{

    public TextView mNameText;
    public TextView mEstimatedDistanceText;
    public TextView mEstimatedTimeText;
    public TextView mEstimatedTimeUnityText;
    public TextView mEstimatedFareText;
    public TextView mEstimatedFareCurrencyText;
    public View mLeftImageView;
    public View mDividerView;
    public View mShowRouteView;
    public View mShowSummaryView;
    public View mStartView;
    public View mAddToFavouriteView;

    /**
     * Constructor of {@link RouteHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public RouteHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mLeftImageView = view.findViewById(R.id.view_row_route_selector_left);
        this.mNameText = (TextView)view.findViewById(R.id.text_row_route_name);
        this.mEstimatedDistanceText = (TextView)view.findViewById(R.id.text_row_route_estimated_distance);
        this.mEstimatedTimeText = (TextView)view.findViewById(R.id.text_row_route_estimated_time);
        this.mEstimatedTimeUnityText = (TextView)view.findViewById(R.id.text_row_route_estimated_time_unity);
        this.mEstimatedFareText = (TextView)view.findViewById(R.id.text_row_route_estimated_fare);
        this.mEstimatedFareCurrencyText= (TextView)view.findViewById(R.id.text_row_route_estimated_fare_currency);

        //Define listener for show route
        this.mShowRouteView = view.findViewById(R.id.linear_row_route_show_route);
        // All four listeners have identical bodies. The only thing that differs between them is
        // the view v handed to onItemClick, which here is mShowRouteView.
        this.mShowRouteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This cast assumes the adapter is an Adapter, or it throws ClassCastException.
                // With no listener set, the tap does nothing.
                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    // A tap during removal or pending adapter updates yields NO_POSITION and is
                    // dropped, so the listener never sees an invalid index.
                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });

        //Define listener for show summary
        this.mShowSummaryView = view.findViewById(R.id.linear_row_route_show_summary);
        // This uses the same dispatch as the show-route action, so the listener sees
        // mShowSummaryView as v.
        this.mShowSummaryView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });

        //Define the action for start it
        this.mStartView = view.findViewById(R.id.linear_row_route_start);
        // Nothing here starts anything. The listener decides what a tap on mStartView does, based
        // on the view it receives.
        this.mStartView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });

        // Define the action for add to favourites
        this.mAddToFavouriteView = view.findViewById(R.id.linear_row_route_add_to_favorite);
        // Adding another action area means repeating this pattern with its own view, and the
        // shared listener must recognise that new view.
        this.mAddToFavouriteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });

        // The divider is looked up last and gets no listener. The adapter only reads it through
        // this field.
        this.mDividerView = view.findViewById(R.id.view_row_route_divider_bottom);
    }

    /**
     * Returning false tells ExpandableViewHolder not to toggle expansion when the row is clicked.
     * Expansion then changes only when other code requests it, and taps reach only the four action
     * areas above.
     */
    @Override
    protected boolean isViewExpandableOnClick(){

        return false;
    }

}
