package es.obbera.gtaximvtaxand.model.bean;

import android.text.TextUtils;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.TaxiStandHeaderHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;

import java.io.Serializable;
import java.util.List;

/**
 * Header of the closest taxi stands: the searched place (address, postal code, city and its
 * coordinates), which can be saved as a favourite location.
 */
public class TaxiStandHeader extends AbstractHeaderItem<TaxiStandHeaderHolder> implements Serializable {

    private Long id;
    private String address;
    private String postalCode;
    private String city;
    private Double gisX;
    private Double gisY;
    private boolean isFavorite;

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

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * The address with the city appended after a comma when present, such as "Calle Mayor, 5,
     * Madrid".
     */
    public String getAddressForFavourites() {
        String addressName = address != null ? address : "";

        if (!TextUtils.isEmpty(city))
            addressName += (addressName.isEmpty() ? "" : ", ") + city;

        return addressName;
    }

    /**
     * Equality depends on id alone; a null id on this side throws NullPointerException.
     */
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
                + ", postalCode=" + postalCode + ", city=" + city + ", gisX=" + gisX + ", gisY=" + gisY
                + ", isFavorite=" + isFavorite + "]";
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
        holder.mAddressText.setText(address == null ? "" : address);
        holder.mPostalCodeText.setText(postalCode == null ? "" : postalCode);
        holder.mCityText.setText(city == null ? "" : city);
        holder.mIsFavoriteImage.setImageResource(isFavorite ? R.drawable.ic_favourite_location_30dp : R.drawable.ic_favourite_add_location_30dp);
    }
}
