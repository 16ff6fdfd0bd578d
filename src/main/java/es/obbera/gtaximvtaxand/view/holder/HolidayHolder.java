package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an individual holiday row.
 * <br>
 * Provides references to the elements of an individual holiday row.
 */
public class HolidayHolder extends FlexibleViewHolder {

    /**
     * The fields are public so the adapter that binds holiday rows can fill them directly; each
     * one is looked up once here rather than on every bind.
     */
    public TextView mDateText;
    public TextView mDayText;
    public TextView mDateStartText;
    public TextView mDateEndText;
    public TextView mOddOrEvenText;
    public TextView mScheduleStartText;
    public TextView mScheduleEndText;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public HolidayHolder(View view, FlexibleAdapter adapter) {
        // The super constructor has to run first so the library can attach this holder to the
        // given adapter before any view lookups happen.
        super(view, adapter);
        this.mDateText = (TextView) view.findViewById(R.id.text_row_holiday_date);
        this.mDayText = (TextView) view.findViewById(R.id.text_row_holiday_day);
        this.mDateStartText = (TextView) view.findViewById(R.id.text_row_holiday_date_start);
        this.mDateEndText = (TextView) view.findViewById(R.id.text_row_holiday_date_end);
        this.mOddOrEvenText = (TextView) view.findViewById(R.id.text_row_holiday_odd_or_even);
        this.mScheduleStartText = (TextView) view.findViewById(R.id.text_row_holiday_schedule_start);
        this.mScheduleEndText = (TextView) view.findViewById(R.id.text_row_holiday_schedule_end);
    }
}
