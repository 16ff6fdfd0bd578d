/*
 * A fixed-price trip shown as one row of a FlexibleAdapter list, built with chained setters that
 * return this, and carrying a status set once in the constructor. bindViewHolder fills the row
 * from only the origin address, total price, niv, license, car number and start date. Destination,
 * coordinates, duration, distance and the price components are only held for their getters. equals
 * is identity, so no two instances ever compare equal.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.utils.Coordinates;
import es.obbera.gtaximvtaxand.view.holder.FixedPriceTripHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FixedPriceTrip extends AbstractFlexibleItem<FixedPriceTripHolder> implements Serializable {

    /**
     * Final with no setter, so a trip's status can only be chosen when it is constructed.
     */
    private final Status status;

    private String origin;
    private String dest;

    private Date requestDate;
    private Date tripStartDate;
    private Date tripEndDate;

    private Coordinates originPoint;
    private Coordinates destinationPoint;

    private Long minutes;
    private Double metersDist;
    private Double totalPrice;
    private Double initialPrice;
    private Double initialWithSectionImport;
    private Double sectionImport;
    private Double supImport;
    private String carNum;
    private String license;
    private String niv;
    /**
     * A Boolean wrapper, so it can also be null when the value was never set.
     */
    private Boolean tollsFree;

    public FixedPriceTrip(Status status) {
        // Nothing checks the argument, so status may be null.
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to itself, so the adapter treats every other instance as a different item.
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_fixed_price;
    }

    @Override
    public FixedPriceTripHolder createViewHolder(View v, FlexibleAdapter adapter) {
        return new FixedPriceTripHolder(v, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, FixedPriceTripHolder holder, int position, List payloads) {
        Context context = holder.getContentView().getContext();
        holder.tvAddress.setText(origin);
        // The total price is rendered as a spannable through CurrencyHelper, using the localized
        // currency string resource.
        holder.tvFixedPrice.setText(CurrencyHelper.getPriceAsSpannableString(totalPrice, context.getString(R.string.currency), 0.66f));
        holder.tvNIV.setText(niv);
        holder.tvLicense.setText(license);
        holder.tvNumCar.setText(carNum);
        // The pattern yields a two-digit day and month, a four-digit year and a 24-hour time.
        holder.tvStartDate.setText(DateHelper.format(getTripStartDate(), "dd/MM/yyyy HH:mm"));
    }

    public String getNiv() {
        return niv;
    }

    public FixedPriceTrip setNiv(String niv) {
        this.niv = niv;
        return this;
    }

    public Boolean getTollsFree() {
        return tollsFree;
    }

    public FixedPriceTrip setTollsFree(Boolean tollsFree) {
        this.tollsFree = tollsFree;
        return this;
    }

    public FixedPriceTrip setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public String getCarNum() {
        return carNum;
    }

    public FixedPriceTrip setCarNum(String carNum) {
        this.carNum = carNum;
        return this;
    }

    public String getLicense() {
        return license;
    }

    public FixedPriceTrip setLicense(String license) {
        this.license = license;
        return this;
    }

    public FixedPriceTrip setDest(String dest) {
        this.dest = dest;
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public FixedPriceTrip setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
        return this;
    }

    public Double getInitialWithSectionImport() {
        return initialWithSectionImport;
    }

    public FixedPriceTrip setInitialWithSectionImport(Double initialWithSectionImport) {
        this.initialWithSectionImport = initialWithSectionImport;
        return this;
    }

    /**
     * The parameter name differs from the field, but the value is stored as the trip start date
     * that the row displays.
     */
    public FixedPriceTrip setTripStartDate(Date tripIniDate) {
        this.tripStartDate = tripIniDate;
        return this;
    }

    public FixedPriceTrip setTripEndDate(Date tripEndDate) {
        this.tripEndDate = tripEndDate;
        return this;
    }

    public Coordinates getOriginPoint() {
        return originPoint;
    }

    /**
     * Coordinates are given as latitude then longitude and always wrapped in a new Coordinates
     * object; there is no setter that takes an existing one.
     */
    public FixedPriceTrip setOriginPoint(double latitude, double longitude) {
        this.originPoint = new Coordinates(latitude, longitude);
        return this;
    }

    public Coordinates getDestinationPoint() {
        return destinationPoint;
    }

    public FixedPriceTrip setDestinationPoint(double latitude, double longitude) {
        // Same argument order as setOriginPoint: latitude first, then longitude.
        this.destinationPoint = new Coordinates(latitude, longitude);
        return this;
    }

    public FixedPriceTrip setMinutes(Long minutes) {
        this.minutes = minutes;
        return this;
    }

    public FixedPriceTrip setMetersDist(Double metersDist) {
        this.metersDist = metersDist;
        return this;
    }

    public FixedPriceTrip setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public FixedPriceTrip setInitialPrice(Double initialPrice) {
        this.initialPrice = initialPrice;
        return this;
    }

    public FixedPriceTrip setSectionImport(Double sectionImport) {
        this.sectionImport = sectionImport;
        return this;
    }

    public FixedPriceTrip setSupImport(Double supImport) {
        this.supImport = supImport;
        return this;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDest() {
        return dest;
    }

    public Long getMinutes() {
        return minutes;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public Date getTripStartDate() {
        return tripStartDate;
    }

    public Date getTripEndDate() {
        return tripEndDate;
    }

    public Double getMetersDist() {
        return metersDist;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getInitialPrice() {
        return initialPrice;
    }

    public Double getSectionImport() {
        return sectionImport;
    }

    public Double getSupImport() {
        return supImport;
    }

    /**
     * These are the only states a trip can carry; this class never changes a trip's status after
     * it is built.
     */
    public enum Status {
        EXPIRED, CONFIRMED, IN_PROGRESS
    }
}
