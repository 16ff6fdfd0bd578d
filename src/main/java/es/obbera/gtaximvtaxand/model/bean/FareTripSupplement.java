/*
 * Holds a serializable supplement charge within a fare trip, which also serves as a
 * FlexibleAdapter child row. bindViewHolder shows the title and shows the fare as a styled
 * currency string, or a not-available text when the fare is null. It hides the divider when
 * isLastItem is set, a flag FareTrip.setFareTripSupplements turns on for the final element of its
 * list. equals compares ids only.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.view.holder.FareTripSupplementHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class FareTripSupplement extends AbstractFlexibleItem<FareTripSupplementHolder> implements Serializable {

    private Long id;
    private String title;
    private Double fare;
    /**
     * Stored for the caller but not read by bindViewHolder, which takes the currency symbol from
     * resources instead.
     */
    private String currency;
    /**
     * Defaults to false; when true the divider becomes INVISIBLE, so the last child row draws no
     * line while keeping its layout height.
     */
    private boolean isLastItem;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getFare() {
        return this.fare;
    }

    public void setFare(Double fare) {
        this.fare = fare;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.isLastItem = lastItem;
    }

    @Override
    public boolean equals(Object o) {
        // Ids decide equality; the receiver's id must be non-null.
        if (o instanceof FareTripSupplement) {
            return this.id.equals(((FareTripSupplement) o).id);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_fare_trip_supplement;
    }

    @Override
    public FareTripSupplementHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FareTripSupplementHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               FareTripSupplementHolder holder, int position, List payloads) {

        Context context = holder.getContentView().getContext();
        String strNa = context.getResources().getString(
                R.string.text_row_fare_trip_not_available);
        String strCurrency = context.getResources().getString(R.string.currency);

        // A null title is written as an empty string, so a recycled row does not keep the previous
        // item's title.
        holder.mTitleText.setText(this.title != null ? this.title : "");
        if (this.fare != null) {
            holder.mSupplementFareText.setText(CurrencyHelper.getPriceAsSpannableString(
                    this.fare,
                    R.style.TextAppearance_Normal_LatoBlackItalic_Primary,
                    strCurrency,
                    R.style.TextAppearance_Small_LatoItalic_Primary));
        } else {
            holder.mSupplementFareText.setText(strNa);
        }
        holder.mDividerView.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }
}
