/*
 * Shows the user's personal data (name, ID number, birth date, address, city, postal code,
 * province, two phones and email) on one screen backed by a presenter. onCreateView activates the
 * MVP link, binds the text views and asks the presenter for a first load. Pulling down asks again
 * with the refresh flag set. The presenter answers through onLoadedFiliationData and drives the
 * spinner through showProgress and hideProgress. The presenter is handed this view only between
 * onResume and onPause, and back navigation sends the host to home.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.bean.MyDataFiliation;
import es.obbera.gtaximvtaxand.mvp.MyDataFiliationInterface;
import es.obbera.gtaximvtaxand.presenter.MyDataFiliationPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment for show MyData of Reserve Platform
 * Contains user FiliationData (name & surname, dni, etc.)
 *
 */
public class MyDataFiliationFragment extends AbstractFragment<MyDataFiliationInterface.RequiredViewOperations, MyDataFiliationInterface.ProvidedPresenterOperations, MyDataFiliationPresenter>
    implements MyDataFiliationInterface.RequiredViewOperations {

    /**
     * Log cat log
     */
    private static final Logger LOG = LoggerFactory.getLogger(MyDataFiliationFragment.class);

    /**
     * The view container
     */
    private TextView mNameAndSurnameTextView, mDniTextView, mBornDateTextView,
                     mAddressTextView, mCityTextView, mPostalCodeTextView, mProvinceTextView,
                     mPhoneNumber1TextView, mPhoneNumber2TextView, mEmailTextView;
    /**
     * The pull-to-refresh widget also serves as the loading indicator that showProgress and
     * hideProgress switch on and off.
     */
    private SwipeRefreshLayout mLoadingSwipeRefreshLayout;

    /**
     * The host container {@link android.app.Activity}
     */
    private InteractionViewInterface mInteractionView;

    /**
     * Create new instance of Fragment
     */
    public static MyDataFiliationFragment newInstance() {
        MyDataFiliationFragment fragment = new MyDataFiliationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Call the 'activate MVP' method providing this feature class
        // Activate MVP requires first this method
        super.onCreate(MyDataFiliationPresenter.class, this);

        // View layout
        View v = inflater.inflate(R.layout.fragment_my_data_filiation, container, false);

        // Load views
        mNameAndSurnameTextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_name_and_surname);
        mDniTextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_dni);
        mBornDateTextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_born_date);
        mAddressTextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_address);
        mCityTextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_city);
        mPostalCodeTextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_postal_code);
        mProvinceTextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_province);
        mPhoneNumber1TextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_phone_number_1);
        mPhoneNumber2TextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_phone_number_2);
        mEmailTextView = (TextView) v.findViewById(R.id.text_fragment_my_data_filiation_email);

        // Progress swipe
        mLoadingSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_fragment_my_data_filiation);

        // getDimension already converts the resource to pixels for this screen, and the cast drops
        // any fraction.
        int triggerSyncPixels = (int) getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
        mLoadingSwipeRefreshLayout.setDistanceToTriggerSync(triggerSyncPixels);
        // While refreshing, the spinner cycles through these four colours in order.
        mLoadingSwipeRefreshLayout.setColorSchemeResources(
                R.color.accent, R.color.grey_light, R.color.blue_dark, R.color.white);
        mLoadingSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true marks a load the user asked for by pulling; the first load in onCreateView
                // passes false.
                getPresenter().loadMyDataFiliation(true);
            }
        });


        // Load data
        getPresenter().loadMyDataFiliation(false);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // change view in presenter
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // The view is detached from the presenter before the superclass pauses and attached again
        // in onResume, so the presenter holds no reference to this fragment while it is not in the
        // foreground.
        getPresenter().onChangeView(null);
    super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement InteractionViewInterface, or this cast throws
        // ClassCastException during attach.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public void onLoadedFiliationData(MyDataFiliation filiationData) {
        // Each text field except the birth date is overwritten on every load, so a refresh
        // replaces what is on screen.
        mNameAndSurnameTextView.setText(filiationData.getNameAndSurname());
        mDniTextView.setText(filiationData.getDni());

        // Date format in view
        Date bornDate = filiationData.getBornDate();
        // Day, month and four-digit year, so a birth date of 5 March 1980 shows as 05/03/1980.
        final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // With no birth date the field keeps its previous text and is not cleared.
        if (bornDate != null) {
            mBornDateTextView.setText(SIMPLE_DATE_FORMAT.format(filiationData.getBornDate()));
        }

        mAddressTextView.setText(filiationData.getAddress());
        mCityTextView.setText(filiationData.getCity());
        mPostalCodeTextView.setText(filiationData.getPostalCode());
        mProvinceTextView.setText(filiationData.getProvince());
        mPhoneNumber1TextView.setText(filiationData.getPhoneNumber1());
        mPhoneNumber2TextView.setText(filiationData.getPhoneNumber2());
        mEmailTextView.setText(filiationData.getEmail());
    }

    @Override
    public void showProgress() {
        // Only the spinner is toggled here; the presenter decides when loading starts and ends.
        mLoadingSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(false);
    }
}
