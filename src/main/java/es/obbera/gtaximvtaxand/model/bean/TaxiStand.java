/*
 * Describes a taxi stand and acts as an expandable list row, with TaxiStandOption items as
 * children and a TaxiStandHeader as its section header. Subclasses supply getStreetType, which
 * feeds both address strings, and getIconDrawableResource, which sets the row icon. bindViewHolder
 * reads the stand number, the text from getAddress, the estimated distance and time, and the
 * adapter's expanded state at this position to fill a TaxiStandHolder. Items compare equal by id.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.NumberHelper;
import es.obbera.gtaximvtaxand.view.holder.TaxiStandHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public abstract class TaxiStand extends AbstractExpandableItem<TaxiStandHolder, TaxiStandOption> implements Serializable, ISectionable<TaxiStandHolder, TaxiStandHeader> {

    /**
     * equals calls this.id.equals, so the id has to be non-null on the item receiving the call.
     */
    private Long id;
    private String standNumber;
    private String district;
    private String neighborhood;
    /**
     * Divided by 1000 before display, so 1500.0 is formatted from 1.5 with the pattern 0.00.
     */
    private Double estimatedDistance;
    /**
     * Rounded to the nearest whole number for display, e.g. 4.5 shows as 5 and 4.4 as 4.
     */
    private Double estimatedTime;
    /**
     * Boxed, so it stays null until setFavorite is called, and isFavorite returns that null
     * unchanged.
     */
    private Boolean isFavorite;
    private String timeLimit;
    private Date registrationDate;
    private String streetName;
    private String number;
    private Double gisX;
    private Double gisY;

    /**
     * Section header required by ISectionable. This class only stores and returns it.
     */
    private TaxiStandHeader header;

    public TaxiStand() {
        super();
    }

    /**
     * Every field other than id, stand number, distance and time stays null.
     */
    public TaxiStand(Long taxiStandId, String taxiStandNumber, Double estimatedDistance, Double estimatedTime) {
        super();
        this.id = taxiStandId;
        this.standNumber = taxiStandNumber;
        this.estimatedDistance = estimatedDistance;
        this.estimatedTime = estimatedTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long taxiStandId) {
        this.id = taxiStandId;
    }

    public String getStandNumber() {
        return standNumber;
    }

    public void setStandNumber(String taxiStandNumber) {
        this.standNumber = taxiStandNumber;
    }

    public Double getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(Double estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public Double getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(Double estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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
     * Any TaxiStand, of any subclass, with the same id counts as equal. hashCode is not overridden
     * here.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof TaxiStand) {
            TaxiStand inItem = (TaxiStand) o;
            return this.id.equals(inItem.id);
        }

        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", id=" + id +
                ", standNumber=" + standNumber +
                ", district=" + district +
                ", neighborhood=" + neighborhood +
                ", estimatedDistance=" + estimatedDistance +
                ", estimatedTime=" + estimatedTime +
                ", isFavorite=" + isFavorite +
                ", timeLimit=" + timeLimit +
                ", registrationDate=" + registrationDate +
                "]";
    }

    /**
     * Each view is set on both branches of every condition, so a recycled holder never shows state
     * left over from another stand.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TaxiStandHolder holder, int position, List payloads) {
        Context context = holder.getContentView().getContext();
        holder.getContentView().getContext().getResources().getString(R.string.text_row_fare_trip_not_available);
        holder.mNumberStandText.setText((standNumber == null) ? "" : standNumber);

        holder.mAddressText.setText(getAddress() != null ? getAddress() : "");

        // A null distance or time hides its row with GONE, which also removes the row's space from
        // the layout.
        if (estimatedDistance != null) {
            holder.mEstimatedDistanceView.setVisibility(View.VISIBLE);
            holder.mEstimatedDistanceText.setText(NumberHelper.toStringWithPattern(estimatedDistance / 1000.0, "0.00"));
        } else {
            holder.mEstimatedDistanceView.setVisibility(View.GONE);
        }

        if (estimatedTime != null) {
            holder.mEstimatedTimeView.setVisibility(View.VISIBLE);
            holder.mEstimatedTimeText.setText(String.valueOf(Math.round(estimatedTime)));
        } else {
            holder.mEstimatedTimeView.setVisibility(View.GONE);
        }

        // The spoken walking-time description takes the trimmed text currently in
        // mEstimatedTimeText as its format argument.
        if (estimatedDistance != null) {
            String timeDescription = context.getString(R.string.content_description_row_taxi_stand_estimated_walking_time);
            String value = holder.mEstimatedTimeText.getText().toString().trim();
            holder.mEstimatedTimeText.setContentDescription(String.format(timeDescription, value));
        }
        // Expanded rows show the up arrow with a collapse description and hide the separator with
        // INVISIBLE, which keeps its space. Collapsed rows show the down arrow and a visible
        // separator.
        if (adapter.isExpanded(position)) {
            holder.mArrowExpandImage.setImageResource(R.drawable.ic_arrow_up_blue_dark_24_dp);
            holder.mArrowExpandImage.setContentDescription(context.getString(R.string.content_description_row_taxi_stand_option_collapse));
            holder.mSeparatorView.setVisibility(View.INVISIBLE);
        } else {
            holder.mArrowExpandImage.setImageResource(R.drawable.ic_arrow_down_blue_dark_24_dp);
            holder.mArrowExpandImage.setContentDescription(context.getString(R.string.content_description_row_taxi_stand_option_expand));
            holder.mSeparatorView.setVisibility(View.VISIBLE);
        }

        holder.mIconImageView.setImageResource(getIconDrawableResource());
    }

    /**
     * Each subclass implements this. Both address methods put it before the street name when it is
     * non-empty.
     */
    public abstract String getStreetType();

    /**
     * Drawable resource id that each subclass supplies for mIconImageView.
     */
    protected abstract int getIconDrawableResource();

    @Override
    public int getLayoutRes() {
        return R.layout.row_taxi_stand;
    }

    @Override
    public TaxiStandHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TaxiStandHolder(view, adapter);
    }

    @Override
    public TaxiStandHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(TaxiStandHeader header) {
        this.header = header;
    }
    
    /**
     * Joins street type, street name and number, skipping each empty part. E.g. Calle, Mayor and 5
     * give "Calle Mayor, 5"; with no number the result is "Calle Mayor"; with every part empty it
     * is "".
     */
    public String getAddress() {
        String addressName = "";

        if (!TextUtils.isEmpty(getStreetType()))
            addressName += getStreetType() + " ";

        if (!TextUtils.isEmpty(getStreetName()))
            addressName += getStreetName();

        if (!TextUtils.isEmpty(getNumber())) {
            addressName += ", " + getNumber();
        }

        return addressName;
    }

    /**
     * Uses the same pieces as getAddress plus the district, so Calle, Mayor, 5 and Centro give
     * "Calle Mayor, 5, Centro". The two methods build their text separately, so a format change
     * has to be made in both.
     */
    public String getAddressForFavourites() {
        String addressName = "";

        if (!TextUtils.isEmpty(getStreetType()))
            addressName = getStreetType() + " ";

        if (!TextUtils.isEmpty(getStreetName()))
            addressName += getStreetName();

        if (!TextUtils.isEmpty(getNumber()))
            addressName += ", " + getNumber();

        if (!TextUtils.isEmpty(getDistrict()))
            addressName += ", " + getDistrict();

        return addressName;
    }
}
