/*
 * Drives one screen that serves both account creation and forgotten-password recovery, choosing
 * the mode from the "current_fragment" argument when the view is built. It collects licence
 * number, ID, birth date, email and phone, and passes them to the presenter's
 * validateUserRegister. The presenter answers through the showMessage... methods, which flag a
 * single field, or through navigateToVerificationPhoneNumber to move on. Stored preferences decide
 * whether the ID field can be edited and whether the driver/holder radio group appears. The view
 * is attached to the presenter in onResume and detached in onPause, and all navigation goes
 * through the host activity captured in onAttach.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.mvp.UserCreateAccountAndForgotPasswordFragmentInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.UserCreateAccountAndForgotPasswordFragmentPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserCreateAccountAndForgotPasswordFragment extends AbstractFragment<UserCreateAccountAndForgotPasswordFragmentInterface.RequiredViewOperations, UserCreateAccountAndForgotPasswordFragmentInterface.ProvidedPresenterOperations, UserCreateAccountAndForgotPasswordFragmentPresenter> implements UserCreateAccountAndForgotPasswordFragmentInterface.RequiredViewOperations
{
    private static final Logger LOG = LoggerFactory.getLogger(UserCreateAccountAndForgotPasswordFragment.class);

    // mInteractionView is the main entry point from this view to the navigation and Toolbar.
    private InteractionViewInterface mInteractionView;

    /**
     * Shown only when the stored preferences do not know the user's role; its checked button then
     * decides the role sent on submit.
     */
    private RadioGroup mTaxiDriverOrHeadlineRadioGroup;
    private EditText mLicenseNumberEditText;
    private EditText mIdEditText;
    private EditText mBirthDateEditText;
    private EditText mEmailEditText;
    private EditText mPhoneNumberEditText;

    /**
     * Stays null until the date picker is first opened; from then on it holds the date used as the
     * birth date on submit.
     */
    private Calendar mNowCalendar;
    /**
     * Day, full month name and four-digit year, with the quoted 'de' parts kept as literal text
     * between them.
     */
    private final String PATTERN_DATE_LONG = "dd 'de' MMMM 'de' yyyy";

    /**
     * Fixed in onCreateView and read again by navigateToVerificationPhoneNumber and the submit
     * handler, so both modes share every other method.
     */
    private boolean mModeForgotPassword;

    /**
     * Fragment instance creator.
     *
     * @return A fragment instance.
     */
    public static UserCreateAccountAndForgotPasswordFragment newInstance()
    {
        // The bundle starts empty, so the caller must put "current_fragment" into it before
        // onCreateView runs; otherwise getInt returns 0 for the mode check.
        UserCreateAccountAndForgotPasswordFragment fragment = new UserCreateAccountAndForgotPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreate(UserCreateAccountAndForgotPasswordFragmentPresenter.class, this);

        // The result is true only when the argument equals the forgot-password fragment id; any
        // other value, including a missing key, selects create-account mode.
        mModeForgotPassword = (Constants.FRAGMENT_FORGOT_PASSWORD_ID == getArguments().getInt("current_fragment"));
        View rootView = inflater.inflate(R.layout.fragment_user_create_account_and_forgot_password, container, false);

        TextView mLicenseLabelText = rootView.findViewById(R.id.text_fragment_create_account_and_forgot_password_license_label);
        mTaxiDriverOrHeadlineRadioGroup = rootView.findViewById(R.id.radio_group_fragment_create_account_taxi_driver_or_headline);
        mLicenseNumberEditText = rootView.findViewById(R.id.text_fragment_create_account_and_forgot_password_license_number);
        mIdEditText = rootView.findViewById(R.id.text_fragment_create_account_and_forgot_password_id);

        // Recover DNI from User login. If it is not empty, show it as hint and not allow editing the field.
        String loggedUserDNI = Preference.getUserLoggedDni();
        // With no stored DNI, the field stays editable and gets a styled hint that ends in an
        // asterisk.
        if (TextUtils.isEmpty(loggedUserDNI))
        {
            mIdEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_create_account_and_forgot_password_id_hint, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));
        }
        else
        {
            mIdEditText.setHint(loggedUserDNI);
            // The DNI goes only into the hint, so the field's text stays empty;
            // onClickCreateOrRecoverAccount relies on that and falls back to the stored DNI.
            mIdEditText.setEnabled(false);
        }

        mBirthDateEditText = rootView.findViewById(R.id.text_fragment_create_account_and_forgot_password_birth_date);
        mBirthDateEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_create_account_and_forgot_password_birth_date_hint, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));
        // Tapping the birth-date field opens the picker instead of taking typed input, and it
        // clears any earlier error on that field.
        mBirthDateEditText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickShowDatePicker();
                // Change error message to empty.
                mBirthDateEditText.setError(null);
            }
        });

        mEmailEditText = rootView.findViewById(R.id.text_fragment_create_account_and_forgot_password_mail);

        mPhoneNumberEditText = rootView.findViewById(R.id.text_fragment_create_account_and_forgot_password_phone_number);
        mPhoneNumberEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_create_account_and_forgot_password_phone_number_hint, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));

        // Three states: null means the role is unknown and the radio group is offered, while TRUE
        // or FALSE hides the group and the preference is used on submit.
        Boolean isTaxiDriver = Preference.isUserTaxiDriver();
        if (isTaxiDriver == null)
        {
            // A RadioGroup holds only one checked-change listener, so in create-account mode this
            // one is replaced by the listener set further down; it stays in effect only in
            // forgot-password mode.
            mTaxiDriverOrHeadlineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId)
                {
                    // The headline label is set first for every change; the taxi-driver branch
                    // then overwrites it.
                    mLicenseLabelText.setText(getString(R.string.text_fragment_user_create_account_license_number_as_headline_label));

                    if (checkedId == R.id.radio_button_fragment_create_account_headline)
                    {
                        mLicenseNumberEditText.setContentDescription(getString(R.string.content_description_fragment_user_create_account_license_number));
                        mLicenseNumberEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_create_account_license_number_as_headline_hint, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));
                    }
                    else if (checkedId == R.id.radio_button_fragment_create_account_taxi_driver)
                    {
                        mLicenseLabelText.setText(getString(R.string.text_fragment_user_create_account_license_number_as_taxi_driver_label));
                        mLicenseNumberEditText.setContentDescription(getString(R.string.content_description_fragment_user_create_account_pmc));
                        mLicenseNumberEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_create_account_license_number_as_taxi_driver_hint, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));
                    }

                    // Clear the field when change entry mode.
                    mLicenseNumberEditText.setText(null);
                }
            });
        }
        else
        {
            // The role is already known, so no choice is offered; the submit handler reads the
            // preference instead of the group.
            mTaxiDriverOrHeadlineRadioGroup.setVisibility(View.GONE);
        }

        TextView mLegalAdviceText = rootView.findViewById(R.id.text_fragment_register_create_account_legal_advice);
        mLegalAdviceText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onClickShowLegalAdvice();
            }
        });

        // Forgot-password mode swaps the header image and text and relabels the shared action
        // button. It also hides the small print and the legal-advice link.
        if (mModeForgotPassword)
        {
            ImageView headerImage = rootView.findViewById(R.id.image_layout_create_account_and_forgot_password_header);
            headerImage.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_forgot_password));

            TextView mHeaderText = rootView.findViewById(R.id.text_layout_create_account_and_forgot_password_header);
            mHeaderText.setText(R.string.text_fragment_forgot_password_header);

            Button mForgotPasswordButton = rootView.findViewById(R.id.button_fragment_create_account_and_forgot_password_action);
            mForgotPasswordButton.setText(R.string.text_fragment_forgot_password_button);
            mForgotPasswordButton.setContentDescription(getString(R.string.content_description_fragment_forgot_password_button));
            mForgotPasswordButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    onClickCreateOrRecoverAccount();
                }
            });

            LinearLayout mSmallPrint = rootView.findViewById(R.id.linear_layout_fragment_create_account_small_print);
            mSmallPrint.setVisibility(View.GONE);

            // Only a stored TRUE selects the taxi-driver hint; null or FALSE keep the headline
            // hint.
            int hintText = R.string.text_fragment_user_create_account_license_number_as_headline_hint;
            if (isTaxiDriver != null && isTaxiDriver)
            {
                hintText = R.string.text_fragment_user_create_account_license_number_as_taxi_driver_hint;
            }
            mLicenseNumberEditText.setHint(WidgetWrapper.createSpannableString(new int[]{hintText, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));

            mLegalAdviceText.setVisibility(View.GONE);
        }
        else
        {
            // Create mode starts with the headline hint, matching the headline branch of the
            // listener below.
            mLicenseNumberEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_create_account_license_number_as_headline_hint, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));
            mTaxiDriverOrHeadlineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId)
                {
                    if (checkedId == R.id.radio_button_fragment_create_account_headline)
                    {
                        mLicenseLabelText.setText(getString(R.string.text_fragment_user_create_account_license_number_as_headline_label));
                        mLicenseNumberEditText.setContentDescription(getString(R.string.content_description_fragment_user_create_account_license_number));
                        mLicenseNumberEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_create_account_license_number_as_headline_hint, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));
                    }
                    else if (checkedId == R.id.radio_button_fragment_create_account_taxi_driver)
                    {
                        mLicenseLabelText.setText(getString(R.string.text_fragment_user_create_account_license_number_as_taxi_driver_label));
                        mLicenseNumberEditText.setContentDescription(getString(R.string.content_description_fragment_user_create_account_pmc));
                        mLicenseNumberEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_create_account_license_number_as_taxi_driver_hint, R.string.asterisk}, new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));
                    }

                    // Clear the field when change entry mode.
                    mLicenseNumberEditText.setText(null);
                }
            });

            // The action button has the same id in both modes and calls the same handler; the mode
            // flag is what makes the request differ.
            Button mCreateAccountButton = rootView.findViewById(R.id.button_fragment_create_account_and_forgot_password_action);
            mCreateAccountButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    onClickCreateOrRecoverAccount();
                }
            });

            // The terms link is wired only in create-account mode.
            TextView mLinkTermOfUseTextView = rootView.findViewById(R.id.text_fragment_register_create_account_terms_of_use_and_privacy_policy);
            mLinkTermOfUseTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onClickTermsOfUseAndPrivacyPolicy();
                }
            });
        }
        return rootView;
    }

    /**
     * Displays a dialog with legal advice.
     */
    private void onClickShowLegalAdvice()
    {
        // Fills the app_version format with a fixed version name and code, and appends the result
        // below the legal text.
        String versionInfo = String.format(getString(R.string.app_version), "01.01.038", 10103800);
        String title = getString(R.string.title_legal_advice);
        String message = getString(R.string.text_legal_advice_info_create_user) + "\n\n" + versionInfo;

        super.showInfoDialog(title, message);
    }

    /**
     * Opens intent to show Terms of Use and Privacy Policy.
     */
    private void onClickTermsOfUseAndPrivacyPolicy()
    {
        // The URL comes from the application config under the given key rather than from string
        // resources.
        Uri uriTermsOfUse = Uri.parse(Application.getInstance().getConfig().getString("url_terms_of_use_and_privacy_police"));

        Intent intent = new Intent(Intent.ACTION_VIEW, uriTermsOfUse);
        // If no installed app can handle ACTION_VIEW for this URI, nothing happens; startActivity
        // is not reached, so ActivityNotFoundException cannot occur.
        if (intent.resolveActivity(getContext().getPackageManager()) != null)
        {
            startActivity(intent);
        }
    }

    @Override
    public void onResume()
    {
        // The presenter gets this view again on every resume, so its callbacks reach the current
        // instance.
        super.onResume();

        // Set this view on the Presenter instance.
        getPresenter().onChangeView(this);

        // Change to navigation toolbar.
        mInteractionView.changeNavigationToolbarTo(Constants.FRAGMENT_LOGIN_ID);
        // The toolbar switches to the login navigation style, and its back button is described as
        // returning to login.
        mInteractionView.setNavigationBackContentDescription(R.string.content_description_fragment_user_create_account_and_forgot_password_back_to_login);
    }

    @Override
    public void onPause()
    {
        // Change from navigation toolbar.
        mInteractionView.restoreNavigationDrawer();

        // Unset this view on the Presenter instance.
        getPresenter().onChangeView(null);

        super.onPause();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host activity must implement InteractionViewInterface; any other context makes this
        // cast throw ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback()
    {
        // Back returns to login in both modes.
        navigateToLogin();
    }

    @Override
    public void navigateToVerificationPhoneNumber()
    {
        // Each mode has its own phone-verification screen, so the flag chosen at creation decides
        // the target.
        if (mModeForgotPassword)
        {
            mInteractionView.navigateTo(Constants.FRAGMENT_FORGOT_PASSWORD_VERIFICATION_PHONE_ID);
        }
        else
        {
            mInteractionView.navigateTo(Constants.FRAGMENT_VERIFICATION_PHONE_ID);
        }
    }

    @Override
    public void navigateToLogin()
    {
        mInteractionView.navigateTo(Constants.FRAGMENT_LOGIN_ID);
    }

    @Override
    public void showMessageLicenseEmpty()
    {
        // Clear the field.
        mLicenseNumberEditText.setText(null);
        // The message depends on the checked radio button. If the group is hidden or nothing is
        // checked, the id is not the headline button, so the PMC messages are used.
        if (mTaxiDriverOrHeadlineRadioGroup.getCheckedRadioButtonId() == R.id.radio_button_fragment_create_account_headline)
        {
            mLicenseNumberEditText.setError(getString(R.string.error_fragment_user_create_account_and_forgot_password_license_empty));
            mLicenseNumberEditText.requestFocus();

            mLicenseNumberEditText.announceForAccessibility(getString(R.string.error_accessibility_fragment_user_create_account_and_forgot_password_license_empty));
        }
        else
        {
            mLicenseNumberEditText.setError(getString(R.string.error_fragment_user_create_account_and_forgot_password_pmc_empty));
            mLicenseNumberEditText.requestFocus();

            mLicenseNumberEditText.announceForAccessibility(getString(R.string.error_accessibility_fragment_user_create_account_and_forgot_password_pmc_empty));
        }
    }

    @Override
    public void showMessageIdEmpty()
    {
        // Each empty-field handler clears the field, sets an inline error, moves focus there and
        // announces an accessibility message.
        mIdEditText.setText(null);
        mIdEditText.setError(getResources().getString(R.string.error_fragment_user_create_account_and_forgot_password_id_empty));
        mIdEditText.requestFocus();

        mIdEditText.announceForAccessibility(getString(R.string.error_accessibility_id_empty));
    }

    @Override
    public void showMessageBirthDateEmpty()
    {
        // Focus is not requested here; the error is cleared the next time the field is tapped to
        // open the picker.
        mBirthDateEditText.setText(null);
        mBirthDateEditText.setError(getResources().getString(R.string.error_fragment_user_create_account_and_forgot_password_birth_date_empty));

        mBirthDateEditText.announceForAccessibility(getString(R.string.error_fragment_user_create_account_and_forgot_password_birth_date_empty));
    }

    @Override
    public void showMessagePhoneNumberEmpty()
    {
        mPhoneNumberEditText.setText(null);
        mPhoneNumberEditText.setError(getResources().getString(R.string.error_fragment_user_create_account_and_forgot_password_phone_number_empty));
        mPhoneNumberEditText.requestFocus();

        mPhoneNumberEditText.announceForAccessibility(getString(R.string.error_accessibility_fragment_user_create_account_and_forgot_password_phone_empty));
    }

    @Override
    public void showMessageInvalidLicenseNumber()
    {
        mIdEditText.setError(getResources().getString(R.string.error_license_number_not_valid));
        mIdEditText.requestFocus();

        mIdEditText.announceForAccessibility(getString(R.string.error_accessibility_license_number_not_valid));
    }

    @Override
    public void showMessageInvalidPhoneNumber()
    {
        // The entered value is kept, unlike the empty-field handlers, so the user can correct it.
        mPhoneNumberEditText.setError(getResources().getString(R.string.error_phone_number_not_valid));
        mPhoneNumberEditText.requestFocus();

        mPhoneNumberEditText.announceForAccessibility(getString(R.string.error_accessibility_phone_number_not_valid));
    }

    @Override
    public void showMessageInvalidMail()
    {
        // The same error string is shown inline and announced for accessibility.
        mEmailEditText.setError(getResources().getString(R.string.error_mail_not_valid));
        mEmailEditText.requestFocus();

        mEmailEditText.announceForAccessibility(getString(R.string.error_mail_not_valid));
    }

    @Override
    public void showMessageInvalidId()
    {
        // The ID text is left as entered; only the error, focus and announcement change.
        mIdEditText.setError(getString(R.string.error_id_not_valid));
        mIdEditText.requestFocus();

        mIdEditText.announceForAccessibility(getString(R.string.error_accessibility_id_not_valid));
    }

    /**
     * Prepares the data needed to record or recover user data and initiates the associated data validation process.
     */
    private void onClickCreateOrRecoverAccount()
    {
        // A stored role takes priority over whatever the hidden or visible radio group shows.
        Boolean isTaxiDriver = Preference.isUserTaxiDriver();

        if (isTaxiDriver == null)
        {
            // If no button is checked, getCheckedRadioButtonId returns -1, so the role becomes
            // false (not a taxi driver).
            isTaxiDriver = mTaxiDriverOrHeadlineRadioGroup.getCheckedRadioButtonId() == R.id.radio_button_fragment_create_account_taxi_driver;
        }

        String licenseNumber = mLicenseNumberEditText.getText().toString().trim();
        // Null when the picker was never opened; the presenter receives null and can report the
        // birth date as empty.
        Date birthDate = mNowCalendar != null ? mNowCalendar.getTime() : null;
        String email = mEmailEditText.getText().toString().trim();
        String phoneNumber = mPhoneNumberEditText.getText().toString().trim();

        String dni = mIdEditText.getText().toString().trim();
        // Always must send DNI to perform a validation.
        if (TextUtils.isEmpty(dni))
        {
            // When the field is disabled because a DNI is stored, its text is empty and this
            // copies the stored value. If the preference is also empty, that empty value is passed
            // on.
            dni = Preference.getUserLoggedDni();
        }

        // Validation and the choice between creating and recovering happen in the presenter, which
        // calls back one of the showMessage methods or a navigation method.
        getPresenter().validateUserRegister(isTaxiDriver, licenseNumber, dni, birthDate, email, phoneNumber, mModeForgotPassword);
    }

    /**
     * Displays the calendar to select DOB.
     */
    private void onClickShowDatePicker()
    {
        // Gets current date and time.
        mNowCalendar = Calendar.getInstance();
        // The dialog opens on today's date, because the calendar is reset to now each time the
        // picker is shown.
        int year = mNowCalendar.get(Calendar.YEAR);
        int month = mNowCalendar.get(Calendar.MONTH);
        int day = mNowCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getViewContext(), new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth)
            {
                // The update applies only while the picker view is on screen.
                if (view.isShown())
                {
                    // DatePicker and Calendar both count months from zero, so choosing 5 March
                    // 1980 stores month 2, and the field shows day 05, March and 1980.
                    mNowCalendar.set(Calendar.YEAR, year);
                    mNowCalendar.set(Calendar.MONTH, month);
                    mNowCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    mBirthDateEditText.setText(DateHelper.format(mNowCalendar.getTime(), PATTERN_DATE_LONG));
                }
            }
        }, year, month, day);

        dialog.setTitle(getResources().getString(R.string.text_fragment_interval_regime_date_picker_title));
        // Cancelling leaves the field text unchanged, but mNowCalendar already holds the time at
        // which the picker was opened.
        dialog.setCancelable(true);
        dialog.show();
    }
}
