package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.persistence.sqlite.DatabaseHelper;
import es.obbera.gtaximvtaxand.task.AddTaxiStandToFavouritesTask;
import es.obbera.gtaximvtaxand.task.AddTravelToFavouritesTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTaxiStandsTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTravelsTask;
import es.obbera.gtaximvtaxand.task.request.AddTaxiStandToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.AddTravelToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTravelsTaskRequest;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        for (Class<?> c : new Class<?>[] {DatabaseManager.class, DatabaseHelper.class}) {
            Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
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
        MyFavouritesTaxiStandsFragment screen = showLoaded(MyFavouritesTaxiStandsFragment.newInstance());

        row(screen, R.id.recycler_fragment_my_favourites_taxi_stands, 0)
                .findViewById(R.id.image_row_favourite_taxi_stand_remove_button).performClick();
        idle();
        assertEquals(0, adapter(screen, R.id.recycler_fragment_my_favourites_taxi_stands).getItemCount());
        mHost.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertEquals(1, adapter(screen, R.id.recycler_fragment_my_favourites_taxi_stands).getItemCount());
        assertEquals(1, storedStands());

        row(screen, R.id.recycler_fragment_my_favourites_taxi_stands, 0)
                .findViewById(R.id.image_row_favourite_taxi_stand_remove_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> storedStands() == 0);
    }

    @Test
    public void travelOpensTheRouteCalculatorOrItsRealRouteAndGoesWithItsMonth() throws Exception {
        addTravel("Trabajo", 2, 5, null);
        addTravel("Aeropuerto", 3, 1, new PointCollection(Arrays.asList(CASTILLA, SOL)));
        MyFavouritesTravelsFragment screen = showLoaded(MyFavouritesTravelsFragment.newInstance());
        int list = R.id.recycler_fragment_my_favourites_travels;
        // Newest first, under its month: header, Aeropuerto, header, Trabajo.
        assertEquals(4, adapter(screen, list).getItemCount());

        row(screen, list, 3).performClick();
        idle();
        assertEquals(Arrays.asList(14), mHost.mNavigations);

        row(screen, list, 1).performClick();
        idle();
        Fragment details = mHost.getSupportFragmentManager().findFragmentByTag("MyFavouriteTravelDetailsFragment");
        assertEquals(mHost.getString(R.string.title_fragment_my_favourites_travel_details),
                ((TextView) details.requireView().findViewById(R.id.text_layout_dialog_header_title)).getText().toString());
        ((MyFavouriteTravelDetailsFragment) details).dismissAllowingStateLoss();
        idle();

        // The last travel of its month goes with the month's header.
        row(screen, list, 1).findViewById(R.id.image_row_favourite_travel_remove_button).performClick();
        idle();
        assertEquals(2, adapter(screen, list).getItemCount());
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

    /** Shows the screen and waits until its presenter has hidden the loading dialog. */
    private <F extends Fragment> F showLoaded(F screen) {
        mHost.show(screen);
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof ProgressDialog && !dialog.isShowing();
        });
        return screen;
    }

    private static Adapter adapter(Fragment screen, int listId) {
        return (Adapter) ((RecyclerView) screen.requireView().findViewById(listId)).getAdapter();
    }

    /** The row at that position, once the list is laid out. */
    private static View row(Fragment screen, int listId, int position) {
        RecyclerView list = screen.requireView().findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
