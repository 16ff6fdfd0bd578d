/*
 * Profile step of the lost object wizard: it collects the traveler's name, surname, email and
 * phone, checks them, and stores them in the session draft through the presenter. Each time the
 * page becomes current, it asks the presenter for the draft, and onGetLostObjectFromSession fills
 * the fields from the stored traveler data. On next, a profile that differs from the stored one
 * (ignoring case) first triggers a confirm dialog, and the choice is passed on as
 * profileAlreadySaved. Once the presenter reports the save, onSaveLostObjectIntoSession moves the
 * host pager through the navigation listener.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.ValidationHelper;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTravelerData;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;
import es.obbera.gtaximvtaxand.presenter.LostObjectAddPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LostObjectAddProfileFragment extends AbstractFragmentForms<LostObjectAddInterface.RequiredViewOperations, LostObjectAddInterface.ProvidedPresenterOperations, LostObjectAddPresenter>
        implements LostObjectAddInterface.RequiredViewOperations {
    private static final Logger LOG = LoggerFactory.getLogger(LostObjectAddProfileFragment.class);

    private EditText mNameEditText;
    private EditText mSurnameEditText;
    private EditText mEmailEditText;
    private EditText mPhoneNumberEditText;

    /**
     * Draft received from the presenter session; it stays null until the first
     * onGetLostObjectFromSession callback.
     */
    private LostObject mLostObject;

    /**
     * Set by the host pager fragment when it builds this page; back and forward both go through
     * it.
     */
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;

    public static LostObjectAddProfileFragment newInstance(int sectionNumber, int countNavigation) {
        LostObjectAddProfileFragment fragment = new LostObjectAddProfileFragment();

        // Step numbering from the form base class; in the six-page flow this page, at index 3,
        // gets 4 and 5.
        Bundle args = newInstanceArguments(sectionNumber, countNavigation);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(LostObjectAddPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_lost_object_add_profile, container, false);

        // Passes the step title and the accessibility descriptions for the page and its back and
        // next controls to the shared form setup.
        initializeView(rootView,
                getString(R.string.title_fragment_lost_object_add_profile),
                getString(R.string.content_description_fragment_lost_object_add_profile),
                getString(R.string.content_description_fragment_lost_object_back),
                getString(R.string.content_description_fragment_lost_object_next));

        mNameEditText = rootView.findViewById(R.id.text_fragment_lost_object_add_profile_name);
        mSurnameEditText = rootView.findViewById(R.id.text_fragment_lost_object_add_profile_surname);
        mEmailEditText = rootView.findViewById(R.id.text_fragment_lost_object_add_profile_email);
        mPhoneNumberEditText = rootView.findViewById(R.id.text_fragment_lost_object_add_profile_phone_number);
        TextView lostObjectsLegalAdvice=  rootView.findViewById(R.id.text_fragment_lost_object_add_profile_legal_advice);
        lostObjectsLegalAdvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickShowLegalAdvice();
            }
        });

        return rootView;
    }

    private void onClickShowLegalAdvice(){
        // Legal text, a blank line, and then the app_version resource formatted with the two
        // literal values.
        String body = getString(R.string.text_legal_advice_info_lost_objects) + "\n\n"
                + String.format(getString(R.string.app_version), "01.01.038", 10103800);
        showInfoDialog(getString(R.string.title_legal_advice), body);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered as the presenter's view only while resumed, so session callbacks reach the
        // page in front.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        // The pager's adapter calls this with true when the page becomes current, so the draft is
        // fetched again each time, including edits made in earlier steps.
        if (visible) {
            getPresenter().getLostObjectFromSession();
        }
    }

    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener mMenuClickListener) {
        this.mOnNavigationListener = mMenuClickListener;
    }

    @Override
    void onClickNextStep() {
        // Every check runs even after one fails, so all field errors show at once; focus ends on
        // the last failing field.
        boolean isAllOkProfile = true;

        String name = mNameEditText.getText().toString().trim();
        String surname = mSurnameEditText.getText().toString().trim();
        String email = mEmailEditText.getText().toString().trim();
        String phone = mPhoneNumberEditText.getText().toString().trim();

        LostObjectTravelerData lostObjectTravelerData = mLostObject.getTravelerData();

        // Stored values default to "", so when no traveler data exists, any non-empty input counts
        // as changed and empty input counts as unchanged.
        String lostObjectName = lostObjectTravelerData != null && lostObjectTravelerData.getName() != null ? lostObjectTravelerData.getName() : "";

        String lostObjectSurname = lostObjectTravelerData != null && lostObjectTravelerData.getSurname() != null ? lostObjectTravelerData.getSurname() : "";

        String lostObjectEmail = lostObjectTravelerData != null && lostObjectTravelerData.getEmail() != null ? lostObjectTravelerData.getEmail() : "";

        String lostObjectPhone = lostObjectTravelerData != null && lostObjectTravelerData.getPhone() != null ? lostObjectTravelerData.getPhone() : "";

        // Comparison ignores case, so changing only capital letters does not count as a change.
        boolean hasNameChanged = !name.equalsIgnoreCase(lostObjectName);
        boolean hasSurnameChanged = !surname.equalsIgnoreCase(lostObjectSurname);
        boolean hasEmailChanged = !email.equalsIgnoreCase(lostObjectEmail);
        boolean hasPhoneChanged = !phone.equalsIgnoreCase(lostObjectPhone);

        // Name and phone are required; surname is optional, and email is only checked when filled
        // in.
        if (TextUtils.isEmpty(name)) {
            showMessageNameEmpty();
            isAllOkProfile = false;
        }

        // An empty phone shows the same invalid-phone message; the format check below is skipped
        // for an empty value.
        if (TextUtils.isEmpty(phone)) {
            showMessagePhoneInvalid();
            isAllOkProfile = false;
        }

        if (!TextUtils.isEmpty(email) && !ValidationHelper.isValidEmail(email)) {
            showMessageEmailInvalid();
            isAllOkProfile = false;
        }

        if (!TextUtils.isEmpty(phone) && !ValidationHelper.isValidMobilePhoneNumber(phone)) {
            showMessagePhoneInvalid();
            isAllOkProfile = false;
        }

        if (isAllOkProfile) {
            // An unchanged profile is saved at once with profileAlreadySaved false; any difference
            // opens the confirm dialog first.
            if (!hasNameChanged && !hasSurnameChanged && !hasEmailChanged && !hasPhoneChanged) {
                saveLostObject(false);
            } else {
                showChangeProfileDialog();
            }
        }
    }

    @Override
    void onClickPreviousStep() {
        // Goes back without storing what was typed on this page.
        mOnNavigationListener.previousFragment();
    }

    /**
     * Sets the field error, moves focus there and reads the message out to accessibility services.
     */
    public void showMessageNameEmpty() {
        mNameEditText.setError(getResources().getString(R.string.error_fragment_lost_object_add_profile_name_empty));
        mNameEditText.requestFocus();
        mNameEditText.announceForAccessibility(getString(R.string.error_fragment_lost_object_add_profile_name_empty));
    }

    public void showMessageEmailInvalid() {
        mEmailEditText.setError(getResources().getString(R.string.error_fragment_lost_object_add_profile_email_invalid));
        mEmailEditText.requestFocus();
        mEmailEditText.announceForAccessibility(getString(R.string.error_fragment_lost_object_add_profile_email_invalid));
    }

    public void showMessagePhoneInvalid() {
        mPhoneNumberEditText.setError(getString(R.string.error_accessibility_phone_number_not_valid));
        mPhoneNumberEditText.requestFocus();
        mPhoneNumberEditText.announceForAccessibility(getString(R.string.error_accessibility_phone_number_not_valid));
    }

    private void saveLostObject(boolean profileAlreadySaved) {
        // Nothing is saved and the pager does not move while no draft has arrived.
        if (mLostObject != null) {
            String name = mNameEditText.getText().toString().trim();
            String surname = mSurnameEditText.getText().toString().trim();
            String email = mEmailEditText.getText().toString().trim();
            String phone = mPhoneNumberEditText.getText().toString().trim();

            // Replaces the whole traveler record with the trimmed field values, empty strings
            // included, rather than merging into the old one.
            LostObjectTravelerData lostObjectTravelerData = new LostObjectTravelerData();
            lostObjectTravelerData.setName(name);
            lostObjectTravelerData.setSurname(surname);
            lostObjectTravelerData.setEmail(email);
            lostObjectTravelerData.setPhone(phone);

            mLostObject.setTravelerData(lostObjectTravelerData);
            // goForward is true, so the presenter's onSaveLostObjectIntoSession callback moves on
            // to the next step.
            getPresenter().saveLostObjectIntoSession(mLostObject, true, profileAlreadySaved);
        }
    }

    private void showChangeProfileDialog() {
        // Not cancelable, so the user must choose: confirm passes true, discard passes false, and
        // both save the typed values and advance.
        new AlertDialog.Builder(getViewContext())
                .setTitle(R.string.text_fragment_my_profile_profile_change_title)
                .setMessage(R.string.text_fragment_my_profile_profile_change_message)
                .setCancelable(false)
                .setPositiveButton(R.string.text_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        saveLostObject(true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.text_discard, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        saveLostObject(false);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onErrorSendNewLostObject(String error) {

    }

    @Override
    public void onSendNewLostObject(LostObject lostObject) {

    }

    @Override
    public void onGetLostObjectFromSession(LostObject lostObject) {
        mLostObject = lostObject;

        // When the draft has no traveler data, the fields keep whatever text they already hold.
        if (mLostObject.getTravelerData() != null) {
            mNameEditText.setText(mLostObject.getTravelerData().getName());
            mSurnameEditText.setText(mLostObject.getTravelerData().getSurname());
            mEmailEditText.setText(mLostObject.getTravelerData().getEmail());
            mPhoneNumberEditText.setText(mLostObject.getTravelerData().getPhone());
        }
    }

    @Override
    public void onSaveLostObjectIntoSession(boolean goForward, boolean profileAlreadySaved) {
        // The same callback serves both directions; false steps the pager back.
        if (goForward) {
            mOnNavigationListener.nextFragment();
        } else {
            mOnNavigationListener.previousFragment();
        }
    }
}
