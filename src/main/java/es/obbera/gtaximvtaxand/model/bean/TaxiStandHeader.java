/*
 * Holds the searched place shown above the list of nearest taxi stands, and acts as a
 * FlexibleAdapter header item. The adapter inflates row_taxi_stand_header from getLayoutRes, wraps
 * the view in the holder from createViewHolder, then calls bindViewHolder to fill it. The address
 * and its two coordinates are plain settable fields, and equality rests on id alone, so two
 * headers with the same id compare equal whatever their address.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.TaxiStandHeaderHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;

import java.io.Serializable;
import java.util.List;

/**
 * Header of the closest taxi stands: the searched place (address and its coordinates), which can
 * be saved as a favourite location.
 */
public class TaxiStandHeader extends AbstractHeaderItem<TaxiStandHeaderHolder> implements Serializable {

    /**
     * Identity used by equals; it must be set before a header is compared, because equals calls
     * equals on it directly.
     */
    private Long id;
    private String address;
    private Double gisX;
    private Double gisY;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getGisX() {
        return gisX;
    }

    public void setGisX(Double gisX) {
        this.gisX = gisX;
    }

    public Double getGisY() {
        return gisY;
    }

    public void setGisY(Double gisY) {
        this.gisY = gisY;
    }

    /**
     * The address, or an empty text when there is none.
     */
    public String getAddressForFavourites() {
        return address != null ? address : "";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TaxiStandHeader) {
            return this.id.equals(((TaxiStandHeader) o).id);
        }
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id + ", address=" + address
                + ", gisX=" + gisX + ", gisY=" + gisY + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_taxi_stand_header;
    }

    @Override
    public TaxiStandHeaderHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TaxiStandHeaderHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TaxiStandHeaderHolder holder, int position, List payloads) {
        // A null address shows as empty text, and the favourite image is set to the same
        // add-location icon on every bind.
        holder.mAddressText.setText(address == null ? "" : address);
        holder.mIsFavoriteImage.setImageResource(R.drawable.ic_favourite_add_location_30dp);
    }
}
