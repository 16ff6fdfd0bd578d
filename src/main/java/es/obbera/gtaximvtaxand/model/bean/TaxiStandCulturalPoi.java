package es.obbera.gtaximvtaxand.model.bean;

import es.obbera.gtaximvtaxand.R;

/**
 * A cultural point of interest (stored as favourite type 4).
 */
public class TaxiStandCulturalPoi extends TaxiStand {

    @Override
    public String getStreetType() {
        // A cultural point has no street type; this returns null, so callers must handle null.
        return null;
    }

    @Override
    protected int getIconDrawableResource() {
        // Uses a 16dp icon, smaller than the 30dp icons of the fixed and eventual stands.
        return R.drawable.ic_poi_culture_black_16dp;
    }
}
