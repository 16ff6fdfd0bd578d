/*
 * Exercises the favourites screens under Robolectric. Places and travels are seeded directly
 * through the app's add tasks, and storage is checked through its load tasks. favourites opens the
 * screen from the drawer header and returns the page fragment of the requested type from the
 * pager's children. Removal is tested with the undo snackbar, where the store still holds the item
 * after undo and empties only once the looper clock passes six seconds. It is also tested with
 * accessibility on, where a confirmation dialog is answered instead. waitFor polls a condition for
 * up to ten seconds, idling the main looper on each pass.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static es.obbera.gtaximvtaxand.AppHost.adapter;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.MapView;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.task.AddTaxiStandToFavouritesTask;
import es.obbera.gtaximvtaxand.task.AddTravelToFavouritesTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTaxiStandsTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTravelsTask;
import es.obbera.gtaximvtaxand.task.request.AddTaxiStandToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.AddTravelToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTravelsTaskRequest;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import java.time.Duration;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The favourites screens (places and travels, from the drawer header's favourites button, 39) on
 * the favourites kept in SQLite: removal with its undo, and a travel opening the route calculator
 * or its real route on the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class FavouritesScreensTest {

    // Points are built as x longitude and y latitude in spatial reference 4326.
    private static final SpatialReference WGS84 = SpatialReference.create(4326);
    private static final Point SOL = new Point(-3.7037, 40.4169, WGS84);
    private static final Point CASTILLA = new Point(-3.6889, 40.4667, WGS84);

    @Rule
    public final StubBackend backend = new StubBackend();

    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        mMain = AppHost.launch();
    }

    @Test
    public void placeIsRemovedOnlyWhenItsUndoTimesOut() throws Exception {
        FavouriteTaxiStand stand = new FavouriteTaxiStand();
        stand.setId(101L);
        stand.setFavouriteName("Casa");
        stand.setAddress("Calle de Alcalá 2");
        stand.setTypeTaxiStand(1);
        stand.setGisX(-3.703);
        stand.setGisY(40.417);
        AddTaxiStandToFavouritesTaskRequest add = new AddTaxiStandToFavouritesTaskRequest();
        add.setTaxiStand(stand);
        // execute hands back its response directly, as storedStands relies on, so the place is
        // stored before the screen opens.
        new AddTaxiStandToFavouritesTask().execute(add);
        MyFavouritesTaxiStandsFragment screen = favourites(0, MyFavouritesTaxiStandsFragment.class);

        AppHost.row(screen.requireView(), R.id.recycler_fragment_my_favourites_taxi_stands, 0)
                .findViewById(R.id.image_row_favourite_taxi_stand_remove_button).performClick();
        // After idling, the row is gone from the list while the store still holds the place until
        // the undo time runs out.
        idle();
        assertEquals(0, adapter(screen, R.id.recycler_fragment_my_favourites_taxi_stands).getItemCount());
        // snackbar_action is the Material Snackbar's action button. Tapping it restores the row,
        // and the store still holds one place.
        mMain.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertEquals(1, adapter(screen, R.id.recycler_fragment_my_favourites_taxi_stands).getItemCount());
        assertEquals(1, storedStands());

        AppHost.row(screen.requireView(), R.id.recycler_fragment_my_favourites_taxi_stands, 0)
                .findViewById(R.id.image_row_favourite_taxi_stand_remove_button).performClick();
        // Moving the looper clock six seconds past the second removal lets the undo time out. The
        // deletion then completes in the background, so the store is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> storedStands() == 0);
    }

    @Test
    public void travelOpensTheRouteCalculatorOrItsRealRouteAndGoesWithItsMonth() throws Exception {
        // GregorianCalendar months start at 0, so this travel falls on 5 March 2024 and the next
        // on 1 April 2024.
        addTravel("Trabajo", 2, 5, null);
        // Only this travel carries real points. Row 3 (Trabajo) goes to the route calculator and
        // row 1 (Aeropuerto) to its detail map.
        addTravel("Aeropuerto", 3, 1, new PointCollection(Arrays.asList(CASTILLA, SOL)));
        MyFavouritesTravelsFragment screen = favourites(1, MyFavouritesTravelsFragment.class);
        int list = R.id.recycler_fragment_my_favourites_travels;
        // Newest first, under its month: header, Aeropuerto, header, Trabajo.
        assertEquals(4, adapter(screen, list).getItemCount());

        AppHost.row(screen.requireView(), list, 3).performClick();
        // Compared by simple name only.
        assertEquals("CalculateTripFragment", AppHost.loaded(mMain).getClass().getSimpleName());

        // Opening the calculator replaced the favourites screen, so it is opened again to get a
        // fresh page.
        screen = favourites(1, MyFavouritesTravelsFragment.class);
        AppHost.row(screen.requireView(), list, 1).performClick();
        idle();
        Fragment details = mMain.getSupportFragmentManager().findFragmentByTag("MyFavouriteTravelDetailsFragment");
        assertEquals(mMain.getString(R.string.title_fragment_my_favourites_travel_details),
                ((TextView) details.requireView().findViewById(R.id.text_layout_dialog_header_title)).getText().toString());
        MapView map = details.requireView().findViewById(R.id.map_fragment_my_favourite_travel_detail);
        // The map must finish loading before the dialog is dismissed.
        waitFor(() -> map.getMap().getLoadStatus() == LoadStatus.LOADED);
        idle();
        ((MyFavouriteTravelDetailsFragment) details).dismissAllowingStateLoss();
        // dismissAllowingStateLoss does not throw when the state has already been saved.
        idle();

        // The last travel of its month goes with the month's header.
        AppHost.row(screen.requireView(), list, 1).findViewById(R.id.image_row_favourite_travel_remove_button).performClick();
        idle();
        // Four rows become two: Aeropuerto and its April header leave together.
        assertEquals(2, adapter(screen, list).getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // storedTravels counts header rows too, so 2 means the March header plus Trabajo.
        waitFor(() -> storedTravels() == 2);
    }

    @Test
    public void withAccessibilityARemovalConfirmedInItsDialogIsStored() throws Exception {
        FavouriteTaxiStand stand = new FavouriteTaxiStand();
        stand.setFavouriteName("Casa");
        stand.setTypeTaxiStand(1);
        AddTaxiStandToFavouritesTaskRequest add = new AddTaxiStandToFavouritesTaskRequest();
        add.setTaxiStand(stand);
        new AddTaxiStandToFavouritesTask().execute(add);
        addTravel("Trabajo", 2, 5, null);
        // Accessibility is switched on after seeding and before any screen opens, so removals go
        // through a dialog instead of the undo snackbar.
        shadowOf((AccessibilityManager) mMain.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);

        MyFavouritesTaxiStandsFragment stands = favourites(0, MyFavouritesTaxiStandsFragment.class);
        AppHost.row(stands.requireView(), R.id.recycler_fragment_my_favourites_taxi_stands, 0)
                .findViewById(R.id.image_row_favourite_taxi_stand_remove_button).performClick();
        confirmDialog();
        waitFor(() -> storedStands() == 0);

        MyFavouritesTravelsFragment travels = favourites(1, MyFavouritesTravelsFragment.class);
        // Row 1 is the only travel; row 0 is its month header.
        AppHost.row(travels.requireView(), R.id.recycler_fragment_my_favourites_travels, 1)
                .findViewById(R.id.image_row_favourite_travel_remove_button).performClick();
        confirmDialog();
        waitFor(() -> storedTravels() == 0);
    }

    // ------------------------------------------------------------------ steps

    /** Mis favoritos from the drawer header's button, on the tab at that position, once loaded. */
    private <F extends Fragment> F favourites(int tab, Class<F> type) {
        // Opened again on each call, so every call starts from a freshly loaded favourites screen.
        AppHost.drawer(mMain).getHeader().findViewById(R.id.layout_menu_header_main_my_favourites).performClick();
        Fragment favourites = AppHost.loaded(mMain);
        ((ViewPager) favourites.requireView().findViewById(R.id.view_pager_fragment_my_favourites)).setCurrentItem(tab);
        // Waiting again after the tab switch lets the pager create the selected page before its
        // children are searched.
        AppHost.loaded(mMain);
        for (Fragment fragment : favourites.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static void confirmDialog() {
        // Idling first lets the dialog show. Idling after the click runs the confirmed removal.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // month is zero-based. Each travel runs from 09:00 to 09:25 on that day.
    private static void addTravel(String name, int month, int day, PointCollection realPoints) throws Exception {
        Route route = new Route();
        route.setTitle("Ruta");
        route.setOriginAddress("Puerta del Sol");
        route.setOriginPoint(SOL);
        route.setDestinationAddress("Plaza de Castilla");
        route.setDestinationPoint(CASTILLA);
        route.setEstimatedDistance(6.1);
        route.setEstimatedFare(11.2);
        route.setStartTime(new GregorianCalendar(2024, month, day, 9, 0).getTime());
        route.setEndTime(new GregorianCalendar(2024, month, day, 9, 25).getTime());
        route.setRoute(new Polyline(new PointCollection(Arrays.asList(SOL, CASTILLA))));
        AddTravelToFavouritesTaskRequest request = new AddTravelToFavouritesTaskRequest();
        request.setFavouriteName(name);
        request.setTravel(route);
        request.setRealPoints(realPoints);
        new AddTravelToFavouritesTask().execute(request);
    }

    private static int storedStands() throws Exception {
        // Counts the stored places through the load task rather than through the list on screen.
        return new LoadFavouriteTaxiStandsTask().execute(new LoadFavouriteTaxiStandsTaskRequest()).getTaxiStandList().size();
    }

    /** Rows of the travels list as the database gives them (headers included). */
    private static int storedTravels() throws Exception {
        return new LoadFavouriteTravelsTask().execute(new LoadFavouriteTravelsTaskRequest()).getTravelsList().size();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(ThrowingCondition condition) {
        // The deadline is ten seconds of wall-clock time. Any exception from the condition is
        // rethrown as an AssertionError, so a failing task fails the test immediately.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the background work");
            }
            // Yielding gives the background threads a chance to run between polls.
            Thread.yield();
        }
    }

    // Lets a condition call the load tasks, which may throw checked exceptions.
    private interface ThrowingCondition {
        boolean holds() throws Exception;
    }
}
