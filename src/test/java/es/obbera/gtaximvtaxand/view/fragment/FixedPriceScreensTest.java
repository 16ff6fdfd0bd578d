/*
 * Robolectric tests drive the fixed-price screens against the StubBackend rule: price calculation,
 * booking for a chosen licence, search by dates and licence or by NIV, trip details and CSV
 * export. setUp sets the JVM's default time zone to Madrid, which tearDown restores, clears the
 * session's licence list and starts a device wired to the backend. The helper tab() logs in a
 * driver, starts the activity, opens drawer entry 40 and selects a pager tab; calculate() builds
 * on it to fill in the form. Dates go through pick(), which completes the date dialog and then the
 * time dialog. Some tests queue background tasks on a PausedExecutorService and release them at
 * chosen moments to check how the screens handle late results.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;
import es.obbera.gtaximvtaxand.session.InMemorySessionManager;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.server.FixedPriceEndpoints;

/**
 * Fixed price (precio cerrado): calculate a route's price, book it for a licence, search the booked
 * trips by dates and licence or by NIV, open one and export the list, from the launcher (the
 * driver's drawer entry 40 and its tabs, the guest's NIV search 42), through the screens'
 * presenters, models and tasks, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class FixedPriceScreensTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    // Holds the default zone from before the test so tearDown can put it back.
    private TimeZone mTimeZone;
    private ActivityController<MainActivity> mController;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        // The backend reads dates in the city's time, as the phones there write them.
        mTimeZone = TimeZone.getDefault();
        // The default time zone is global to the JVM, so leaving it changed would affect tests
        // that run later.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        // The session manager is a shared singleton, so a licence list left by an earlier test is
        // cleared here.
        InMemorySessionManager.getInstance().setUserLicenseList(null);
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mTimeZone);
    }

    // Calculates a price, leaves for the search tab while tasks are held, comes back, then books
    // the trip for the first of two licences and opens its details.
    @Test
    public void aRoutesPriceIsCalculatedAndBookedForTheChosenLicence() {
        // The driver's licences as the session holds them once loaded: he has to choose one.
        InMemorySessionManager.getInstance().setUserLicenseList(Arrays.asList(
                new LicenseDTO(7321L, "1234KLM"), new LicenseDTO(9999L, "0000XXX")));
        // A start time one day ahead stays clear of the minimum advance that the refusal test
        // checks.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        CalculateFixedPriceTabFragment tab = calculate("Puerta del Sol", "Estación de Atocha", tomorrow, 10, 0);
        // The price fragment replacing the form shows that the calculation answered.
        StubBackend.waitFor(() -> shown(tab.getChildFragmentManager(), R.id.containerLayout) instanceof CalculateFixedPriceTripFragment);

        // He looks at his booked trips on the other tab and comes back: the price is still shown.
        // (Background tasks are held until he is back, so a late one would show here.)
        PausedExecutorService tasks = new PausedExecutorService();
        // From here on, background tasks queue up until runAll is called.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        Fragment screen = shown(mMain.getSupportFragmentManager(), R.id.container_id);
        ((ViewPager) screen.requireView().findViewById(R.id.view_pager_fixed_price)).setCurrentItem(1);
        AppHost.idle();
        View search = find(screen.getChildFragmentManager(), SearchFixedPriceFragment.class).requireView();
        search.findViewById(R.id.rbDate).performClick();
        pick(search.findViewById(R.id.etDateStart), 2025, Calendar.NOVEMBER, 1, 0, 0);
        pick(search.findViewById(R.id.etDateEnd), 2026, Calendar.DECEMBER, 31, 23, 59);
        search.findViewById(R.id.btSearch).performClick();
        StubBackend.waitFor(() -> shown(mMain.getSupportFragmentManager(), R.id.container_id) instanceof FixedPriceListFragment);
        // Back from the list returns to the tabbed screen, and the first tab is selected before
        // the held tasks run.
        mMain.onBackPressed();
        ((ViewPager) screen.requireView().findViewById(R.id.view_pager_fixed_price)).setCurrentItem(0);
        tasks.runAll();
        // The override is cleared so later tasks run normally.
        ShadowPausedAsyncTask.overrideExecutor(null);
        AppHost.idle();
        // Running the held tasks must not have put the form back over the price.
        assertTrue(shown(tab.getChildFragmentManager(), R.id.containerLayout) instanceof CalculateFixedPriceTripFragment);

        View trip = shown(tab.getChildFragmentManager(), R.id.containerLayout).requireView();
        View fast = trip.findViewById(R.id.lyFastRoute);
        // The fast route's distance, 2.4, is shown through the same string resource the screen
        // uses.
        assertEquals(mMain.getString(R.string.text_calculate_fixed_km, 2.4), text(fast, R.id.tvRouteKm));
        assertTrue(text(trip, R.id.tvFixedPrice).endsWith("€"));

        trip.findViewById(R.id.buttonRequest).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubBackend.waitFor(() -> find(tab.getChildFragmentManager(), LicenseSelectorFragment.class) != null);
        View selector = find(tab.getChildFragmentManager(), LicenseSelectorFragment.class).requireView();
        // Row 0 is the first licence in the session list, so the booking must carry that licence
        // number.
        AppHost.row(selector, R.id.rvLicenses, 0).findViewById(R.id.rowView).performClick();
        selector.findViewById(R.id.btConfirm).performClick();

        StubBackend.waitFor(() -> find(tab.getChildFragmentManager(), FixedPriceDetailFragment.class) != null);
        // The booking just made is taken to be the last trip the stub stored.
        FixedPriceEndpoints.Trip booked = server().trips().get(server().trips().size() - 1);
        assertEquals(Long.valueOf(7321), booked.license);
        assertEquals("Estación de Atocha", booked.destination);
        View detail = find(tab.getChildFragmentManager(), FixedPriceDetailFragment.class).requireView();
        assertEquals(mMain.getString(R.string.niv_detail, booked.niv), text(detail, R.id.tvNIV));
        assertEquals(mMain.getString(R.string.confirmed_fixed_price), text(detail, R.id.tvStatusTitle));
    }

    // A start five minutes away is refused with the 30-minute advance message, and no trip is
    // stored.
    @Test
    public void aStartSoonerThanTheMinimumAdvanceIsRefused() {
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 5);
        // Hour and minute come from the same calendar, so the picked time is five minutes from
        // now.
        calculate("Puerta del Sol", "Estación de Atocha", soon, soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE));
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        String expected = mMain.getString(R.string.error_cadence_single_data,
                mMain.getResources().getQuantityString(R.plurals.minutes, 30, 30));
        assertEquals(expected, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The stub's trip count stays at 3, so the refused request added nothing.
        assertEquals(3, server().trips().size());
    }

    // Holds background tasks so the form arrives only after the activity is stopped, then again
    // after a recreate; the last part passes as long as nothing throws.
    @Test
    public void theFormStillComesWhenTheDriverLeavesBeforeIt() {
        // Background tasks run one at a time, so a slow one (an address looked up on a slow
        // network) holds back the one that puts the form in: here they wait until released.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        CalculateFixedPriceTabFragment tab = tab(0, CalculateFixedPriceTabFragment.class);

        // He goes to his phone's home screen before the form is in, and comes back to it.
        mController.pause().stop().saveInstanceState(new Bundle());
        // The held tasks run while the activity is stopped.
        tasks.runAll();
        AppHost.idle();
        mController.restart().resume();
        // A second release runs any tasks queued during restart and resume.
        tasks.runAll();
        AppHost.idle();
        assertTrue(shown(tab.getChildFragmentManager(), R.id.containerLayout) instanceof CalculateFixedPriceRouteFragment);
        assertTrue(shown(tab.getChildFragmentManager(), R.id.containerLayout).getView() != null);

        // He opens the screen again and turns the device before the form is in: the screen that
        // is gone adds nothing (and the app does not stop).
        AppHost.clickDrawerItem(mMain, 40L);
        // The screen is recreated while its form task is still queued; the old fragment's late
        // result must not crash the app.
        mMain = mController.recreate().get();
        tasks.runAll();
        AppHost.idle();
    }

    // Searches by a date range and licence, opens the second result, and exports the list as a CSV
    // file shared through the app's provider.
    @Test
    public void bookedTripsAreFoundByDatesAndLicenceOpenedAndExportedToCsv() throws Exception {
        View search = tab(1, SearchFixedPriceFragment.class).requireView();
        search.findViewById(R.id.rbDate).performClick();
        pick(search.findViewById(R.id.etDateStart), 2025, Calendar.NOVEMBER, 1, 0, 0);
        pick(search.findViewById(R.id.etDateEnd), 2026, Calendar.DECEMBER, 31, 23, 59);
        ((EditText) search.findViewById(R.id.etLicense)).setText("7321");
        search.findViewById(R.id.btSearch).performClick();

        StubBackend.waitFor(() -> shown(mMain.getSupportFragmentManager(), R.id.container_id) instanceof FixedPriceListFragment);
        View list = shown(mMain.getSupportFragmentManager(), R.id.container_id).requireView();
        // The trip another driver booked on the licence is not his to see.
        assertEquals(Arrays.asList("PC25111000001", "PC26122000003"), nivs(list));

        AppHost.row(list, R.id.rvFixedPriceTrips, 1).performClick();
        StubBackend.waitFor(() -> find(mMain.getSupportFragmentManager(), FixedPriceDetailFragment.class) != null);
        View detail = find(mMain.getSupportFragmentManager(), FixedPriceDetailFragment.class).requireView();
        assertEquals(mMain.getString(R.string.niv_detail, "PC26122000003"), text(detail, R.id.tvNIV));
        assertEquals(mMain.getString(R.string.text_fixed_price_detail_requester, "Ana Ejemplo Ruiz"), text(detail, R.id.tvRequester));

        // The notification permission the app asked for at start is not the export's.
        shadowOf(mMain).clearNextStartedActivities();
        list.findViewById(R.id.lyExport).performClick();
        StubBackend.waitFor(() -> shadowOf(mMain).peekNextStartedActivity() != null);
        // The started intent wraps the send intent under EXTRA_INTENT.
        Intent send = shadowOf(mMain).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri csv = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("es.madrid.GTAXIMVTAXAND.provider", csv.getAuthority());
        // The shared file is expected in the cache directory under the URI's last path segment.
        File file = new File(mMain.getCacheDir(), csv.getLastPathSegment());
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // After the byte order mark: the header and one line per trip listed.
        List<String> lines = Arrays.asList(content.substring(1).split("\n"));
        // One header line plus one line per listed trip.
        assertEquals(3, lines.size());
        assertTrue(content, lines.get(0).startsWith("FECHA INICIO") && lines.get(1).contains("PC25111000001") && lines.get(2).contains("PC26122000003"));
    }

    // Without a driver login, drawer entry 42 opens the NIV search, and the trip found shows its
    // licence and end address.
    @Test
    public void aGuestFindsATripByItsNiv() {
        mMain = AppHost.launch();
        AppHost.clickDrawerItem(mMain, 42L);
        View search = AppHost.loaded(mMain).requireView();
        ((EditText) search.findViewById(R.id.etNIV)).setText("PC26122000003");
        search.findViewById(R.id.btSearch).performClick();

        StubBackend.waitFor(() -> find(mMain.getSupportFragmentManager(), FixedPriceDetailFragment.class) != null);
        View detail = find(mMain.getSupportFragmentManager(), FixedPriceDetailFragment.class).requireView();
        assertEquals(mMain.getString(R.string.text_fixed_price_detail_license, "7321"), text(detail, R.id.tvLicense));
        assertEquals("Aeropuerto Adolfo Suárez Madrid-Barajas T4", text(detail, R.id.text_fragment_fare_route_end_street_name));
    }

    // ------------------------------------------------------------------ steps

    /** The logged driver's fixed-price screen from the drawer, on the tab at that position. */
    private <F extends Fragment> F tab(int position, Class<F> type) {
        // Each call logs in, starts a new activity and replaces mController and mMain.
        AppHost.logInDriver(backend.server());
        mController = AppHost.start();
        mMain = mController.get();
        AppHost.clickDrawerItem(mMain, 40L);
        Fragment screen = AppHost.loaded(mMain);
        ((ViewPager) screen.requireView().findViewById(R.id.view_pager_fixed_price)).setCurrentItem(position);
        AppHost.idle();
        // Waits until the tab's fragment exists and has a view, since find ignores fragments
        // without one.
        StubBackend.waitFor(() -> find(screen.getChildFragmentManager(), type) != null);
        return find(screen.getChildFragmentManager(), type);
    }

    /** Shows the calculation tab, fills the form and asks the price. */
    private CalculateFixedPriceTabFragment calculate(String origin, String destination, Calendar day, int hour, int minute) {
        // The form is the fragment shown in the tab's container, so the helper waits for it before
        // typing.
        CalculateFixedPriceTabFragment tab = tab(0, CalculateFixedPriceTabFragment.class);
        StubBackend.waitFor(() -> shown(tab.getChildFragmentManager(), R.id.containerLayout) != null);
        View form = shown(tab.getChildFragmentManager(), R.id.containerLayout).requireView();
        ((EditText) form.findViewById(R.id.text_calculate_route_origin)).setText(origin);
        ((EditText) form.findViewById(R.id.text_calculate_route_destination)).setText(destination);
        pick(form.findViewById(R.id.text_calculate_route_options_date_and_time),
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), hour, minute);
        // Returns the tab so the caller can wait for its result fragment.
        form.findViewById(R.id.button_calculate_fixed_price_action).performClick();
        return tab;
    }

    /** Picks the day and time in the date field's pickers. */
    private static void pick(View field, int year, int month, int day, int hour, int minute) {
        // The click opens the date dialog; confirming it opens the time dialog, and the looper is
        // drained between the two so the second is the latest dialog.
        field.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(year, month, day);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(hour, minute);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FixedPriceEndpoints server() {
        // The fixed-price endpoints of the running stub, from which tests read stored trips.
        return backend.server().endpoints(FixedPriceEndpoints.class);
    }

    private static Fragment shown(FragmentManager manager, int containerId) {
        // The fragment currently in that container, or null.
        return manager.findFragmentById(containerId);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        // Searches only this manager's direct fragments, not nested ones, and skips any without a
        // view, so a fragment still being created reads as absent in waitFor polls.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static List<String> nivs(View list) {
        List<String> nivs = new ArrayList<>();
        // Uses getCurrentItems, the rows the adapter currently holds, in their displayed order.
        Adapter adapter = (Adapter) ((RecyclerView) list.findViewById(R.id.rvFixedPriceTrips)).getAdapter();
        for (Object trip : adapter.getCurrentItems()) {
            // Every row is assumed to be a FixedPriceTrip, and any other kind fails the cast.
            nivs.add(((FixedPriceTrip) trip).getNiv());
        }
        return nivs;
    }
}
