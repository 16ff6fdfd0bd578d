/*
 * Represents one card group option as a FlexibleAdapter list row, holding a label, the card
 * headers under it, a historic list, a grouping type and an active flag. The adapter calls
 * getLayoutRes and createViewHolder to inflate and wrap the row view, then bindViewHolder to fill
 * it. Binding reads the type to choose both the label text and the background colour. The cards
 * and historic lists are created lazily by their getters, so callers can add to them without
 * calling a setter first.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataCardGroupOptionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * AbstractFlexibleItem with a custom viewholder {@link MyDataCardGroupOptionHolder}<br/>by Driver/License.
 * Bean that contains the information to fill every row of a card group option.
 */
public class MyDataCardGroupOption extends AbstractFlexibleItem<MyDataCardGroupOptionHolder> implements Serializable {
    /**
     * Defaults to byDriver, so an option from either constructor gets driver-style selection
     * colouring until setType changes it.
     */
    private MyDataCardGroup.CardGroupType type = MyDataCardGroup.CardGroupType.byDriver;
    private String label;
    private List<MyDataCardHeader> cards;
    private List<MyDataCardHeader> historic;
    /**
     * Only the three-argument constructor sets this, so an option built with the no-arg
     * constructor keeps it false and binds with the separator invisible.
     */
    private boolean topSeparatorVisible;
    /**
     * Changes the background only in byDriver mode: white when true, grey_light when false.
     */
    private boolean active;

    public MyDataCardGroupOption() {
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list are seen through
     * getCards and by equals.
     */
    public MyDataCardGroupOption(@NonNull String label,
                                 @NonNull List<MyDataCardHeader> cards,
                                 boolean topSeparatorVisible) {
        this.label = label;
        this.cards = cards;
        this.topSeparatorVisible = topSeparatorVisible;
    }

    public MyDataCardGroup.CardGroupType getType() {
        return type;
    }

    public void setType(MyDataCardGroup.CardGroupType type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<MyDataCardHeader> getCards() {
        // A null list is replaced by a new empty one that is kept, so repeated calls return the
        // same instance and additions through it persist.
        if (cards == null) this.cards = new ArrayList<>();
        return cards;
    }

    public void setCards(List<MyDataCardHeader> cards) {
        this.cards = cards;
    }

    public List<MyDataCardHeader> getHistoric() {
        if (this.historic == null) this.historic = new ArrayList<>();
        return this.historic;
    }

    public void setHistoric(List<MyDataCardHeader> historic) {
        this.historic = historic;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The comparison between this object and the received is given
     * by the {@link #label} and the cards list {@link #cards}.
     *
     * @param groupOptionReceived the received object.
     * @return true if they are equals and false if not.
     */
    @Override
    public boolean equals(Object groupOptionReceived) {
        if (groupOptionReceived == this) return true;
        // Compares label first, then cards, reading the other object's fields directly rather than
        // through getCards. Type, active, historic and the separator flag are ignored, so a
        // selected and an unselected option with the same label and cards are equal.
        return (groupOptionReceived instanceof MyDataCardGroupOption)
                && label.equals(((MyDataCardGroupOption) groupOptionReceived).label)
                && cards.equals(((MyDataCardGroupOption) groupOptionReceived).cards);
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [super=" + super.toString()
                + ", label=" + label
                + ", cards=" + cards
                + ", active=" + active + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               MyDataCardGroupOptionHolder holder,
                               int position,
                               List payloads) {
        //Set field values
        Context context = holder.getContentView().getContext();

        //By Driver or By License.
        String labelFilter = label;
        // In byLicense mode the background is set to white and the label becomes the single
        // argument of the format string resource. In byDriver mode the raw label is shown.
        if (type == MyDataCardGroup.CardGroupType.byLicense) {
            holder.getContentView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            labelFilter = String.format(context.getString(R.string.text_row_my_data_cards_label), label);
        }
        holder.mLabelText.setText(labelFilter);
        // INVISIBLE keeps the separator's layout space, whereas GONE would remove it.
        holder.mTopSeparatorView.setVisibility(topSeparatorVisible ? View.VISIBLE : View.INVISIBLE);

        //On change background color of selected option.
        if (this.type == MyDataCardGroup.CardGroupType.byDriver) {
            // The colour is set on both branches because holders are recycled. For example, a
            // holder last bound to an active option turns from white to grey_light when bound to
            // an inactive one.
            if (active) {
                holder.getContentView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.getContentView().setBackgroundColor(ContextCompat.getColor(context, R.color.grey_light));
            }
        }

    }

    @Override
    public MyDataCardGroupOptionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataCardGroupOptionHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_card_group_option;
    }
}
