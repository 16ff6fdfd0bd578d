/*
 * Represents one model of a brand as a plain row in a FlexibleAdapter list, shown under its
 * AuthorizedVehicleBrandGroup. The row shows only model and type, while brand and the list of
 * variant and version groups travel with the item. As with the group, identity rests on the id
 * alone.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.AuthorizedVehicleBrandOptionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

/**
 * Bean used for a model of an authorized vehicle brand: model and type, with the variants and
 * versions that the details screen shows.
 */
public class AuthorizedVehicleBrandOption extends AbstractFlexibleItem<AuthorizedVehicleBrandOptionHolder> implements Serializable {

    private Long id;
    private String brand;
    private String model;
    private String type;
    /**
     * Set by setDetailsList and returned by getDetailsList as the same list, so changes made
     * through either reference show in the other. It is null until it is set.
     */
    private List<AuthorizedVehicleDetailsGroup> detailsList;

    public void setId(Long id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AuthorizedVehicleDetailsGroup> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<AuthorizedVehicleDetailsGroup> detailsList) {
        this.detailsList = detailsList;
    }

    /**
     * Adds a variant and version group; setDetailsList must have given a list first.
     */
    public void addDetailItem(AuthorizedVehicleDetailsGroup detailsGroup) {
        detailsList.add(detailsGroup);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorizedVehicleBrandOption)) return false;

        // Equality compares ids only and ignores brand, model, type and details. this.id must be
        // set, or this comparison fails.
        return this.id.equals(((AuthorizedVehicleBrandOption) other).id);
    }

    @Override
    public String toString() {
        // Includes the details list, so the text grows with each group the list holds.
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id +
                ", brand=" + brand + ", model=" + model + ", type=" + type + ", detailsList=" + detailsList + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AuthorizedVehicleBrandOptionHolder holder, int position,
                               List payloads) {
        // Only model and type reach the row; brand and details are not bound here.
        holder.mModelTextView.setText(model);
        holder.mTypeTextView.setText(type);
    }

    @Override
    public AuthorizedVehicleBrandOptionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AuthorizedVehicleBrandOptionHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_authorized_vehicles_brand_option;
    }
}
