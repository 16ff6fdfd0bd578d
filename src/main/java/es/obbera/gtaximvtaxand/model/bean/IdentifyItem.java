/*
 * List row for one identifiable item, shown in a FlexibleAdapter list with its number, title and
 * an optional description. bindViewHolder styles the row from isSelected: a selected row gets the
 * black_alpha background with white and grey_light text, and any other row gets black and
 * secondary_text colors over the theme's selectable-item background. The SvgClickableItem list and
 * the related ids are only stored and returned here. Identity is by idItem.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.IdentifyTaxiItemHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class IdentifyItem extends AbstractFlexibleItem<IdentifyTaxiItemHolder> implements Serializable {

    /**
     * Sole key for equals, compared through idItem.equals.
     */
    private String idItem;
    /**
     * Number shown in the row's id text view; bindViewHolder uses this field, not its own position
     * argument.
     */
    private int position;
    private String title;
    private String description;
    /**
     * Chooses between selected and unselected styling each time the row binds, so a change shows
     * only after the row is bound again.
     */
    private boolean isSelected;
    /**
     * No method here reads this list except its getter and toString.
     */
    private List<SvgClickableItem> itemsChangeColor;
    /**
     * Stored and returned only, and unlike itemsChangeColor it is left out of toString.
     */
    private List<String> relatedElementIds;

    public String getIdItem() {
        return idItem;
    }

    public void setIdItem(final String idItem) {
        this.idItem = idItem;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(final boolean selected) {
        this.isSelected = selected;
    }

    public List<String> getRelatedElementIds() {
        return relatedElementIds;
    }

    public void setRelatedElementIds(final List<String> relatedElementIds) {
        this.relatedElementIds = relatedElementIds;
    }

    public List<SvgClickableItem> getItemsChangeColor() {
        return itemsChangeColor;
    }

    public void setItemsChangeColor(final List<SvgClickableItem> itemsChangeColor) {
        this.itemsChangeColor = itemsChangeColor;
    }

    @Override
    public boolean equals(Object o) {

        // A same-instance check runs before the id comparison.
        if (this == o) {
            return true;
        }

        if (o instanceof IdentifyItem) {
            final IdentifyItem itemIdentifyTaxi = (IdentifyItem) o;
            // Only idItem decides equality; title, position and selection are ignored, so toggling
            // isSelected does not make it a different item.
            return this.idItem.equals(itemIdentifyTaxi.idItem);
        }
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", idItem=" + this.idItem + ", position=" + this.position + ", title="+this.title +  ", description=" + this.description + ", isSelected=" + this.isSelected + ", itemsChangeColor=" + this.itemsChangeColor + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, IdentifyTaxiItemHolder holder, int position, List payloads) {

        final Context context = holder.getContentView().getContext();

        // position is an int, so String.valueOf renders it as digits; for example, 3 becomes "3".
        holder.idItemTextView.setText(String.valueOf(this.position));
        holder.titleTextView.setText(this.title);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the description.
        // Visibility is set in both branches because a recycled holder may still carry an earlier
        // row's state.
        if (TextUtils.isEmpty(this.description)) {
            holder.descriptionTextView.setVisibility(View.GONE);
        } else {
            holder.descriptionTextView.setVisibility(View.VISIBLE);
            holder.descriptionTextView.setText(this.description);
        }

        // Both branches set the text colors and the background, so a recycled holder does not keep
        // the other state's look.
        if (this.isSelected) {
            holder.getContentView().setBackgroundColor(ContextCompat.getColor(context, R.color.black_alpha));
            holder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.grey_light));
        } else {
            holder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            // Resolves the theme's selectableItemBackground attribute to a drawable resource id.
            // This puts back the themed background that the selected branch replaced with a flat
            // color.
            final TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
            holder.getContentView().setBackgroundResource(outValue.resourceId);
        }

    }

    @Override
    public IdentifyTaxiItemHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new IdentifyTaxiItemHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_identify_taxi_item;
    }
}
