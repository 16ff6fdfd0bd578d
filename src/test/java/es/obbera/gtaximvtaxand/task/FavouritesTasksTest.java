package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.StubBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.FavouriteHeader;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.task.request.AddTaxiStandToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.AddTravelToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTravelsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.RemoveTaxiStandFromFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.RemoveTravelFromFavouritesTaskRequest;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Favourites kept in the local SQLite database, through the tasks the models run.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTasksTest {

    private static final SpatialReference WGS84 = SpatialReference.create(4326);

    private Locale mLocale;

    @Before
    public void setUp() throws Exception {
        mLocale = Locale.getDefault();
        Locale.setDefault(new Locale("es", "ES"));
        // The database singletons outlive a Robolectric test: start each test on its own database.
        StubBackend.resetDatabase();
    }

    @After
    public void tearDown() {
        Locale.setDefault(mLocale);
    }

    @Test
    public void taxiStandIsAddedOnceListedAndRemoved() {
        FavouriteTaxiStand stand = new FavouriteTaxiStand();
        stand.setId(77L);
        stand.setFavouriteName("Casa");
        stand.setAddress("Calle de Alcalá 1");
        stand.setTypeTaxiStand(2);
        stand.setGisX(-3.70);
        stand.setGisY(40.42);
        AddTaxiStandToFavouritesTaskRequest add = new AddTaxiStandToFavouritesTaskRequest();
        add.setTaxiStand(stand);

        assertTrue(run(new AddTaxiStandToFavouritesTask(), add).isSuccessful());
        // A second favourite with the same name is refused and nothing is stored.
        assertFalse(run(new AddTaxiStandToFavouritesTask(), add).isSuccessful());

        List<FavouriteTaxiStand> stands = loadStands();
        assertEquals(1, stands.size());
        FavouriteTaxiStand saved = stands.get(0);
        assertEquals("Casa", saved.getFavouriteName());
        assertEquals("Calle de Alcalá 1", saved.getAddress());
        assertEquals(2, saved.getTypeTaxiStand());
        assertEquals(40.42, saved.getGisY(), 0);

        RemoveTaxiStandFromFavouritesTaskRequest remove = new RemoveTaxiStandFromFavouritesTaskRequest();
        remove.setTaxiStand(saved);
        assertTrue(run(new RemoveTaxiStandFromFavouritesTask(), remove).isSuccessful());
        assertTrue(loadStands().isEmpty());
    }

    @Test
    public void travelsAreListedUnderMonthHeadersAndRemoved() {
        Point origin = new Point(-3.70, 40.42, WGS84);
        Point destination = new Point(-3.68, 40.45, WGS84);
        Polyline geometry = new Polyline(new PointCollection(Arrays.asList(origin, destination)));
        addTravel("Trabajo", travel(origin, destination, geometry, 2024, 2, 5), null);
        addTravel("Gimnasio", travel(origin, destination, geometry, 2024, 2, 20), null);
        addTravel("Aeropuerto", travel(origin, destination, geometry, 2024, 3, 1),
                new PointCollection(Arrays.asList(destination, origin)));

        List<AbstractFlexibleItem> items = loadTravels();
        // Newest first, one header each month.
        assertEquals(5, items.size());
        assertEquals("abril 2024", ((FavouriteHeader) items.get(0)).getTitle());
        FavouriteTravel airport = (FavouriteTravel) items.get(1);
        assertEquals("Aeropuerto", airport.getFavouriteName());
        assertEquals("marzo 2024", ((FavouriteHeader) items.get(2)).getTitle());
        assertEquals("Gimnasio", ((FavouriteTravel) items.get(3)).getFavouriteName());
        assertEquals("Trabajo", ((FavouriteTravel) items.get(4)).getFavouriteName());
        // The geometry comes back from its stored JSON.
        assertEquals(geometry, airport.getRoute().getRoute());
        assertEquals(origin, airport.getRoute().getOriginPoint());
        assertEquals(new Polyline(new PointCollection(Arrays.asList(destination, origin))),
                airport.getRealRouteGeometry());

        RemoveTravelFromFavouritesTaskRequest remove = new RemoveTravelFromFavouritesTaskRequest();
        remove.setTravel(airport);
        assertTrue(run(new RemoveTravelFromFavouritesTask(), remove).isSuccessful());
        items = loadTravels();
        assertEquals(3, items.size());
        assertEquals("marzo 2024", ((FavouriteHeader) items.get(0)).getTitle());
    }

    private static Route travel(Point origin, Point destination, Polyline geometry, int year, int month, int day) {
        Route route = new Route();
        route.setTitle("Ruta");
        route.setOriginAddress("Puerta del Sol");
        route.setOriginPoint(origin);
        route.setDestinationAddress("Plaza de Castilla");
        route.setDestinationPoint(destination);
        route.setEstimatedDistance(4.2);
        route.setEstimatedFare(9.5);
        route.setStartTime(new GregorianCalendar(year, month, day, 9, 0).getTime());
        route.setEndTime(new GregorianCalendar(year, month, day, 9, 20).getTime());
        route.setRoute(geometry);
        return route;
    }

    private static void addTravel(String name, Route route, PointCollection realPoints) {
        AddTravelToFavouritesTaskRequest request = new AddTravelToFavouritesTaskRequest();
        request.setFavouriteName(name);
        request.setTravel(route);
        request.setRealPoints(realPoints);
        assertTrue(run(new AddTravelToFavouritesTask(), request).isSuccessful());
    }

    private static List<FavouriteTaxiStand> loadStands() {
        return run(new LoadFavouriteTaxiStandsTask(), new LoadFavouriteTaxiStandsTaskRequest()).getTaxiStandList();
    }

    private static List<AbstractFlexibleItem> loadTravels() {
        return run(new LoadFavouriteTravelsTask(), new LoadFavouriteTravelsTaskRequest()).getTravelsList();
    }

    /** Runs the task as the models do and waits for the result posted to the main thread. */
    @SuppressWarnings("unchecked")
    private static <Q, S> S run(Task<Q, S> task, Q request) {
        final AtomicReference<Object> result = new AtomicReference<>();
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<S>() {
            @Override
            public void onComplete(S response) {
                result.set(response);
            }

            @Override
            public void onError(Throwable throwable) {
                result.set(throwable);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        return (S) result.get();
    }
}
