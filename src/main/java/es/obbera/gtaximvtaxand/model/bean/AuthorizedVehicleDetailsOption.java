/*
 * Holds the technical details of an authorized vehicle and shows them as one row in a
 * FlexibleAdapter list. Values arrive through plain setters; bindViewHolder then writes each one
 * into a TextView of AuthorizedVehicleDetailsOptionHolder, showing "-" where a value is missing.
 * The row layout comes from getLayoutRes and the holder from createViewHolder. Identity for equals
 * and hashCode rests on id alone, so two beans with the same id count as the same item whatever
 * their other fields hold.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.text.TextUtils;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.AuthorizedVehicleDetailsOptionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Bean used for authorized vehicles details.
 */
public class AuthorizedVehicleDetailsOption extends AbstractFlexibleItem<AuthorizedVehicleDetailsOptionHolder> implements Serializable {
    /**
     * Sole key for equals and hashCode; equals calls id.equals, so id must be set before an item
     * is compared.
     */
    private Long id;
    private String energeticClass;
    private String fuelType;
    /**
     * Numeric, unlike the other measurements, so the row shows it through Double.toString rather
     * than as given text.
     */
    private Double displacement;
    private String power;
    private String numberSeats;
    private String hasSafetySeparator;
    private String eurotaxi;
    private String fixPartVin;
    private String shiftChangeType;
    private String homologationControl;
    /**
     * Kept and printed by toString but never bound into the row.
     */
    private Date creationDate;
    private String commercialized;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEnergeticClass() {
        return energeticClass;
    }

    public void setEnergeticClass(String energeticClass) {
        this.energeticClass = energeticClass;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public Double getDisplacement() {
        return displacement;
    }

    public void setDisplacement(Double displacement) {
        this.displacement = displacement;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getNumberSeats() {
        return numberSeats;
    }

    public void setNumberSeats(String numberSeats) {
        this.numberSeats = numberSeats;
    }

    public String getHasSafetySeparator() {
        return hasSafetySeparator;
    }

    public void setHasSafetySeparator(String hasSafetySeparator) {
        this.hasSafetySeparator = hasSafetySeparator;
    }

    public String getEurotaxi() {
        return eurotaxi;
    }

    public void setEurotaxi(String eurotaxi) {
        this.eurotaxi = eurotaxi;
    }

    public String getFixPartVin() {
        return fixPartVin;
    }

    public void setFixPartVin(String fixPartVin) {
        this.fixPartVin = fixPartVin;
    }

    public String getShiftChangeType() {
        return shiftChangeType;
    }

    public void setShiftChangeType(String shiftChangeType) {
        this.shiftChangeType = shiftChangeType;
    }

    public String getCommercialized() {
        return commercialized;
    }

    public void setCommercialized(String commercialized) {
        this.commercialized = commercialized;
    }

    public String getHomologationControl() {
        return homologationControl;
    }

    public void setHomologationControl(String homologationControl) {
        this.homologationControl = homologationControl;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorizedVehicleDetailsOption)) return false;

        AuthorizedVehicleDetailsOption that = (AuthorizedVehicleDetailsOption) other;

        // Only ids are compared, so a refreshed bean with changed details but the same id is
        // treated as the same row.
        return this.id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id +
                ", energeticClass=" + energeticClass + ", fuelType=" + fuelType + ", displacement=" + displacement +
                ", power=" + power + ", numberSeats=" + numberSeats + ", hasSafetySeparator=" + hasSafetySeparator +
                ", eurotaxi=" + eurotaxi + ", fixPartVin=" + fixPartVin + ", shiftChangeType=" + shiftChangeType +
                ", homologationControl=" + homologationControl + ", creationDate=" + creationDate +
                ", commercialized=" + commercialized +"]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               AuthorizedVehicleDetailsOptionHolder holder, int position, List payloads) {
        // Field names and view names differ: homologationControl fills mHomologationPwdTextView,
        // power fills mHorsepowerTextView and energeticClass fills mEcoZeroTextView.
        // TextUtils.isEmpty turns both null and "" into "-".
        holder.mHomologationPwdTextView.setText(TextUtils.isEmpty(homologationControl) ? "-" :
                homologationControl);
        holder.mFixPartVinTextView.setText(TextUtils.isEmpty(fixPartVin) ? "-" :
                fixPartVin);
        holder.mFuelTextView.setText(TextUtils.isEmpty(fuelType) ? "-" :
                fuelType);
        // Only null maps to "-" here; otherwise the Double text is shown, e.g. 1598.0 appears as
        // "1598.0".
        holder.mDisplacementTextView.setText(displacement == null ? "-" : displacement.toString());
        holder.mShiftTypeTextView.setText(TextUtils.isEmpty(shiftChangeType) ? "-" :
                shiftChangeType);
        holder.mHorsepowerTextView.setText(TextUtils.isEmpty(power) ? "-" :
                power);
        holder.mEurotaxiTextView.setText(TextUtils.isEmpty(eurotaxi) ? "-" :
                eurotaxi);
        holder.mEcoZeroTextView.setText(TextUtils.isEmpty(energeticClass) ? "-" :
                energeticClass);
        // numberSeats, hasSafetySeparator and commercialized are checked only for null, so an
        // empty string shows as blank rather than "-".
        holder.mSeatsNumberTextView.setText(numberSeats == null ? "-" : numberSeats);
        holder.mSafetySeparatorTextView.setText(hasSafetySeparator == null ? "-" :
                hasSafetySeparator);
        holder.mCommercializedTextView.setText(commercialized == null ? "-" :
                commercialized);
    }

    @Override
    public AuthorizedVehicleDetailsOptionHolder createViewHolder(View view,
                                                FlexibleAdapter adapter) {
        // Builds the holder that bindViewHolder later fills, from the view inflated for this
        // item's layout.
        return new AuthorizedVehicleDetailsOptionHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        // Layout inflated for each row of this item type; the holder's view fields must exist in
        // it.
        return R.layout.row_authorized_vehicles_details_option;
    }
}
