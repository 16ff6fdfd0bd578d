/*
 * Expandable group header for Holiday rows in a FlexibleAdapter list: its AbstractExpandableItem
 * base holds the Holiday sub-items, and the header shows a title picked by its type. Every header
 * uses one layout, and only the title text changes with type. Identity is by id alone.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.view.holder.HolidayHeaderHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

public class HolidayHeader extends AbstractExpandableItem<HolidayHeaderHolder, Holiday> implements Serializable {

    private Long id;

    /**
     * Uses the same Holiday type constants; a value outside them leaves the title view unchanged
     * when bound.
     */
    private int type;

    public HolidayHeader() {
    }

    public HolidayHeader(final Long id, final int type) {
        this.id = id;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id + ", type=" + type + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HolidayHeader) {
            // Equal when the ids are equal; type and sub-items are not compared.
            return id.equals(((HolidayHeader) o).id);
        }
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HolidayHeaderHolder holder, int position, List payloads) {

        // Same type codes as Holiday
        if (Constants.HOLIDAY_ON_WEEKDAY == this.type) {

            holder.mTitleText.setText(R.string.text_row_holiday_header_on_weekday);

        } else if (Constants.HOLIDAY_ON_WEEKEND == this.type) {

            holder.mTitleText.setText(R.string.text_row_holiday_header_on_weekend);

        } else if (Constants.HOLIDAY_ON_SUMMER == this.type) {

            holder.mTitleText.setText(R.string.text_row_holiday_header_on_summer);

        } else if (Constants.HOLIDAY_ON_WORKING_DAY == this.type) {

            holder.mTitleText.setText(R.string.text_row_holiday_header_on_working_day);

        } else if (Constants.HOLIDAY_SUPPORT == this.type) {

            holder.mTitleText.setText(R.string.text_row_holiday_header_support);

        } else if (Constants.HOLIDAY_MANDATORY == this.type) {

            holder.mTitleText.setText(R.string.text_row_holiday_header_mandatory);
        }

    }

    @Override
    public HolidayHeaderHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HolidayHeaderHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        // Shared by every header type, unlike Holiday, whose layout varies by type.
        return R.layout.row_holiday_header;
    }
}
