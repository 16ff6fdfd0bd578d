/*
 * Holds one inspection record of a license, shown as a row in a FlexibleAdapter list. Setters fill
 * year, type, status, result and two dates. bindViewHolder then writes these into the holder's
 * five views, putting "-" in place of any null and formatting dates in the device locale. Status,
 * result and revision date are for display only and take no part in equals.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import androidx.annotation.NonNull;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataLicenseDetailsReviewHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * AbstractFlexibleItem with a custom viewholder {@link MyDataLicenseDetailsReviewHolder}.
 * Bean with one inspection (revision) of a license: year, type, status, result and its dates.
 */
public class MyDataLicenseDetailsReview extends AbstractFlexibleItem<MyDataLicenseDetailsReviewHolder> implements Serializable {

    /**
     * The year is boxed, so it may be null; equals treats two null years as a match.
     */
    private Long year;
    private String type;
    private String status;
    private String result;
    /**
     * The setters keep the Date reference they are given, so a caller that later changes that Date
     * object also changes what this row shows.
     */
    private Date revisionDate;
    private Date citationDate;

    public Long getYear() {
        return year;
    }

    public void setYear(Long year) {
        this.year = year;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRevisionDate(Date revisionDate) {
        this.revisionDate = revisionDate;
    }

    public void setCitationDate(Date citationDate) {
        this.citationDate = citationDate;
    }

    /**
     * Reviews are the same when year, type and citation date match.
     */
    @Override
    public boolean equals(Object reviewReceived) {
        // Same instance is a fast true; any other type is false before the cast.
        if (reviewReceived == this) return true;
        if (!(reviewReceived instanceof MyDataLicenseDetailsReview)) return false;
        MyDataLicenseDetailsReview other = (MyDataLicenseDetailsReview) reviewReceived;
        // Each field is compared with null treated as its own value. Example: two reviews with the
        // same year, both types null, and the same citation date are equal even if their status,
        // result or revision date differ.
        return (year == null ? other.year == null : year.equals(other.year))
                && (type == null ? other.type == null : type.equals(other.type))
                && (citationDate == null ? other.citationDate == null : citationDate.equals(other.citationDate));
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [super=" + super.toString()
                + ", year=" + year
                + ", type=" + type
                + ", status=" + status
                + ", result=" + result
                + ", revisionDate=" + revisionDate
                + ", citationDate=" + citationDate
                + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MyDataLicenseDetailsReviewHolder holder, int position, List payloads) {
        // Dates shown as dd/MM/yyyy; a missing date or text is shown as "-".
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // The type, status and result texts fall back to "-" only when null; an empty string is
        // shown as empty.
        holder.mType.setText(type != null ? type : "-");
        holder.mStatus.setText(status != null ? status : "-");
        holder.mResultText.setText(result != null ? result : "-");
        // A date is only formatted when present, so the formatter never receives null.
        holder.mCitationDateText.setText(citationDate != null ? formatter.format(citationDate) : "-");
        holder.mRevisionDateText.setText(revisionDate != null ? formatter.format(revisionDate) : "-");
    }

    @Override
    public MyDataLicenseDetailsReviewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataLicenseDetailsReviewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain every view the holder looks up for the five fields bound above.
        return R.layout.row_my_data_license_details_review;
    }
}
