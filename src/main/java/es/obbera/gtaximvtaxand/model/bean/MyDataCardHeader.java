/*
 * Represents one card as an expandable FlexibleAdapter header row whose sub-items are MyDataCard.
 * It holds an id, license and PMC numbers, name, surname, vehicle license number, a grouping flag
 * and a card type. On bind it asks the adapter whether its own position is expanded, then sets the
 * arrow rotation and its content description. It shows the license number or the full name
 * depending on the grouping flag, and colours a strip by card type. Two getter/setter pairs read
 * and write the same vehicle license field.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.view.holder.MyDataCardHeaderHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

/**
 * AbstractExpandableItem with a custom viewholder {@link MyDataCardHeaderHolder}.
 * Bean that contains the information to fill every card header row.
 * <br><br>
 * Information about the driver personal data to show.
 */
public class MyDataCardHeader extends AbstractExpandableItem<MyDataCardHeaderHolder, MyDataCard>
        implements Serializable {
    /**
     * The only field equals compares.
     */
    private Long id;
    private Long licenseNumber;
    private long numberPMC;
    private String name;
    private String surname;
    private String vehicleLicenseNumber;
    /**
     * When true the row shows the license number under the license label. When false it shows name
     * and surname under the name label.
     */
    private boolean cardGroupedByDriver;
    /**
     * Has a setter but no getter here. bindViewHolder matches it against four Constants card
     * types, and any other value leaves the strip transparent.
     */
    private int cardType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(Long licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public long getNumberPMC() {
        return numberPMC;
    }

    public void setNumberPMC(long numberPMC) {
        this.numberPMC = numberPMC;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * Alias for vehicleLicenseNumber, so setCarPlateNumber and setVehicleLicenseNumber overwrite
     * each other.
     */
    public String getCarPlateNumber() {
        return vehicleLicenseNumber;
    }

    public void setCarPlateNumber(String vehicleLicenseNumber) {
        this.vehicleLicenseNumber = vehicleLicenseNumber;
    }

    public String getVehicleLicenseNumber() {
        return vehicleLicenseNumber;
    }

    public void setVehicleLicenseNumber(String vehicleLicenseNumber) {
        this.vehicleLicenseNumber = vehicleLicenseNumber;
    }

    public boolean isCardGroupedByDriver() {
        return cardGroupedByDriver;
    }

    public void setCardGroupedByDriver(boolean cardGroupedByDriver) {
        this.cardGroupedByDriver = cardGroupedByDriver;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }


    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [super=" + super.toString()
                + ", name=" + name
                + ", surname=" + surname
                + ", vehicleLicenseNumber=" + vehicleLicenseNumber
                + ", licenseNumber=" + licenseNumber
                + ", numberPMC=" + numberPMC + "]";
    }

    /**
     * The comparison between this object and the received is given by the {@link #id}.
     *
     * @param cardReceived the received object.
     * @return true if they are equals and false if not.
     */
    @Override
    public boolean equals(Object cardReceived) {
        // Only ids are compared, so two headers with the same id are equal even when their names,
        // numbers or card types differ.
        return cardReceived instanceof MyDataCardHeader && id.equals(((MyDataCardHeader) cardReceived).id);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MyDataCardHeaderHolder holder, int position, List payloads) {

        //Set field values.
        Context context = holder.getContentView().getContext();
        // Expansion state is read from the adapter by position rather than stored in the item.
        boolean expanded = adapter.isExpanded(position);
        if (expanded) {
            // The rotation is animated on every bind, to 180 degrees when expanded and back to 0
            // when collapsed. The content description names the action a tap would perform, so an
            // expanded row is described as collapse.
            holder.mArrowExpandImageView.animate().rotation(180).start();
            holder.mArrowExpandImageView.setContentDescription(context.getString(R.string.content_description_row_taxi_stand_option_collapse));
        } else {
            holder.mArrowExpandImageView.animate().rotation(0).start();
            holder.mArrowExpandImageView.setContentDescription(context.getString(R.string.content_description_row_taxi_stand_option_expand));
        }

        //Grouped by Driver.
        if (cardGroupedByDriver) {
            holder.mLabelPmcOrLicenseTextView.setText(R.string.text_row_my_data_cards_detail_license);
            // String.valueOf on the Long gives the text "null" when licenseNumber was never set.
            holder.mPmcOrLicenseTextView.setText(String.valueOf(licenseNumber));

            //Grouped by License.
        } else {
            holder.mLabelPmcOrLicenseTextView.setText(R.string.text_row_my_data_cards_detail_name_and_surname);
            // Joins name and surname with one space, so name X and surname Y show as "X Y". A null
            // part prints as "null".
            holder.mPmcOrLicenseTextView.setText(String.format("%s %s", name, surname));
        }

        //Color for card type view
        int colorResId;
        // Maps each known card type to its own colour resource, and the resolved colour fills the
        // card type view.
        switch (cardType) {
            case Constants.TAXI_DRIVER_CARD_TYPE_FULL_TIME:
                colorResId = R.color.my_data_card_type_full_time;
                break;
            case Constants.TAXI_DRIVER_CARD_TYPE_PARTIAL_TIME:
                colorResId = R.color.my_data_card_type_partial_time;
                break;
            case Constants.TAXI_DRIVER_CARD_TYPE_LICENSE_OWNER:
                colorResId = R.color.my_data_card_type_license_owner;
                break;
            case Constants.TAXI_DRIVER_CARD_TYPE_PROVISIONAL:
                colorResId = R.color.my_data_card_type_provisional;
                break;
            default:
                // Covers every value that matches none of the four constants.
                colorResId = android.R.color.transparent;
                break;
        }
        holder.mCardTypeView.setBackgroundColor(ContextCompat.getColor(context, colorResId));

        // String.valueOf on a String gives "null" text when the field is null, instead of an empty
        // view.
        holder.mVehicleLicenseTextView.setText(String.valueOf(vehicleLicenseNumber));
    }

    @Override
    public MyDataCardHeaderHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataCardHeaderHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_card_header;
    }
}
