package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Class representing a {@link eu.davidea.flexibleadapter.items.IFlexible} item's view holder
 *
 */

public class UserRightsAndObligationsItemHolder extends FlexibleViewHolder {

    public TextView mMessageTextView;

    /**
     * Instantiates a new View holder.
     *
     * @param view the view
     * @param adapter the backing adapter for this view holder
     */
    public UserRightsAndObligationsItemHolder(View view, FlexibleAdapter adapter) {
        // The holder only caches the message view; binding the text is left to the item.
        super(view,adapter);
        // A missing id in the row layout leaves this field null.
        mMessageTextView = (TextView)view.findViewById(R.id.text_row_rights_and_obligations_item_message);
    }
}
