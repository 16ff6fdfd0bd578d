package es.obbera.gtaximvtaxand.model.bean;

import es.obbera.gtaximvtaxand.R;

/**
 * A transport point of interest (stored as favourite type 6).
 */
public class TaxiStandTransportPoi extends TaxiStand {

    /**
     * Transport points carry no street type, so callers get null here.
     */
    @Override
    public String getStreetType() {
        return null;
    }

    @Override
    protected int getIconDrawableResource() {
        return R.drawable.ic_poi_transport_black_16dp;
    }
}
