/*
 * A text view that shows a chosen date with an optional trailing icon, and leads the user through
 * a date dialog followed by a time dialog. Both dialogs write their picks into the caller's
 * Calendar and report the formatted string to the OnDatePickedListener, so a full pick reports
 * twice. When the trailing icon is the clear drawable, releasing a touch over it goes to the
 * OnRemoveClickedListener.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.core.content.res.ResourcesCompat;

import es.obbera.gtaximvtaxand.framework.R;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;

import java.util.Calendar;
import java.util.Date;

public class DatePickerTextView extends TextView {
    /**
     * This instance is created once in the constructor, and setClearableValue puts this same
     * object on the right. The touch listener compares by reference to know the remove icon is
     * showing.
     */
    private Drawable mClearDrawable;
    private OnRemoveClickedListener listener;
    private OnDatePickedListener dateListener;

    public interface OnRemoveClickedListener {
        void onClick(DatePickerTextView v);
    }

    public interface OnDatePickedListener {
        void onDatePicked(DatePickerTextView v, String dateToShow);
    }

    public DatePickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mClearDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_black_18dp, null);
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());

        setOnTouchListener((v, event) -> {
            // Index 2 of getCompoundDrawables is the right drawable. Only this very object passes,
            // so icons set through setValue get no remove handling unless they are mClearDrawable
            // itself.
            if (v instanceof DatePickerTextView && getCompoundDrawables()[2] == mClearDrawable) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        && isEventInElement((int) event.getX(),
                        (int) event.getY(), getCompoundDrawables()[2].getIntrinsicWidth(),
                        getCompoundDrawables()[2].getIntrinsicHeight())) {
                    if (listener != null) {
                        listener.onClick((DatePickerTextView) v);
                    }
                    // With a listener, the release is consumed here. With none, returning false
                    // lets the platform run the view's own onTouchEvent.
                    return this.listener != null;
                }
            }
            return v.onTouchEvent(event);
        });
    }

    /**
     * Tests a rectangle of the given size anchored at the bottom-right corner, inside the end and
     * bottom padding, with edges included. With width 300, end padding 10, height 80, bottom
     * padding 10 and a 36 by 36 icon, x must be 254 to 290 and y 34 to 70.
     */
    private boolean isEventInElement(int x, int y, int intrinsicWidth, int intrinsicHeight) {
        int right = getWidth() - getPaddingEnd();
        int bottom = getHeight() - getPaddingBottom();

        return right - intrinsicWidth <= x && right >= x &&
                bottom - intrinsicHeight <= y && bottom >= y;
    }

    public void setValue(String value, Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables needs bounds to draw anything. A null drawable skips this step
            // and simply removes the right icon.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setInfo(value, drawable);
    }

    public void setClearableValue(String value) {
        setInfo(value, mClearDrawable);
    }

    private void setInfo(String value, Drawable drawable) {
        setText(value);
        setCompoundDrawables(null, null, drawable, null);
    }

    public void setOnRemoveClickedListener(OnRemoveClickedListener listener) {
        this.listener = listener;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.dateListener = listener;
    }

    /**
     * Shows a datepicker.
     *
     * @param calendar        Calendar with the current time to show
     * @param datePatternToShow Date pattern to build the date string
     */
    private DatePicker startDatePicker(final Calendar calendar, final
    String datePatternToShow) {

        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, as the dialog's month argument does, so the value
        // passes through unchanged; January is 0.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),

                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (view.isShown()) {
                            // The caller's Calendar is changed in place and keeps its hour and
                            // minute, which the time dialog then shows as its starting values.
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                            if (dateListener != null) {
                                dateListener.onDatePicked(DatePickerTextView.this,
                                        DateHelper.format(calendar.getTime(), datePatternToShow));
                            }
                            // The time dialog opens only after a date is picked, with the same
                            // Calendar and pattern. The listener therefore hears the date alone
                            // first, then the date with the time.
                            showTimePickerDialog(calendar, datePatternToShow);
                        }
                    }
                }, year, month, day);

        datePickerDialog.setTitle(getResources().getString(R.string
                .text_fragment_interval_regime_date_picker_title));
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();

        // The picker is returned after show, so the four-argument overload applies its limits to a
        // picker already on screen.
        return datePickerDialog.getDatePicker();
    }

    /**
     * Shows a datepicker.
     *
     * @param calendar Calendar with the current time to show
     * @param datePatternToShow Date pattern to build the date string
     */
    public void showDatePicker(final Calendar calendar, final String datePatternToShow) {
        startDatePicker(calendar, datePatternToShow);
    }

    /**
     * Shows a datepicker with optional lower and upper date limits.
     *
     * @param calendar        Calendar with the current time to show
     * @param datePatternToShow Date pattern to build the date string
     * @param minDate         Date to set as lower limit
     * @param maxDate         Date to set as upper limit
     */
    public void showDatePicker(final Calendar calendar, final String datePatternToShow,
                               Date minDate, Date maxDate) {
        DatePicker datePicker = startDatePicker(calendar, datePatternToShow);

        // Each limit is optional, and a null leaves that side open. getTime gives epoch
        // milliseconds, the unit setMinDate and setMaxDate take.
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTime());
        }

        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTime());
        }
    }


    /**
     * Shows a time picker.
     *
     * @param calendar        Calendar with the current time to show
     * @param datePatternToShow Date pattern to build the date string
     */
    public void showTimePickerDialog(final Calendar calendar, String datePatternToShow) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The final true asks for a 24-hour clock, matching the 0 to 23 hour read from
        // HOUR_OF_DAY.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        if (view.isShown()) {
                            // Only hour and minute are set. Seconds and milliseconds keep what the
                            // Calendar already held, and they show in the string if the pattern
                            // includes them.
                            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            calendar.set(Calendar.MINUTE, minute);

                            if (dateListener != null) {
                                dateListener.onDatePicked(DatePickerTextView.this,
                                        DateHelper.format(calendar.getTime(), datePatternToShow));
                            }
                        }
                    }
                }, hour, minute, true);

        timePickerDialog.setTitle(getResources().getString(R.string.text_fragment_interval_regime_time_picker_title));
        timePickerDialog.setCancelable(true);
        timePickerDialog.show();
    }
}
