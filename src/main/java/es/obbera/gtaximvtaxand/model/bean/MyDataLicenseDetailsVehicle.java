/*
 * Represents one vehicle as a FlexibleAdapter row that holds plate, brand, model, fuel type,
 * environmental classification and two dates. Setters fill the fields; the adapter then inflates
 * getLayoutRes, builds the holder with createViewHolder and calls bindViewHolder, which copies
 * every field into its view. Only the two dates fall back to the no-data string when null and are
 * formatted as day/month/year; the text fields pass through as they are. Equality depends on the
 * plate number alone.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataLicenseDetailsVehicleHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyDataLicenseDetailsVehicle extends AbstractFlexibleItem<MyDataLicenseDetailsVehicleHolder> implements Serializable {

    /**
     * The row's identity for equals; the other fields can change without the adapter seeing a
     * different item.
     */
    private String plateNumber;
    private String brand;
    private String model;
    private String fuelType;
    /**
     * Both dates may be null; bindViewHolder then shows the no-data text instead of a formatted
     * value.
     */
    private Date matriculationDate;
    private Date lastReplacementDate;
    private String environmentalClassification;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public Date getMatriculationDate() {
        return matriculationDate;
    }

    public void setMatriculationDate(Date matriculationDate) {
        this.matriculationDate = matriculationDate;
    }

    public Date getLastReplacementDate() {
        return lastReplacementDate;
    }

    public void setLastReplacementDate(Date lastReplacementDate) {
        this.lastReplacementDate = lastReplacementDate;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getEnvironmentalClassification() {
        return environmentalClassification;
    }

    public void setEnvironmentalClassification(String environmentalClassification) {
        this.environmentalClassification = environmentalClassification;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof MyDataLicenseDetailsVehicle) {
            MyDataLicenseDetailsVehicle inst = (MyDataLicenseDetailsVehicle) o;
            // Equality rests only on plateNumber; two null plates are equal.
            return this.plateNumber != null ? this.plateNumber.equals(inst.plateNumber) : inst.plateNumber == null;
        }
        return false;
    }

    @Override
    public String toString() {
        // Lists every field, and prints both dates in Date's default text form rather than the
        // dd/MM/yyyy form used on screen.
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", plateNumber=" + plateNumber + ", brand=" + brand
                + ", model=" + model + ", fuelType=" + fuelType + ", matriculationDate=" + matriculationDate + ", lastReplacementDate="
                + lastReplacementDate + ", environmentalClassification=" + environmentalClassification + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_license_details_vehicle;
    }

    @Override
    public MyDataLicenseDetailsVehicleHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataLicenseDetailsVehicleHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MyDataLicenseDetailsVehicleHolder holder, int position, List payloads) {
        Context context = holder.getContentView().getContext();
        // Looked up once per bind and shared by both date fallbacks below.
        String noDataString = context.getString(R.string.no_data);

        // Text fields are set straight from the bean with no no-data fallback, unlike the two
        // dates.
        holder.mPlateNumberText.setText(plateNumber);

        // Built on each bind, so no formatter instance is shared across rows. A value renders as a
        // two-digit day, a two-digit month and the year, separated by slashes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // Every view is set on each bind, which replaces whatever a recycled holder showed for an
        // earlier vehicle.
        holder.mMatriculationDateText.setText(matriculationDate != null ? simpleDateFormat.format(matriculationDate) : noDataString);
        holder.mLastReplacementDateText.setText(lastReplacementDate != null ? simpleDateFormat.format(lastReplacementDate) : noDataString);
        holder.mBrandText.setText(brand);
        holder.mModelText.setText(model);
        holder.mFuelTypeText.setText(fuelType);
        holder.mEnvironmentalClassification.setText(environmentalClassification);
    }

}
