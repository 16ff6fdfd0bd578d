/*
 * Robolectric tests that drive the suggestion-and-claim screens of MainActivity against the stub
 * server and then check what reached the server and the local database. Each test starts from the
 * device that setUp prepares, opens the list from the drawer, and either reads the rows shown or
 * walks the ViewPager wizard. The step and next helpers idle the main looper so each page's
 * fragment exists before it is used. Server-side results are read through the ClaimEndpoints
 * handle and local ones through SuggestionAndClaimDao, using the DatabaseManager and
 * SessionManager singletons the app itself uses.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.tasks.geocode.LocatorTask;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.persistence.dao.SuggestionAndClaimDao;
import es.obbera.gtaximvtaxand.persistence.entity.SuggestionAndClaimEntity;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ClaimEndpoints;

/**
 * Suggestions and claims from the launcher: the list that follows their status (drawer, 10) and
 * the wizard that files one (its add button, 16), through their presenters, models and tasks,
 * against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuggestionAndClaimScreensTest {

    /** Seed reports of stubs/server (suggestions.json): an open claim and the closed one related to it. */
    private static final String OPEN = "2026000040";
    private static final String RELATED = "2026000041";

    // Runs the stub server for each test; setUp and the login test take their server from it.
    @Rule
    public final StubBackend backend = new StubBackend();

    // Typed view of the stub server's claim routes: tests seed status changes through it and read
    // filed reports back.
    private ClaimEndpoints mClaims;
    // The launched activity; the session-expiry test replaces it after logging a driver in.
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        // Resets the device, points it at this test's stub server and only then launches, so the
        // activity starts with the stub server already in place.
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        mClaims = backend.server().endpoints(ClaimEndpoints.class);
        mMain = AppHost.launch();
    }

    @Test
    public void claimFiledThroughTheWizardIsStoredOnTheServerAndLocallyWithItsReportNumber() throws Exception {
        // The permission prompt opened at startup must be answered before the next prompt can be
        // taken as the location one.
        grantAsked(); // notifications, asked at start
        // Turns on the network location provider before the wizard opens, so the address step's
        // location display has a provider to start from.
        shadowOf((LocationManager) mMain.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AppHost.clickDrawerItem(mMain, 10L);
        AppHost.loaded(mMain).requireView().findViewById(R.id.button_fragment_suggestion_and_claim_add).performClick();
        // The add button replaces the list with the wizard, so the fragment now loaded is the
        // wizard host.
        SuggestionAndClaimAddFragment wizard = (SuggestionAndClaimAddFragment) AppHost.loaded(mMain);

        View type = step(wizard, SuggestionAndClaimTypeFragment.class).requireView();
        type.findViewById(R.id.radio_button_fragment_suggestion_and_claim_type_claim).performClick();
        next(type);

        View category = step(wizard, SuggestionAndClaimCategoryFragment.class).requireView();
        category.findViewById(R.id.radio_button_fragment_suggestion_and_claim_category_fare).performClick();
        next(category);

        View description = step(wizard, SuggestionAndClaimDescriptionFragment.class).requireView();
        type(description, R.id.text_fragment_suggestion_and_claim_description, "Me cobró el suplemento del aeropuerto.");
        next(description);

        // A photo picked in the gallery app.
        SuggestionAndClaimPhotoFragment photo = step(wizard, SuggestionAndClaimPhotoFragment.class);
        // Without a registered activity for ACTION_PICK, the choose-photo intent would not resolve
        // to any app.
        installGalleryApp();
        photo.requireView().findViewById(R.id.button_fragment_suggestion_and_claim_choose_photo).performClick();
        // The picked file is written only after the click, and the gallery result then points the
        // fragment at it through a file Uri.
        File picked = new File(mMain.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "taxi.jpg");
        savePhoto(picked);
        // Hands back the started pick intent as if the gallery app had returned it with RESULT_OK.
        shadowOf(mMain).receiveResult(shadowOf(mMain).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        next(photo.requireView());

        // A tap east of the map's middle records a point east of it (cleared again); a tap in the
        // middle (Puerta del Sol) gives its address.
        SuggestionAndClaimAddressFragment address = step(wizard, SuggestionAndClaimAddressFragment.class);
        MapView map = address.requireView().findViewById(R.id.map_fragment_suggestion_and_claim_address);
        // The user allows the location asked for there, and the map shows where the device is.
        grantAsked();
        // Granting the prompt opened on this step must have started the map's location display.
        assertTrue(map.getLocationDisplay().isStarted());
        // The taps below are sent only after the map, the locator task and the private
        // mApcGeometry field are all ready, so they are not lost while loading.
        LocatorTask locator = field(address, "mLocatorTask");
        StubBackend.waitFor(() -> map.getMap().getLoadStatus() == LoadStatus.LOADED
                && locator.getLoadStatus() == LoadStatus.LOADED && field(address, "mApcGeometry") != null);
        View clearAddress = address.requireView().findViewById(R.id.button_fragment_suggestion_and_claim_address_clear);
        ((DefaultMapViewOnTouchListener) shadowOf(map).getOnTouchListener()).onSingleTapConfirmed(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.getWidth() / 2f + 100, map.getHeight() / 2f, 0));
        // The tap is 100 pixels right of the centre; the centre resolves near longitude -3.7038,
        // so a recorded point above -3.7035 shows the tap landed east of it.
        assertTrue(SuggestionAndClaimScreensTest.<Point>field(address, "mSelectedLocation").getX() > -3.7035);
        // The clear button appears once a point is selected; clicking it drops the eastern point
        // before the centre tap.
        StubBackend.waitFor(() -> clearAddress.getVisibility() == View.VISIBLE);
        clearAddress.performClick();
        ((DefaultMapViewOnTouchListener) shadowOf(map).getOnTouchListener()).onSingleTapConfirmed(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        // The second tap is at the exact centre; its coordinates are the ones later checked on the
        // server.
        StubBackend.waitFor(() -> clearAddress.getVisibility() == View.VISIBLE);
        next(address.requireView());

        View profile = step(wizard, MyProfileFragment.class).requireView();
        type(profile, R.id.text_fragment_my_profile_name, "Ana");
        type(profile, R.id.text_fragment_my_profile_surname, "Ejemplo");
        type(profile, R.id.text_fragment_my_profile_email, "ana@example.com");
        type(profile, R.id.text_fragment_my_profile_phone_number, "699000111");
        ((Spinner) profile.findViewById(R.id.spinner_fragment_document_type)).setSelection(1);
        type(profile, R.id.text_fragment_my_profile_document, "12345678Z");
        // New contact data make the step ask before moving on; page 6 is the summary only after
        // that dialog is answered.
        next(profile);
        // New contact data: the app asks whether to keep them in the profile.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button keeps the data in the profile; the wizard then moves asynchronously
        // to page 6.
        StubBackend.waitFor(() -> page(wizard) == 6);

        View summary = step(wizard, SuggestionAndClaimSummaryFragment.class).requireView();
        assertEquals(Arrays.asList("Reclamación", "Tarifa", "Ana Ejemplo", "ana@example.com"),
                Arrays.asList(text(summary, R.id.text_fragment_suggestion_and_claim_summary_type),
                        text(summary, R.id.text_fragment_suggestion_and_claim_summary_category),
                        text(summary, R.id.text_fragment_suggestion_and_claim_summary_name_and_surname),
                        text(summary, R.id.text_fragment_suggestion_and_claim_summary_mail)));
        // The address text is kept to compare with the local row later; only its being non-empty
        // is asserted.
        String place = text(summary, R.id.text_fragment_suggestion_and_claim_summary_address);
        summary.findViewById(R.id.layout_bottom_menu_navigation_next).performClick();
        // Clicking next on the summary files the report; page 7 is the report-number step.
        StubBackend.waitFor(() -> page(wizard) == 7);

        // The expected report number is the current year followed by 42 padded to six digits, for
        // example 42 becomes 000042.
        String number = String.format("%d%06d", Year.now().getValue(), 42);
        assertEquals(mMain.getString(R.string.text_fragment_suggestion_and_claim_report, number),
                text(step(wizard, SuggestionAndClaimReportFragment.class).requireView(), R.id.text_suggestion_and_claim_report));
        // Reads back what the stub server received under that number.
        ClaimEndpoints.Report filed = mClaims.report(number);
        // The claim radio button and the fare category reach the server and database as type 2 and
        // category 5.
        assertEquals(2, filed.type());
        assertEquals("Me cobró el suplemento del aeropuerto.", filed.text());
        assertEquals("12345678Z", filed.document());
        // Matches the centre tap near Puerta del Sol, not the cleared eastern point.
        assertEquals(40.4168, filed.latitude(), 0.001);
        assertEquals(-3.7038, filed.longitude(), 0.001);
        // The photo arrives as JPEG data, so it starts with the JPEG start-of-image marker FF D8.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(filed.photo(), 2));

        // Exactly one local row: the filed report, stored with the number the server gave.
        List<SuggestionAndClaimEntity> stored = stored();
        assertEquals(1, stored.size());
        assertEquals(Arrays.asList(number, "ana@example.com", place), Arrays.asList(stored.get(0).getReportNumber(),
                stored.get(0).getEmail(), stored.get(0).getAddress()));
        assertEquals(Long.valueOf(5), stored.get(0).getCategory());
        assertFalse(place.isEmpty());
    }

    @Test
    public void myListTakesTheStatusTheServerGivesNowAndAddsTheRelatedReports() {
        // Only OPEN is stored locally; RELATED exists only on the server and must be added to the
        // list from it.
        store(OPEN, "ana@example.com");
        // Changes OPEN's status on the server, so the list must take the server's status over the
        // stored one.
        mClaims.updateStatus(OPEN, "Cerrada", "Se ha abierto expediente al titular.", "Oficina del Taxi");

        SuggestionAndClaimFragment list = showList();

        // The related report is listed before the open one, and both show Cerrada from the server.
        assertEquals(Arrays.asList(RELATED + " Cerrada", OPEN + " Cerrada"), shown(list));
        List<String> rows = new ArrayList<>();
        for (SuggestionAndClaimEntity row : stored()) {
            rows.add(String.join(" | ", row.getReportNumber(), row.getStatus(), String.valueOf(row.getResponseText()),
                    row.getAgentName(), String.valueOf(row.getRelatedSyr())));
        }
        // Rows are compared in natural string order, so the check does not depend on the dates the
        // DAO sorts by.
        rows.sort(null);
        assertEquals(Arrays.asList(
                OPEN + " | Cerrada | Se ha abierto expediente al titular. | Oficina del Taxi | " + RELATED,
                RELATED + " | Cerrada | Se ha recordado al titular de la licencia que debe aceptar el pago con tarjeta."
                        + " | Oficina del Taxi | " + OPEN), rows);
        // With every stored report found on the server, no error dialog is shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void reportTheServerDoesNotGiveKeepsItsStoredStatusAndTheUserIsTold() {
        // Filed with another email: the server does not show it.
        store(OPEN, "otra@example.com");

        SuggestionAndClaimFragment list = showList();

        // The row keeps Registrada, the status written by store, because the server has nothing
        // newer for it.
        assertEquals(Arrays.asList(OPEN + " Registrada"), shown(list));
        assertEquals("Registrada", stored().get(0).getStatus());
        // The failed status update is reported in an AlertDialog that is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals(mMain.getString(R.string.error_fragment_suggestion_and_claim_updating_status_from_server),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void myListAfterTheSessionEndedOnTheServerTakesTheUserToLogIn() {
        // Logging a driver in needs a fresh launch, so mMain from setUp is replaced.
        AppHost.logInDriver(backend.server());
        mMain = AppHost.launch();
        store(OPEN, "ana@example.com");
        // Revoking the stored private token makes the next server call for the list unauthorised.
        backend.server().revokePrivateToken(Preference.getPrivateToken());

        AppHost.clickDrawerItem(mMain, 10L);
        AppHost.loaded(mMain);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mMain.getString(R.string.unauthorized_error_generic),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the unauthorised dialog must leave the login screen loaded.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.loaded(mMain) instanceof UserLoginFragment);
    }

    @Test
    public void contactDataGivenForTheClaimAloneStayWhenTheUserLooksAtThemAgain() {
        AppHost.clickDrawerItem(mMain, 10L);
        AppHost.loaded(mMain).requireView().findViewById(R.id.button_fragment_suggestion_and_claim_add).performClick();
        SuggestionAndClaimAddFragment wizard = (SuggestionAndClaimAddFragment) AppHost.loaded(mMain);
        ViewPager pager = wizard.requireView().findViewById(R.id.view_pager_fragment_suggestion_and_claim_add);
        // Jumps straight to the profile step at index 5, skipping the earlier steps.
        pager.setCurrentItem(5);
        AppHost.loaded(mMain);
        View profile = step(wizard, MyProfileFragment.class).requireView();
        type(profile, R.id.text_fragment_my_profile_name, "Ana");
        type(profile, R.id.text_fragment_my_profile_surname, "Ejemplo");
        type(profile, R.id.text_fragment_my_profile_email, "ana@example.com");
        ((Spinner) profile.findViewById(R.id.spinner_fragment_document_type)).setSelection(1);
        type(profile, R.id.text_fragment_my_profile_document, "12345678Z");
        // The negative button in the dialog keeps the data for this claim without saving them to
        // the profile.
        next(profile);
        // Kept for this claim only, not in the profile.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StubBackend.waitFor(() -> page(wizard) == 6);

        // The user swipes back to them and on to the summary.
        pager.setCurrentItem(5);
        AppHost.loaded(mMain);
        // Going back to the profile and on to the summary must not lose the data given only for
        // this claim.
        pager.setCurrentItem(6);
        View summary = step(wizard, SuggestionAndClaimSummaryFragment.class).requireView();
        assertEquals(Arrays.asList("Ana Ejemplo", "ana@example.com"),
                Arrays.asList(text(summary, R.id.text_fragment_suggestion_and_claim_summary_name_and_surname),
                        text(summary, R.id.text_fragment_suggestion_and_claim_summary_mail)));
    }

    /** Legacy graphics: the native BitmapFactory.decodeFile needs java.io opened to Robolectric. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void photoRemovedAndNotRetakenWithTheCameraIsNotKept() throws Exception {
        // The session outlives a test: no photo from an earlier one.
        SessionManager.getInstance().removeData(Preference.getUserLoggedId(), "suggestion_and_claim_photo");
        AppHost.clickDrawerItem(mMain, 10L);
        AppHost.loaded(mMain).requireView().findViewById(R.id.button_fragment_suggestion_and_claim_add).performClick();
        SuggestionAndClaimAddFragment wizard = (SuggestionAndClaimAddFragment) AppHost.loaded(mMain);
        ViewPager pager = wizard.requireView().findViewById(R.id.view_pager_fragment_suggestion_and_claim_add);
        // Index 3 is the photo step; the test goes there directly.
        pager.setCurrentItem(3);
        SuggestionAndClaimPhotoFragment photo = step(wizard, SuggestionAndClaimPhotoFragment.class);
        View view = photo.requireView();

        // A photo taken with the camera app, kept when the user steps back.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registers a camera app so the take-photo intent resolves.
        shadowOf(mMain.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        view.findViewById(R.id.button_fragment_suggestion_and_claim_take_photo).performClick();
        // The photo is written to the external pictures folder before the result arrives, as a
        // camera app would do.
        savePhoto(new File(mMain.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photoFromCamera.jpg"));
        // Delivers the camera result straight to the fragment with request code 1 and no data
        // intent.
        photo.onActivityResult(1, Activity.RESULT_OK, null);
        view.findViewById(R.id.layout_bottom_menu_navigation_back).performClick();
        // Stepping back stores the photo in the session as Base64; it appears asynchronously.
        StubBackend.waitFor(() -> sessionPhoto() != null);

        // Back on the step, the user removes it, opens the camera again and cancels.
        pager.setCurrentItem(3);
        // Lets the pager settle on the photo step again before its buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.button_fragment_suggestion_and_claim_photo_clear).performClick();
        view.findViewById(R.id.button_fragment_suggestion_and_claim_take_photo).performClick();
        // A cancelled camera result after clearing must not bring the earlier photo back.
        photo.onActivityResult(1, Activity.RESULT_CANCELED, null);
        next(view);
        // Moving on must leave no photo in the session.
        StubBackend.waitFor(() -> sessionPhoto() == null);
    }

    // ------------------------------------------------------------------ steps

    /** The wizard's step of that class, once the pager shows it. */
    private static <F extends Fragment> F step(SuggestionAndClaimAddFragment wizard, Class<F> type) {
        // Runs pending main-looper work first, so fragments the pager has just created are in the
        // child fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : wizard.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test when the pager has not created that step.
        throw new AssertionError("no step " + type.getSimpleName());
    }

    // Index of the wizard page shown now, polled by the tests while the wizard moves on
    // asynchronously.
    private static int page(SuggestionAndClaimAddFragment wizard) {
        return ((androidx.viewpager.widget.ViewPager) wizard.requireView()
                .findViewById(R.id.view_pager_fragment_suggestion_and_claim_add)).getCurrentItem();
    }

    // Clicks the step's next button and runs what it posted on the main looper.
    private static void next(View step) {
        step.findViewById(R.id.layout_bottom_menu_navigation_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user allows what the app asks in the permission prompt it opened next. */
    private void grantAsked() {
        // Takes the most recent activity started for a result, expected to be the permission
        // request.
        ShadowActivity.IntentForResult prompt = shadowOf(mMain).getNextStartedActivityForResult();
        // Grants exactly the permissions the prompt asked for, then returns a granted result for
        // them.
        String[] names = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(mMain).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_GRANTED}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the gallery intent resolve, as on a device with a gallery app. */
    private void installGalleryApp() {
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(mMain.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
    }

    // Writes a real JPEG file that the screens can decode as a photo.
    private static void savePhoto(File file) throws Exception {
        // A 64 by 48 bitmap filled with one colour, compressed at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        // Creates missing parent folders so the output stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The photo the wizard keeps for the report, Base64. */
    private static String sessionPhoto() {
        return SessionManager.getInstance().getDataString(Preference.getUserLoggedId(), "suggestion_and_claim_photo");
    }

    /** A report filed earlier, as the app stored it then. */
    private static void store(String number, String email) {
        // Same type and category the wizard produces for a fare claim; only the email and report
        // number vary between tests.
        SuggestionAndClaim claim = new SuggestionAndClaim(2L, 5L, "El taxista no aceptó la tarjeta.", null, null, null,
                null, "Ana", "Ejemplo", null, email, number, null, 1, "12345678Z");
        claim.setStatus("Registrada");
        // Inserts through the app's own DAO mapping, then closes the database handle opened here.
        new SuggestionAndClaimDao<>(DatabaseManager.getInstance().openDatabase()).insert(SuggestionAndClaimDao.getEntityFromBean(claim));
        DatabaseManager.getInstance().closeDatabase();
    }

    // All stored reports, newest first, read through a database handle that is closed before
    // returning.
    private static List<SuggestionAndClaimEntity> stored() {
        List<SuggestionAndClaimEntity> rows =
                new SuggestionAndClaimDao<>(DatabaseManager.getInstance().openDatabase()).findAllOrderByDateDesc();
        DatabaseManager.getInstance().closeDatabase();
        return rows;
    }

    /** The list screen from the drawer, once its presenter has hidden the loading dialog. */
    private SuggestionAndClaimFragment showList() {
        AppHost.clickDrawerItem(mMain, 10L);
        SuggestionAndClaimFragment list = (SuggestionAndClaimFragment) AppHost.loaded(mMain);
        // Polls until the swipe refresh has stopped and the adapter holds at least one row.
        StubBackend.waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.requireView()
                .findViewById(R.id.swipe_fragment_suggestion_and_claim)).isRefreshing()
                && ((Adapter) ((RecyclerView) list.requireView().findViewById(R.id.recycler_fragment_suggestion_and_claim))
                .getAdapter()).getItemCount() > 0);
        return list;
    }

    /** "number status" of each row on screen. */
    private static List<String> shown(SuggestionAndClaimFragment list) {
        RecyclerView recycler = list.requireView().findViewById(R.id.recycler_fragment_suggestion_and_claim);
        // A RecyclerView that is never measured and laid out has no view holders, so it gets a 480
        // by 800 layout before rows are read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // Each row must fit in the 800-pixel height, or its view holder would be missing.
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            rows.add(text(row, R.id.text_row_number_reference) + " " + text(row, R.id.text_row_suggestion_and_claim_status_value));
        }
        return rows;
    }

    // Reads a private field by reflection for state the screens do not show.
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test rather than returning null.
            throw new AssertionError(e);
        }
    }

    // Sets an EditText's text directly, without key events.
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    // Text shown by a TextView under root, as a plain string.
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
