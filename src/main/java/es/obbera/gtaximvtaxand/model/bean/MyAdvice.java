/*
 * Represents one advice message as a swipeable, serializable FlexibleAdapter row, with getters and
 * setters for its data and for the viewContentExpanded UI flag. The adapter builds a
 * MyAdviceHolder through getLayoutRes and createViewHolder, then calls bindViewHolder. Binding
 * styles the row from the read flag and from whether the advice is individual, then passes the
 * stored expanded state to the holder. Equality compares ids.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.view.holder.MyAdviceHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MyAdvice extends AbstractFlexibleItem<MyAdviceHolder> implements Serializable {

    /**
     * Kept on the item rather than the holder so the expanded state follows the advice when
     * holders are recycled; bindViewHolder pushes it into the holder on every bind.
     */
    public boolean viewContentExpanded;
    private Long id;
    private String title;
    private String message;
    /**
     * Boxed: only an explicit false marks an individual advice, so both null and true are treated
     * as general by bindViewHolder.
     */
    private Boolean generalAdvice;
    /**
     * Drives the read or unread styling in bindViewHolder; primitive, so a new advice starts
     * unread.
     */
    private boolean read;
    private boolean removed;
    private Date date;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getGeneralAdvice() {
        return generalAdvice;
    }

    public void setGeneralAdvice(Boolean generalAdvice) {
        this.generalAdvice = generalAdvice;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean getRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean getViewContentExpanded() {
        return viewContentExpanded;
    }

    public void setViewContentExpanded(boolean viewContentExpanded) {
        this.viewContentExpanded = viewContentExpanded;
    }

    /**
     * A same-instance check returns true first; otherwise only ids are compared, and this object's
     * id must be non-null for that call.
     */
    @Override
    public boolean equals(Object inObject) {
        if (this == inObject) {
            return true;
        }
        if (inObject instanceof MyAdvice) {
            MyAdvice comparedObject = (MyAdvice)inObject;
            return id.equals(comparedObject.id);
        }
        return false;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", id=" + id +
                ", title=" + title +
                ", message=" + message +
                ", generalAdvice=" + generalAdvice +
                ", read=" + read +
                ", removed=" + removed +
                ", date=" + date +
                "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter inAdapter,
                               MyAdviceHolder inHolderAdviceView,
                               int inPosition,
                               List inListPayloads) {

        //App context
        Context context = inHolderAdviceView.getContentView().getContext();

        //Individual o general
        boolean adviceIndividual = generalAdvice != null && !generalAdvice;

        //Rellena controles
        inHolderAdviceView.mTitleText.setText(title);
        // Title and message are written on every bind, so a recycled holder never keeps the
        // previous row's text.
        inHolderAdviceView.mMessageText.setText(message);
        // With a null date the date text is not touched.
        if (date != null) {
            inHolderAdviceView.mDateText.setText(DateHelper.format(date, "dd/MM/yyyy"));
        }

        //Si el aviso ha sido leido
        if (read) {
            // Read advices show the read icon, a black date and a plain white background whether
            // individual or general; the unread branch below uses the primary dark date colour.
            inHolderAdviceView.mIconReadImageView.setVisibility(View.VISIBLE);
            inHolderAdviceView.mIconUnreadImageView.setVisibility(View.GONE);
            inHolderAdviceView.mDateText.setTextColor(ContextCompat.getColor(context, R.color.black));
            inHolderAdviceView.mFrontView.setBackgroundResource(R.drawable.selector_pressed_grey_light_released_white);
            inHolderAdviceView.mArrowExpandedImageView.setImageResource(R.drawable.ic_arrow_up_grey_32dp);
        } else {
            inHolderAdviceView.mIconReadImageView.setVisibility(View.GONE);
            inHolderAdviceView.mIconUnreadImageView.setVisibility(View.VISIBLE);
            inHolderAdviceView.mDateText.setTextColor(ContextCompat.getColor(context, R.color.primary_dark));

            // Only unread rows tell individual from general advice by background, yellow-tinted
            // for individual and white for general.
            if (adviceIndividual) {
                inHolderAdviceView.mFrontView.setBackgroundResource(R.drawable.selector_pressed_grey_light_released_yelow_light_border_grey);
            } else {
                inHolderAdviceView.mFrontView.setBackgroundResource(R.drawable.selector_pressed_grey_light_released_white_border_grey);
            }
            // The arrow colour is also set in both branches, so it follows the read state after
            // recycling.
            inHolderAdviceView.mArrowExpandedImageView.setImageResource(R.drawable.ic_arrow_up_primary_32dp);
        }

        //Si es un aviso individual
        inHolderAdviceView.mIndividualAdviceImageView.setVisibility(adviceIndividual ? View.VISIBLE : View.GONE);

        //Estado expandido del contenido
        inHolderAdviceView.setViewContentExpanded(viewContentExpanded);
    }

    @Override
    public MyAdviceHolder createViewHolder(View inViewRow,
                                           FlexibleAdapter adapter) {
        return new MyAdviceHolder(inViewRow, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_advice;
    }

    /** Siempre es factible de swipe **/
    @Override
    public boolean isSwipeable() {
        // Every advice row can be swiped, whatever its read or removed state.
        return true;
    }
}
