package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * Class representing a {@link eu.davidea.flexibleadapter.items.IHeader}
 * item's view holder
 *
 */

public class UserRightsAndObligationsSectionHolder extends ExpandableViewHolder {

    public TextView mTitleTextView;

    /**
     * Instantiates a new View holder.
     *
     * @param view the view
     * @param adapter the backing adapter for this view holder
     */
    public UserRightsAndObligationsSectionHolder(View view, FlexibleAdapter adapter) {
        // The section is expandable, but tapping its row does not toggle it, because of the
        // override below.
        super(view, adapter);
        // The row itself is not reported to accessibility services
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mTitleTextView = (TextView)view.findViewById(R.id.text_row_rights_and_obligations_section_title);
    }

    @Override
    protected boolean isViewExpandableOnClick() {
        // Returning false stops a tap on the row from expanding or collapsing the section, so that
        // change must be triggered some other way.
        return false;
    }
}
