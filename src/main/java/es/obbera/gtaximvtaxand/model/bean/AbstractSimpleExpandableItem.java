/*
 * Base for FlexibleAdapter items that declare themselves expandable at level zero but have no real
 * children. The expanded flag is plain state changed through setExpanded. getSubItems lazily
 * builds a one-element list holding an EmptyFlexibleOption, so an item of this type always reports
 * exactly one placeholder child. That placeholder returns layout id 0, binds nothing and equals
 * only itself.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.viewholders.ExpandableViewHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSimpleExpandableItem<VH extends ExpandableViewHolder> extends AbstractFlexibleItem<VH>
        implements IExpandable<VH, AbstractSimpleExpandableItem.EmptyFlexibleOption> {

    /**
     * Protected so subclasses can read the expanded state directly when binding their views.
     */
    protected boolean mExpanded = false;
    private List<EmptyFlexibleOption> mSubItems;

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public final List<EmptyFlexibleOption> getSubItems() {
        // The list is built on the first call and then reused, so every later call returns the
        // same list and the same placeholder; the method is final, so subclasses cannot offer
        // other children.
        if (mSubItems == null)
        {
            mSubItems = new ArrayList<>(1);
            mSubItems.add(new EmptyFlexibleOption());
        }
        return mSubItems;
    }

    static class EmptyFlexibleHolder extends FlexibleViewHolder {
        EmptyFlexibleHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }

    static class EmptyFlexibleOption extends AbstractFlexibleItem<EmptyFlexibleHolder> implements Serializable {

        @Override
        public int getLayoutRes() {
            // Returns 0, meaning no layout resource id is supplied for the placeholder.
            return 0;
        }

        @Override
        public EmptyFlexibleHolder createViewHolder(View view,
                                                         FlexibleAdapter adapter) {
            return new EmptyFlexibleHolder(view, adapter);
        }

        @Override
        public void bindViewHolder(FlexibleAdapter adapter,
                                   EmptyFlexibleHolder holder, int position, List payloads) {

        }

        /**
         * Identity equality keeps placeholders that belong to different parent items from being
         * matched as the same item.
         */
        @Override
        public boolean equals(Object o) {
            return o == this;
        }
    }
}
