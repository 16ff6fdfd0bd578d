/*
 * Header row for favourite travels in a FlexibleAdapter list. Its only field, the title, is both
 * what the row shows and what tells one header from another. The adapter inflates the layout from
 * getLayoutRes, wraps it with createViewHolder and fills the title in bindViewHolder.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.FavouriteHeaderHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

/**
 * Header row above the favourite travels of one month; its title is the month and year.
 */
public class FavouriteHeader extends AbstractFlexibleItem<FavouriteHeaderHolder> implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof FavouriteHeader) {
            FavouriteHeader that = (FavouriteHeader) o;
            // This check is null-aware. Two headers with null titles are equal, a null title never
            // matches a non-null one, and otherwise the texts must match exactly, case included.
            return title != null ? title.equals(that.title) : that.title == null;
        }
        return false;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", title=" + this.title + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_favourite_header;
    }

    @Override
    public FavouriteHeaderHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FavouriteHeaderHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FavouriteHeaderHolder holder, int position, List payloads) {
        // The title is shown as stored; no formatting happens here, so it must already be in
        // display form when setTitle is called.
        holder.mTitleTextView.setText(title);
    }
}
