/*
 * Shows a news message as a swipeable, expandable row in a FlexibleAdapter list. Setters fill the
 * id, text, read and removed flags, and the two dates. bindViewHolder shows the text and date,
 * picks icons, date colour, background and arrow from the read flag, and hands the expanded flag
 * to the holder. The item never changes read, removed or expanded itself; callers set them, and a
 * rebind is needed before the row shows the change.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.view.holder.NewsHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Row for a news item in the news list. It can be swiped away and expanded to show the whole
 * message.
 */
public class News extends AbstractFlexibleItem<NewsHolder> implements Serializable {

    private Long id;
    private String message;
    /**
     * The read flag drives all the styling in bindViewHolder; it is false for a new item, so rows
     * start in the unread look.
     */
    private boolean read;
    private boolean removed;
    private Date date;
    private Date expirationDate;
    /**
     * Held on the item, so the expanded state survives when the holder is recycled.
     */
    private boolean expanded;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        // This only stores the flag; the row changes after the adapter rebinds this position.
        this.expanded = expanded;
    }

    /**
     * Identity is the id alone, as for {@link MyAdvice}.
     */
    @Override
    public boolean equals(Object inObject) {
        if (this == inObject) {
            return true;
        }
        if (inObject instanceof News) {
            News comparedObject = (News) inObject;
            // A null id never matches another instance, even one that also has a null id.
            return id != null && id.equals(comparedObject.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This agrees with equals: equal ids hash equally, and null ids share 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", id=" + id +
                ", message=" + message +
                ", read=" + read +
                ", removed=" + removed +
                ", date=" + date +
                ", expirationDate=" + expirationDate +
                "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, NewsHolder holder, int position, List payloads) {
        Context context = holder.getContentView().getContext();

        holder.mMessageTextView.setText(message);
        // The date is formatted day/month/year by DateHelper; a null date clears the text.
        holder.mDateTextView.setText(date != null ? DateHelper.format(date, "dd/MM/yyyy") : null);

        // Leida o no leida
        if (read) {
            // Each branch sets all five views, so a holder recycled from a row in the other state
            // does not keep its icons, colour, background or arrow.
            holder.mReadImageView.setVisibility(View.VISIBLE);
            holder.mUnreadImageView.setVisibility(View.GONE);
            holder.mDateTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.mFrontView.setBackgroundResource(R.drawable.selector_pressed_grey_light_released_white);
            holder.mArrowExpandedImageView.setImageResource(R.drawable.ic_arrow_up_grey_32dp);
        } else {
            holder.mReadImageView.setVisibility(View.GONE);
            holder.mUnreadImageView.setVisibility(View.VISIBLE);
            // Unread rows use the primary_dark date colour, a grey-bordered background and the
            // primary-coloured arrow.
            holder.mDateTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_dark));
            holder.mFrontView.setBackgroundResource(R.drawable.selector_pressed_grey_light_released_white_border_grey);
            holder.mArrowExpandedImageView.setImageResource(R.drawable.ic_arrow_up_primary_32dp);
        }

        // The flag is applied on every bind, false included, so a holder reused from an expanded
        // row is collapsed when this row is not.
        holder.setViewContentExpanded(expanded);
    }

    @Override
    public NewsHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new NewsHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_news;
    }

    /** Siempre se puede deslizar para borrarla. **/
    @Override
    public boolean isSwipeable() {
        return true;
    }
}
