/*
 * Holds one row of taxi stand actions made of four tappable texts, and sends a tap on any of them
 * to the item click listener of the backing Adapter. Each text gets its own listener with the same
 * steps. It reads the listener at tap time, skips the tap if the holder has no adapter position,
 * then calls onItemClick with the tapped text view and the row position. All four report the same
 * position, so the receiver tells the actions apart only by the view.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Class representing a {@link eu.davidea.flexibleadapter.items.IFlexible}
 * item's view holder
 *
 */

public class TaxiStandOptionHolder extends FlexibleViewHolder {

    public TextView mTaxiStandInformationText;
    public TextView mRouteText;
    public TextView mAddToFavoriteText;
    public TextView mStartPointText;

    /**
     * Instantiates a new View holder.
     *
     * @param view the view
     * @param adapter the backing adapter for this view holder
     */
    public TaxiStandOptionHolder(View view, final FlexibleAdapter adapter) {
        // Every tap below casts this adapter to Adapter, so it must be an Adapter instance or the
        // first tap throws ClassCastException.
        super(view, adapter);

        mTaxiStandInformationText = (TextView)view.findViewById(R.id.text_row_taxi_stand_option_information);
        // The listener is read on each tap, so one set after this holder is built still takes
        // effect; with none set the tap does nothing.
        mTaxiStandInformationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((Adapter)adapter).getOnItemClickListener() != null){
                    int position = getAdapterPosition();
                    // -1 means the holder is not bound to an adapter position
                    if(position != -1) {
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(view, position);
                    }
                }
            }
        });
        mRouteText = (TextView)view.findViewById(R.id.text_row_taxi_stand_option_route);
        // The route option reports this TextView: for a row at position 4 the call is
        // onItemClick(mRouteText, 4), the same position the other three options would send.
        mRouteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((Adapter)adapter).getOnItemClickListener() != null){
                    // getAdapterPosition is read at tap time, so it follows the row after rows
                    // above it are added or removed.
                    int position = getAdapterPosition();
                    if(position != -1) {
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(view, position);
                    }
                }
            }
        });
        mAddToFavoriteText = (TextView)view.findViewById(R.id.text_row_taxi_stand_option_add_to_favorite);
        // Add-to-favorite only forwards the tap like the others; this holder changes no favorite
        // state itself.
        mAddToFavoriteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((Adapter)adapter).getOnItemClickListener() != null){
                    int position = getAdapterPosition();
                    if(position != -1) {
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(view, position);
                    }
                }
            }
        });
        mStartPointText = (TextView)view.findViewById(R.id.text_row_taxi_stand_option_start_point);
        // The start point option follows the same path; a tap while the holder has no adapter
        // position gets -1 and is dropped.
        mStartPointText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((Adapter)adapter).getOnItemClickListener() != null){
                    int position = getAdapterPosition();
                    if(position != -1) {
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(view, position);
                    }
                }
            }
        });
    }
}
