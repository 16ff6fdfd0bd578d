package es.obbera.gtaximvtaxand.model.bean;

import es.obbera.gtaximvtaxand.R;

/**
 * A fixed taxi stand (stored as favourite type 2).
 */
public class TaxiStandFixed extends TaxiStand {

    @Override
    public String getStreetType() {
        // A fixed stand has no street type here; this returns null, so callers must handle null.
        return null;
    }

    @Override
    protected int getIconDrawableResource() {
        // Uses a 30dp icon, the same size as the eventual stand.
        return R.drawable.ic_favourite_taxi_stand_fixed_30dp;
    }
}
