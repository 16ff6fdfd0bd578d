/*
 * Asks for the security code used to verify the phone and passes it to the presenter as a number.
 * The same screen serves two flows, told apart by the current_fragment int in its arguments. In
 * the forgot-password flow it shows the forgot-password header icon and then moves on to the
 * forgot-password confirm-password screen; otherwise it moves on to the other confirm-password
 * screen. onResume registers the view with the presenter and sets a back-to-login toolbar, and
 * onPause undoes both.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.mvp.UserVerificationPhoneInterface;
import es.obbera.gtaximvtaxand.presenter.UserVerificationPhonePresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserVerificationPhoneFragment
        extends AbstractFragment<UserVerificationPhoneInterface.RequiredViewOperations,
                UserVerificationPhoneInterface.ProvidedPresenterOperations,
                UserVerificationPhonePresenter>
        implements UserVerificationPhoneInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserVerificationPhoneFragment.class);

    private InteractionViewInterface mInteractionView;
	
	/**
	 * The only input field; both onClickVerifyPhoneNumber and showMessagePhoneNumberEmpty work on
	 * it.
	 */
	private EditText mVerificationCodeEditText;

    /**
     * The Bundle starts empty, but onCreateView and navigateToConfirmPassword read
     * current_fragment from it. A missing key reads as 0 through getInt, so the flow depends on
     * what the caller puts into these arguments.
     */
    public static UserVerificationPhoneFragment newInstance() {
        UserVerificationPhoneFragment fragment = new UserVerificationPhoneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Hands the presenter class and this view to the parent before the verify listener, which
        // reaches the presenter through getPresenter(), is wired.
        super.onCreate(UserVerificationPhonePresenter.class, this);

        View view = inflater.inflate(R.layout.fragment_user_verification_phone, container, false);
		
		// Header shared with the login and create-account screens; only the text is set for both
		// flows, and the icon is replaced below only in the forgot-password flow.
		TextView createAccountHeaderTextView = view.findViewById(R.id.text_layout_create_account_and_forgot_password_header);
		createAccountHeaderTextView.setText(R.string.text_fragment_user_verification_phone_header);
		
		mVerificationCodeEditText = view.findViewById(R.id.text_fragment_user_verification_phone_security_code);
		// The hint is built from two string resources, the label and an asterisk, and each one
		// takes the style at the same index in the second array: the label is grey and the
		// asterisk uses the primary style.
		mVerificationCodeEditText.setHint(
				WidgetWrapper.createSpannableString(
						new int[]{
								R.string.text_fragment_user_verification_phone_security_code_hint,
								R.string.asterisk
						},
						new int[]{
								R.style.TextAppearance_Small_LatoRegular_Grey,
								R.style.TextAppearance_Small_LatoRegular_Primary
						}
				));
		
		// Tapping this button reads and parses the code in onClickVerifyPhoneNumber.
		Button createAccountButton = view.findViewById(R.id.button_fragment_user_verification_phone_verify);
		createAccountButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				onClickVerifyPhoneNumber();
			}
		});

        // getArguments() must be non-null here; newInstance always sets a Bundle, so a missing key
        // only selects the non-forgot-password branch unless the constant is 0.
        if (Constants.FRAGMENT_FORGOT_PASSWORD_VERIFICATION_PHONE_ID == getArguments().getInt("current_fragment")) {
            ImageView forgotPasswordImageView = view.findViewById(R.id.image_layout_create_account_and_forgot_password_header);
            forgotPasswordImageView.setImageDrawable(
                    ContextCompat.getDrawable(getViewContext(), R.drawable.ic_forgot_password));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers this view with the presenter; onPause clears it with onChangeView(null), so
        // the two must stay paired.
        getPresenter().onChangeView(this);

        // The toolbar points back to the login screen, with a matching accessibility description.
        mInteractionView.changeNavigationToolbarTo(Constants.FRAGMENT_LOGIN_ID);
        mInteractionView.setNavigationBackContentDescription(
                R.string.content_description_fragment_user_create_account_and_forgot_password_back_to_login);
    }

    @Override
    public void onPause() {
        // Restores the drawer changed in onResume before detaching from the presenter.
        mInteractionView.restoreNavigationDrawer();

        getPresenter().onChangeView(null);

        super.onPause();
    }

    @Override
    public void onAttach(Context view) {
        super.onAttach(view);

        // The host Context must implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) view;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
    }

    @Override
    public void navigateToConfirmPassword() {
        // Applies the same argument check as onCreateView, so the header icon and the next screen
        // always follow the same flow.
        if (Constants.FRAGMENT_FORGOT_PASSWORD_VERIFICATION_PHONE_ID == getArguments().getInt("current_fragment")) {
            mInteractionView.navigateTo(Constants.FRAGMENT_FORGOT_PASSWORD_CONFIRM_PASSWORD_ID);
        } else {
            mInteractionView.navigateTo(Constants.FRAGMENT_CONFIRM_PASSWORD_ID);
        }
    }

    @Override
    public void showMessagePhoneNumberEmpty() {
        // Clears the code field, shows the error, moves focus there and announces the message for
        // accessibility.
        mVerificationCodeEditText.setText(null);
        mVerificationCodeEditText.setError(
                getResources().getString(R.string.error_fragment_user_verification_phone_security_code_empty)
        );
        mVerificationCodeEditText.requestFocus();
        mVerificationCodeEditText.announceForAccessibility(
                getString(R.string.error_fragment_user_verification_phone_security_code_empty));
    }

    private void onClickVerifyPhoneNumber() {
        // The trimmed text is parsed as a Long. For example, " 0123 " becomes 123, so leading
        // zeros are dropped. Empty text, letters or a value beyond Long's range make parseLong
        // throw; the error is logged and phoneNumberCode stays null.
        String phoneNumberCodeCharSequence = mVerificationCodeEditText.getText().toString().trim();

        Long phoneNumberCode = null;

        try {
            phoneNumberCode = Long.parseLong(phoneNumberCodeCharSequence);
        } catch (Exception e) {
            LOG.error(getString(R.string.error_user_verification_phone_verify));
        }

        // Called in every case, so the presenter receives null when the input could not be parsed.
        getPresenter().verifyPhoneNumber(phoneNumberCode);
    }
}
