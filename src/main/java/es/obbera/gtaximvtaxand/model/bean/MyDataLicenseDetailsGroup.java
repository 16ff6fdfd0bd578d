/*
 * Expandable header in a FlexibleAdapter list of license details. Its label is shown in the row,
 * and its arrow follows the adapter's expanded state on each bind. Sub items are typed as
 * IFlexible, so any flexible row type can sit under a group. The label is the only field, and it
 * drives both the display and equals.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import androidx.annotation.NonNull;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataLicenseDetailsGroupHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

/**
 * AbstractExpandableItem with a custom viewholder {@link MyDataLicenseDetailsGroupHolder}.
 * Expandable group of the license details (vehicle, charges, accessibility): its label and the
 * detail rows it shows when expanded.
 */
public class MyDataLicenseDetailsGroup extends AbstractExpandableItem<MyDataLicenseDetailsGroupHolder, IFlexible> {

    /**
     * The label is null until setLabel is called, and a null label leaves the group unequal to
     * every other instance.
     */
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Groups are told apart by their label.
     */
    @Override
    public boolean equals(Object groupReceived) {
        if (groupReceived == this) return true;
        // A null label only matches the same instance, never another group that also has a null
        // label. Otherwise the texts must match exactly.
        return groupReceived instanceof MyDataLicenseDetailsGroup
                && label != null && label.equals(((MyDataLicenseDetailsGroup) groupReceived).label);
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [super=" + super.toString()
                + ", label=" + label
                + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MyDataLicenseDetailsGroupHolder holder, int position, List payloads) {
        // The label is set as stored; a null label leaves the row's text empty.
        holder.mLabelText.setText(label);
        // The arrow is read fresh from the adapter on every bind: 180 when expanded, 0 when
        // collapsed.
        holder.mArrowExpandImage.setRotation(adapter.isExpanded(position) ? 180 : 0);
    }

    @Override
    public MyDataLicenseDetailsGroupHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataLicenseDetailsGroupHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_license_details_group;
    }
}
