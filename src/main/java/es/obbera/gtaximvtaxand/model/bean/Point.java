/*
 * Shows a searched place as a FlexibleAdapter list row. The id and description are set once in the
 * constructor and have no setters. The id alone gives identity, and bindViewHolder shows the
 * description.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.PointHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

/**
 * A searched place (an address) as a list row; its description is what is saved as a recent query.
 */
public class Point extends AbstractFlexibleItem<PointHolder> implements Serializable {

    private Long id;

    private String description;

    public Point(Long id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Point) {
            // Only the id is compared. Two points with the same id but different descriptions are
            // equal, and a null id matches nothing.
            return id != null && id.equals(((Point) o).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and equal ids hash equally.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id + ", description=" + description + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_point;
    }

    @Override
    public PointHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PointHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PointHolder holder, int position, List payloads) {
        // A null description is shown as an empty string, so a stale text from a recycled holder
        // is always replaced.
        holder.mQuerySuggestionText.setText(description == null ? "" : description);
    }
}
