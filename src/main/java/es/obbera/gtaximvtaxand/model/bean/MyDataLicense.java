/*
 * Represents one license as a FlexibleAdapter list row, aggregating license details, accessibility
 * data, vehicle data, charges, reviews and a subsidies text. The row itself shows only the license
 * number, taken from licenseDetails. The other parts are held and exposed through getters, and the
 * two lists are created lazily. Two items are equal when their license details carry equal license
 * numbers.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataLicenseOptionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * AbstractFlexibleItem with a custom viewholder {@link MyDataLicenseOptionHolder}.
 * Bean that contains the information to fill every row by license.
 */
public class MyDataLicense extends AbstractFlexibleItem<MyDataLicenseOptionHolder> implements Serializable {

    /**
     * Supplies the license number used both by equals and by the row label.
     */
    private MyDataLicenseDetailsLicense licenseDetails;
    private MyDataLicenseDetailsAccessibility accessibilityData;
    private MyDataLicenseDetailsVehicle vehicleData;
    private ArrayList<MyDataLicenseDetailsCharge> chargesList;
    private ArrayList<MyDataLicenseDetailsReview> reviewList;
    private String subsidiesWithCharges;

    public MyDataLicenseDetailsLicense getLicenseDetails() {
        return licenseDetails;
    }

    public void setLicenseDetails(MyDataLicenseDetailsLicense licenseDetails) {
        this.licenseDetails = licenseDetails;
    }

    public MyDataLicenseDetailsVehicle getVehicleData() {
        return vehicleData;
    }

    public void setVehicleData(MyDataLicenseDetailsVehicle vehicleData) {
        this.vehicleData = vehicleData;
    }

    public MyDataLicenseDetailsAccessibility getAccessibilityData() {
        return accessibilityData;
    }

    public void setAccessibilityData(MyDataLicenseDetailsAccessibility accessibilityData) {
        this.accessibilityData = accessibilityData;
    }

    public ArrayList<MyDataLicenseDetailsReview> getReviewList() {
        // A null list is replaced by a kept empty list, so callers can add reviews directly.
        if (reviewList == null) reviewList = new ArrayList<>();
        return reviewList;
    }

    public void setReviewList(ArrayList<MyDataLicenseDetailsReview> reviewList) {
        this.reviewList = reviewList;
    }

    public ArrayList<MyDataLicenseDetailsCharge> getChargesList() {
        // Lazily creates and keeps an empty charges list, in the same way as getReviewList.
        if (chargesList == null) chargesList = new ArrayList<>();
        return chargesList;
    }

    public void setChargesList(ArrayList<MyDataLicenseDetailsCharge> chargesList) {
        this.chargesList = chargesList;
    }

    public String getSubsidiesWithCharges() {
        return subsidiesWithCharges;
    }

    public void setSubsidiesWithCharges(String subsidiesWithCharges) {
        this.subsidiesWithCharges = subsidiesWithCharges;
    }

    @Override
    public boolean equals(Object licenseReceived) {
        if (licenseReceived == this) return true;
        // Compares only the license numbers inside licenseDetails. Accessibility, vehicle,
        // charges, reviews and subsidies are ignored.
        return licenseReceived instanceof MyDataLicense
                && licenseDetails.getLicenseNumber()
                .equals(((MyDataLicense) licenseReceived).licenseDetails.getLicenseNumber());
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [super=" + super.toString()
                + ", licenseDetails=" + licenseDetails
                + ", accessibilityData=" + accessibilityData
                + ", vehicleData=" + vehicleData
                + ", chargesList=" + chargesList
                + ", reviewList=" + reviewList
                + ", subsidiesWithCharges=" + subsidiesWithCharges
                + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               MyDataLicenseOptionHolder holder,
                               int position,
                               List payloads) {

        //Show number of license
        if (licenseDetails != null) {
            // When licenseDetails is null this block is skipped and the label text is not set, so
            // it keeps whatever the holder last displayed.
            Context context = holder.getContentView().getContext();
            // The license number is passed as the single argument of the label format resource.
            String labelFilter = String.format(context.getString(R.string.text_row_my_data_license_label), licenseDetails.getLicenseNumber());
            holder.mLabelText.setText(labelFilter);
        }
    }

    @Override
    public MyDataLicenseOptionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataLicenseOptionHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_license;
    }
}
