/*
 * Drives the taxi-driver area under Robolectric against a stub server rule. Before the app starts,
 * logIn writes the user, driver flag and a server-issued token into Preference. Stored names,
 * image, PMC flag, metadata date and the four my-data session entries outlive a test, so setUp
 * clears them before resetting the device and keeping the server's DriverEndpoints to count
 * metadata requests. Tests either launch straight to the driver home or go through openMyData,
 * then tab to select a pager page, page to fetch its fragment and text to read fields. Child
 * fragments and dialogs are read only after the main looper has been idled.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static es.obbera.gtaximvtaxand.AppHost.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsGroup;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsLicense;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsReview;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.DriverEndpoints;

/**
 * Taxi-driver area from the launcher: the driver home (the drawer's home entry) and my data
 * (the drawer header's button and its tabs: filiation, PMC, licences, cards), through each
 * screen's presenter, model and task, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class DriverAreaScreensTest {

    // DRIVER is the host's driver identity. HOLDER is logged in without the driver flag and is the
    // one who gets the licences tab.
    private static final String DRIVER = AppHost.DRIVER;
    private static final String HOLDER = "X1234567L";

    @Rule
    public final StubBackend backend = new StubBackend();

    // Typed view of the stub server's driver endpoints, used to count metadata requests.
    private DriverEndpoints mServer;
    // Only openMyData sets this; the card test keeps it so it can recreate the activity.
    private ActivityController<MainActivity> mHost;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        // Preferences and the session outlive a Robolectric test: start with nothing loaded.
        Preference.setUserLoggedNombre(null);
        Preference.setUserLoggedSurname(null);
        Preference.setUserLoggedImageEncoded64(null);
        Preference.setUserLoggedWithPMC(false);
        Preference.setLastDateUserMetadataLoaded(null);
        // Session entries are keyed by the logged-in user id, so they are removed for whatever id
        // Preference holds at this point.
        for (String key : new String[] {Constants.MY_DATA_FILIATION_SESSION_KEY, Constants.MY_DATA_PMC_SESSION_KEY,
                Constants.MY_DATA_LICENSES_SESSION_KEY, Constants.MY_DATA_CARDS_SESSION_KEY}) {
            SessionManager.getInstance().removeData(Preference.getUserLoggedId(), key);
        }
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        // Looked up only after the device has been wired to the rule's server.
        mServer = backend.server().endpoints(DriverEndpoints.class);
    }

    @Test
    public void driverHomeShowsAndStoresTheMetadataAndAsksAgainOnlyAfter12Hours() {
        // The login has to be stored before launch, because the test expects the app to open
        // directly on the driver home.
        logIn(DRIVER, true);
        mMain = AppHost.launch();
        TextView name = ((HomeTaxiFragment) AppHost.loaded(mMain)).requireView().findViewById(R.id.text_fragment_home_taxi_username);
        // The full name appears only once the metadata reply is shown. The asserts that follow
        // check that the first name and the PMC flag were also stored.
        StubBackend.waitFor(() -> "Ana Ejemplo Ruiz".contentEquals(name.getText()));
        assertEquals("Ana", Preference.getUserLoggedName());
        assertTrue(Preference.getUserLoggedWithPMC());

        // Within 12 hours the stored metadata is shown without asking the server.
        AppHost.clickDrawerItem(mMain, 24L);
        TextView again = ((HomeTaxiFragment) AppHost.loaded(mMain)).requireView().findViewById(R.id.text_fragment_home_taxi_username);
        assertEquals("Ana Ejemplo Ruiz", again.getText().toString());
        // A total of one call shows that the second visit used the stored metadata.
        assertEquals(1, mServer.metadataCalls());

        // 13 * 3,600,000 ms = 46,800,000 ms before now, which is past the 12 hours in the test's
        // name.
        Date thirteenHoursAgo = new Date(System.currentTimeMillis() - 13 * 3600_000L);
        Preference.setLastDateUserMetadataLoaded(thirteenHoursAgo);
        AppHost.clickDrawerItem(mMain, 24L);
        // A fresh load moves the stored date past the back-dated value. Waiting on that avoids
        // racing the request before the call count is checked.
        StubBackend.waitFor(() -> Preference.getLastDateUserMetadataLoaded().after(thirteenHoursAgo));
        // The back-dated visit made the second request.
        assertEquals(2, mServer.metadataCalls());
    }

    @Test
    public void driverMyDataShowsHisFiliationAndPmcTabs() {
        logIn(DRIVER, true);
        // setUp cleared this flag, so it is set here for the PMC tab to be built.
        Preference.setUserLoggedWithPMC(true);
        MyDataFragment screen = openMyData();
        ViewPager pager = screen.requireView().findViewById(R.id.view_pager_fragment_my_data);
        // A driver has no licences tab; the PMC tab comes with the metadata flag.
        List<String> titles = new ArrayList<>();
        // Titles are gathered in pager order. The expected list has three entries, so a licences
        // tab or a changed order fails the equality.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        assertEquals(Arrays.asList("Filiación", "PMC", "Tarjetas"), titles);

        View filiation = page(screen, MyDataFiliationFragment.class).requireView();
        View pmc = page(screen, MyDataPmcFragment.class).requireView();
        // The two pages load separately, so the wait needs both the filiation DNI and the PMC
        // number to be filled.
        StubBackend.waitFor(() -> !text(filiation, R.id.text_fragment_my_data_filiation_dni).isEmpty()
                && !text(pmc, R.id.text_fragment_my_data_pmc_number).isEmpty());
        // The DNI field must show the logged-in DRIVER identity. The other values come from the
        // stub server's record for that driver.
        assertEquals(Arrays.asList("Ana Ejemplo Ruiz", DRIVER, "15/03/1975", "Madrid", "600111222", "ana.ejemplo@example.com"),
                Arrays.asList(text(filiation, R.id.text_fragment_my_data_filiation_name_and_surname),
                        text(filiation, R.id.text_fragment_my_data_filiation_dni),
                        text(filiation, R.id.text_fragment_my_data_filiation_born_date),
                        text(filiation, R.id.text_fragment_my_data_filiation_city),
                        text(filiation, R.id.text_fragment_my_data_filiation_phone_number_1),
                        text(filiation, R.id.text_fragment_my_data_filiation_email)));
        assertEquals(Arrays.asList("40123", "10/04/2015", "En vigor"),
                Arrays.asList(text(pmc, R.id.text_fragment_my_data_pmc_number),
                        text(pmc, R.id.text_fragment_my_data_pmc_expedition_date),
                        text(pmc, R.id.text_fragment_my_data_pmc_has_expired)));
        // Still ahead of its expiry date: not expired.
        assertEquals(mMain.getString(R.string.text_fragment_my_data_pmc_has_expired_no), text(pmc, R.id.text_fragment_my_data_pmc_has_expired));
    }

    @Test
    public void holderSeesHisLicenceDetailsAndItsInspectionsByYear() {
        // Without the driver flag, My data gains a licences tab; tab throws if it is missing.
        logIn(HOLDER, false);
        MyDataLicensesFragment screen = page(tab(openMyData(), "Licencias"), MyDataLicensesFragment.class);
        View container = screen.requireView().findViewById(R.id.layout_fragment_licenses_container_license_details);
        // The container becomes visible when a single licence's details replace the list. Idling
        // afterwards completes the child fragment transaction.
        StubBackend.waitFor(() -> container.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        // One licence: its details are shown in place of the list.
        Fragment details = screen.getChildFragmentManager().findFragmentById(R.id.layout_fragment_licenses_container_license_details);
        // Row 0 is the licence itself and each later row is a detail group, which is why the loop
        // below starts at 1.
        Adapter adapter = adapter(details, R.id.recycler_fragment_my_data_license_details_list_details);
        // The cast selects the assertEquals(long, long) overload.
        assertEquals(7321L, (long) ((MyDataLicenseDetailsLicense) adapter.getItem(0)).getLicenseNumber());
        assertEquals(3, ((MyDataLicenseDetailsLicense) adapter.getItem(0)).getRevisionsNumber());
        List<String> groups = new ArrayList<>();
        for (int i = 1; i < adapter.getItemCount(); i++) {
            groups.add(((MyDataLicenseDetailsGroup) adapter.getItem(i)).getLabel());
        }
        assertEquals(Arrays.asList("Vehículo", "Cargos", "Accesibilidad"), groups);

        // The see-revisions button on the licence row adds a fragment tagged "Revisiones", and
        // idling commits it.
        AppHost.row(details.requireView(), R.id.recycler_fragment_my_data_license_details_list_details, 0)
                .findViewById(R.id.button_row_my_data_license_details_license_see_revisions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment reviews = screen.getChildFragmentManager().findFragmentByTag("Revisiones");
        assertEquals("Revisiones de la licencia 7321", text(reviews.requireView(), R.id.text_row_my_data_license_reviews_title));
        Spinner years = reviews.requireView().findViewById(R.id.spinner_row_my_data_license_reviews_year_to_filter);
        // Spinner items are compared as Long, hence the long literal. The filter starts on 2024
        // and offers two years.
        assertEquals(2024L, years.getSelectedItem());
        assertEquals(2, years.getCount());
        // getCurrentItems holds only the selected year's reviews, in display order.
        List<MyDataLicenseDetailsReview> shown = adapter(reviews, R.id.recycler_fragment_my_data_license_reviews_list_reviews).getCurrentItems();
        assertEquals(Arrays.asList("Desfavorable", "Favorable"), Arrays.asList(shown.get(0).getResult(), shown.get(1).getResult()));
    }

    @Test
    public void driverSeesHisCardsTheirTimetablesAndTheHistoricOnes() {
        logIn(DRIVER, true);
        MyDataCardsFragment screen = page(tab(openMyData(), "Tarjetas"), MyDataCardsFragment.class);
        View container = screen.requireView().findViewById(R.id.layout_fragment_my_data_cards_container_cards_details);
        StubBackend.waitFor(() -> container.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        // His cards are all on one licence: its details are shown in place of the list.
        Fragment details = screen.getChildFragmentManager().findFragmentById(R.id.layout_fragment_my_data_cards_container_cards_details);
        // firstCardType expands row 0 of this list and reads the type from row 1.
        int list = R.id.recycler_fragment_my_data_cards_details_list_cards;
        assertEquals("Conductor a jornada parcial", firstCardType(details, list));
        // Row 1 is the expanded card's child row. Its timetables button adds the dialog fragment
        // tagged "Horarios".
        AppHost.row(details.requireView(), list, 1).findViewById(R.id.button_view_row_my_data_cards_see_timetables).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment timetables = screen.getChildFragmentManager().findFragmentByTag("Horarios");
        assertEquals("Ana Ejemplo Ruiz", text(timetables.requireView(), R.id.text_fragment_my_data_driver_timetables_driver_name));
        int days = R.id.recycler_fragment_my_data_driver_timetables_list_timetables;
        // One row per day that has a timetable. Row 2 is the third day.
        assertEquals(3, adapter(timetables, days).getItemCount());
        View wednesday = AppHost.row(timetables.requireView(), days, 2);
        assertEquals("Miércoles", text(wednesday, R.id.text_row_my_data_driver_timetable_day_name));
        // A day with two shifts shows them on two lines of one TextView.
        assertEquals("06:00 - 10:00 h\n16:00 - 20:00 h", text(wednesday, R.id.text_row_my_data_driver_timetable_description));
        ((DialogFragment) timetables).dismiss();

        // The history button switches the list to historic cards, so the first card type changes.
        details.requireView().findViewById(R.id.button_layout_fragment_my_data_details_cards_see_history).performClick();
        assertEquals("Provisional", firstCardType(details, list));
        // His earlier full-time card offers no timetables.
        adapter(details, list).expand(2);
        // Group 0 was already expanded by firstCardType, so its child is at row 1, the next group
        // is at row 2 and that group's child is at row 3.
        assertEquals(View.GONE, AppHost.row(details.requireView(), list, 3)
                .findViewById(R.id.button_view_row_my_data_cards_see_timetables).getVisibility());

        // The device rotates while a single licence's cards are embedded: the activity restores.
        mHost.recreate();
        // recreate replaces the activity, so the fragment is read from mHost.get() rather than
        // from the old mMain.
        assertNotNull(AppHost.loaded(mHost.get()));
    }

    @Test
    public void expiredSessionOnTheDriverHomeAsksToLogInAgain() {
        logIn(DRIVER, true);
        // Revoking the stored token makes the home screen's authenticated request fail as
        // unauthorized.
        backend.server().revokePrivateToken(Preference.getPrivateToken());
        mMain = AppHost.launch();

        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // android.R.id.message is the AlertDialog's message view.
        assertEquals(mMain.getString(R.string.unauthorized_error_generic), text(dialog.getWindow().getDecorView(), android.R.id.message));
        // Accepting the dialog is expected to log out. Idling runs the resulting navigation to the
        // login screen and the clearing of the PMC flag.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserLoginFragment.class, AppHost.loaded(mMain).getClass());
        assertFalse(Preference.getUserLoggedWithPMC());
    }

    // ------------------------------------------------------------------ steps

    private void logIn(String user, boolean driver) {
        // The token is issued by the stub server for the same user, so requests from the app
        // authenticate as that user.
        Preference.setUserLogged(true);
        Preference.setUserLoggedDni(user);
        Preference.setUserTaxiDriver(driver);
        Preference.setPrivateToken(backend.server().issuePrivateToken(user));
    }

    /** Starts the app and opens My data from the drawer header. */
    private MyDataFragment openMyData() {
        // The controller is kept so a test can later recreate the activity.
        mHost = AppHost.start();
        mMain = mHost.get();
        // My data is reached through the drawer header's button, not through a drawer item.
        AppHost.drawer(mMain).getHeader().findViewById(R.id.layout_menu_header_main_my_data).performClick();
        MyDataFragment screen = (MyDataFragment) AppHost.loaded(mMain);
        // The pager is given a size so it can create and attach its pages before page and tab look
        // them up.
        layout(screen.requireView().findViewById(R.id.view_pager_fragment_my_data));
        return screen;
    }

    /** Picks the tab with that title. */
    private static MyDataFragment tab(MyDataFragment screen, String title) {
        ViewPager pager = screen.requireView().findViewById(R.id.view_pager_fragment_my_data);
        // contentEquals compares the titles' characters. If no title matches, the AssertionError
        // names the missing tab.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) {
                // After switching, the pager is laid out and the looper idled so the newly
                // selected page gets created.
                pager.setCurrentItem(i);
                layout(pager);
                shadowOf(Looper.getMainLooper()).idle();
                return screen;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The pager's page of that class. */
    private static <F extends Fragment> F page(MyDataFragment screen, Class<F> type) {
        // Returns the first child fragment of the requested class and throws an AssertionError if
        // none exists.
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Opens the first card of the list and gives the type it shows. */
    private static String firstCardType(Fragment details, int listId) {
        // Expanding row 0 inserts the card's child rows, so row 1 becomes the first card's detail
        // row.
        adapter(details, listId).expand(0);
        return text(AppHost.row(details.requireView(), listId, 1), R.id.text_view_row_my_data_cards_type);
    }

    // Fixed exact 480 by 800 size.
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView, or a NullPointerException
        // if the id is absent under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
