package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;
import android.view.ViewGroup;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.GeneralLayoutContainerHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * List row that holds any view given through setView, e.g. an image shown above the items of a
 * list. Without a view the row is empty.
 */
public class GeneralLayoutContainer extends AbstractFlexibleItem<GeneralLayoutContainerHolder> {

    /**
     * This view is held by the item, not inflated from the layout, so one view instance can reach
     * several holders over time.
     */
    private View view;

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Each container is its own row: only the same instance is equal.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_general_layout_container;
    }

    @Override
    public GeneralLayoutContainerHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GeneralLayoutContainerHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GeneralLayoutContainerHolder holder, int position, List payloads) {
        // A recycled holder may still hold another container's view. Clearing it first keeps
        // exactly one child.
        holder.mViewGroup.removeAllViews();
        if (this.view != null) {
            // A view has one parent: it is moved here from the row that showed it before.
            if (this.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.view.getParent()).removeView(this.view);
            }
            // Without the detach above, addView would throw IllegalStateException, because the
            // view still has its old parent.
            holder.mViewGroup.addView(this.view);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", view=" + view + "]";
    }
}
