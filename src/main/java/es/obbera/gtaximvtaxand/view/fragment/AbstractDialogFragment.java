/*
 * Base dialog fragment that gives subclasses a contextual action mode titled with the
 * selected-item count, one reusable info dialog, and a date picker that chains into a time picker
 * to fill an EditText from a shared Calendar. The three-argument show records a parent tag only
 * when no fragment with the same tag is already in the manager. onAttach creates analytics and
 * reports this screen when the fragment has a tag. onDestroyView uses the stored parent tag to
 * report the parent screen again once the dialog's view goes away.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;

import java.util.Calendar;

/**
 *
 * <p>Abstract view fragment.</p>
 */

public abstract class AbstractDialogFragment<T, S, PresenterType extends PresenterOperations<T>>
        extends es.obbera.gtaximvtaxand.framework.mvp.AbstractDialogFragment<T, S, PresenterType>
        implements ViewOperations {

    /**
     * Stays null until initializeActionModeHelper runs, so destroyActionModeIfCan checks for null
     * first.
     */
    private ActionModeHelper mActionModeHelper;

    /**
     * At most one info dialog is kept here, because showInfoDialog dismisses the previous one
     * before replacing it.
     */
    private AlertDialog mInfoDialog;

    private TimePickerDialog mTimePicker;

    private DatePickerDialog mDatePicker;

    private Analytics mAnalytics;

    /**
     * Only the three-argument show sets this, so when the dialog is shown any other way it stays
     * null and onDestroyView skips the analytics switch.
     */
    private String mTagParentFragment;

    /**
     * Date format with seconds.
     */
    private static final String PATTERN_DATE_SHORT = "dd/MM/yyyy HH:mm:ss";

    /**
     * Date format with month in large text.
     */
    private static final String PATTERN_DATE_LONG = "dd 'de' MMMM 'de' yyyy" +
            " 'a las' HH:mm";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Method that initialize the action mode helper
     */
    protected void initializeActionModeHelper(int defaultMode, FlexibleAdapter adapter,
                                              ActionMode.Callback callback) {
        // The anonymous subclass makes the context title use the plural resource, so a count of 3
        // fills its placeholder with "3". The title is only set while an action mode exists.
        mActionModeHelper = new ActionModeHelper(adapter, R.menu.menu_context, callback) {
            @Override
            public void updateContextTitle(int count) {
                if (mActionMode != null) {
                    mActionMode.setTitle(getResources().getQuantityString(R.plurals.action_mode_selected, count, String.valueOf(count)));
                }
            }
        }.withDefaultMode(defaultMode);
    }


    /**
     * Method that return the action mode helper
     *
     * @return ActionModeHelper Action mode helper
     */
    protected ActionModeHelper getActionModeHelper() {
        return mActionModeHelper;
    }

    /**
     * Method that destroy the action mode helper if exist
     */
    protected void destroyActionModeIfCan() {
        if (mActionModeHelper != null) {
            mActionModeHelper.destroyActionModeIfCan();
        }
    }


    /**
     * Mostrar un dialogo genérico con información.
     *
     * @param title       Título del dialogo
     * @param information Información a mostrar en el dialogo
     */
    protected void showInfoDialog(String title, String information) {
        // Dismissing first keeps repeated calls from stacking info dialogs.
        if (mInfoDialog != null) {
            mInfoDialog.dismiss();
        }
        mInfoDialog = new AlertDialog.Builder(getViewContext()).create();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The view is inflated with a null parent because the AlertDialog provides its own
        // container, and the lint warning about this is suppressed.
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.layout_info_dialog, null);
        ((TextView) dialogView.findViewById(R.id.text_layout_info_dialog_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.text_layout_info_dialog_information))
                .setText(information);
        ((ImageView) dialogView.findViewById(R.id.button_layout_info_dialog_close))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mInfoDialog.dismiss();
                    }
                });
        mInfoDialog.setView(dialogView);
        mInfoDialog.setCancelable(true);
        mInfoDialog.show();
    }


    /**
     * Mostrar el selector de fecha y hora.
     *
     * @param calendar             Calendario actual, inicializado con la fecha y hora actual
     * @param tvDateAndTime        EditText donde pintar la fecha seleccionada
     * @param datePatternToShow    Formato para representar la fecha
     */
    protected void onClickShowDatePicker(final Calendar calendar,
                                         final EditText tvDateAndTime,
                                         final String datePatternToShow) {
        // The picker opens on the calendar's current date. Calendar.MONTH is zero-based, which is
        // the form DatePickerDialog takes.
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        mDatePicker = new DatePickerDialog(getViewContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The pick is applied only while the picker view is shown. Otherwise the calendar
                // and text stay unchanged and the time picker does not open.
                if (view.isShown()) {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The field shows the new date with the old time straight away, then the time
                    // picker completes it. Cancelling the time picker leaves this date-only update
                    // in place. The caller's Calendar is changed in place.
                    tvDateAndTime.setText(DateHelper.format(calendar.getTime(), datePatternToShow));
                    showTimePickerDialog(calendar, tvDateAndTime, datePatternToShow);
                }
            }
        }, year, monthOfYear, dayOfMonth);
        mDatePicker.setTitle(getResources()
                .getString(R.string.text_fragment_interval_regime_date_picker_title));
        mDatePicker.setCancelable(true);
        mDatePicker.show();
    }


    /**
     * Mostrar el selector de tiempo.
     *
     * @param calendar             Calendario actual, inicializado con la fecha y hora actual
     * @param txtDateAndTime        EditText donde pintar la fecha seleccionada
     * @param datePatternToShow    Formato para representar la fecha
     */
    private void showTimePickerDialog(final Calendar calendar,
                                      final EditText txtDateAndTime,
                                      final String datePatternToShow) {
        // The time picker starts from the calendar's hour of day, in 24-hour mode because of the
        // true argument.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        mTimePicker = new TimePickerDialog(getViewContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                txtDateAndTime.setText(DateHelper.format(calendar.getTime(),
                        datePatternToShow));
                // Once a time is chosen, TYPE_NULL stops the soft keyboard from editing the field,
                // so it can only change through the pickers.
                txtDateAndTime.setInputType(InputType.TYPE_NULL);
            }
        }, hour, minute, true);
        mTimePicker.setTitle(getResources().getString(R.string.text_fragment_interval_regime_time_picker_title));
        mTimePicker.setCancelable(true);
        mTimePicker.show();
    }

    public void show(FragmentManager manager, String tag, String parentTag) {
        // If a fragment with this tag already exists, for example after a double tap, nothing is
        // shown and the parent tag is left as it was.
        if (manager.findFragmentByTag(tag) == null) {
            mTagParentFragment = parentTag;

            super.show(manager, tag);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        FragmentActivity activity = getActivity();
        // Untagged fragments never create analytics, so mAnalytics stays null and onDestroyView
        // reports nothing.
        if (getTag() != null) {
            mAnalytics = new Analytics(activity);
            mAnalytics.screen(getTag(), activity);
        }
    }

    @Override
    public void onDestroyView() {
        // The parent screen is reported before super.onDestroyView while the activity is still
        // reachable. The parent tag, analytics and activity must all be non-null.
        if (mTagParentFragment != null && mAnalytics != null && getActivity() != null) {
            // in case current is a dialog, analytics setup changes to parent one
            mAnalytics.screen(mTagParentFragment, getActivity());
        }
        super.onDestroyView();
    }

    /**
     * Permission results are accepted and ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
}
