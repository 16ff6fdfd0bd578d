/*
 * Each test resets the device through AppHost, and may start it or log the driver in against the
 * server of the StubBackend rule. It then launches MainActivity through AppHost.start and drives
 * it with drawer clicks, footer buttons, intents, dialogs and shadowed location fixes. Results are
 * read from Preference, the server's endpoints, the fragment in R.id.container_id, and Robolectric
 * shadows of the notification, activity and package managers. Drawer entries are compared by their
 * long identifiers, which also index SCREENS to name the fragment expected for each. The launch
 * controller is kept so a later intent can reach the running activity.
 */
package es.obbera.gtaximvtaxand.view.activity;

import static es.obbera.gtaximvtaxand.AppHost.clickDrawerItem;
import static es.obbera.gtaximvtaxand.AppHost.drawer;
import static es.obbera.gtaximvtaxand.AppHost.field;
import static es.obbera.gtaximvtaxand.AppHost.idle;
import static es.obbera.gtaximvtaxand.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.helper.NotificationsHelper;
import es.obbera.gtaximvtaxand.intent.LocationUpdatesService;
import es.obbera.gtaximvtaxand.intent.MessagingService;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.view.fragment.FareChangeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StartupEndpoints;

/**
 * The app from its launcher activity: splash -> MainActivity with the drawer of the guest or of
 * the logged driver, every screen reachable from there, push notifications and logout, the
 * initial survey and the fare-change (APC) notice, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class AppShellTest {

    // The guest's drawer entries in display order; assertEquals compares whole lists, so order
    // counts.
    private static final List<Long> GUEST_DRAWER = Arrays.asList(1L, 14L, 42L, 15L, 4L, 7L, 12L, 10L, 30L, 8L);
    // Compared with the guest's list, 24 replaces 1 as home, 40 replaces 42, and 38 and 28 are
    // added.
    private static final List<Long> DRIVER_DRAWER = Arrays.asList(24L, 14L, 40L, 15L, 4L, 7L, 12L, 38L, 10L, 30L, 28L, 8L);
    /** Sub-items of "Viaja seguro" (12), shown once it is expanded. */
    private static final List<Long> TRAVEL_SAFELY = Arrays.asList(31L, 36L, 37L, 32L, 13L);

    /** The screen of every id of MainActivity.displayViewBy. */
    private static final String[] SCREENS = {null,
            "HomeFragment", "CabFragment", "InformationServiceFragment", "LostObjectFragment", "MyDataFragment",
            "MyProfileFragment", "NewsFragment", "SurveyFragment", "SettingFragment", "SuggestionAndClaimFragment",
            "TownFragment", "TravelSafelyFragment", "IntervalRegimeFragment", "CalculateTripFragment",
            "CalculateFareTripFragment", "SuggestionAndClaimAddFragment", "UserCreateAccountAndForgotPasswordFragment",
            "UserVerificationPhoneFragment", "UserConfirmPasswordFragment", "UserLoginFragment",
            "UserCreateAccountAndForgotPasswordFragment", "UserVerificationPhoneFragment", "UserConfirmPasswordFragment",
            "HomeTaxiFragment", "MyDataCardsDetailsFragment", "MyDataLicenseDetailsFragment", "LostObjectAddFragment",
            "FareChangeFragment", "MyAdvicesFragment", "FrequentlyQuestionsFragment", "IdentifyTaxiFragment",
            "UserRightsAndObligationsFragment", "SurveySingleChoiceFragment", "SurveyMultiChoiceFragment",
            "SurveyRangeFragment", "EurotaxiFragment", "RequestTicketFragment", "AuthorizedVehiclesFragment",
            "MyFavouritesFragment", "FixedPriceFragment", "FixedPriceListFragment", "SearchFixedPriceFragment"};

    // A new rule instance per test, since JUnit builds a new test object for each method; the
    // helpers pass its server to AppHost.
    @Rule
    public final StubBackend backend = new StubBackend();

    // Kept so a test can hand a new intent to the running activity through its controller.
    private ActivityController<MainActivity> mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.newDevice();
    }

    @Test
    public void firstStartRegistersTheDeviceAndOpensTheGuestHomeWithItsDrawer() {
        MainActivity main = launch();

        // A first start registers the device uuid with the server, holds a public token that
        // server issued, and sends the push token the Firebase shadow hands out.
        assertTrue(backend.server().endpoints(StartupEndpoints.class).isRegistered(Preference.getDeviceUuid()));
        assertTrue(backend.server().isIssuedToken(Preference.getPublicToken()));
        assertEquals(ShadowFirebaseInstanceId.TOKEN, backend.server().endpoints(StartupEndpoints.class).pushTokenOf(Preference.getDeviceUuid()));
        assertEquals("HomeFragment", shown(main));
        assertEquals(GUEST_DRAWER, identifiers(drawer(main)));
        // A guest has no logout button in the drawer footer.
        assertEquals(View.GONE, drawer(main).getStickyFooter().findViewById(R.id.button_menu_footer_main_logout).getVisibility());
    }

    @Test
    public void loggedDriverStartsOnTheDriverHomeWithTheLoggedDrawer() {
        startedDevice();
        logInDriver();

        MainActivity main = launch();

        // After startedDevice, this launch registers no device with the server.
        assertEquals(0, backend.server().endpoints(StartupEndpoints.class).deviceCount());
        assertEquals("HomeTaxiFragment", shown(main));
        assertEquals(DRIVER_DRAWER, identifiers(drawer(main)));
        assertEquals(View.VISIBLE, drawer(main).getStickyFooter().findViewById(R.id.button_menu_footer_main_logout).getVisibility());
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        startedDevice();
        MainActivity main = launch();
        for (long id : GUEST_DRAWER) {
            clickDrawerItem(main, id);
            // No screen is checked for 12; clicking it expands the sub-items walked next.
            if (id != 12L) {
                // The id doubles as the index into SCREENS, e.g. 42 gives
                // SearchFixedPriceFragment.
                assertEquals(SCREENS[(int) id], shown(main));
            }
        }
        for (long id : TRAVEL_SAFELY) {
            clickDrawerItem(main, id);
            assertEquals(SCREENS[(int) id], shown(main));
        }

        logInDriver();
        // The drawer is rebuilt for the logged user in place, without a new launch.
        main.setUserLoggedNavigationDrawer();
        for (long id : DRIVER_DRAWER) {
            // Only the driver-only entries 24, 40, 38 and 28 are clicked; the rest were already
            // covered as guest.
            if (!GUEST_DRAWER.contains(id)) {
                clickDrawerItem(main, id);
                assertEquals(SCREENS[(int) id], shown(main));
            }
        }
    }

    @Test
    public void pushNotificationOpensItsScreenInTheRunningApp() {
        startedDevice();
        MainActivity main = launch();

        MessagingService service = Robolectric.buildService(MessagingService.class).get();
        // A news payload carried only in data keys, handed straight to the service as FCM would
        // deliver it.
        service.onMessageReceived(new RemoteMessage.Builder("gtaxi@fcm.googleapis.com")
                .addData("gt.payload.alert.title", "Noticias")
                .addData("gt.payload.alert.message", "Nueva parada en Atocha")
                .addData("gt.payload.version", "1")
                .addData("gt.payload.type", "news")
                .addData("gt.payload.news.version", "1")
                .addData("gt.payload.news.screen", "Noticias")
                .build());
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        // Reads the intent that a tap on the notification would send, saved in its PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Handed to the running activity as a new intent rather than through a new launch.
        mMain.newIntent(tap);
        // Idling lets the fragment transaction the intent triggers run before the check.
        idle();

        assertEquals("NewsFragment", shown(main));
    }

    @Test
    public void logoutForgetsTheDriverAndReturnsToTheGuestDrawer() {
        startedDevice();
        logInDriver();
        MainActivity main = launch();

        drawer(main).getStickyFooter().findViewById(R.id.button_menu_footer_main_logout).performClick();
        idle();

        assertFalse(Preference.isUserLogged());
        assertNull(Preference.getPrivateToken());
        assertEquals("HomeFragment", shown(main));
        assertEquals(GUEST_DRAWER, identifiers(drawer(main)));
    }

    @Test
    public void initialSurveyIsOfferedFromItsSessionAndStartsTheSurvey() {
        startedDevice();
        Preference.setDiscardInitialSurvey(false);
        // This start is the guest's third one, the session the passengers' survey is offered from.
        Preference.setAccessNumber(2);
        MainActivity main = launch();
        // The survey dialog appears asynchronously, so the test waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.text_layout_initial_dialog_header)).getText().toString().contains("preguntas"));
        dialog.findViewById(R.id.button_layout_initial_dialog_start).performClick();
        idle();

        assertEquals("SurveySingleChoiceFragment", shown(main));
        // Starting the survey sets the discard flag that the test had set to false.
        assertTrue(Preference.getDiscardInitialSurvey());
    }

    @Test
    public void fareChangeNoticeWatchesThePositionAgainstTheApc() {
        startedDevice();
        logInDriver();
        // Fine location is granted and GPS enabled on the shadows before launch; later the GPS is
        // switched off again to stop the notice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = launch();
        // 28 is the fare-change entry, SCREENS[28].
        clickDrawerItem(main, 28L);
        // The APC geometry comes from the map services, on its own thread.
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.container_id);
        // Reads the private field by reflection; polling ends once the geometry has arrived.
        waitFor(() -> field(screen, FareChangeFragment.class, "mApcGeometry") != null);

        main.findViewById(R.id.switch_fragment_fare_change).performClick();
        // Robolectric records the start request without running the service, so the test builds
        // the service from that same intent and calls onStartCommand with flags 0 and start id 1.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationUpdatesService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(LocationUpdatesService.class, start).create().startCommand(0, 1);

        ShadowLocationServices.deliver(AppHost.location(40.4169, -3.7035));  // Puerta del Sol
        assertEquals(main.getString(R.string.text_service_fare_change_activated_inside_apc), notificationText(12345678));
        ShadowLocationServices.deliver(AppHost.location(40.4818, -3.3643));  // Alcalá de Henares
        // The status notice keeps id 12345678 and its text is replaced once the fix lies outside;
        // leaving the APC raises a second notice with its own id.
        assertEquals(main.getString(R.string.text_service_fare_change_activated_outside_apc), notificationText(12345678));
        assertEquals(main.getString(R.string.text_service_fare_change_exit_apc), notificationText(23456789));

        // With the notice on, switching the GPS off stops it and says why.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        // Listing the service as running on the ActivityManager shadow makes it show up in a
        // running-services query.
        running.service = new ComponentName(main, LocationUpdatesService.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(running));
        // Turning GPS off and then idling lets the app react on the main looper.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        idle();
        assertEquals(LocationUpdatesService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals(main.getString(R.string.text_service_fare_change_service_stop_no_gps), notificationText(3456789));
        // The service's notices and the GPS one come on the app's channel.
        String channel = NotificationsHelper.Channel.GENERAL.channelID;
        assertEquals(Arrays.asList(channel, channel), Arrays.asList(
                shadowOf(notificationManager()).getNotification(12345678).getChannelId(),
                shadowOf(notificationManager()).getNotification(3456789).getChannelId()));
    }

    @Test
    public void unknownDeviceGetsTheServersMessageOnTheSplashAndMayRetry() {
        // A uuid the server does not know, so the splash gets an error from its startup call.
        Preference.setDeviceUuid("uuid-desconocido");

        // setup() takes the splash through create, start, resume and visible.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Waits for the alert to be both created and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Dispositivo no registrado", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(splash.getString(R.string.retry), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The splash stays open, so its retry button stays usable.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void drawerFooterSharesTheAppAndOpensTheTwitterProfileOfTheSettings() {
        MainActivity main = launch();

        drawer(main).getStickyFooter().findViewById(R.id.button_menu_footer_main_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        // The share button opens a chooser whose wrapped EXTRA_INTENT carries the text shared.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.text_share_app_content), text.getStringExtra(Intent.EXTRA_TEXT));

        drawer(main).getStickyFooter().findViewById(R.id.button_menu_footer_main_twitter).performClick();
        Intent twitter = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        // The Twitter URL must end with "=" followed by the profile from the app's configuration;
        // the URL itself is the failure message.
        assertTrue(twitter.getDataString(), twitter.getDataString().endsWith("=" + setting("user_profile_twitter")));
    }

    @Test
    public void loginLinksOpenTheRemoveAccountAndTermsPagesOfTheSettings() {
        MainActivity main = launch();
        // The device's browser.
        ResolveInfo browser = new ResolveInfo();
        // A fake browser activity resolves the terms-of-use URL through the package manager
        // shadow.
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(setting("url_terms_of_use_and_privacy_police"))), browser);

        // The guest home's taxi-driver button opens the log-in screen.
        main.findViewById(R.id.button_home_taxi_driver).performClick();
        idle();
        assertEquals("UserLoginFragment", shown(main));
        main.findViewById(R.id.button_fragment_user_login_remove_account).performClick();
        // The remove-account link starts an activity whose data is the configured URL.
        assertEquals(setting("url_remove_account"), shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.button_fragment_user_login_create_account).performClick();
        idle();
        // On the create-account screen, the terms text opens the configured terms URL.
        main.findViewById(R.id.text_fragment_register_create_account_terms_of_use_and_privacy_policy).performClick();
        assertEquals(setting("url_terms_of_use_and_privacy_police"), shadowOf(main).getNextStartedActivity().getDataString());
    }

    // ------------------------------------------------------------------ steps

    private void startedDevice() {
        // Tests call it before launch, so the app starts from a registered device.
        AppHost.startedDevice(backend.server());
    }

    private void logInDriver() {
        // Called before launch, the app opens on the driver home; called after, the drawer has to
        // be rebuilt by hand, as eachDrawerEntryOpensItsScreen does.
        AppHost.logInDriver(backend.server());
    }

    private MainActivity launch() {
        // Keeps the controller for newIntent and returns the activity.
        mMain = AppHost.start();
        return mMain.get();
    }

    private static String setting(String key) {
        // Reads a string from the app's configuration, so the tests compare against configured
        // values rather than literals.
        return Application.getInstance().getConfig().getString(key);
    }

    private static List<Long> identifiers(Drawer drawer) {
        List<Long> ids = new ArrayList<>();
        // Ids in the order getDrawerItems returns them, which the list comparisons rely on.
        for (IDrawerItem item : drawer.getDrawerItems()) {
            ids.add(item.getIdentifier());
        }
        return ids;
    }

    /** Simple name of the screen in the main container. */
    private static String shown(MainActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container_id);
        // Null while the container holds no fragment.
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Null when no notification with that id is posted; otherwise its EXTRA_TEXT as a String.
    private static String notificationText(int id) {
        Notification notification = shadowOf(notificationManager()).getNotification(id);
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

}
