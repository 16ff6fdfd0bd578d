/*
 * Represents one weekday row of a driver timetable in a FlexibleAdapter list. The day is stored as
 * a one-letter code that getNameDayComplete expands to a localized day name. bindViewHolder turns
 * the time periods into parallel arrays of text pieces and style resources, which
 * WidgetWrapper.createSpannableString combines into a single styled text. Equality depends only on
 * the day code.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.view.holder.MyDataDriverTimetableHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * AbstractFlexibleItem with a custom viewholder {@link MyDataDriverTimetableHolder}.
 * Bean that contains the information to fill every driver timetable row, one per day.
 */
public class MyDataDriverTimetable extends AbstractFlexibleItem<MyDataDriverTimetableHolder>
        implements Serializable {

    /**
     * One-letter code, matched case-insensitively: l, m, x, j, v, s, d map to Monday through
     * Sunday.
     */
    private String dayName;
    private ArrayList<MyDataCardsTimetablesPeriod> timePeriods;

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public ArrayList<MyDataCardsTimetablesPeriod> getTimePeriods() {
        // A null list is replaced by a kept empty list, which also guarantees the field is
        // non-null after the first call.
        if (timePeriods == null) timePeriods = new ArrayList<>();
        return timePeriods;
    }

    public void setTimePeriods(ArrayList<MyDataCardsTimetablesPeriod> timePeriods) {
        this.timePeriods = timePeriods;
    }

    @Override
    public boolean equals(Object timetableReceived) {
        if (this == timetableReceived) return true;
        // Null-tolerant comparison, where two null day names count as equal. Time periods are
        // ignored.
        return timetableReceived instanceof MyDataDriverTimetable
                && ((((dayName == null) && (((MyDataDriverTimetable) timetableReceived).dayName == null))
                || (dayName != null && dayName.equals(((MyDataDriverTimetable) timetableReceived).dayName))));
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [super=" + super.toString()
                + ", dayName=" + dayName
                + ", timePeriods=" + timePeriods
                + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MyDataDriverTimetableHolder holder, int position, List payloads) {

        //Set field values.
        Context context = holder.getContentView().getContext();
        holder.mDayNameText.setText(getNameDayComplete(context));

        //Set font style and length.
        String hourStr = context.getString(R.string.text_fragment_my_data_driver_timetables_hours);
        // Both lists grow in lockstep with two entries per period, a time range and an hours
        // suffix, each paired with its own style.
        List<String> hourRes = new ArrayList<>();
        List<Integer> styleRes = new ArrayList<>();
        int i = 0;
        // timePeriods is read through getTimePeriods, so a null list becomes empty; an
        // empty list gives an empty text.
        for (MyDataCardsTimetablesPeriod timePeriod : getTimePeriods()) {
            i++;
            // Reading the field directly is non-null here because getTimePeriods in the loop
            // header already created it.
            boolean lastLine = i == timePeriods.size();
            // A space is appended so the range does not run into the hours suffix that follows it.
            String text = String.format(context.getString(R.string.text_row_my_data_driver_timetable_description),
                    timePeriod.getInitTime(),
                    timePeriod.getEndTime()) + " ";

            hourRes.add(text);

            // Every suffix but the last ends in a newline, so there is no trailing blank line.
            // With two periods the pieces are range1, hours with newline, range2, hours.
            if (lastLine) hourRes.add(hourStr);
            else hourRes.add(hourStr + "\n");

            // The time range uses the normal text size and the suffix uses the tiny size.
            styleRes.add(R.style.TextAppearance_Normal_LatoBold_Black);
            styleRes.add(R.style.TextAppearance_Tiny_LatoBold_Black);
        }

        int textSize = hourRes.size();
        String[] stringArray = new String[textSize];

        int styleSize = styleRes.size();
        int[] styleArray = new int[styleSize];

        // One loop fills both arrays using the style count. This works because the two lists
        // always have the same length.
        for (int k = 0; k < styleSize; k++) {
            styleArray[k] = styleRes.get(k);
            stringArray[k] = hourRes.get(k);
        }

        holder.mTimetableDescriptionText.setText(WidgetWrapper.createSpannableString(stringArray, styleArray));
    }

    @Override
    public MyDataDriverTimetableHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataDriverTimetableHolder(view, adapter);
    }

    /**
     * Return the complete name of the day from its one-letter abbreviation.
     *
     * @param context The context of the app.
     * @return The name of the day complete.
     */
    private String getNameDayComplete(Context context) {
        // A null context or null day code yields an empty string rather than a lookup.
        if(context != null && dayName != null) {
            // Lower-casing lets "L" and "l" both match.
            switch (dayName.toLowerCase()) {
                case "l":
                    return context.getString(R.string.day_monday);
                case "m":
                    return context.getString(R.string.day_tuesday);
                case "x":
                    return context.getString(R.string.day_wednesday);
                case "j":
                    return context.getString(R.string.day_thursday);
                case "v":
                    return context.getString(R.string.day_friday);
                case "s":
                    return context.getString(R.string.day_saturday);
                case "d":
                    return context.getString(R.string.day_sunday);
                default:
                    // An unrecognised code shows an empty day name.
                    return "";
            }
        }else return "";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_driver_timetable;
    }
}
