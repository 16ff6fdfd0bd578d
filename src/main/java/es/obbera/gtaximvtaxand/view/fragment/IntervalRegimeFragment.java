package es.obbera.gtaximvtaxand.view.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.HolidayHeader;
import es.obbera.gtaximvtaxand.mvp.IntervalRegimeInterface;
import es.obbera.gtaximvtaxand.presenter.IntervalRegimePresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Screen that queries the interval regime of a license on a chosen date and time, shows whether it
 * is a rest or working day and lists the holidays returned by the presenter.
 */
public class IntervalRegimeFragment
        extends AbstractFragment
        <IntervalRegimeInterface.RequiredViewOperations,
                    IntervalRegimeInterface.ProvidedPresenterOperations, IntervalRegimePresenter>
        implements IntervalRegimeInterface.RequiredViewOperations {

	private static final Logger LOG = LoggerFactory.getLogger(IntervalRegimeFragment.class);

    /**
     * Used both for the initial text and after each picker selection, so the field always shows
     * the date and time in one format.
     */
    private static final String PATTERN_DATE_LONG = "dd 'de' MMMM 'de' yyyy 'a las' HH:mm";

    private InteractionViewInterface mInteractionView;

    /**
     * Campo de fecha, cuando clicas te muestra el dialogo de selección de fecha y el de hora, luego muestra en este
     * campo el texto de la fecha en formato "dd 'de' MMMM 'de' yyyy 'a las' HH:mm" .
     */
    private EditText mDateEditText;

    /**
     * Fecha de búsqueda seleccionada.
     */
    private Calendar mSearchDateCalendar;

    /**
     * Campo de texto de la licencia
     */
    private EditText mLicenseEditText;

    /**
     * Arbol de vistas de la información de si es o no es festivo.
     */
    private RelativeLayout mInfoView;

    /**
     * Campo que contiene información de si es o no días de descanso.
     */
    private TextView mInfoRestText;

    /**
     * Campo que contiene información de la hora de inicio y final del regimen
     */
    private TextView mInfoRestHourText;

    /**
     * Recycler de Información del calendario.
     */
    private RecyclerEmptyView mIntervalRegimeRecyclerView;

    /**
     * Selector de fecha al hacer click en el campo de fecha.
     */
    private DatePickerDialog mDatePicker;

    /**
     * Selector de hora tras seleccionar la fecha.
     */
    private TimePickerDialog mTimePicker;

    /**
     * Lista de fechas que son festivos.
     */
    private List<Date> mHolidayDatesList;

    private MenuItem mSeeCalendarItem;

    public static IntervalRegimeFragment newInstance() {
        IntervalRegimeFragment fragment = new IntervalRegimeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callback de la creación del Fragment.
     *
     * @param inflater           Render
     * @param container          Contenedor padre
     * @param savedInstanceState Reanudación de estado
     *
     * @return Vista inflada
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The presenter is bound here rather than in onCreate, so it is attached again each time
        // the view is inflated.
        super.onCreate(IntervalRegimePresenter.class, this);

        //Se carga el fichero XML de la interfaz de usuario
        View view = inflater.inflate(R.layout.fragment_interval_regime, container, false);

        //Fecha de búsqueda inicial.
        mSearchDateCalendar = Calendar.getInstance();

        mDateEditText = view.findViewById(R.id.text_fragment_interval_regime_date);
        // A touch listener is used instead of a click listener so the picker opens on the first
        // touch, even when the field does not yet have focus.
        mDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onClickShowDatePicker();
                }
                // Passing the event on to the view keeps the EditText's normal focus and cursor
                // handling.
                return v.onTouchEvent(event);
            }
        });
        // The field starts with the current moment, matching the initial value of
        // mSearchDateCalendar.
        mDateEditText.setText(DateHelper.format(mSearchDateCalendar.getTime(), PATTERN_DATE_LONG));

        mLicenseEditText = view.findViewById(R.id.text_fragment_interval_regime_license);

        mInfoView = view.findViewById(R.id.relative_fragment_interval_regime_info);

        mInfoRestText = view.findViewById(R.id.text_fragment_interval_regime_info_rest);

        mInfoRestHourText = view.findViewById(R.id.text_fragment_interval_regime_info_hour);

        Button searchButton = view.findViewById(R.id.button_fragment_interval_regime_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSearch();
            }
        });

        mIntervalRegimeRecyclerView = view.findViewById(R.id.recycler_fragment_interval_regime);
        mIntervalRegimeRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
        mIntervalRegimeRecyclerView.setHasFixedSize(true);

        //Adapter vacio.
        Adapter adapter = new Adapter(new ArrayList<HolidayHeader>(0), null);
        mIntervalRegimeRecyclerView.setAdapter(adapter);

        // Without this the fragment's options menu is never created and mSeeCalendarItem stays
        // null.
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Callback de la reanudación del Fragment
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onChangeView(this);
        // mInteractionView is set in onAttach, which always runs before onResume.
        mInteractionView.showKeyboard(mLicenseEditText);
    }

    /**
     * Callback de la pausa del Fragment
     */
    @Override
    public void onPause() {
        // Pickers are closed before the presenter is detached so none of them outlives the paused
        // view or writes into it after it is hidden.
        closeDateAndTimePicker();
        // Detaching the view with null lets the presenter skip callbacks while the fragment is not
        // visible.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    /**
     * Método de accion del Activity cuando es anexado.
     *
     * @param context Contexto donde se asocia el fragment
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement InteractionViewInterface; otherwise this cast throws
        // ClassCastException on attach.
        mInteractionView = (InteractionViewInterface) context;
    }

    /**
     * Cuando se presiona el boton de volver.
     */
    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_interval_regimen, menu);
        mSeeCalendarItem = menu.findItem(R.id.action_see_calendar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_see_calendar) {
            onClickSeeCalendar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Función de redirección a la view que muestra el calendario.
     */
    private void onClickSeeCalendar() {
        HashMap<Date, Integer> dateBackgroundMap = new HashMap<>();
        // Today's date is marked grey. If today is also in the holiday list, the put below for the
        // same Date replaces the grey with the primary background.
        dateBackgroundMap.put(new Date(), R.drawable.background_circle_grey_dark);
        if (mHolidayDatesList != null) {
            for (Date date : mHolidayDatesList) {
                dateBackgroundMap.put(date, R.drawable.background_circle_primary);
            }
        }
        // The calendar shows the year of the selected search date, not the current year.
        DialogFragment fullYearCalendarFragment = FullYearCalendarFragment.newInstance(mSearchDateCalendar.get(Calendar.YEAR), dateBackgroundMap);
        fullYearCalendarFragment.show(getActivity().getSupportFragmentManager(), fullYearCalendarFragment.getClass().getSimpleName());
    }

    /*************************************************************************
     * ************* IMPLEMENTACIÓN IntervalRegimeInterface.RequiredViewOperations *************
     ************************************************************************/


    /**
     * {@inheritDoc}
     */
    public void setIntervalRegimeInfo(Date date, boolean isNoWorkingDay, List<HolidayHeader> holidayHeaderList,
                                      List<Date> holidayDatesList, String startWorkingHour, String endWorkingHour,
                                      boolean isExemption) {

        // The list is kept so the calendar can be opened later from the menu; it may be null,
        // which onClickSeeCalendar allows for.
        mHolidayDatesList = holidayDatesList;
        mInfoView.setVisibility(View.VISIBLE);
        // An exemption overrides the working and rest-day texts, clears the holiday list and hides
        // the calendar action.
        if (isExemption) {
            mInfoRestText.setText(R.string.text_fragment_interval_regime_info_is_special_regime);
            mInfoRestHourText.setVisibility(View.VISIBLE);
            mInfoRestHourText.setText(R.string.text_fragment_interval_regime_info_is_special_regime_two);
            ((Adapter) mIntervalRegimeRecyclerView.getAdapter()).updateDataSet(null);
            mIntervalRegimeRecyclerView.setVisibility(View.GONE);
            // This needs onCreateOptionsMenu to have run first, since mSeeCalendarItem is assigned
            // there.
            mSeeCalendarItem.setVisible(false);
        } else {
            if (isNoWorkingDay) {
                mInfoRestText.setText(R.string.text_fragment_interval_regime_info_is_not_working_two);
                mInfoRestHourText.setVisibility(View.GONE);
            } else {
                mInfoRestText.setText(R.string.text_fragment_interval_regime_info_is_working_two);
                // When either hour is null, the hour text keeps whatever visibility and content it
                // had before.
                if (startWorkingHour != null && endWorkingHour != null) {
                    mInfoRestHourText.setVisibility(View.VISIBLE);
                    mInfoRestHourText.setText(String.format(getString(R.string.text_fragment_interval_regime_info_hour),
                                                            startWorkingHour, endWorkingHour));
                }
            }
            // An empty or null list leaves the recycler with no items, and the recycler's
            // visibility is not changed.
            if (holidayHeaderList != null && holidayHeaderList.size() > 0) {
                mIntervalRegimeRecyclerView.setVisibility(View.VISIBLE);
                ((Adapter) mIntervalRegimeRecyclerView.getAdapter()).updateDataSet(holidayHeaderList);
                ((Adapter) mIntervalRegimeRecyclerView.getAdapter()).expandAll();
            } else {
                ((Adapter) mIntervalRegimeRecyclerView.getAdapter()).updateDataSet(new ArrayList());
            }

            // The calendar action is offered only when there is at least one holiday date to mark.
            mSeeCalendarItem.setVisible(mHolidayDatesList != null && !mHolidayDatesList.isEmpty());
        }

        // For accessibility request focus
        mInfoRestText.announceForAccessibility(mInfoRestText.getText().toString());
        // Focus moves to the result text so accessibility services read it after each search.
        mInfoRestText.requestFocus();
    }

    /**
     * The info panel's visibility and hour text are not changed here, so they keep their previous
     * state.
     */
    public void setInvalidLicense() {
        mInfoRestText.setText(R.string.text_fragment_interval_regime_info_not_valid_license);
        mIntervalRegimeRecyclerView.setVisibility(View.GONE);
        ((Adapter) mIntervalRegimeRecyclerView.getAdapter()).updateDataSet(new ArrayList());
        mSeeCalendarItem.setVisible(false);
    }

    @Override
    public void showMessageEmptyLicense() {

        // The error text is also announced because setError alone may not be spoken to
        // accessibility users.
        mLicenseEditText.setError(getString(R.string.error_fragment_interval_regime_empty_field));
        // For accessibility
        mLicenseEditText.announceForAccessibility(getString(R.string.error_fragment_interval_regime_empty_field));
        mLicenseEditText.requestFocus();
    }

    /*************************************************************************
     * ************* IMPLEMENTACIÓN feature *************
     ************************************************************************/

    /**
     * Función que destruye el dialogo de selección de fecha y tiempo.
     */
    private void closeDateAndTimePicker() {
        DialogHelper.dismiss(mDatePicker);
        DialogHelper.dismiss(mTimePicker);

        // The fields are cleared so a later dismiss call does not act on stale dialogs.
        mDatePicker = null;
        mTimePicker = null;
    }

    /**
     * Función que corresponde con el click de mostrar el calendario de selección de fecha.
     */
    private void onClickShowDatePicker() {
        //Razgo fecha actual.
        int year = mSearchDateCalendar.get(Calendar.YEAR);
        int month = mSearchDateCalendar.get(Calendar.MONTH);
        int day = mSearchDateCalendar.get(Calendar.DAY_OF_MONTH);

        // The picker opens on the date already selected, so reopening it does not reset the
        // choice.
        mDatePicker = new DatePickerDialog(getViewContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // The callback runs only while the picker is on screen.
                        if (datePicker.isShown()) {
                            mSearchDateCalendar.set(Calendar.YEAR, year);
                            mSearchDateCalendar.set(Calendar.MONTH, monthOfYear);
                            mSearchDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            mDateEditText.setText(DateHelper.format(mSearchDateCalendar.getTime(), PATTERN_DATE_LONG));
                            // The time picker is shown only after a date is set, so the two
                            // dialogs run one after the other.
                            showTimePickerDialog();
                        }
                    }
                }, year, month, day);
        //Seteo el titulo del dialog
        mDatePicker.setTitle(getResources().getString(R.string.text_fragment_interval_regime_date_picker_title));
        mDatePicker.setCancelable(true);
        mDatePicker.show();
    }

    /**
     * Función que muestra el dialogo de la selección de la hora.
     */
    private void showTimePickerDialog() {
        //Razgo hora actual.
        int hour = mSearchDateCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mSearchDateCalendar.get(Calendar.MINUTE);

        // The final true selects 24-hour mode, matching the HH pattern of the displayed text.
        mTimePicker = new TimePickerDialog(getViewContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                if (view.isShown()) {
                    mSearchDateCalendar.set(Calendar.HOUR_OF_DAY, hour);
                    mSearchDateCalendar.set(Calendar.MINUTE, minute);
                    mDateEditText.setText(DateHelper.format(mSearchDateCalendar.getTime(), PATTERN_DATE_LONG));
                    // Once a time is chosen, the field stops accepting typed input; it can then
                    // change only through the pickers.
                    mDateEditText.setInputType(InputType.TYPE_NULL);
                }
            }
        }, hour, minute, true);

        //Seteo el titulo del dialog
        mTimePicker.setTitle(getResources().getString(R.string.text_fragment_interval_regime_time_picker_title));
        mTimePicker.setCancelable(true);
        mTimePicker.show();
    }

    /**
     * Función que hace la llamada a searchIntervalRegime.
     */
    private void onClickSearch() {
        //Oculta el teclado
        mInteractionView.hideKeyBoardIfShown();

        //Fecha base.
        Date baseDate = mSearchDateCalendar.getTime();

        //Ontenemos la licencia del mLicenseEditText
        String license = mLicenseEditText.getText().toString().trim();

        // Call to presenter with params
        getPresenter().searchIntervalRegime(baseDate, license);
    }
}
