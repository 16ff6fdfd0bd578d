/*
 * Represents one brand as an expandable row in a FlexibleAdapter list, with the brand's models as
 * its sub items. The adapter builds the row from getLayoutRes, wraps it with createViewHolder and
 * fills it through bindViewHolder. Equality depends on the id alone.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.AuthorizedVehicleBrandGroupHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

/**
 * Bean used for a brand of the authorized vehicles list: an expandable row whose sub items are
 * the brand's models.
 */
public class AuthorizedVehicleBrandGroup extends AbstractExpandableItem<AuthorizedVehicleBrandGroupHolder, AuthorizedVehicleBrandOption> implements Serializable {

    private Long id;
    private String brand;

    public void setId(Long id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Items are compared by id, which the task makes unique across the whole tree.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorizedVehicleBrandGroup)) return false;

        // Only the id counts, so two groups with the same id but different brands are equal. setId
        // must have run on this item first, because this.id is read directly here.
        return this.id.equals(((AuthorizedVehicleBrandGroup) other).id);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id +
                ", brand=" + brand + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AuthorizedVehicleBrandGroupHolder holder, int position,
                               List payloads) {
        holder.mBrandTextView.setText(brand);
        // Turns the arrow to 180 degrees when the row at this position is expanded and back to 0
        // when collapsed, so rebinding after a toggle flips it.
        holder.mExpandableArrow.setRotation(adapter.isExpanded(position) ? 180 : 0);
    }

    @Override
    public AuthorizedVehicleBrandGroupHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AuthorizedVehicleBrandGroupHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_authorized_vehicle_brand_group;
    }
}
