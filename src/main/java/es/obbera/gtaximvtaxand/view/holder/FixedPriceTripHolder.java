/*
 * Holds the text views of a fixed price trip row and forwards a tap on the whole row to the
 * adapter's item click listener, along with the row's current adapter position. The text views are
 * the app's own TextView widget, so the layout must declare that class for the casts to succeed.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.TextView;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * View holder for item FixedPriceTrip. Contains general details of a trip.
 */
public class FixedPriceTripHolder extends FlexibleViewHolder {

    /**
     * The field names do not always match the layout ids: tvStartDate reads R.id.tvDate and
     * tvFixedPrice reads R.id.tvTotalPrice.
     */
    public TextView tvNIV;
    public TextView tvStartDate;
    public TextView tvAddress;
    public TextView tvLicense;
    public TextView tvNumCar;
    public TextView tvFixedPrice;

    public FixedPriceTripHolder(View view, final FlexibleAdapter adapter) {
        super(view, adapter);
        this.tvNIV = (TextView) view.findViewById(R.id.tvNIV);
        this.tvStartDate = (TextView) view.findViewById(R.id.tvDate);
        this.tvAddress = (TextView) view.findViewById(R.id.tvAddress);
        this.tvLicense = (TextView) view.findViewById(R.id.tvLicense);
        this.tvNumCar = (TextView) view.findViewById(R.id.tvNumCar);
        this.tvFixedPrice = (TextView) view.findViewById(R.id.tvTotalPrice);

        // Here the whole row is clickable. The view passed to the listener is therefore the row
        // itself.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(((Adapter) adapter).getOnItemClickListener() != null) {

                    int position = getAdapterPosition();

                    // Taps during removal or a pending layout report -1 and are dropped.
                    if(position != -1)
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(view, position);
                }
            }
        });
    }
}
