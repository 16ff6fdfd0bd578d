/*
 * Holds the day-name and timetable-description text views of one driver timetable row, found once
 * by id so binding code can fill them directly.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class MyDataDriverTimetableHolder extends FlexibleViewHolder {

    public TextView mDayNameText;
    public TextView mTimetableDescriptionText;

    public MyDataDriverTimetableHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mDayNameText = (TextView) view.findViewById(R.id.text_row_my_data_driver_timetable_day_name);
        this.mTimetableDescriptionText = (TextView) view.findViewById(R.id.text_row_my_data_driver_timetable_description);
    }
}
