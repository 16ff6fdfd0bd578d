/*
 * Shows the login form: an id field, a password field, a login button, links to the
 * forgot-password and create-account screens, and a button that opens an account-removal page in
 * the browser. onCreateView builds the layout and hands the presenter class to the parent.
 * onResume registers this view with the presenter and asks it for the last logged username, and
 * onPause detaches the view again. The presenter answers through the RequiredViewOperations
 * methods below, which navigate, flag bad input, clear the password or lock the id field to a
 * remembered user. All navigation goes through the host activity, which onAttach casts to
 * InteractionViewInterface.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.helper.ShareAppHelper;
import es.obbera.gtaximvtaxand.mvp.UserLoginInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.UserLoginPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserLoginFragment
        extends AbstractFragment<UserLoginInterface.RequiredViewOperations,
                UserLoginInterface.ProvidedPresenterOperations,
                UserLoginPresenter>
        implements UserLoginInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserLoginFragment.class);

    /**
     * Host activity, set in onAttach and used for navigation and toolbar changes. The click
     * listeners and lifecycle methods assume it is non-null, which holds once the fragment is
     * attached.
     */
    private InteractionViewInterface mInteractionView;
	
	private EditText mIdEditText;
	
	private EditText mPasswordEditText;
	
    /**
     * Kept as a field so that setInputUsername can hide it when a user is remembered and show it
     * again when none is.
     */
    private Button mCreateAccountButton;

    private Button mDeleteAccountButton;

    /**
     * Creates the fragment with an empty argument Bundle, so getArguments() is non-null even
     * though no keys are set.
     */
    public static UserLoginFragment newInstance() {
        UserLoginFragment fragment = new UserLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes the presenter class and this view to the parent before the listeners below are
        // wired, because those listeners and the lifecycle methods all reach the presenter through
        // getPresenter().
        super.onCreate(UserLoginPresenter.class, this);

        View view = inflater.inflate(R.layout.fragment_user_login, container, false);
		
		// The header layout is shared with the create-account and forgot-password screens; here it
		// gets the forgot-password icon and the login header text.
		ImageView forgotPasswordImageView = view.findViewById(R.id.image_layout_create_account_and_forgot_password_header);
		forgotPasswordImageView.setImageDrawable(
		        ContextCompat.getDrawable(getViewContext(), R.drawable.ic_forgot_password));

        TextView createAccountHeaderTextView = view.findViewById(R.id.text_layout_create_account_and_forgot_password_header);
        createAccountHeaderTextView.setText(R.string.text_fragment_user_login_header);
		
		mIdEditText = view.findViewById(R.id.text_fragment_user_login_id);
		
		mPasswordEditText = view.findViewById(R.id.text_fragment_user_login_password);
		
		Button loginButton = view.findViewById(R.id.button_fragment_user_login);
		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				onClickLogin();
			}
		});

        TextView forgotPasswordTextView = view.findViewById(R.id.text_fragment_user_login_forgot_password);
		forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
                mInteractionView.navigateTo(Constants.FRAGMENT_FORGOT_PASSWORD_ID);
			}
		});

        mCreateAccountButton = view.findViewById(R.id.button_fragment_user_login_create_account);
        mCreateAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mInteractionView.navigateTo(Constants.FRAGMENT_CREATE_ACCOUNT_ID);
            }
        });

        // Reads the removal URL from the application config under the key url_remove_account each
        // time the button is tapped, not when the view is created.
        mDeleteAccountButton = view.findViewById(R.id.button_fragment_user_login_remove_account);
        mDeleteAccountButton.setOnClickListener(v -> {
            final Application application = Application.getInstance();
            final String url =  application.getConfig().getString("url_remove_account");
            ShareAppHelper.openUrlIntoBrowser(requireContext(), url);
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Makes this fragment the presenter's current view; onPause reverses it with
        // onChangeView(null), so the two calls must stay paired.
        getPresenter().onChangeView(this);

        mInteractionView.changeNavigationToolbarTo(Constants.FRAGMENT_HOME_ID);
        mInteractionView.setNavigationBackContentDescription(
                R.string.content_description_fragment_suggestion_and_claim_back_to_home);

        // Called after the view is registered above, because the remembered username comes back
        // through setInputUsername.
        getPresenter().getLastUsernameLogged();
    }

    @Override
    public void onPause() {
        // Undoes the toolbar change made in onResume, then detaches from the presenter before the
        // parent's onPause runs.
        mInteractionView.restoreNavigationDrawer();

        getPresenter().onChangeView(null);

        super.onPause();
    }

    @Override
    public void onAttach(Context view) {
        super.onAttach(view);

        // The host Context must implement InteractionViewInterface; otherwise this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) view;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
    }

    /**
     * Both fields are trimmed, so input made only of spaces counts as empty. If the id field is
     * empty, for example because setInputUsername disabled it and showed the remembered user only
     * as a hint, the stored DNI from Preference is sent instead, so a remembered user only has to
     * type a password. No check is made here; the values go to the presenter as they are.
     */
    private void onClickLogin() {
        String password = mPasswordEditText.getText()
                .toString()
                .trim();

        String id = mIdEditText.getText()
                .toString()
                .trim();

        if (TextUtils.isEmpty(id)) {
            id = Preference.getUserLoggedDni();
        }

        getPresenter().login(id, password);
    }

    @Override
    public void navigateToHome() {
        // Moves to the taxi home screen and switches the navigation drawer to its logged-in form.
        mInteractionView.navigateTo(Constants.FRAGMENT_HOME_TAXI_ID);
        mInteractionView.setUserLoggedNavigationDrawer();
    }

    @Override
    public void showMessageUserIdIncorrect(final boolean idIsEmpty) {
        // An empty id clears the field so the error sits on a blank input, while an invalid
        // non-empty id keeps the typed text so it can be corrected. In both cases the error is
        // announced for accessibility and focus moves to the id field.
        if (idIsEmpty) {
            mIdEditText.setText(null);
            mIdEditText.setError(getString(R.string.error_fragment_user_login_id_empty));
            mIdEditText.announceForAccessibility(getString(R.string.error_accessibility_id_empty));
        } else {
            mIdEditText.setError(getString(R.string.error_id_not_valid));
            mIdEditText.announceForAccessibility(getString(R.string.error_accessibility_id_not_valid));
        }
        mIdEditText.requestFocus();
    }
	
	@Override
	public void showMessagePasswordEmpty() {
		// Clears the password, shows and announces the empty-password error, then focuses the
		// password field.
		mPasswordEditText.setText(null);
		mPasswordEditText.setError(getString(R.string.error_fragment_user_login_password_empty));
		mPasswordEditText.announceForAccessibility(
		        getString(R.string.error_fragment_user_login_password_empty));

		if (!TextUtils.isEmpty(mIdEditText.getText()
                .toString()
                .trim())){
			mPasswordEditText.announceForAccessibility(getString(R.string.error_fragment_user_login_password_empty));
		}
		
		mPasswordEditText.requestFocus();
	}

    @Override
    public void resetInputPassword() {
        // Clears only the password and leaves the id field untouched.
        mPasswordEditText.setText(null);
    }

    @Override
    public void setInputUsername(final String username) {
        // A non-empty username locks the id field: the name becomes the hint, the text is cleared
        // and editing is disabled, so onClickLogin sees an empty id and falls back to the stored
        // DNI. The create-account button is hidden in this case.
        if (!TextUtils.isEmpty(username)) {
            mIdEditText.setHint(username);
            mCreateAccountButton.setVisibility(View.GONE);
            mIdEditText.setText(null);
            mIdEditText.setEnabled(false);
        } else {
            // Reset the login input case.
            mCreateAccountButton.setVisibility(View.VISIBLE);
            // Also makes the id field visible and restores the default hint, undoing an earlier
            // locked state.
            mIdEditText.setVisibility(View.VISIBLE);
            mIdEditText.setHint(R.string.text_fragment_user_login_id_hint);
            mIdEditText.setText(null);
            mIdEditText.setEnabled(true);
        }
    }
}
