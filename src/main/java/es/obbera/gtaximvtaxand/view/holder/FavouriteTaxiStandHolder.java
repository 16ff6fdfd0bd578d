/*
 * Holds the icon, name and description views of a favourite taxi stand row. Only the remove button
 * gets a click listener. That listener forwards the tap, with the button view and the row's
 * current adapter position, to the listener stored in the adapter.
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
 * View holder for item FavouriteTaxiStand. Contains name and description of a taxi stand.
 */
public class FavouriteTaxiStandHolder extends FlexibleViewHolder {

    public ImageView mIcon;
    public TextView mName;
    public TextView mDescription;

    public FavouriteTaxiStandHolder(View view, final FlexibleAdapter adapter) {
        super(view, adapter);

        this.mIcon = view.findViewById(R.id.image_row_favourite_taxi_stand_icon);

        this.mName = view.findViewById(R.id.text_row_favourite_taxi_stand_name);

        this.mDescription = view.findViewById(R.id.text_row_favourite_taxi_stand_description);

        View removeButton = view.findViewById(R.id.image_row_favourite_taxi_stand_remove_button);

        // Binding to the button rather than the row means a tap elsewhere on the row does nothing
        // through this holder.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The adapter must be the app's Adapter subclass, otherwise this cast throws
                // ClassCastException. The null check stops the tap when no listener is set.
                if(((Adapter) adapter).getOnItemClickListener() != null) {

                    int position = getAdapterPosition();

                    // getAdapterPosition returns -1 (NO_POSITION) when the holder has been
                    // detached or a layout is pending. Such taps are dropped rather than passing
                    // an invalid index.
                    if(position != -1)
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(view, position);
                }
            }
        });
    }
}
