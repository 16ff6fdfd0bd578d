package es.obbera.gtaximvtaxand.model.bean;

import es.obbera.gtaximvtaxand.R;

/**
 * An eventual taxi stand, set up for an event (stored as favourite type 3).
 */
public class TaxiStandEventual extends TaxiStand {

    @Override
    public String getStreetType() {
        // An eventual stand has no street type; this returns null, so callers must handle null.
        return null;
    }

    @Override
    protected int getIconDrawableResource() {
        // Uses a 30dp icon, like the fixed stand.
        return R.drawable.ic_favourite_taxi_stand_eventual_30dp;
    }
}
