/*
 * Hospital point of interest among the taxi stand results: it reports no street type and shows the
 * hospital icon.
 */
package es.obbera.gtaximvtaxand.model.bean;

import es.obbera.gtaximvtaxand.R;

/**
 * A hospital (stored as favourite type 7).
 */
public class TaxiStandHospitalPoi extends TaxiStand {

    @Override
    public String getStreetType() {
        return null;
    }

    @Override
    protected int getIconDrawableResource() {
        return R.drawable.ic_poi_hospital_black_16dp;
    }
}
