package es.obbera.gtaximvtaxand.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorTask;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.persistence.Preference;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The map helpers against stubs/server's map services (through the mapping SDK's stand-in):
 * geocoding, routes with their fare, the fare zone (APC) rule and an address that matches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EsriMapHelperTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private final Context mContext = RuntimeEnvironment.getApplication();

    private static final Point SOL = new Point(-3.7037, 40.4169, SpatialReferences.getWgs84());

    @Before
    public void setUp() {
        // The route fare is a backend call: it needs a token the server issued.
        Preference.setPublicToken(backend.server().issuePublicToken("device-map"));
    }

    @Test
    public void addressIsGeocodedToItsPointOnTheStreet() {
        GeocodeResult result = geocode("Gran Vía 1, Madrid").get(0);
        assertEquals("Calle Gran Vía 1, 28013, Madrid, Comunidad de Madrid, ESP", result.getLabel());
        // The locator answers in ETRS89 / UTM 30N; number 1 is where the street starts (Alcalá).
        assertEquals(25830, result.getDisplayLocation().getSpatialReference().getWkid());
        Point wgs84 = (Point) GeometryEngine.project(result.getDisplayLocation(), SpatialReferences.getWgs84());
        assertEquals(-3.6985, wgs84.getX(), 1e-6);
        assertEquals(40.4188, wgs84.getY(), 1e-6);

        // A place named after the country is found too.
        assertEquals("Plaza de España, 28008, Madrid, Comunidad de Madrid, ESP", geocode("Plaza de España").get(0).getLabel());
    }

    @Test
    public void routeInsideTheFareZoneComesWithLengthAndFare() throws Exception {
        Point chamartin = new Point(-3.6823, 40.4722, SpatialReferences.getWgs84());
        EsriMapHelper.CalculateRouteContent content = calculateRoute(SOL, null, chamartin, null);

        assertNull(content.error);
        assertEquals(2, content.routes.size());
        Route fast = content.routes.get(0);
        // Sol - Alcalá - Recoletos - Castellana - Agustín de Foxá, about 7.2 km (the driving
        // routes keep the solver's metres).
        assertEquals(7182, fast.getEstimatedDistance(), 10);
        assertTrue(fast.getIsTollFree());
        // A weekday at 10:00 in 2026: tariff 1, flag drop 2.60 plus each stretch by km or time.
        assertEquals(2.60, fast.getFareRoute().getAmountFlagDrop(), 0.001);
        assertTrue(String.valueOf(fast.getEstimatedFare()), fast.getEstimatedFare() > 10 && fast.getEstimatedFare() < 20);
        assertEquals(Integer.valueOf(1), fast.getRouteDirections().get(1).getRouteFare());
    }

    @Test
    public void routeLeavingTheFareZoneIsRefused() throws Exception {
        Point toledo = new Point(-4.0226, 39.8585, SpatialReferences.getWgs84());
        EsriMapHelper.CalculateRouteContent content = calculateRoute(SOL, null, toledo, null);

        assertEquals(mContext.getString(R.string.error_calculate_route_outside_apc), content.error);
    }

    @Test
    public void addressThatMatchesNothingGivesNoOrigin() throws Exception {
        EsriMapHelper.CalculateRouteContent content = calculateRoute(null, "Calle de las Nubes 7", SOL, null);

        assertEquals(mContext.getString(R.string.error_calculate_route_empty_origin), content.error);
    }

    /** Runs CustomGeocodeTask as the screens do and waits for its results. */
    private static List<GeocodeResult> geocode(String address) {
        final AtomicReference<List<GeocodeResult>> found = new AtomicReference<>();
        new CustomGeocodeTask(address, null, null, new CustomGeocodeTask.OnGeocode() {
            @Override
            public void onSuccess(List<GeocodeResult> results) {
                found.set(results);
            }

            @Override
            public void onError(Exception exception) {
                throw new AssertionError(exception);
            }
        }).execute();
        StubBackend.waitFor(() -> found.get() != null);
        return found.get();
    }

    /** Runs EsriMapHelper.loadCalculateRoute as the calculate-trip screen does and waits for its answer. */
    private EsriMapHelper.CalculateRouteContent calculateRoute(Point origin, String originAddress,
            Point destination, String destinationAddress) throws Exception {
        final LocatorTask locator = new LocatorTask(Application.getInstance().getConfig().getString("ws_rest_geocode_server_url"));
        locator.loadAsync();
        StubBackend.waitFor(() -> locator.getLoadStatus() == LoadStatus.LOADED);
        ServiceFeatureTable fareTable = new ServiceFeatureTable(Application.getInstance().getConfig().getString("ws_rest_map_server_fare_url"));
        Geometry apc = EsriMapHelper.loadApcGeometry();
        Geometry tolls = EsriMapHelper.loadToolsGeometry();
        Calendar monday = Calendar.getInstance();
        monday.set(2026, Calendar.MARCH, 2, 10, 0, 0);
        Date when = monday.getTime();

        final AtomicReference<EsriMapHelper.CalculateRouteContent> answer = new AtomicReference<>();
        EsriMapHelper.loadCalculateRoute(origin, destination, originAddress, destinationAddress, false, locator,
                fareTable, when, 1, false, apc, tolls, mContext, answer::set);
        StubBackend.waitFor(() -> answer.get() != null);
        return answer.get();
    }
}
