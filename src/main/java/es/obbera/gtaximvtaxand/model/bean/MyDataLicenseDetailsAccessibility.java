/*
 * Represents the accessibility data of a license as a FlexibleAdapter row: a eurotaxi value, a
 * special regimen value and optional start and end dates for that regimen. bindViewHolder sets the
 * two texts and then decides whether the dates container is shown. Equality depends only on the
 * two text values, not the dates.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataLicenseDetailsAccessibilityHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * AbstractFlexibleItem with a custom viewholder {@link MyDataLicenseDetailsAccessibilityHolder}.
 * Bean that contains the accessibility information of a license.
 */
public class MyDataLicenseDetailsAccessibility extends AbstractFlexibleItem<MyDataLicenseDetailsAccessibilityHolder>
        implements Serializable {

    private String eurotaxi;
    private String specialRegimen;

    /**
     * Either date may be null independently, and bindViewHolder handles each combination.
     */
    private Date specialRegimenStartDate;
    private Date specialRegimenEndDate;

    public String getEurotaxi() {
        return eurotaxi;
    }

    public void setEurotaxi(String eurotaxi) {
        this.eurotaxi = eurotaxi;
    }

    public String getSpecialRegimen() {
        return specialRegimen;
    }

    public void setSpecialRegimen(String specialRegimen) {
        this.specialRegimen = specialRegimen;
    }

    public Date getSpecialRegimenStartDate() {
        return specialRegimenStartDate;
    }

    public void setSpecialRegimenStartDate(Date specialRegimenStartDate) {
        this.specialRegimenStartDate = specialRegimenStartDate;
    }

    public Date getSpecialRegimenEndDate() {
        return specialRegimenEndDate;
    }

    public void setSpecialRegimenEndDate(Date specialRegimenEndDate) {
        this.specialRegimenEndDate = specialRegimenEndDate;
    }

    @Override
    public boolean equals(Object objectReceived) {
        if (objectReceived == this) return true;

        //Is equals if eurotaxi and special regimen are the same.
        return ((objectReceived instanceof MyDataLicenseDetailsAccessibility))
                && eurotaxi.equals(((MyDataLicenseDetailsAccessibility) objectReceived).eurotaxi)
                && specialRegimen.equals(((MyDataLicenseDetailsAccessibility) objectReceived).specialRegimen);
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [super=" + super.toString()
                + ", eurotaxi=" + eurotaxi
                + ", specialRegimen=" + specialRegimen
                + ", specialRegimenStartDate=" + specialRegimenStartDate
                + ", specialRegimenEndDate=" + specialRegimenEndDate
                + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               MyDataLicenseDetailsAccessibilityHolder holder,
                               int position,
                               List payloads) {
        //Set values to fields bean.
        holder.mEuroTaxiText.setText(eurotaxi);
        holder.mSpecialRegimen.setText(specialRegimen);

        // Formats as two-digit day and month and a four-digit year separated by slashes. A new
        // formatter is built on each bind.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // The container is hidden only when both dates are null. If just one is present, both
        // fields are shown and the missing one displays the no_data string.
        if ((specialRegimenStartDate == null) && (specialRegimenEndDate == null)) {
            holder.mLayoutRegimenDatesContainer.setVisibility(View.GONE);
        } else {
            Context context = holder.getContentView().getContext();
            String noData = context.getString(R.string.no_data);
            holder.mLayoutRegimenDatesContainer.setVisibility(View.VISIBLE);
            holder.mSpecialRegimenStartDateText.setText(specialRegimenStartDate != null ?
                    sdf.format(specialRegimenStartDate) : noData);
            holder.mSpecialRegimenEndDateText.setText(specialRegimenEndDate != null ?
                    sdf.format(specialRegimenEndDate) : noData);
        }
    }

    @Override
    public MyDataLicenseDetailsAccessibilityHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataLicenseDetailsAccessibilityHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_license_details_accessibility;
    }

}
