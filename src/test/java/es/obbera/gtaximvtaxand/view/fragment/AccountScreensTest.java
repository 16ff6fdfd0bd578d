/*
 * Every test starts as a guest on a reset, registered device. It reaches a screen by tapping
 * through MainActivity, types into its fields and clicks its buttons, then waits on the server's
 * AccountEndpoints, the shown fragment or an alert. Account creation and password reset share
 * passThreeSteps, which walks the data, verification and password screens and records each
 * screen's fragment tag. Results are checked in Preference, in the server's account records, and
 * in a newly opened My profile screen. The helpers read the container fragment from mMain, which
 * each test sets when it launches.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AccountEndpoints;

/**
 * Log in, create an account, forgot password and my profile from the launcher: the guest home's
 * taxi-driver button, the log-in screen's links and the drawer header's profile button, through
 * each screen's presenter, model and task, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class AccountScreensTest {

    private static final String DRIVER = AppHost.DRIVER;
    // The password the server accepts for DRIVER, as the first test's successful log-in shows.
    private static final String DRIVER_PASSWORD = "Conductor2024";

    @Rule
    public final StubBackend backend = new StubBackend();

    // Read for log-in attempt counts, verification codes, and the e-mail and phone stored per
    // user.
    private AccountEndpoints mAccounts;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        // Each test starts on a registered device as guest; the profile tests log the driver in
        // themselves.
        mAccounts = backend.server().endpoints(AccountEndpoints.class);
    }

    @Test
    public void logInStoresTheUserTheTaxiDriverFlagAndThePrivateToken() {
        openLogIn();
        logIn(DRIVER, DRIVER_PASSWORD);

        assertEquals(HomeTaxiFragment.class, AppHost.loaded(mMain).getClass());
        assertTrue(Preference.isUserLogged());
        assertEquals(DRIVER, Preference.getUserLoggedDni());
        assertTrue(Preference.isUserTaxiDriver());
        // The server maps the stored private token back to the driver.
        assertEquals(DRIVER, backend.server().userOfToken(Preference.getPrivateToken()));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStoresNothing() {
        Fragment login = openLogIn();
        logIn(DRIVER, "otra");

        // The server's error text is shown unchanged in an alert.
        assertEquals("DNI/NIE o contraseña incorrectos", dialogMessage());
        // The very same log-in fragment remains, not a new instance.
        assertSame(login, AppHost.loaded(mMain));
        assertFalse(Preference.isUserLogged());
        assertNull(Preference.getUserLoggedDni());
        assertNull(Preference.getPrivateToken());
    }

    @Test
    public void emptyOrMalformedDniIsRefusedBeforeAnyCall() {
        View login = openLogIn().requireView();
        EditText id = login.findViewById(R.id.text_fragment_user_login_id);
        type(login, R.id.text_fragment_user_login_password, DRIVER_PASSWORD);

        login.findViewById(R.id.button_fragment_user_login).performClick();
        assertEquals("Escriba su DNI/NIE", String.valueOf(id.getError()));

        // The control letter is wrong: 12345678 takes Z.
        id.setText("12345678A");
        login.findViewById(R.id.button_fragment_user_login).performClick();
        assertEquals("El DNI/NIE no es válido", String.valueOf(id.getError()));

        // No attempt reached the server, so both refusals happen inside the app.
        assertEquals(0, mAccounts.loginAttempts());
        assertFalse(Preference.isUserLogged());
    }

    @Test
    public void createAccountInThreeStepsThenLogInWithIt() {
        View data = tap(openLogIn(), R.id.button_fragment_user_login_create_account);
        // The headline option, unlike the taxi-driver one in the reset test, leaves the account
        // without the taxi-driver flag checked below.
        data.findViewById(R.id.radio_button_fragment_create_account_headline).performClick();
        type(data, R.id.text_fragment_create_account_and_forgot_password_license_number, "5555");
        type(data, R.id.text_fragment_create_account_and_forgot_password_id, "87654321X");
        // DatePicker months count from 0, so this is 12 May 1980.
        pickBirthDate(data, 1980, 4, 12);
        type(data, R.id.text_fragment_create_account_and_forgot_password_mail, "nuevo@example.com");
        type(data, R.id.text_fragment_create_account_and_forgot_password_phone_number, "612345678");

        // The expected tags of the verification screen, the password screen and the final log-in
        // screen.
        passThreeSteps(data, "87654321X", "Nueva2024", "fragment_verification_phone", "fragment_confirm_password", "fragment_login");

        // Cleared so the wait below can tell a metadata load made by this log-in.
        Preference.setLastDateUserMetadataLoaded(null);
        // Null keeps the DNI the log-in screen holds after registration.
        logIn(null, "Nueva2024");
        assertEquals(HomeTaxiFragment.class, AppHost.loaded(mMain).getClass());
        assertEquals("87654321X", Preference.getUserLoggedDni());
        assertFalse(Preference.isUserTaxiDriver());

        // Its home gets the account's metadata from the server.
        StubBackend.waitFor(() -> dialogMessage() != null || Preference.getLastDateUserMetadataLoaded().getTime() > 0);
        assertNull(dialogMessage());
    }

    @Test
    public void forgotPasswordSetsANewPasswordThroughTheSameSteps() {
        // Opened from the forgot-password text, the same data screen leads to different screens,
        // with other tags, in the steps that follow.
        View data = tap(openLogIn(), R.id.text_fragment_user_login_forgot_password);
        data.findViewById(R.id.radio_button_fragment_create_account_taxi_driver).performClick();
        type(data, R.id.text_fragment_create_account_and_forgot_password_license_number, "40123");
        type(data, R.id.text_fragment_create_account_and_forgot_password_id, DRIVER);
        pickBirthDate(data, 1975, 2, 15);
        type(data, R.id.text_fragment_create_account_and_forgot_password_phone_number, "600111222");

        // Same helper, other tags: the reset path's own verification and password screens, then
        // the log-in screen.
        passThreeSteps(data, DRIVER, "Cambiada2024", "fragment_forgot_password_verification_phone",
                "fragment_forgot_password_confirm_password", "fragment_login");

        // The new password must now work for DRIVER.
        logIn(null, "Cambiada2024");
        assertEquals(HomeTaxiFragment.class, AppHost.loaded(mMain).getClass());
    }

    @Test
    public void myProfileIsStoredLocallyAndSentToTheServerWhenLoggedIn() {
        AppHost.logInDriver(backend.server());
        mMain = AppHost.launch();
        View profile = showLoadedProfile();
        type(profile, R.id.text_fragment_my_profile_name, "Ana");
        type(profile, R.id.text_fragment_my_profile_surname, "Ejemplo");
        type(profile, R.id.text_fragment_my_profile_email, "ana@example.com");
        type(profile, R.id.text_fragment_my_profile_phone_number, "699000111");
        profile.findViewById(R.id.button_fragment_my_profile_save).performClick();

        StubBackend.waitFor(() -> dialogMessage() != null);
        assertEquals("Perfil guardado", dialogMessage());
        // The server keeps the new e-mail and phone, and a new profile screen shows all four
        // fields again.
        assertEquals("ana@example.com", mAccounts.email(DRIVER));
        assertEquals("699000111", mAccounts.phone(DRIVER));
        assertEquals(Arrays.asList("Ana", "Ejemplo", "ana@example.com", "699000111"), shownProfile());
    }

    @Test
    public void profileRefusedByTheServerIsNotKeptLocally() {
        AppHost.logInDriver(backend.server());
        mMain = AppHost.launch();
        AppHost.loaded(mMain);
        // The session ends on the server.
        backend.server().revokePrivateToken(Preference.getPrivateToken());
        View profile = showLoadedProfile();
        type(profile, R.id.text_fragment_my_profile_email, "ana@example.com");
        type(profile, R.id.text_fragment_my_profile_phone_number, "699000111");
        profile.findViewById(R.id.button_fragment_my_profile_save).performClick();

        StubBackend.waitFor(() -> dialogMessage() != null);
        assertEquals(mMain.getString(R.string.unauthorized_error_generic), dialogMessage());
        // The server keeps its earlier e-mail for DRIVER.
        assertEquals("ana.ejemplo@example.com", mAccounts.email(DRIVER));
        // A new profile screen shows every field empty, so nothing typed was stored.
        assertEquals(Arrays.asList("", "", "", ""), shownProfile());
    }

    // ------------------------------------------------------------------ steps

    /** Starts the app as a guest and taps the home's taxi-driver button: the log-in screen. */
    private Fragment openLogIn() {
        // Sets mMain, which every later helper reads.
        mMain = AppHost.launch();
        mMain.findViewById(R.id.button_home_taxi_driver).performClick();
        // The cast fails the test if another screen has loaded.
        return (UserLoginFragment) AppHost.loaded(mMain);
    }

    /** Taps a button of the screen and gives the view of the screen it opens. */
    private View tap(Fragment screen, int id) {
        screen.requireView().findViewById(id).performClick();
        return AppHost.loaded(mMain).requireView();
    }

    /** Log-in screen shown: types the DNI (null: the one the screen keeps) and password, waits for the answer. */
    private void logIn(String dni, String password) {
        View login = ((UserLoginFragment) AppHost.loaded(mMain)).requireView();
        if (dni != null) {
            type(login, R.id.text_fragment_user_login_id, dni);
        }
        type(login, R.id.text_fragment_user_login_password, password);
        // Counted before the click, so the wait needs an attempt made by this click.
        int attempts = mAccounts.loginAttempts();
        login.findViewById(R.id.button_fragment_user_login).performClick();
        // Ends on the taxi home or on any alert, so both success and refusal return; the callers
        // check which.
        StubBackend.waitFor(() -> mAccounts.loginAttempts() > attempts
                && (shown() instanceof HomeTaxiFragment || dialogMessage() != null));
    }

    /** Data step sent, code from the server's "SMS", then the password; checks each screen the app opens. */
    private void passThreeSteps(View data, String dni, String password, String code, String pass, String end) {
        List<String> screens = new ArrayList<>();
        data.findViewById(R.id.button_fragment_create_account_and_forgot_password_action).performClick();
        View verify = next(data, screens);
        // Types the code the server holds for this DNI, as read from its endpoints.
        type(verify, R.id.text_fragment_user_verification_phone_security_code,
                String.valueOf(mAccounts.verificationCode(dni)));
        verify.findViewById(R.id.button_fragment_user_verification_phone_verify).performClick();
        View confirm = next(verify, screens);
        type(confirm, R.id.text_fragment_user_confirm_password, password);
        type(confirm, R.id.text_fragment_user_confirm_password_repeat_password, password);
        confirm.findViewById(R.id.button_fragment_user_confirm_password).performClick();
        next(confirm, screens);

        assertEquals(Arrays.asList(code, pass, end), screens);
    }

    /** Waits until the app shows a screen other than the one of that view; notes its name. */
    private View next(View from, List<String> screens) {
        // A change of screen shows as the container's fragment having a view other than the one
        // passed in.
        StubBackend.waitFor(() -> shown() != null && shown().getView() != from);
        Fragment screen = AppHost.loaded(mMain);
        // The fragment's tag is what passThreeSteps compares with the expected names.
        screens.add(screen.getTag());
        return screen.requireView();
    }

    private Fragment shown() {
        return mMain.getSupportFragmentManager().findFragmentById(R.id.container_id);
    }

    /** Fields of a new My profile screen, once it has loaded the stored profile. */
    private List<String> shownProfile() {
        // Opens a new My profile screen on each call, so the fields come from what it loads, not
        // from text typed earlier.
        View view = showLoadedProfile();
        return Arrays.asList(text(view, R.id.text_fragment_my_profile_name), text(view, R.id.text_fragment_my_profile_surname),
                text(view, R.id.text_fragment_my_profile_email), text(view, R.id.text_fragment_my_profile_phone_number));
    }

    /** My profile from the drawer header, once its presenter has loaded the stored profile. */
    private View showLoadedProfile() {
        AppHost.drawer(mMain).getHeader().findViewById(R.id.layout_menu_header_main_general_profile).performClick();
        // A dismissed ProgressDialog as the latest dialog marks the profile load as finished.
        StubBackend.waitFor(() -> shown() instanceof MyProfileFragment && ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        return shown().requireView();
    }

    private static void pickBirthDate(View data, int year, int month, int day) {
        data.findViewById(R.id.text_fragment_create_account_and_forgot_password_birth_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date and confirms with the positive button; idling lets the posted date
        // listener fill the field.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the alert on screen, or null. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing AlertDialog counts; a progress or date dialog gives null.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        // Null when the alert has no message view.
        return message == null ? null : message.getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }
}
