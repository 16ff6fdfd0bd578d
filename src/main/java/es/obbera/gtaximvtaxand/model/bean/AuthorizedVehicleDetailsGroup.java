/*
 * Models one variant and version of an authorized vehicle as an expandable FlexibleAdapter row
 * whose sub items are AuthorizedVehicleDetailsOption entries. Setters fill id, variant and
 * version. The adapter then inflates the layout from getLayoutRes, wraps it with createViewHolder,
 * and calls bindViewHolder to write both texts and turn the arrow to match the expanded state.
 * Identity rests on the id alone, so two groups with the same id are equal whatever their variant
 * and version say.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.text.TextUtils;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.AuthorizedVehicleDetailsGroupHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

/**
 * Bean used for a variant and version of an authorized vehicle model: an expandable row whose sub
 * item holds the technical details.
 */
public class AuthorizedVehicleDetailsGroup extends AbstractExpandableItem<AuthorizedVehicleDetailsGroupHolder, AuthorizedVehicleDetailsOption> implements Serializable {

    private Long id;
    private String variant;
    private String version;

    public void setId(Long id) {
        this.id = id;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorizedVehicleDetailsGroup)) return false;

        // Only ids are compared; the texts play no part, so a group whose variant or version
        // changed still matches its earlier copy.
        return this.id.equals(((AuthorizedVehicleDetailsGroup) other).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and equal ids give equal hashes, as equals requires.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id +
                ", variant=" + variant + ", version=" + version + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AuthorizedVehicleDetailsGroupHolder holder, int position,
                               List payloads) {
        // TextUtils.isEmpty covers both null and "", so a missing variant shows "-" rather than a
        // blank cell.
        holder.mVariantTextView.setText(TextUtils.isEmpty(variant) ? "-" : variant);
        holder.mVersionTextView.setText(TextUtils.isEmpty(version) ? "-" : version);
        // The arrow stays at 0 when collapsed and turns 180 when the adapter reports this position
        // expanded. It only updates on a rebind.
        holder.mExpandableArrow.setRotation(adapter.isExpanded(position) ? 180 : 0);
    }

    @Override
    public AuthorizedVehicleDetailsGroupHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AuthorizedVehicleDetailsGroupHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_authorized_vehicles_details_group;
    }
}
