package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.framework.persistence.PreferenceManager;
import es.obbera.gtaximvtaxand.persistence.Preference;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AccountEndpoints;

/**
 * Log in, create an account, forgot password and my profile: each screen shown in a bare host
 * activity, through its presenter, model and task, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private static final String DRIVER = "12345678Z";
    private static final String DRIVER_PASSWORD = "Conductor2024";

    @Rule
    public final StubBackend backend = new StubBackend();

    private AccountEndpoints mAccounts;
    private InfoHostActivity mHost;

    @Before
    public void setUp() throws Exception {
        // Preferences and database singletons outlive a Robolectric test: start from a device
        // that has its public token and no user.
        StubBackend.resetDatabase();
        Preference.setUserLogged(false);
        Preference.setUserLoggedDni(null);
        Preference.setPrivateToken(null);
        PreferenceManager.getInstance().setLong("user_is_taxi_driver", 0);
        Preference.setDeviceUuid("device-account-test");
        Preference.setPublicToken(backend.server().issuePublicToken("device-account-test"));
        mAccounts = backend.server().endpoints(AccountEndpoints.class);
        mHost = InfoHostActivity.start();
    }

    @Test
    public void logInStoresTheUserTheTaxiDriverFlagAndThePrivateToken() {
        logIn(DRIVER, DRIVER_PASSWORD);

        assertEquals(Arrays.asList(24), mHost.mNavigations);
        assertTrue(Preference.isUserLogged());
        assertEquals(DRIVER, Preference.getUserLoggedDni());
        assertTrue(Preference.isUserTaxiDriver());
        assertEquals(DRIVER, backend.server().userOfToken(Preference.getPrivateToken()));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStoresNothing() {
        logIn(DRIVER, "otra");

        assertEquals("DNI/NIE o contraseña incorrectos", dialogMessage());
        assertTrue(mHost.mNavigations.isEmpty());
        assertFalse(Preference.isUserLogged());
        assertNull(Preference.getUserLoggedDni());
        assertNull(Preference.getPrivateToken());
    }

    @Test
    public void emptyOrMalformedDniIsRefusedBeforeAnyCall() {
        View login = mHost.show(UserLoginFragment.newInstance()).requireView();
        EditText id = login.findViewById(R.id.text_fragment_user_login_id);
        type(login, R.id.text_fragment_user_login_password, DRIVER_PASSWORD);

        login.findViewById(R.id.button_fragment_user_login).performClick();
        assertEquals("Escriba su DNI/NIE", String.valueOf(id.getError()));

        id.setText("12345678A");
        login.findViewById(R.id.button_fragment_user_login).performClick();
        assertEquals("El DNI/NIE no es válido", String.valueOf(id.getError()));

        assertEquals(0, mAccounts.loginAttempts());
        assertFalse(Preference.isUserLogged());
    }

    @Test
    public void createAccountInThreeStepsThenLogInWithIt() {
        View data = mHost.show(withScreen(UserCreateAccountAndForgotPasswordFragment.newInstance(), 17)).requireView();
        data.findViewById(R.id.radio_button_fragment_create_account_headline).performClick();
        type(data, R.id.text_fragment_create_account_and_forgot_password_license_number, "5555");
        type(data, R.id.text_fragment_create_account_and_forgot_password_id, "87654321X");
        pickBirthDate(data, 1980, 4, 12);
        type(data, R.id.text_fragment_create_account_and_forgot_password_mail, "nuevo@example.com");
        type(data, R.id.text_fragment_create_account_and_forgot_password_phone_number, "612345678");

        passThreeSteps(data, "87654321X", "Nueva2024", 18, 19, 20);

        mHost.mNavigations.clear();
        logIn(null, "Nueva2024");
        assertEquals(Arrays.asList(24), mHost.mNavigations);
        assertEquals("87654321X", Preference.getUserLoggedDni());
        assertFalse(Preference.isUserTaxiDriver());

        // Its home gets the account's metadata from the server.
        Preference.setLastDateUserMetadataLoaded(null);
        mHost.show(HomeTaxiFragment.newInstance());
        StubBackend.waitFor(() -> dialogMessage() != null || Preference.getLastDateUserMetadataLoaded().getTime() > 0);
        assertNull(dialogMessage());
    }

    @Test
    public void forgotPasswordSetsANewPasswordThroughTheSameSteps() {
        View data = mHost.show(withScreen(UserCreateAccountAndForgotPasswordFragment.newInstance(), 21)).requireView();
        data.findViewById(R.id.radio_button_fragment_create_account_taxi_driver).performClick();
        type(data, R.id.text_fragment_create_account_and_forgot_password_license_number, "40123");
        type(data, R.id.text_fragment_create_account_and_forgot_password_id, DRIVER);
        pickBirthDate(data, 1975, 2, 15);
        type(data, R.id.text_fragment_create_account_and_forgot_password_phone_number, "600111222");

        passThreeSteps(data, DRIVER, "Cambiada2024", 22, 23, 20);

        mHost.mNavigations.clear();
        logIn(null, "Cambiada2024");
        assertEquals(Arrays.asList(24), mHost.mNavigations);
    }

    @Test
    public void myProfileIsStoredLocallyAndSentToTheServerWhenLoggedIn() {
        logInAs(DRIVER, backend.server().issuePrivateToken(DRIVER));
        View profile = showLoadedProfile();
        type(profile, R.id.text_fragment_my_profile_name, "Ana");
        type(profile, R.id.text_fragment_my_profile_surname, "Ejemplo");
        type(profile, R.id.text_fragment_my_profile_email, "ana@example.com");
        type(profile, R.id.text_fragment_my_profile_phone_number, "699000111");
        profile.findViewById(R.id.button_fragment_my_profile_save).performClick();

        StubBackend.waitFor(() -> dialogMessage() != null);
        assertEquals("Perfil guardado", dialogMessage());
        assertEquals("ana@example.com", mAccounts.email(DRIVER));
        assertEquals("699000111", mAccounts.phone(DRIVER));
        assertEquals(Arrays.asList("Ana", "Ejemplo", "ana@example.com", "699000111"), shownProfile());
    }

    @Test
    public void profileRefusedByTheServerIsNotKeptLocally() {
        logInAs(DRIVER, "token-caducado");
        View profile = showLoadedProfile();
        type(profile, R.id.text_fragment_my_profile_email, "ana@example.com");
        type(profile, R.id.text_fragment_my_profile_phone_number, "699000111");
        profile.findViewById(R.id.button_fragment_my_profile_save).performClick();

        StubBackend.waitFor(() -> dialogMessage() != null);
        assertEquals(mHost.getString(R.string.unauthorized_error_generic), dialogMessage());
        assertEquals("ana.ejemplo@example.com", mAccounts.email(DRIVER));
        assertEquals(Arrays.asList("", "", "", ""), shownProfile());
    }

    // ------------------------------------------------------------------ steps

    /** Log-in screen: types the DNI (null: the one the screen keeps) and password, waits for the answer. */
    private void logIn(String dni, String password) {
        View login = mHost.show(UserLoginFragment.newInstance()).requireView();
        if (dni != null) {
            type(login, R.id.text_fragment_user_login_id, dni);
        }
        type(login, R.id.text_fragment_user_login_password, password);
        int attempts = mAccounts.loginAttempts();
        login.findViewById(R.id.button_fragment_user_login).performClick();
        StubBackend.waitFor(() -> mAccounts.loginAttempts() > attempts
                && (!mHost.mNavigations.isEmpty() || dialogMessage() != null));
    }

    /** Data step sent, code from the server's "SMS", then the password; checks each screen asked. */
    private void passThreeSteps(View data, String dni, String password, int code, int pass, int end) {
        data.findViewById(R.id.button_fragment_create_account_and_forgot_password_action).performClick();
        StubBackend.waitFor(() -> mHost.mNavigations.size() == 1);

        View verify = mHost.show(withScreen(UserVerificationPhoneFragment.newInstance(), code)).requireView();
        type(verify, R.id.text_fragment_user_verification_phone_security_code,
                String.valueOf(mAccounts.verificationCode(dni)));
        verify.findViewById(R.id.button_fragment_user_verification_phone_verify).performClick();
        StubBackend.waitFor(() -> mHost.mNavigations.size() == 2);

        View confirm = mHost.show(withScreen(UserConfirmPasswordFragment.newInstance(), pass)).requireView();
        type(confirm, R.id.text_fragment_user_confirm_password, password);
        type(confirm, R.id.text_fragment_user_confirm_password_repeat_password, password);
        confirm.findViewById(R.id.button_fragment_user_confirm_password).performClick();
        StubBackend.waitFor(() -> mHost.mNavigations.size() == 3);

        assertEquals(Arrays.asList(code, pass, end), mHost.mNavigations);
    }

    private static void logInAs(String dni, String privateToken) {
        Preference.setUserLogged(true);
        Preference.setUserLoggedDni(dni);
        Preference.setUserTaxiDriver(true);
        Preference.setPrivateToken(privateToken);
    }

    /** Fields of a new My profile screen, once it has loaded the stored profile. */
    private List<String> shownProfile() {
        View view = showLoadedProfile();
        return Arrays.asList(text(view, R.id.text_fragment_my_profile_name), text(view, R.id.text_fragment_my_profile_surname),
                text(view, R.id.text_fragment_my_profile_email), text(view, R.id.text_fragment_my_profile_phone_number));
    }

    /** A new My profile screen, once its presenter has loaded the stored profile. */
    private View showLoadedProfile() {
        View view = mHost.show(MyProfileFragment.newInstance()).requireView();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        return view;
    }

    private static void pickBirthDate(View data, int year, int month, int day) {
        data.findViewById(R.id.text_fragment_create_account_and_forgot_password_birth_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <F extends Fragment> F withScreen(F fragment, int screen) {
        Bundle args = fragment.getArguments();
        args.putInt("current_fragment", screen);
        return fragment;
    }

    /** The message of the alert on screen, or null. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }
}
