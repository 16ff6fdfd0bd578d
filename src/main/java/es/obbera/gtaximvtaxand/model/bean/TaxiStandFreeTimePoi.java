package es.obbera.gtaximvtaxand.model.bean;

import es.obbera.gtaximvtaxand.R;

/**
 * A free-time point of interest (stored as favourite type 5).
 */
public class TaxiStandFreeTimePoi extends TaxiStand {

    @Override
    public String getStreetType() {
        // A free-time point has no street type; this returns null, so callers must handle null.
        return null;
    }

    @Override
    protected int getIconDrawableResource() {
        // Uses a 16dp icon, the same size as the cultural point icon.
        return R.drawable.ic_poi_free_time_black_16dp;
    }
}
