package es.obbera.gtaximvtaxand.view.fragment;

import es.obbera.gtaximvtaxand.StubBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;

import es.obbera.gtaximvtaxand.R;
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

import java.time.Duration;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The favourites screens (places and travels) on the favourites kept in SQLite: removal with its
 * undo, and a travel opening the route calculator or its real route on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesScreensTest {

    private static final SpatialReference WGS84 = SpatialReference.create(4326);
    private static final Point SOL = new Point(-3.7037, 40.4169, WGS84);
    private static final Point CASTILLA = new Point(-3.6889, 40.4667, WGS84);

    private InfoHostActivity mHost;

    @Before
    public void setUp() throws Exception {
        // The database singletons outlive a Robolectric test: start each test on its own database.
        StubBackend.resetDatabase();
        mHost = InfoHostActivity.start();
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
        new AddTaxiStandToFavouritesTask().execute(add);
        MyFavouritesTaxiStandsFragment screen = mHost.showLoaded(MyFavouritesTaxiStandsFragment.newInstance());

        InfoHostActivity.row(screen.requireView(), R.id.recycler_fragment_my_favourites_taxi_stands, 0)
                .findViewById(R.id.image_row_favourite_taxi_stand_remove_button).performClick();
        idle();
        assertEquals(0, InfoHostActivity.adapter(screen, R.id.recycler_fragment_my_favourites_taxi_stands).getItemCount());
        mHost.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertEquals(1, InfoHostActivity.adapter(screen, R.id.recycler_fragment_my_favourites_taxi_stands).getItemCount());
        assertEquals(1, storedStands());

        InfoHostActivity.row(screen.requireView(), R.id.recycler_fragment_my_favourites_taxi_stands, 0)
                .findViewById(R.id.image_row_favourite_taxi_stand_remove_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> storedStands() == 0);
    }

    @Test
    public void travelOpensTheRouteCalculatorOrItsRealRouteAndGoesWithItsMonth() throws Exception {
        addTravel("Trabajo", 2, 5, null);
        addTravel("Aeropuerto", 3, 1, new PointCollection(Arrays.asList(CASTILLA, SOL)));
        MyFavouritesTravelsFragment screen = mHost.showLoaded(MyFavouritesTravelsFragment.newInstance());
        int list = R.id.recycler_fragment_my_favourites_travels;
        // Newest first, under its month: header, Aeropuerto, header, Trabajo.
        assertEquals(4, InfoHostActivity.adapter(screen, list).getItemCount());

        InfoHostActivity.row(screen.requireView(), list, 3).performClick();
        idle();
        assertEquals(Arrays.asList(14), mHost.mNavigations);

        InfoHostActivity.row(screen.requireView(), list, 1).performClick();
        idle();
        Fragment details = mHost.getSupportFragmentManager().findFragmentByTag("MyFavouriteTravelDetailsFragment");
        assertEquals(mHost.getString(R.string.title_fragment_my_favourites_travel_details),
                ((TextView) details.requireView().findViewById(R.id.text_layout_dialog_header_title)).getText().toString());
        ((MyFavouriteTravelDetailsFragment) details).dismissAllowingStateLoss();
        idle();

        // The last travel of its month goes with the month's header.
        InfoHostActivity.row(screen.requireView(), list, 1).findViewById(R.id.image_row_favourite_travel_remove_button).performClick();
        idle();
        assertEquals(2, InfoHostActivity.adapter(screen, list).getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> storedTravels() == 2);
    }

    // ------------------------------------------------------------------ steps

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
            Thread.yield();
        }
    }

    private interface ThrowingCondition {
        boolean holds() throws Exception;
    }
}
