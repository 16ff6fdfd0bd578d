/*
 * Represents one license as a FlexibleAdapter row: six fields are filled through setters and then
 * drawn by bindViewHolder into the holder built from the row layout. Binding turns an absent
 * license number or date into the localized no-data string and formats dates as day/month/year. It
 * shows the revisions button only when at least one revision exists. Equality uses the license
 * number, status and revision count but not the dates, so the adapter treats a row whose dates
 * changed as the same item.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataLicenseDetailsLicenseHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyDataLicenseDetailsLicense extends AbstractFlexibleItem<MyDataLicenseDetailsLicenseHolder> implements Serializable {

    /**
     * Boxed, so a missing number stays null; bindViewHolder then shows the no-data text instead of
     * a number.
     */
    private Long licenseNumber;

    private String status;

    private Date authorizationDate;

    private Date concessionStartDate;

    private Date concessionEndDate;

    /**
     * Primitive, so an unset count is 0, which hides the revisions button when the row is bound.
     */
    private int revisionsNumber;

    public Long getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(Long licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getAuthorizationDate() {
        return authorizationDate;
    }

    public void setAuthorizationDate(Date authorizationDate) {
        this.authorizationDate = authorizationDate;
    }

    public Date getConcessionStartDate() {
        return concessionStartDate;
    }

    public void setConcessionStartDate(Date concessionStartDate) {
        this.concessionStartDate = concessionStartDate;
    }

    public Date getConcessionEndDate() {
        return concessionEndDate;
    }

    public void setConcessionEndDate(Date concessionEndDate) {
        this.concessionEndDate = concessionEndDate;
    }

    public int getRevisionsNumber() {
        return revisionsNumber;
    }

    public void setRevisionsNumber(int revisionsNumber) {
        this.revisionsNumber = revisionsNumber;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", licenseNumber=" + licenseNumber + ", status="
                + status + ", authorizationDate=" + authorizationDate + ", concessionStartDate=" + concessionStartDate
                + ", concessionEndDate=" + concessionEndDate + ", revisionsNumber=" + revisionsNumber + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof MyDataLicenseDetailsLicense) {
            MyDataLicenseDetailsLicense that = (MyDataLicenseDetailsLicense) o;
            return this.licenseNumber.equals(that.licenseNumber)
                    && this.status.equals(that.status)
                    && this.revisionsNumber == that.revisionsNumber;
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_license_details_license;
    }

    @Override
    public MyDataLicenseDetailsLicenseHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataLicenseDetailsLicenseHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MyDataLicenseDetailsLicenseHolder holder, int position, List payloads) {
        // The context comes from the holder's own view, so the no-data string is resolved against
        // that view's resources.
        Context context = holder.getContentView().getContext();
        String noDataString = context.getString(R.string.no_data);

        // Long.toString gives plain digits with no grouping, so 12345 renders as 12345, not
        // 12,345.
        holder.mLicenseNumberText.setText(licenseNumber != null ? Long.toString(licenseNumber) : noDataString);
        holder.mStatusText.setText(status);

        // A new formatter on each bind means rows never share one instance. The pattern zero-pads
        // day and month to two digits and prints the year with at least four.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // Each date falls back to the no-data text on its own, so a license can show a start date
        // next to a missing end date.
        holder.mAuthorizationDateText.setText(authorizationDate != null ? simpleDateFormat.format(authorizationDate) : noDataString);
        holder.mConcessionStartDate.setText(concessionStartDate != null ? simpleDateFormat.format(concessionStartDate) : noDataString);
        holder.mConcessionEndDate.setText(concessionEndDate != null ? simpleDateFormat.format(concessionEndDate) : noDataString);

        // Both branches set the visibility because holders are recycled: a holder that showed the
        // button for a row with revisions must hide it again for a row with 0. GONE also removes
        // the button's space from the layout.
        holder.mSeeRevisionsButton.setVisibility(revisionsNumber > 0 ? View.VISIBLE : View.GONE);
    }
}
