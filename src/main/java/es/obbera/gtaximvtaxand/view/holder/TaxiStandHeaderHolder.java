/*
 * Holds the views of a taxi stand header row and sends taps on its location and favorite icons to
 * the item click listener of the backing Adapter. Both icon listeners work the same way. They read
 * the listener at tap time and skip the tap when the holder has no adapter position. Otherwise
 * they pass the tapped icon view and the position, so the receiver tells the two icons apart by
 * the view it gets.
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
 * Class representing a {@link eu.davidea.flexibleadapter.items.IHeader}
 * item's view holder
 *
 */

public class TaxiStandHeaderHolder extends FlexibleViewHolder {

    public ImageView mLocationImage;
    public TextView mAddressText;
    public TextView mPostalCodeText;
    public TextView mCityText;
    public ImageView mIsFavoriteImage;

    /**
     * Instantiates a new View holder.
     *
     * @param view the view
     * @param adapter the backing adapter for this view holder
     */
    public TaxiStandHeaderHolder(View view, final FlexibleAdapter adapter) {
        // Both click handlers below cast this adapter to Adapter, so it must be an Adapter
        // instance or the first tap throws ClassCastException.
        super(view, adapter, true);

        mLocationImage = (ImageView) view.findViewById(R.id.image_row_taxi_stand_header_location);
        // The listener is looked up on every tap instead of once here, so a listener set on the
        // adapter after this holder is built still gets taps; with none set the tap is ignored.
        mLocationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((Adapter)adapter).getOnItemClickListener() != null){
                    // getAdapterPosition is read at tap time, so it follows the row's current
                    // place after rows above it are inserted or removed.
                    int position = getAdapterPosition();
                    // -1 means the holder is not bound to an adapter position
                    if(position != -1) {
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(view, position);
                    }
                }
            }
        });
        mAddressText = (TextView)view.findViewById(R.id.text_row_taxi_stand_header_address);
        mPostalCodeText = (TextView)view.findViewById(R.id.text_row_taxi_stand_header_postal_code);
        mCityText = (TextView)view.findViewById(R.id.text_row_taxi_stand_header_city);
        mIsFavoriteImage = (ImageView)view.findViewById(R.id.image_row_taxi_stand_header_favorite);
        // Routed the same way as the location icon, but this image is the view passed on: a tap on
        // the favorite icon of the row at position 2 calls onItemClick(mIsFavoriteImage, 2).
        mIsFavoriteImage.setOnClickListener(new View.OnClickListener() {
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
