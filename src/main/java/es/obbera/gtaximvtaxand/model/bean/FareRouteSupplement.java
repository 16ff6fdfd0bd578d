/*
 * Holds a serializable supplement charged on a fare route, and acts as its own row in a
 * FlexibleAdapter list. The adapter inflates the layout given by getLayoutRes, wraps it through
 * createViewHolder, then calls bindViewHolder. Binding writes the amount as a styled currency
 * string, shows or removes the description, and hides the separator when lastSupplement is set.
 * Identity for equals comes from id alone.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.view.holder.FareRouteSupplementHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class FareRouteSupplement extends AbstractFlexibleItem<FareRouteSupplementHolder> implements Serializable {

    private Long id;
    private String label;
    private String description;
    private Double amount;
    /**
     * When true, bindViewHolder makes the separator INVISIBLE, so the final row draws no divider
     * but keeps its height; defaults to false.
     */
    private boolean lastSupplement;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public boolean getLastSupplement() {
        return lastSupplement;
    }

    public void setLastSupplement(boolean lastSupplement) {
        this.lastSupplement = lastSupplement;
    }

    /**
     * Two supplements are equal when their ids are equal, whatever their label or amount; the
     * receiver's id must be non-null or the comparison throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o instanceof FareRouteSupplement) {
            return this.id.equals(((FareRouteSupplement) o).id);
        }

        return false;
    }

    @Override
    public String toString() {

        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id + ", label=" + label
                + ", description=" + description + ", amount=" + amount + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FareRouteSupplementHolder holder, int position, List payloads) {

        // The currency symbol is read from the resources of the row's own context.
        Context context = holder.getContentView().getContext();

        // SET AMOUNT
        SpannableString price = CurrencyHelper.getPriceAsSpannableString(
                this.amount,
                R.style.TextAppearance_Normal_LatoBoldItalic_Primary,
                context.getString(R.string.currency),
                R.style.TextAppearance_Small_LatoBoldItalic_Primary);
        holder.mAmountText.setText(price);

        // SET DESCRIPTION
        if (TextUtils.isEmpty(this.description)) {
            holder.mDescriptionText.setVisibility(View.GONE);
        } else {
            holder.mDescriptionText.setVisibility(View.VISIBLE);
            holder.mDescriptionText.setText(this.description);
        }

        holder.mSeparatorView.setVisibility(this.lastSupplement ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public FareRouteSupplementHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FareRouteSupplementHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_fare_route_supplement;
    }

}
