/*
 * Models one holiday timetable entry as a FlexibleAdapter list row and draws it. The integer type
 * drives everything: getLayoutRes picks the row layout for it, and bindViewHolder fills only the
 * holder views that its branch for the same type uses, so both methods must agree on the type
 * values. Each branch first writes field values into the holder's TextViews, then reads them back
 * trimmed to build the row's accessibility content description from a per-type format string.
 * Identity rests on id alone.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.view.holder.HolidayHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class Holiday extends AbstractFlexibleItem<HolidayHolder> implements Serializable {

    /**
     * Sole key for equals; two entries with the same id are equal even if every other field
     * differs.
     */
    private Long id;

    /**
     * Shown only by the weekday branch of bindViewHolder, as stored, with null shown as empty
     * text.
     */
    private String date;

    /**
     * One-letter day code, L, M, X, J, V, S or D in any case, that bindViewHolder turns into a
     * localized day name; any other value shows as empty.
     */
    private String day;

    /**
     * Start of the date range, used only by the summer, support and mandatory branches; null shows
     * as empty.
     */
    private String dayStart;

    /**
     * End of the date range, paired with dayStart and used by the same three branches.
     */
    private String dayEnd;

    /**
     * The schedule times are written for every type before the type branches run, so they are set
     * even when type matches no branch.
     */
    private String scheduleStart;

    private String scheduleEnd;

    /**
     * Read only for weekend entries; see the mapping in bindViewHolder.
     */
    private String evenOrOdd;

    /**
     * Must equal one of the Constants HOLIDAY_* values for the row to get a layout and its
     * type-specific texts.
     */
    private int type;

    /**
     * Leaves every field null and type 0 until the setters fill them.
     */
    public Holiday() {
    }

    public Holiday(final Long id, final String date, final String day, final String dayStart, final String dayEnd, final String scheduleStart, final String scheduleEnd, final String evenOrOdd, final int type) {
        this.id = id;
        this.date = date;
        this.day = day;
        this.dayStart = dayStart;
        this.dayEnd = dayEnd;
        this.scheduleStart = scheduleStart;
        this.scheduleEnd = scheduleEnd;
        this.evenOrOdd = evenOrOdd;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayStart() {
        return dayStart;
    }

    public void setDayStart(String dayStart) {
        this.dayStart = dayStart;
    }

    public String getDayEnd() {
        return dayEnd;
    }

    public void setDayEnd(String dayEnd) {
        this.dayEnd = dayEnd;
    }

    public String getScheduleStart() {
        return scheduleStart;
    }

    public void setScheduleStart(String scheduleStart) {
        this.scheduleStart = scheduleStart;
    }

    public String getScheduleEnd() {
        return scheduleEnd;
    }

    public void setScheduleEnd(String scheduleEnd) {
        this.scheduleEnd = scheduleEnd;
    }

    public String getEvenOrOdd() {
        return evenOrOdd;
    }

    public void setEvenOrOdd(String evenOrOdd) {
        this.evenOrOdd = evenOrOdd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A non-Holiday argument, including null, fails the instanceof check and is never equal; date,
     * type and schedules are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Holiday) {
            return id.equals(((Holiday) o).id);
        }
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + this.id + ", date=" + this.date + ", day =" + this.day + ", dayStart =" + this.dayStart  + ", dayEnd =" + this.dayEnd + ", evenOrOdd=" + this.evenOrOdd + ", scheduleStart=" + scheduleStart + ", scheduleEnd=" + scheduleEnd + ", type=" + type + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HolidayHolder holder, int position, List payloads) {

        // Strings are resolved through the row view's context, so they come from that context's
        // resources.
        final Context context = holder.getContentView().getContext();

        // Both schedule texts are set before the branches so each branch can read them back from
        // the holder; null becomes empty text.
        holder.mScheduleStartText.setText(this.scheduleStart == null ? "" : this.scheduleStart);

        holder.mScheduleEndText.setText(this.scheduleEnd == null ? "" : this.scheduleEnd);

        // Stays null when this.day is null or not one of the seven letters, and each branch then
        // shows empty text. Calling equalsIgnoreCase on the literal returns false for a null day
        // instead of throwing. For example, "x" matches "X" and yields the Wednesday string.
        String day = null;

        if ("L".equalsIgnoreCase(this.day)) {
            day = context.getString(R.string.day_monday);
        } else if ("M".equalsIgnoreCase(this.day)) {
            day = context.getString(R.string.day_tuesday);
        } else if ("X".equalsIgnoreCase(this.day)) {
            day = context.getString(R.string.day_wednesday);
        } else if ("J".equalsIgnoreCase(this.day)) {
            day = context.getString(R.string.day_thursday);
        } else if ("V".equalsIgnoreCase(this.day)) {
            day = context.getString(R.string.day_friday);
        } else if ("S".equalsIgnoreCase(this.day)) {
            day = context.getString(R.string.day_saturday);
        } else if ("D".equalsIgnoreCase(this.day)) {
            day = context.getString(R.string.day_sunday);
        }

        // 4: holiday on a weekday
        if ((Constants.HOLIDAY_ON_WEEKDAY == this.type)) {

            holder.mDateText.setText(this.date == null ? "" : this.date);

            holder.mDayText.setText(day == null ? "" : day);

            // Values are read back from the views rather than the fields, so the description
            // matches the displayed text, with nulls already turned into empty strings and
            // surrounding spaces trimmed.
            final String dayText = holder.mDayText.getText().toString().trim();
            final String dateText = holder.mDateText.getText().toString().trim();
            final String scheduleStartText = holder.mScheduleStartText.getText().toString().trim();
            final String scheduleEndText = holder.mScheduleEndText.getText().toString().trim();

            // Format arguments go in the order day, date, schedule start, schedule end, so the
            // string resource must use its placeholders in that order.
            holder.getContentView().setContentDescription(String.format(context.getString(R.string.content_description_row_holiday_weekday), dayText, dateText, scheduleStartText, scheduleEndText));

        // 2: holiday on a weekend day
        } else if ((Constants.HOLIDAY_ON_WEEKEND == this.type)) {

            // Weekend rows set no date view; the day name and the parity label are shown instead.
            holder.mDayText.setText(day == null ? "" : day);

            String evenOrOddText = "";

            // "PAR" is mapped to the even string and "IMPAR" to the odd one; any other value
            // leaves the text empty.
            if ("PAR".equalsIgnoreCase(this.evenOrOdd)) {
                evenOrOddText = context.getString(R.string.even);
            } else if ("IMPAR".equalsIgnoreCase(this.evenOrOdd)) {
                evenOrOddText = context.getString(R.string.odd);
            }

            holder.mOddOrEvenText.setText(this.evenOrOdd == null ? "" : evenOrOddText);

            final String contentDescriptionText = context.getString(R.string.content_description_row_holiday_weekend);
            final String dayText = holder.mDayText.getText().toString().trim();
            final String scheduleStartText = holder.mScheduleStartText.getText().toString().trim();
            final String scheduleEndText = holder.mScheduleEndText.getText().toString().trim();

            // The parity label is passed as computed above, not read back from the view, so it is
            // not trimmed. The arguments are day, parity, schedule start and schedule end.
            holder.getContentView().setContentDescription(String.format(contentDescriptionText, dayText, evenOrOddText, scheduleStartText, scheduleEndText));

        // 1: holiday on a working day
        } else if ((Constants.HOLIDAY_ON_WORKING_DAY == this.type)) {

            // Working-day rows show only the day name plus the schedules set before the branches.
            holder.mDayText.setText(day == null ? "" : day);

            final String contentDescriptionText = context.getString(R.string.content_description_row_holiday_working_day);
            final String dayText = holder.mDayText.getText().toString().trim();
            final String scheduleStartText = holder.mScheduleStartText.getText().toString().trim();
            final String scheduleEndText = holder.mScheduleEndText.getText().toString().trim();

            // Only three format arguments are passed: day, schedule start and schedule end.
            holder.getContentView().setContentDescription(String.format(contentDescriptionText, dayText, scheduleStartText, scheduleEndText));

        // 3: summer period
        } else if ((Constants.HOLIDAY_ON_SUMMER == this.type)) {

            // Summer rows show a date range and no day name.
            holder.mDateStartText.setText(this.dayStart == null ? "" : this.dayStart);

            holder.mDateEndText.setText(this.dayEnd == null ? "" : this.dayEnd);

            final String contentDescriptionText = context.getString(R.string.content_description_row_holiday_summer);
            final String dateStartText = holder.mDateStartText.getText().toString().trim();
            final String dateEndText = holder.mDateEndText.getText().toString().trim();
            final String scheduleStartText = holder.mScheduleStartText.getText().toString().trim();
            final String scheduleEndText = holder.mScheduleEndText.getText().toString().trim();


            // The arguments interleave the range ends: start date, start schedule, end date, end
            // schedule. This differs from the field order, so the format string must follow this
            // sequence.
            holder.getContentView().setContentDescription(String.format(contentDescriptionText, dateStartText, scheduleStartText, dateEndText, scheduleEndText));

        // 5: support service day
        } else if ((Constants.HOLIDAY_SUPPORT == this.type)) {

            // Support rows combine the day name with a date range.
            holder.mDayText.setText(day == null ? "" : day);

            holder.mDateStartText.setText(this.dayStart == null ? "" : this.dayStart);

            holder.mDateEndText.setText(this.dayEnd == null ? "" : this.dayEnd);

            final String contentDescriptionText = context.getString(R.string.content_description_row_holiday_support);
            final String dayText = holder.mDayText.getText().toString().trim();
            final String dateStartText = holder.mDateStartText.getText().toString().trim();
            final String dateEndText = holder.mDateEndText.getText().toString().trim();
            final String scheduleStartText = holder.mScheduleStartText.getText().toString().trim();
            final String scheduleEndText = holder.mScheduleEndText.getText().toString().trim();

            // Five arguments: day, start date, start schedule, end date, end schedule, the same
            // order the mandatory branch uses.
            holder.getContentView().setContentDescription(String.format(contentDescriptionText, dayText, dateStartText, scheduleStartText, dateEndText, scheduleEndText));

        // 6: mandatory service day
        } else if ((Constants.HOLIDAY_MANDATORY == this.type)) {

            // Binds exactly as the support branch does; only the description format string
            // differs.
            holder.mDayText.setText(day == null ? "" : day);

            holder.mDateStartText.setText(this.dayStart == null ? "" : this.dayStart);

            holder.mDateEndText.setText(this.dayEnd == null ? "" : this.dayEnd);

            final String contentDescriptionText = context.getString(R.string.content_description_row_holiday_mandatory);
            final String dayText = holder.mDayText.getText().toString().trim();
            final String dateStartText = holder.mDateStartText.getText().toString().trim();
            final String dateEndText = holder.mDateEndText.getText().toString().trim();
            final String scheduleStartText = holder.mScheduleStartText.getText().toString().trim();
            final String scheduleEndText = holder.mScheduleEndText.getText().toString().trim();

            holder.getContentView().setContentDescription(String.format(contentDescriptionText, dayText, dateStartText, scheduleStartText, dateEndText, scheduleEndText));

        }
    }

    @Override
    public HolidayHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HolidayHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        // Each type gets its own row layout. The holder views that the matching bindViewHolder
        // branch writes to must exist in the layout chosen here.
        if ((Constants.HOLIDAY_ON_WEEKDAY == this.type)) {
            return R.layout.row_holiday_on_weekday;
        } else if ((Constants.HOLIDAY_ON_SUMMER == this.type)) {
            return R.layout.row_holiday_on_summer;
        } else if ((Constants.HOLIDAY_ON_WEEKEND == this.type)) {
            return R.layout.row_holiday_on_weekend;
        } else if ((Constants.HOLIDAY_ON_WORKING_DAY == this.type)) {
            return R.layout.row_holiday_on_working_day;
        } else if ((Constants.HOLIDAY_SUPPORT == this.type)) {
            return R.layout.row_holiday_support;
        } else if ((Constants.HOLIDAY_MANDATORY == this.type)) {
            return R.layout.row_holiday_mandatory;
        }

        // Any type outside the six constants returns 0.
        return 0;
    }
}
