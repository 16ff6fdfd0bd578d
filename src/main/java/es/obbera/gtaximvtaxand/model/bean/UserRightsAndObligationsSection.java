/*
 * Expandable section row that groups UserRightsAndObligationsItem children under a title. Binding
 * uses WidgetWrapper.createSpannableString to give the title's first character a large bold style
 * and the rest a small bold one. Sections compare by title, and isExpanded always reports true,
 * whatever expanded state the base class stores.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.view.holder.UserRightsAndObligationsSectionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

public class UserRightsAndObligationsSection extends AbstractExpandableItem<UserRightsAndObligationsSectionHolder, UserRightsAndObligationsItem> implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * @param title of section
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first. Otherwise titles are compared, which needs a non-null title
        // on this item.
        if (this == o) return true;

        if (o instanceof UserRightsAndObligationsSection) {
            UserRightsAndObligationsSection inItem = (UserRightsAndObligationsSection) o;
            return this.title.equals(inItem.title);
        }

        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", title=" + title +
                "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, UserRightsAndObligationsSectionHolder holder, int position, List payloads) {
        // The title needs at least one character, because substring(0, 1) throws on an empty
        // title. For "Derechos" the parts are "D" in the large style and "erechos" in the small
        // one.
        holder.mTitleTextView.setText(WidgetWrapper.createSpannableString(new String[]{title.substring(0, 1), title.substring(1)}, new int[]{R.style.TextAppearance_Large_LatoBold_Black, R.style.TextAppearance_Small_LatoBold_Black}));
    }

    @Override
    public UserRightsAndObligationsSectionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new UserRightsAndObligationsSectionHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_user_rights_and_obligations_section;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
