/*
 * Holds one line of a rights and obligations list as a FlexibleAdapter item. The adapter inflates
 * row_user_rights_and_obligations_item, builds the holder through createViewHolder, and then
 * bindViewHolder copies the message into the holder's text view. Equality is by message text, so
 * two items with the same text count as the same entry to the adapter.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.UserRightsAndObligationsItemHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

/**
 * One right or obligation of a {@link UserRightsAndObligationsSection}.
 */
public class UserRightsAndObligationsItem extends AbstractFlexibleItem<UserRightsAndObligationsItemHolder> implements Serializable {

    private String message;

    /**
     * @param message text of the right or obligation
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Items are compared by message; a null message on this side throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        // The same-instance check runs before the message check, so an item equals itself even
        // when its message is null.
        if (this == o) return true;

        if (o instanceof UserRightsAndObligationsItem) {
            return this.message.equals(((UserRightsAndObligationsItem) o).message);
        }

        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", message=" + message +
                "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, UserRightsAndObligationsItemHolder holder, int position, List payloads) {
        holder.mMessageTextView.setText(message);
    }

    @Override
    public UserRightsAndObligationsItemHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new UserRightsAndObligationsItemHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_user_rights_and_obligations_item;
    }
}
