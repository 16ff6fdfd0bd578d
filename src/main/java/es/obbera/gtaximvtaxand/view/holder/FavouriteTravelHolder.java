/*
 * Holds the views of a favourite travel row: date, name, description, start and end times,
 * distance, duration, fare, estimated distance, an icon and an action arrow. Only the remove
 * button gets a listener, and it forwards taps to the adapter's item click listener. The callback
 * receives the button view, not the row, so the listener can tell removal apart from other clicks
 * by the view.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * View holder for item FavouriteTravel. Contains general details of a travel.
 */
public class FavouriteTravelHolder extends FlexibleViewHolder {

    public TextView mDateTextView;
    public TextView mNameTextView;
    public TextView mDescriptionTextView;
    public TextView mInitTimeTextView;
    public TextView mEndTimeTextView;
    public TextView mDistanceTextView;
    public TextView mDurationTextView;
    public TextView mFareTextView;
    public TextView mEstimatedDistanceTextView;
    public ImageView mIconImageView;
    /**
     * The action arrow is only looked up here. This holder gives it no click behaviour of its own.
     */
    public ImageView mActionIconImageView;

    public FavouriteTravelHolder(View view, final FlexibleAdapter adapter) {
        super(view, adapter);

        this.mDateTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_date);
        this.mNameTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_name);
        this.mDescriptionTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_description);
        this.mInitTimeTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_init_time);
        this.mEndTimeTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_end_time);
        this.mDistanceTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_distance);
        this.mDurationTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_duration);
        this.mFareTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_fare);
        this.mEstimatedDistanceTextView = (TextView) view.findViewById(R.id.text_row_favourite_travel_estimated_distance);
        this.mIconImageView = (ImageView) view.findViewById(R.id.image_row_favourite_travel_icon);
        this.mActionIconImageView = (ImageView) view.findViewById(R.id.image_row_favourite_travel_arrow_right);

        View removeButton = view.findViewById(R.id.image_row_favourite_travel_remove_button);

        // The position is read at click time, not captured at bind time, so it stays correct after
        // items above it are removed or moved.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The adapter is cast to the app's Adapter on each tap, and any other adapter type
                // makes this throw. With no listener set, the tap is ignored.
                if(((Adapter) adapter).getOnItemClickListener() != null) {

                    int position = getAdapterPosition();

                    // -1 is RecyclerView's NO_POSITION, seen while the row is being removed.
                    // Skipping it keeps an out-of-range index from reaching the listener.
                    if(position != -1)
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(view, position);
                }
            }
        });
    }
}
