/*
 * Holds one taxi driver card as a serializable FlexibleAdapter row, with getters and setters for
 * its data. bindViewHolder shows the card type, activation and termination dates, PMC number and a
 * timetables button. The numeric cardType selects a colour and a localized label from Constants;
 * values outside the four known constants keep cardTypeString and a transparent colour.
 * getTimetables creates the list on demand, and that affects whether bindViewHolder shows the
 * timetables button. Equality rests on id.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.view.holder.MyDataCardDetailHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyDataCard
        extends AbstractFlexibleItem<MyDataCardDetailHolder>
        implements Serializable {

    private Long id;
    private String name;
    private String surname;
    /**
     * Matched in bindViewHolder against the four TAXI_DRIVER_CARD_TYPE constants; any other value
     * falls back to cardTypeString.
     */
    private int cardType;
    private String carPlateNumber;
    private Long licenseNumber;
    /**
     * Primitive, so a card whose PMC was never set holds 0 and shows 0 when bound.
     */
    private long numberPMC;
    private Date activationDate;
    private Date terminationDate;
    private Date expiryDate;
    /**
     * May stay null until getTimetables or setTimetables runs; bindViewHolder shows the timetables
     * button only for a non-null list on a driver who is not full time.
     */
    private ArrayList<MyDataDriverTimetable> timetables;
    private boolean driverFullTime;
    private boolean cardGroupedByDriver;
    /**
     * Used as the type label only when cardType matches none of the known constants; a null value
     * leaves the type text empty.
     */
    private String cardTypeString;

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

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date inExpiryDate) {
        expiryDate = inExpiryDate;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public Date getDateOfActivation() {
        return activationDate;
    }

    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }

    public Date getTerminationDate() {
        return terminationDate;
    }

    public void setTerminationDate(Date terminationDate) {
        this.terminationDate = terminationDate;
    }

    /**
     * Lazily creates and stores an empty list, so it never returns null and callers may add to it
     * directly. Calling it also makes timetables non-null, which can make the timetables button
     * appear on the next bind for a driver who is not full time.
     */
    public ArrayList<MyDataDriverTimetable> getTimetables() {
        if (timetables == null) {
            timetables = new ArrayList<>();
        }
        return timetables;
    }

    public void setTimetables(ArrayList<MyDataDriverTimetable> timetables) {
        this.timetables = timetables;
    }

    public boolean isDriverFullTime() {
        return driverFullTime;
    }

    public void setDriverFullTime(boolean driverFullTime) {
        this.driverFullTime = driverFullTime;
    }

    public boolean getCardGroupedByDriver() {
        return cardGroupedByDriver;
    }

    public void setCardGroupedByDriver(boolean cardGroupedByDriver) {
        this.cardGroupedByDriver = cardGroupedByDriver;
    }

    public String getCardTypeString() {
        return cardTypeString;
    }

    public void setCardTypeString(String cardTypeString) {
        this.cardTypeString = cardTypeString;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", id=" + id +
                ", name=" + name +
                ", surname=" + surname +
                ", cardType=" + cardType +
                ", carPlateNumber=" + carPlateNumber +
                ", licenseNumber=" + licenseNumber +
                ", numberPMC=" + numberPMC +
                ", activationDate=" + activationDate +
                ", terminationDate=" + terminationDate +
                ", expiryDate=" + expiryDate +
                ", driverFullTime=" + driverFullTime +
                ", cardGroupedByDriver=" + cardGroupedByDriver +
                "]";
    }

    /**
     * Only ids are compared, through getId; there is no same-instance check, so this object's id
     * must be non-null even when compared with itself.
     */
    @Override
    public boolean equals(Object inObjectToCompare) {
        if (inObjectToCompare instanceof MyDataCard) {
            return id.equals(((MyDataCard)inObjectToCompare).getId());
        }
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               MyDataCardDetailHolder inHolder,
                               int position,
                               List payloads) {
        //App ccntext
        Context context = inHolder.getContentView().getContext();

        //Date formatted
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        //Tipo de tarjeta
        int cardColorId = android.R.color.transparent;
        // Starts from cardTypeString and a transparent colour so an unknown cardType keeps them;
        // only the four cases below overwrite both.
        String cardTypeTmp = cardTypeString;
        // Each case pairs a colour resource with a localized label, so adding a card type needs a
        // new case here with both.
        switch (cardType) {
            case Constants.TAXI_DRIVER_CARD_TYPE_FULL_TIME: {
                cardColorId = R.color.my_data_card_type_full_time;
                cardTypeTmp = context.getString(R.string.text_row_my_data_cards_detail_type_full_time);
                break;
            }
            case Constants.TAXI_DRIVER_CARD_TYPE_PARTIAL_TIME: {
                cardColorId = R.color.my_data_card_type_partial_time;
                cardTypeTmp = context.getString(R.string.text_row_my_data_cards_detail_type_partial_time);
                break;
            }
            case Constants.TAXI_DRIVER_CARD_TYPE_LICENSE_OWNER: {
                cardColorId = R.color.my_data_card_type_license_owner;
                cardTypeTmp = context.getString(R.string.text_row_my_data_cards_detail_type_license_owner);
                break;
            }
            case Constants.TAXI_DRIVER_CARD_TYPE_PROVISIONAL: {
                cardColorId = R.color.my_data_card_type_provisional;
                cardTypeTmp = context.getString(R.string.text_row_my_data_cards_detail_type_provisional);
                break;
            }
        }
        // Shown in place of any missing activation or termination date.
        final String noDataStr = context.getString(R.string.no_data);
        inHolder.mTypeTextView.setText(cardTypeTmp);
        // ContextCompat resolves the colour resource id to an actual colour value for the current
        // context.
        inHolder.mTypeCardView.setBackgroundColor(ContextCompat.getColor(context, cardColorId));

        //Fechas
        inHolder.mActivationDateTextView.setText(activationDate != null ? dateFormat.format(activationDate) : noDataStr);
        inHolder.mTerminationDateTextView.setText(terminationDate != null ? dateFormat.format(terminationDate) : noDataStr);

        //PMC
        if (cardGroupedByDriver) {
            inHolder.mLabelPmcOrLicenseTextView.setText(R.string.text_row_my_data_cards_detail_pmc);
            // String.valueOf on the primitive prints 0 when no PMC was set.
            inHolder.mPmcOrLicenseTextView.setText(String.valueOf(numberPMC));
        } else {
            inHolder.mLabelPmcOrLicenseTextView.setText(R.string.text_row_my_data_cards_detail_pmc);
            inHolder.mPmcOrLicenseTextView.setText(String.valueOf(numberPMC));
        }

        //Boton ver horarios
        //Si el conductor es full time no se pueden ver los horarios
        inHolder.mSeeTimetablesButton.setVisibility(!driverFullTime && timetables != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public MyDataCardDetailHolder createViewHolder(View inViewRow,
                                                   FlexibleAdapter adapter) {
        return new MyDataCardDetailHolder(inViewRow, adapter);
    }

    @Override
    public int getLayoutRes() {
        // Also serves as this item's default view type in FlexibleAdapter, keeping card rows apart
        // from group rows.
        return R.layout.row_my_data_card;
    }

}
