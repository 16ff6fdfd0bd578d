/*
 * List row for one town, shown with the row_list_town layout. Binding writes the town name into
 * the holder's text view and reuses it for the accessibility description. Two towns are equal when
 * their ids match.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.TownHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class Town extends AbstractFlexibleItem<TownHolder> implements Serializable {

    private Long id;
    private String town;

    public Town(Long id, String town) {
        this.id = id;
        this.town = town;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TownHolder holder, int position, List payloads) {
        holder.mTown.setText(town);
        // The fixed Spanish phrase is appended with no separator, so the town Sevilla reads
        // "SevillaLocaliza en el mapa.".
        holder.mTown.setContentDescription(town + "Localiza en el mapa.");
    }

    @Override
    public TownHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TownHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_list_town;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Town) {
            Town inTown = (Town) o;
            return this.id.equals(inTown.id);
        }

        return false;
    }
}
