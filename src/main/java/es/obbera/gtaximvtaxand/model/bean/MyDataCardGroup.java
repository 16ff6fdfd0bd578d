/*
 * Represents an expandable header row in a FlexibleAdapter list that groups card options by
 * license or by driver, with MyDataCardGroupOption sub-items set through addCardOptions.
 * bindViewHolder picks the header label from the group type. It also sets the arrow's rotation and
 * accessibility text from the adapter's expanded state at that position. Equality compares group
 * types, so two groups of the same type are equal.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataCardGroupHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

public class MyDataCardGroup
        extends AbstractExpandableItem<MyDataCardGroupHolder, MyDataCardGroupOption>
        implements Serializable {

    /**
     * Must be set before equals runs on this object, which calls type.equals; bindViewHolder
     * treats null like byDriver.
     */
    private CardGroupType type;

    /**
     * Passes the list to setSubItems, which replaces any earlier sub-items instead of appending to
     * them.
     */
    public void addCardOptions(List<MyDataCardGroupOption> inCardOptions) {
        this.setSubItems(inCardOptions);
    }

    public CardGroupType getType() {
        return type;
    }

    public void setType(CardGroupType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object inObjectToCompare) {
        if (inObjectToCompare == this) {
            return true;
        }
        if (inObjectToCompare instanceof MyDataCardGroup) {
            return type.equals(((MyDataCardGroup)inObjectToCompare).type);
        }
        return false;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", type=" + type +
                "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               MyDataCardGroupHolder holder,
                               int position,
                               List payloads) {
        //App ccntext
        Context context = holder.getContentView().getContext();

        //Titulo
        String label = context.getString(type == CardGroupType.byLicense ?
                R.string.text_fragment_my_data_cards_by_license_group :
                R.string.text_fragment_my_data_cards_by_driver_group);
        // Any type other than byLicense, including null, gets the by-driver label.
        holder.mLabelText.setText(label);

        //Flecha indicadora
        if (adapter.isExpanded(position)) {
            // A rotation of 180 flips the arrow for an expanded group and 0 restores it; both
            // branches set rotation and description, so recycled holders show the current state.
            holder.mArrowExpandImage.setRotation(180f);
            holder.mArrowExpandImage.setContentDescription(context.getString(R.string.content_description_collapse_items));
        } else {
            holder.mArrowExpandImage.setRotation(0f);
            holder.mArrowExpandImage.setContentDescription(context.getString(R.string.content_description_expand_items));
        }
    }

    @Override
    public MyDataCardGroupHolder createViewHolder(View inViewRow,
                                                  FlexibleAdapter adapter) {
        return new MyDataCardGroupHolder(inViewRow, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_card_group;
    }

    /**
     * Two group kinds; bindViewHolder tests only for byLicense and treats every other value as
     * byDriver.
     */
    public enum CardGroupType {
        byLicense, byDriver
    }

}
