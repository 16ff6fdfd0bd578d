/*
 * Fixed-price trip search screen that works in one of two modes, chosen by the KEY_ONLY_NIV
 * argument: a NIV-only form, or a radio group that switches between a NIV search and a date-range
 * search with license and car number. Field values are read only when the search button is
 * clicked, and they go to the presenter through onNIVSearchClicked or onDateSearchClicked. The
 * presenter answers through the show/clear error methods, onFixedPriceListLoaded,
 * onFixedPriceLoaded or onNIVNotFound. The two Calendar fields are shared between the date pickers
 * and the date-search listener. The host context must implement InteractionViewInterface, and for
 * list results the activity must also implement SearchFixedPriceNavigator.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.Button;
import es.obbera.gtaximvtaxand.framework.view.widget.DatePickerTextView;
import es.obbera.gtaximvtaxand.framework.view.widget.EditTextWithClearDrawable;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.mvp.SearchFixedPriceInterface;
import es.obbera.gtaximvtaxand.presenter.SearchFixedPricePresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.SearchFixedPriceNavigator;
import es.obbera.gtaximvtaxand.view.TabNavigable;

import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchFixedPriceFragment extends AbstractFragment<SearchFixedPriceInterface.RequiredViewOperations, SearchFixedPriceInterface.ProvidedPresenterOperations, SearchFixedPricePresenter>
        implements SearchFixedPriceInterface.RequiredViewOperations, TabNavigable {

    /**
     * Argument key. When the key is missing from the bundle, getBoolean returns false, so a
     * fragment built without it runs in radio-group mode.
     */
    private static final String KEY_ONLY_NIV = "KEY_ONLY_NIV";
    private static final Logger LOG = LoggerFactory.getLogger(SearchFixedPriceFragment.class);
    /**
     * Set by a cast in onAttach, so a host that does not implement the interface throws
     * ClassCastException there.
     */
    private InteractionViewInterface mInteractionView;

    private Button btSearch;
    private EditTextWithClearDrawable etCarNum;
    private EditTextWithClearDrawable etLicense;
    private DatePickerTextView etDateStart;
    private DatePickerTextView etDateEnd;
    private EditTextWithClearDrawable etNIV;
    private ViewGroup lyNIVSearch;
    private ViewGroup lyDateSearch;
    private View tvDateError;

    /**
     * Both calendars stay null until their date field is first clicked, so the presenter can
     * receive null calendars; the empty-text flags tell it which dates the user actually set.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * An empty bundle is still attached because initViews and onBackPressedCallback call
     * getArguments().getBoolean, which would throw a NullPointerException on null arguments; an
     * empty bundle yields false, which selects radio-group mode.
     */
    public static SearchFixedPriceFragment newInstance() {
        SearchFixedPriceFragment fragment = new SearchFixedPriceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static SearchFixedPriceFragment newInstance(boolean onlyNiv) {
        SearchFixedPriceFragment fragment = new SearchFixedPriceFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_ONLY_NIV, onlyNiv);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for keyboard hiding and home navigation.
        this.mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation and initViews, whose click listeners reach the presenter through
        // getPresenter().
        super.onCreate(SearchFixedPricePresenter.class, this);
        View fragment = inflater.inflate(R.layout.fragment_search_fixed_price, container, false);
        initViews(fragment);
        return fragment;
    }


    private void initViews(View view) {
        this.etNIV = view.findViewById(R.id.etNIV);
        // Letters are upper-cased as they are typed; surrounding spaces are trimmed later, when
        // the search is clicked.
        this.etNIV.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        this.lyNIVSearch = view.findViewById(R.id.lyNIVSearch);
        this.btSearch = view.findViewById(R.id.btSearch);
        // In NIV-only mode the radio group is hidden and the NIV form and button are shown at
        // once; initRadioGroup and initDateTime are skipped, so the date, license and car-number
        // fields are never looked up.
        if (this.getArguments().getBoolean(KEY_ONLY_NIV)) {
            view.findViewById(R.id.lyRadioGroup).setVisibility(View.GONE);
            this.lyNIVSearch.setVisibility(View.VISIBLE);
            this.btSearch.setVisibility(View.VISIBLE);
            this.btSearch.setOnClickListener(v -> getPresenter().onNIVSearchClicked(this.etNIV.getText().toString().trim()));
        } else {
            initRadioGroup(view);
            initDateTime(view);
        }
        // Looked up in both modes.
        this.tvDateError = view.findViewById(R.id.tvDateError);
    }

    private void initRadioGroup(View view) {
        RadioGroup radioGroup = view.findViewById(R.id.rgSearchFor);
        this.lyDateSearch = view.findViewById(R.id.lyDateSearch);
        this.etLicense = view.findViewById(R.id.etLicense);
        this.etCarNum = view.findViewById(R.id.etCarNum);
        this.etCarNum.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // The calendars are passed by reference together with whether each date text is empty,
        // because removing a date clears only the text and leaves the calendar unchanged.
        View.OnClickListener dateSearchListener = v -> getPresenter().onDateSearchClicked(this.startCalendar, this.endCalendar, this.etDateStart.getText().toString().trim().isEmpty(), this.etDateEnd.getText().toString().trim().isEmpty(), this.etLicense.getText().toString(), this.etCarNum.getText().toString().trim());
        View.OnClickListener nivSearchListener = v -> this.getPresenter().onNIVSearchClicked(this.etNIV.getText().toString().trim());
        // The radio choice decides which of the two prepared listeners the single search button
        // carries and which input section is visible.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbDate:
                        lyDateSearch.setVisibility(View.VISIBLE);
                        lyNIVSearch.setVisibility(View.GONE);
                        btSearch.setOnClickListener(dateSearchListener);
                        btSearch.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbNIV:
                        lyDateSearch.setVisibility(View.GONE);
                        lyNIVSearch.setVisibility(View.VISIBLE);
                        btSearch.setOnClickListener(nivSearchListener);
                        btSearch.setVisibility(View.VISIBLE);
                        break;
                }
                // Runs for every checked change, including IDs not matched by the switch.
                mInteractionView.hideKeyBoardIfShown(group);
            }
        });
    }

    private void initDateTime(View view) {
        etDateStart = view.findViewById(R.id.etDateStart);
        etDateEnd = view.findViewById(R.id.etDateEnd);

        // Removing a date clears the shown value and restores the calendar icon; startCalendar and
        // endCalendar keep their values.
        etDateStart.setOnRemoveClickedListener(DatePickerTextView -> DatePickerTextView.setValue(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_date_range_black_20dp, null)));
        etDateEnd.setOnRemoveClickedListener(DatePickerTextView -> DatePickerTextView.setValue(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_date_range_black_20dp, null)));
        etDateStart.setOnDatePickedListener(DatePickerTextView::setClearableValue);
        etDateEnd.setOnDatePickedListener(DatePickerTextView::setClearableValue);
        etDateStart.setOnClickListener(v -> {
            mInteractionView.hideKeyBoardIfShown(v);
            // Created on the first open with the current time; the same instance is then passed to
            // the picker on every later open and to the presenter.
            if (startCalendar == null) {
                startCalendar = Calendar.getInstance();
            }
            etDateStart.showDatePicker(startCalendar, "dd 'de' MMMM 'de' yyyy 'a las' HH:mm");
        });
        etDateEnd.setOnClickListener(v -> {
            mInteractionView.hideKeyBoardIfShown(v);
            if (endCalendar == null) {
                endCalendar = Calendar.getInstance();
            }
            etDateEnd.showDatePicker(endCalendar, "dd 'de' MMMM 'de' yyyy 'a las' HH:mm");
        });

    }

    /**
     * Only the NIV-only mode returns home here; in radio-group mode this callback does nothing.
     */
    @Override
    public void onBackPressedCallback() {
        if (this.getArguments().getBoolean(KEY_ONLY_NIV)) {
            mInteractionView.navigateToHome();
        }
    }

    @Override
    public void showDatesInvalidError() {
        // The error is set on both date fields and announced for accessibility users, and the
        // shared error label is shown.
        this.etDateStart.setError(this.getString(R.string.date_error));
        this.etDateStart.announceForAccessibility(this.getString(R.string.date_error));
        this.etDateEnd.setError(this.getString(R.string.date_error));
        this.etDateEnd.announceForAccessibility(this.getString(R.string.date_error));
        this.tvDateError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNIVError() {
        this.etNIV.setError(this.getString(R.string.niv_error));
        this.etNIV.announceForAccessibility(this.getString(R.string.niv_error));
    }

    @Override
    public void clearDateErrors() {
        // Undoes everything showDatesInvalidError sets.
        this.etDateStart.setError(null);
        this.etDateEnd.setError(null);
        this.tvDateError.setVisibility(View.GONE);
    }

    @Override
    public void clearNIVErrors() {
        this.etNIV.setError(null);
    }


    @Override
    public void onFixedPriceListLoaded(List<FixedPriceTrip> fixedPriceTripList) {
        // Results can arrive after the fragment is detached, so navigation is skipped when there
        // is no activity.
        if (getActivity() != null) {
            ((SearchFixedPriceNavigator) getActivity()).navigateToSearchFixedPriceList(fixedPriceTripList);
        }
    }

    @Override
    public void onFixedPriceLoaded(FixedPriceTrip fixedPriceTrip, CabbieTaxiInfo cabbieTaxiInfo) {
        // The detail is shown as a dialog on the activity's fragment manager, with no tag.
        FixedPriceDetailFragment.newInstance(fixedPriceTrip, cabbieTaxiInfo, false).show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onNIVNotFound() {
        // The no-argument detail instance is used for the not-found case.
        FixedPriceDetailFragment.newInstance().show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onBackPressed() {
        // Unlike onBackPressedCallback, this always returns home whatever the mode.
        mInteractionView.navigateToHome();
    }
}
