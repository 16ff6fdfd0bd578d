/*
 * Collects the taxi step of the lost-object form: taxi license, plate number and the date and time
 * of the loss. The license is either typed or picked from a spinner built from the license list
 * passed in the arguments, and the plate input is shown only when that list is empty. After the
 * views are built, the presenter loads the session object and onGetLostObjectFromSession pre-fills
 * the fields and the calendar. Next normalises and checks the input, writes it into that object
 * and saves it into session; the save callback then navigates through the listener set by the
 * host. Previous goes back through the host activity instead.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.KeyboardVisibilityHelper;
import es.obbera.gtaximvtaxand.framework.helper.ValidationHelper;
import es.obbera.gtaximvtaxand.framework.view.widget.DatePickerTextView;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;
import es.obbera.gtaximvtaxand.presenter.LostObjectAddPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation for taxi data fragment
 */
public class LostObjectAddTaxiDataFragment extends AbstractFragmentForms<LostObjectAddInterface.RequiredViewOperations,
        LostObjectAddInterface.ProvidedPresenterOperations, LostObjectAddPresenter>
        implements LostObjectAddInterface.RequiredViewOperations {

    private final static Logger LOG = LoggerFactory.getLogger(LostObjectAddTaxiDataFragment.class);
    /**
     * Long date pattern with quoted literal words between the day, the month name, the year and
     * the time; the same pattern is given to the date picker so typed and picked text match.
     */
    private final static String PATTERN_DATE_LONG = "dd 'de' MMMM 'de' yyyy 'a las' HH:mm";

    /**
     * Argument key for the license list; the key is left out when newInstance receives null.
     */
    private static String FRAGMENT_ARG_LIST_LICENSES_TAXI = "licensesTaxiList";
    /**
     * Never null after onCreateView; spinner position p above 0 maps to index p - 1 of this list.
     */
    private ArrayList<Long> mLicenseTaxiList;
    /**
     * True only when the license list is empty; it decides whether the plate field is shown and
     * which alert explains a missing license.
     */
    private boolean mShowPlateNumber;

    /**
     * Host activity, cast in onAttach; a host that does not implement the interface makes that
     * cast throw ClassCastException.
     */
    private InteractionViewInterface mInteractionView;
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;

    private LostObject mLostObject;

    private SimpleDateFormat mDateFormat;
    /**
     * Holds the date and time that onClickNextStep checks against now and stores; it is replaced
     * when the session object already has a loss date.
     */
    private Calendar mCalendar;

    private EditText mPlatenumberEditText;
    private EditText mLicenseEditText;
    private DatePickerTextView mDateTimeEditText;

    /**
     * Create a new instance
     * @return the new fragment
     */
    public static LostObjectAddTaxiDataFragment newInstance(int currentStep, int totalSteps, ArrayList<Long> licenses) {
        LostObjectAddTaxiDataFragment f = new LostObjectAddTaxiDataFragment();
        Bundle args = AbstractFragmentForms.newInstanceArguments(currentStep, totalSteps);
        // With a null list the key is absent, and onCreateView then uses an empty list, which
        // shows the plate field.
        if(licenses != null) {
            args.putSerializable(FRAGMENT_ARG_LIST_LICENSES_TAXI, licenses);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bind presenter to this view
        super.onCreate(LostObjectAddPresenter.class, this);

        // Init arguments
        if(getArguments().containsKey(FRAGMENT_ARG_LIST_LICENSES_TAXI)) {
            // Unchecked cast of the serialized list put in by newInstance.
            mLicenseTaxiList = (ArrayList<Long>) getArguments().getSerializable(FRAGMENT_ARG_LIST_LICENSES_TAXI);
        }
        if(mLicenseTaxiList == null) {
            mLicenseTaxiList = new ArrayList<>();
        }

        // Plate number is shown only when there is no taxi license list
        mShowPlateNumber = mLicenseTaxiList.isEmpty();

        // Inflate taxi data fragment layout
        View view = inflater.inflate(R.layout.fragment_lost_object_add_taxi_data, container, false);

        super.initializeView(view,
                getString(R.string.title_fragment_lost_object_taxi_data),
                getString(R.string.content_description_fragment_lost_object_taxi_data),
                getString(R.string.content_description_fragment_lost_object_taxi_data_back),
                getString(R.string.content_description_fragment_lost_object_next));

        mLicenseEditText = (EditText) view.findViewById(R.id.text_fragment_lost_object_add_taxi_data_license);
        // If there is the taxi license list, show spinner with license taxi values. If taxi license is selected set value in edittext license.
        // If there is not license taxi list set default license edittext
        if(!mLicenseTaxiList.isEmpty()) {
            // Hide license field
            mLicenseEditText.setVisibility(View.GONE);
            // Show license spinner
            view.findViewById(R.id.layout_fragment_lost_object_add_taxi_data_license_taxi).setVisibility(View.VISIBLE);
            // Entry 0 is a prompt text, followed by each license in list order. With licenses [12,
            // 34], position 2 maps to index 1, giving 34. When the list holds a single license,
            // position 1 is preselected so the user does not have to pick it.
            Spinner spinner = (Spinner) view.findViewById(R.id.spinner_fragment_lost_object_add_taxi_data_license_taxi);
            ArrayList<String> customSpinnerArrayList = new ArrayList<>(mLicenseTaxiList.size());
            customSpinnerArrayList.add(getString(R.string.text_fragment_lost_object_taxi_data_license_spinner));
            for (Long license : mLicenseTaxiList) {
                customSpinnerArrayList.add(String.valueOf(license));
            }
            ArrayAdapter<String> adapterLicensesTaxi = new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_dropdown_item, customSpinnerArrayList);
            spinner.setAdapter(adapterLicensesTaxi);
            // A selection copies the license into the hidden license edit text, so onClickNextStep
            // reads the license from one place in both modes.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    onLicenseTaxiSelected(pos);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    onLicenseTaxiSelected(AdapterView.INVALID_POSITION);
                }
            });
            // If there is only one license taxi, set that value in spinner as default selected value
            if(mLicenseTaxiList.size() == 1) {
                // Set index 1, because index 0 has text default on spinner
                spinner.setSelection(1);
            }
        }

        // Init plate number taxi edittext
        mPlatenumberEditText = (EditText) view.findViewById(R.id.text_fragment_lost_object_add_taxi_data_platenumber);
        // With a license list the plate label container is hidden and no watcher is added.
        if(!mShowPlateNumber) {
            // Hide plate number label
            view.findViewById(R.id.layout_fragment_lost_object_add_taxi_dataplate_number_label).setVisibility(View.GONE);
        } else {
            // Add listener to textbox. When user writes, remove error, if exists.
            mPlatenumberEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit clears the error set by onClickNextStep.
                    mPlatenumberEditText.setError(null);
                }
                @Override
                public void afterTextChanged(Editable s) { }
            });
        }

        // Init date
        mCalendar = Calendar.getInstance();
        // Uses the default locale, so month names follow the device language.
        mDateFormat = new SimpleDateFormat(PATTERN_DATE_LONG);
        mDateTimeEditText = (DatePickerTextView) view.findViewById(R.id.text_fragment_lost_object_add_taxi_data_date_time);
        // Picked text is written into the view as it is.
        mDateTimeEditText.setOnDatePickedListener((view1, datePicked) -> ((TextView)view1).setText(datePicked));
        // Starts with the current time, which is also the value checked on Next until the session
        // supplies a date.
        mDateTimeEditText.setText(mDateFormat.format(mCalendar.getTime()));
        mDateTimeEditText.clearFocus();
        mDateTimeEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSelectDateTime(view);
            }
        });

        // Get lost object from session
        getPresenter().getLostObjectFromSession();

        return view;
    }

    /**
     * Position 0 (the prompt) and AdapterView.INVALID_POSITION (-1) both clear the license, so no
     * stale license is kept.
     */
    private void onLicenseTaxiSelected(int selected) {
        // Get license taxi selected (first position on spinner describe text with information to user)
        if(selected > 0) {
            Long licenseTaxiSelected = mLicenseTaxiList.get(selected - 1);
            // When license taxi is selected set value in edittext
            mLicenseEditText.setText(String.valueOf(licenseTaxiSelected));

        } else {
            mLicenseEditText.setText("");
        }
    }

    /**
     * Attaching on resume and detaching on pause (before super.onPause) limits presenter callbacks
     * to the time the fragment is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mInteractionView = (InteractionViewInterface) context;
    }

    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
        this.mOnNavigationListener = onNavigationListener;
    }

    /**
     * The plate is trimmed, stripped of spaces and hyphens and upper-cased, so " 12-ab c" becomes
     * "12ABC", and is written back so the user sees what gets checked. The rules are tried in
     * order and only the first failure is reported: a non-empty invalid plate, then a missing
     * license without a valid plate, then a date in the future.
     */
    @Override
    void onClickNextStep() {
        // Get parameters
        String licenseTaxi = mLicenseEditText.getText().toString().trim();
        String platenumberTaxi = mPlatenumberEditText.getText().toString().trim();
        platenumberTaxi = platenumberTaxi.replace(" ", "").replace("-", "").toUpperCase();
        mPlatenumberEditText.setText(platenumberTaxi);
        boolean licenseEmpty = TextUtils.isEmpty(licenseTaxi);
        boolean platenumberEmpty = TextUtils.isEmpty(platenumberTaxi);
        boolean platenumberValid = ValidationHelper.validatePlateNumberFromSpain(platenumberTaxi);
        // Equal to or earlier than the current moment passes.
        boolean dateValid = mCalendar.getTime().compareTo(new Date()) <= 0;

        if (!platenumberEmpty && !platenumberValid) {
            // Error with platenumber
            mPlatenumberEditText.setError(getString(R.string.error_fragment_lost_object_taxi_data_platenumber_incorrect));
            mPlatenumberEditText.requestFocus();
            // Puts the cursor at the end of the normalised plate text.
            mPlatenumberEditText.setSelection(platenumberTaxi.length());

        } else if (licenseEmpty && !platenumberValid) {
            // Error with license and platenumber
            if(mShowPlateNumber) {
                // An empty plate also fails validatePlateNumberFromSpain here, so an empty license
                // with an empty plate lands in this branch.
                showAlertDialog(R.string.error_fragment_lost_object_taxi_data_license_and_platenumber_empty, Constants.TYPE_ALERT_DIALOG_WARNING);
            } else {
                // Only show license error
                showAlertDialog(R.string.error_fragment_lost_object_taxi_data_license_empty, Constants.TYPE_ALERT_DIALOG_WARNING);
            }

        } else if(!dateValid) {
            // Show dialog date incorrect
            showAlertDialog(R.string.error_fragment_lost_object_taxi_data_date_incorrect, Constants.TYPE_ALERT_DIALOG_WARNING);

        } else {
            // All fields are correct
            if(mLostObject != null) {
                // An empty license is stored as null rather than parsed.
                if(!licenseEmpty) {
                    mLostObject.setLicenseTaxi(Long.parseLong(mLicenseEditText.getText().toString()));
                } else {
                    mLostObject.setLicenseTaxi(null);
                }
                // Stored in its normalised form, which may be an empty string when only a license
                // was given.
                mLostObject.setPlateNumberTaxi(platenumberTaxi);
                mLostObject.setDateLost(mCalendar.getTime());
                // Nothing is saved if the session object has not arrived yet; otherwise
                // saveInSession true leads to onSaveLostObjectIntoSession(true, …) and the next
                // fragment.
                getPresenter().saveLostObjectIntoSession(mLostObject, true, false);
            }
        }
    }

    /**
     * Goes back through the host activity by fragment id, not through the navigation listener.
     */
    @Override
    void onClickPreviousStep() {
        // Navigate to the previous page
        mInteractionView.navigateTo(Constants.FRAGMENT_LOST_OBJECT_ID);
    }

    /**
     * Hides the soft keyboard first, then opens the picker with the current calendar, the display
     * pattern and the current date.
     */
    private void onClickSelectDateTime(View button) {
        // Hide keyboard if it is visible
        KeyboardVisibilityHelper.hideKeyboardSoftIfVisible(button);

        mDateTimeEditText.showDatePicker(mCalendar, PATTERN_DATE_LONG, null, new Date());
    }

    /**
     * Pre-fills the form from session: the plate is set as stored and a null license becomes empty
     * text. The calendar and the date text change only when a loss date exists, and otherwise keep
     * the current time set in onCreateView.
     */
    @Override
    public void onGetLostObjectFromSession(LostObject object) {
        this.mLostObject = object;

        mPlatenumberEditText.setText(object.getPlateNumberTaxi());
        mLicenseEditText.setText(object.getLicenseTaxi() != null ? String.valueOf(object.getLicenseTaxi()) : "");

        if(object.getDateLost() != null) {
            mCalendar = Calendar.getInstance();
            mCalendar.setTime(object.getDateLost());
            mDateTimeEditText.setText(mDateFormat.format(mCalendar.getTime()));
        }
    }

    /**
     * Called after a session save: true moves forward and false moves back; hideViewAfterSave is
     * not used here.
     */
    @Override
    public void onSaveLostObjectIntoSession(boolean saveInSession, boolean hideViewAfterSave) {
        if(saveInSession) {
            mOnNavigationListener.nextFragment();

        } else {
            mOnNavigationListener.previousFragment();
        }
    }

    /**
     * Sending happens only in the summary step, so this callback does nothing here.
     */
    @Override
    public void onSendNewLostObject(LostObject newLostObject) {
        // No action
    }

    @Override
    public void onErrorSendNewLostObject(String error) {
        // No action
    }

    /**
     * Back presses are ignored on this step.
     */
    @Override
    public void onBackPressedCallback() {
        // No action
    }

}
