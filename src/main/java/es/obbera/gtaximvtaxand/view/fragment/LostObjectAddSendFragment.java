/*
 * Shows the last step of the lost-object form as a read-only summary and sends the object once the
 * user ticks the consent box. Each time the fragment becomes visible it asks the presenter for the
 * lost object in session, and the presenter answers through onGetLostObjectFromSession, which
 * fills the fields and picks the rows and consent text by login state. Next calls
 * sendNewLosObject; success comes back in onSendNewLostObject, which saves the returned object
 * into session, and that save's callback moves to the next fragment. The presenter is attached to
 * this view in onResume and detached in onPause, and the navigation listener must be set by the
 * host before any navigation happens.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.LostObjectAddPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation for send lost object fragment
 */
public class LostObjectAddSendFragment extends AbstractFragmentForms<LostObjectAddInterface.RequiredViewOperations,
        LostObjectAddInterface.ProvidedPresenterOperations, LostObjectAddPresenter>
        implements LostObjectAddInterface.RequiredViewOperations {

    private final static Logger LOG = LoggerFactory.getLogger(LostObjectAddSendFragment.class);
    /**
     * Two-digit day and month, four-digit year, then 24-hour hours and minutes, used only for the
     * loss date row.
     */
    private final static String PATTERN_DATE_TIME = "dd/MM/yyyy HH:mm";

    /**
     * Null until the presenter's session callback runs; onClickNextStep sends whatever is held
     * here at that moment.
     */
    private LostObject mLostObject;

    private TextView mDateTextView;
    private TextView mObjectInfoTextView;
    private TextView mDescriptionTextView;
    private TextView mPhoneTextView;
    private TextView mMailTextView;
    private TextView mNameTextView;
    /**
     * The name row is hidden through this container, while the phone and mail rows are hidden
     * through the parent of their text views.
     */
    private View mNameContainerView;
    private TextView mLicenseTaxiTextView;
    private TextView mPlateNumberTaxiTextView;
    private CheckBox mConsentDataCheckBox;

    /**
     * Used by onClickPreviousStep and onSaveLostObjectIntoSession, so it must be set through
     * setOnNavigationListener before either runs.
     */
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;

    /**
     * Create a new instance
     * @return the new fragment
     */
    public static LostObjectAddSendFragment newInstance(int currentStep, int totalSteps) {
        LostObjectAddSendFragment f = new LostObjectAddSendFragment();
        // The only arguments are the step position and the step count built by the base class.
        f.setArguments(AbstractFragmentForms.newInstanceArguments(currentStep, totalSteps));
        return f;
    }

    /**
     * Binds the presenter, inflates the summary layout and keeps references to the views; no data
     * is shown yet, because the fields are filled later by onGetLostObjectFromSession, which needs
     * these references to be set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bind presenter to this view
        super.onCreate(LostObjectAddPresenter.class, this);

        // Inflate send fragment layout
        View view = inflater.inflate(R.layout.fragment_lost_object_send, container, false);

        // Passes the title and the content descriptions for the screen and its back and send
        // controls to the shared form setup.
        super.initializeView(view,
                getString(R.string.title_fragment_lost_object_send),
                getString(R.string.content_description_lost_object_send),
                getString(R.string.content_description_fragment_lost_object_back),
                getString(R.string.content_description_fragment_lost_object_send));

        mDateTextView = (TextView) view.findViewById(R.id.text_layout_lost_object_details_date_lost);
        mObjectInfoTextView = (TextView) view.findViewById(R.id.text_layout_lost_object_details_description_sort);
        mDescriptionTextView = (TextView) view.findViewById(R.id.text_layout_lost_object_details_description_long);
        mPhoneTextView = (TextView) view.findViewById(R.id.text_layout_lost_object_details_phone);
        mMailTextView = (TextView) view.findViewById(R.id.text_layout_lost_object_details_mail);
        mNameTextView = (TextView) view.findViewById(R.id.text_layout_lost_object_details_name);
        mLicenseTaxiTextView = (TextView) view.findViewById(R.id.text_layout_lost_object_details_license_taxi);
        mPlateNumberTaxiTextView = (TextView) view.findViewById(R.id.text_layout_lost_object_details_platenumber_taxi);
        mNameContainerView = view.findViewById(R.id.layout_fragment_lost_object_add_send_name);

        mConsentDataCheckBox = (CheckBox) view.findViewById(R.id.check_layout_lost_object_send_consent);

        return view;
    }

    /**
     * Attaching on resume and detaching on pause (before super.onPause) means presenter callbacks
     * reach this fragment only while it is in the foreground.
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

    /**
     * Used as the visible signal, so the summary reloads from session each time the step is shown
     * and reflects edits made in earlier steps.
     */
    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        if(isVisible) {
            // Get lost object from session if view is visible
            getPresenter().getLostObjectFromSession();
        }
    }

    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
        this.mOnNavigationListener = onNavigationListener;
    }

    @Override
    void onClickNextStep() {
        // Consent is required. The send button stays disabled after sending until
        // onErrorSendNewLostObject enables it again, so the user cannot submit twice while a send
        // is pending.
        if(mConsentDataCheckBox.isChecked()) {
            getPresenter().sendNewLosObject(mLostObject);
            super.setSendButtonEnable(false);

        } else {
            // Show error
            showAlertDialog(R.string.error_fragment_lost_object_details_summary_consent_taxi_to_traveler, Constants.TYPE_ALERT_DIALOG_WARNING);
        }
    }

    @Override
    void onClickPreviousStep() {
        mOnNavigationListener.previousFragment();
    }

    /**
     * Fills the summary; each missing date, description, license, plate, phone or mail shows "-"
     * rather than an empty field.
     */
    @Override
    public void onGetLostObjectFromSession(LostObject object) {
        this.mLostObject = object;

        // Date loss
        mDateTextView.setText(object.getDateLost() != null ? DateHelper.format(mLostObject.getDateLost(), PATTERN_DATE_TIME) : "-");

        // Description
        mObjectInfoTextView.setText(object.getTypeSubtype(getContext()));
        mDescriptionTextView.setText(object.getDescription() != null ? mLostObject.getDescription() : "-");

        // Taxi data
        mLicenseTaxiTextView.setText(object.getLicenseTaxi() != null ? String.valueOf(mLostObject.getLicenseTaxi()) : "-");
        mPlateNumberTaxiTextView.setText(object.getPlateNumberTaxi() != null ? mLostObject.getPlateNumberTaxi() : "-");

        // Check if user is logged in
        if(Preference.isUserLogged()) {
            // Hide contact data
            ((View) mPhoneTextView.getParent()).setVisibility(View.GONE);
            ((View) mPhoneTextView.getParent()).setVisibility(View.GONE);
            ((View) mMailTextView.getParent()).setVisibility(View.GONE);
            // For a logged-in user the contact rows are hidden, and the plate row is hidden too
            // when the plate is null or empty; the license row always stays visible.
            mNameContainerView.setVisibility(View.GONE);
            // Check if taxi plate number is empty
            if(TextUtils.isEmpty(mLostObject.getPlateNumberTaxi())) {
                ((View)mPlateNumberTaxiTextView.getParent()).setVisibility(View.GONE);
            }

            // Set consent data text consent taxi to traveler
            mConsentDataCheckBox.setText(R.string.text_fragment_lost_object_details_summary_consent_taxi_to_traveler);

        } else {
            // Show contact data from lost object (traveler data)
            mPhoneTextView.setText(object.getTravelerData().getPhone() != null ? mLostObject.getTravelerData().getPhone() : "-");
            // The mail falls back to "-" when missing, like the phone.
            mMailTextView.setText(object.getTravelerData().getEmail() != null ? mLostObject.getTravelerData().getEmail() : "-");
            String nameSurname = object.getTravelerData().getName();
            // With name "N" and surname "S" the row shows "N S"; with no surname it shows "N";
            // with no name it stays null whatever the surname is, so this row has no "-" fallback.
            nameSurname = (nameSurname != null && object.getTravelerData().getSurname() != null) ? nameSurname + " " + object.getTravelerData().getSurname() : nameSurname;
            mNameTextView.setText(nameSurname);

            // Set consent data text consent traveler to taxi
            mConsentDataCheckBox.setText(R.string.text_fragment_lost_object_details_summary_consent_traveler_to_taxi);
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
     * Passing true as saveInSession makes the presenter answer with
     * onSaveLostObjectIntoSession(true, …), which moves to the next fragment.
     */
    @Override
    public void onSendNewLostObject(LostObject newLostObject) {
        // Save sent lost object into session
        getPresenter().saveLostObjectIntoSession(newLostObject, true, false);
    }

    /**
     * The error text is not shown here; enabling the button again lets the user retry the send.
     */
    @Override
    public void onErrorSendNewLostObject(String error) {
        super.setSendButtonEnable(true);
    }

    /**
     * Back presses are ignored on this step.
     */
    @Override
    public void onBackPressedCallback() {
        // No action
    }
}
