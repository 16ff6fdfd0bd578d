/*
 * Grid adapter for a twelve-month calendar of one year. The constructor sorts the given
 * date-to-background map into one map per month, keyed by day of month as a string, and drops
 * dates from other years. Each call to getView builds a new MonthView for the month at that
 * position and gives it that month's map.
 */
package es.obbera.gtaximvtaxand.view.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import es.obbera.gtaximvtaxand.view.custom.MonthView;
import es.obbera.gtaximvtaxand.view.fragment.FullYearCalendarFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class FullYearCalendarAdapter extends BaseAdapter {

    private final FullYearCalendarFragment.OnListFragmentInteractionListener mListener;
    private final int mYear;
    private final SparseArray<HashMap<String, Integer>> mDaysBackgroundForMonth;
    private int mMonthViewSize;

    public FullYearCalendarAdapter(int year, HashMap<Date, Integer> daysBackgroundForDate, FullYearCalendarFragment.OnListFragmentInteractionListener listener, int monthViewSize) {
        mListener = listener;
        mYear = year;
        mMonthViewSize = monthViewSize;
        mDaysBackgroundForMonth = new SparseArray<>();
        // Example: 5 March of mYear goes to month key 2 (Calendar.MONTH counts from 0) under day
        // key "5". Two dates on the same day with different times share a key, and the one read
        // later wins.
        if (daysBackgroundForDate != null) {
            for (Date date : daysBackgroundForDate.keySet()) {
                Calendar targetCalendar = Calendar.getInstance();
                targetCalendar.setTime(date);
                if (targetCalendar.get(Calendar.YEAR) == year) {
                    Integer background = daysBackgroundForDate.get(date);
                    int month = targetCalendar.get(Calendar.MONTH);
                    HashMap<String, Integer> backgroundForDay = mDaysBackgroundForMonth.get(month);
                    if (backgroundForDay == null)
                        backgroundForDay = new HashMap<>();
                    backgroundForDay.put(String.valueOf(targetCalendar.get(Calendar.DAY_OF_MONTH)), background);
                    mDaysBackgroundForMonth.put(month, backgroundForDay);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // Positions 0 to 11 are the month indices passed to MonthView.
        return 12;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call; convertView is not reused.
        MonthView monthView = new MonthView(parent.getContext());
        monthView.setData(
                mYear,
                position,
                mDaysBackgroundForMonth.get(position),
                mMonthViewSize / 14
        );
        return monthView;
    }

    /**
     * Only views built after this call use the new size; nothing is redrawn here.
     */
    public void setMonthViewSize(int monthViewSize) {
        mMonthViewSize = monthViewSize;
    }
}
