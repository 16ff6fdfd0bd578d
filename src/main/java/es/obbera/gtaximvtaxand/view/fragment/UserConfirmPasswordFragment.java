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
import es.obbera.gtaximvtaxand.mvp.UserConfirmPasswordInterface;
import es.obbera.gtaximvtaxand.presenter.UserConfirmPasswordPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserConfirmPasswordFragment extends AbstractFragment<UserConfirmPasswordInterface.RequiredViewOperations, UserConfirmPasswordInterface.ProvidedPresenterOperations,
        UserConfirmPasswordPresenter> implements UserConfirmPasswordInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserConfirmPasswordFragment.class);

    /**
     * {@link EditText} for password
     */
    private EditText mPasswordEditText;

    /**
     * {@link EditText} for repeat password
     */
    private EditText mRepeatPasswordEditText;

    /**
     * Interaction View Interface {@link InteractionViewInterface}
     */
    private InteractionViewInterface mInteractionView;

    /**
     * Default Constructor needed by Android OS.
     */
    public UserConfirmPasswordFragment() {    }


    /**
     * Always attaches an empty Bundle so getArguments() is non-null in onCreateView; callers may
     * add "current_fragment" to pick the header image.
     */
    public static UserConfirmPasswordFragment newInstance() {
        UserConfirmPasswordFragment confirmPasswordFragment = new UserConfirmPasswordFragment();
        Bundle arguments = new Bundle();
        confirmPasswordFragment.setArguments(arguments);
        return confirmPasswordFragment;
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before any getPresenter() call below or in onResume; the presenter is created
        // and bound to this view here, not in onCreate.
        super.onCreate(UserConfirmPasswordPresenter.class, this);

        Bundle arguments = getArguments();

        // Inflate the layout for this fragment
        View userConfirmPasswordView = inflater.inflate(R.layout.fragment_user_confirm_password, container, false);

        TextView confirmPasswordHeaderTitle = userConfirmPasswordView.findViewById(R.id.text_layout_create_account_and_forgot_password_header);
        confirmPasswordHeaderTitle.setText(R.string.text_fragment_user_confirm_password_header);

        mPasswordEditText = userConfirmPasswordView.findViewById(R.id.text_fragment_user_confirm_password);
        mPasswordEditText.requestFocus();
        // The hint is built from the label plus an asterisk, each with its own text appearance,
        // marking the field as required.
        mPasswordEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_confirm_password_hint, R.string.asterisk},
                new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));

        mRepeatPasswordEditText = userConfirmPasswordView.findViewById(R.id.text_fragment_user_confirm_password_repeat_password);
        mRepeatPasswordEditText.setHint(WidgetWrapper.createSpannableString(new int[]{R.string.text_fragment_user_confirm_password_repeat_password_hint, R.string.asterisk},
                new int[]{R.style.TextAppearance_Small_LatoRegular_Grey, R.style.TextAppearance_Small_LatoRegular_Primary}));

        Button userConfirmPasswordButton = userConfirmPasswordView.findViewById(R.id.button_fragment_user_confirm_password);
        userConfirmPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickConfirmPassword();
            }
        });

        // 23: opened from the forgot password flow
        if (Constants.FRAGMENT_FORGOT_PASSWORD_CONFIRM_PASSWORD_ID == arguments.getInt("current_fragment")) {
            ImageView confirmPasswordHeaderImage = userConfirmPasswordView.findViewById(R.id.image_layout_create_account_and_forgot_password_header);
            confirmPasswordHeaderImage.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_forgot_password));
        }

        return userConfirmPasswordView;
    }

    /**
     * onResume is called when the fragment is visible to the user
     */
    @Override
    public void onResume() {
        super.onResume();

        // Rebinds the presenter to this view on every resume so presenter callbacks reach the
        // visible fragment; onPause clears it with null.
        getPresenter().onChangeView(this);

        mInteractionView.changeNavigationToolbarTo(Constants.FRAGMENT_LOGIN_ID);
        mInteractionView.setNavigationBackContentDescription(R.string.content_description_fragment_user_create_account_and_forgot_password_back_to_login);
    }


    /**
     * onPause is called when the user is losing the focus to the fragment
     */
    @Override
    public void onPause() {
        // Restores the drawer before unbinding the presenter, undoing the toolbar switch made in
        // onResume so the next screen starts from the normal navigation state.
        mInteractionView.restoreNavigationDrawer();

        // Unbinds the view so the presenter does not call into this fragment while it is paused;
        // done before super.onPause() to mirror onResume's order.
        getPresenter().onChangeView(null);
        super.onPause();
    }


    /**
     * onAttach is called when the fragment has attach to context
     *
     * @param context : The context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host Activity must implement InteractionViewInterface, otherwise this cast throws
        // ClassCastException on attach; onResume, onPause and navigation all rely on this field
        // being set.
        mInteractionView = (InteractionViewInterface) context;
    }


    /**
     * Method to navigate back to sign in screen.
     */
    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
    }

    /**
     * Method to navigate to the home screen.
     */
    @Override
    public void navigateToHome() {
        mInteractionView.navigateTo(Constants.FRAGMENT_LOGIN_ID);
    }

    @Override
    public void showMessagePasswordEmpty() {
        // Clears the field before setting the error so the user retypes from empty; focus and the
        // spoken announcement point screen reader users at the failing field.
        mPasswordEditText.setText(null);
        mPasswordEditText.setError(getResources().getString(R.string.error_fragment_user_confirm_password_empty));
        mPasswordEditText.requestFocus();
        mPasswordEditText.announceForAccessibility(getString(R.string.error_fragment_user_confirm_password_empty));
    }

    @Override
    public void showMessageConfirmPasswordEmpty() {
        mRepeatPasswordEditText.setText(null);
        mRepeatPasswordEditText.setError(getResources().getString(R.string.error_fragment_user_confirm_password_repeat_empty));
        mRepeatPasswordEditText.requestFocus();
        mRepeatPasswordEditText.announceForAccessibility(getString(R.string.error_fragment_user_confirm_password_repeat_empty));
    }

    @Override
    public void showMessageDifferentPassword() {
        // Both fields are cleared because either could hold the mistyped value, but the error is
        // shown on the first field so entry restarts from the top.
        mRepeatPasswordEditText.setText(null);
        mPasswordEditText.setText(null);
        mPasswordEditText.setError(getResources().getString(R.string.error_fragment_user_confirm_password_different_passwords));
        mPasswordEditText.requestFocus();
        mPasswordEditText.announceForAccessibility(getString(R.string.error_fragment_user_confirm_password_different_passwords));
    }


    /**
     ***************************************   private methods ***************************************
     */

    /**
     * Method to be executed when confirm password button is clicked.
     */
    private void onClickConfirmPassword() {
        // Leading and trailing whitespace is trimmed before validation, so a field of only spaces
        // reaches the presenter as an empty string.
        String password = mPasswordEditText.getText().toString().trim();
        String confirmPassword = mRepeatPasswordEditText.getText().toString().trim();

        getPresenter().confirmPassword(password, confirmPassword);
    }
}
