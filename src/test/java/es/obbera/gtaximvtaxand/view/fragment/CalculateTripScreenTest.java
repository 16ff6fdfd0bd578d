/*
 * Robolectric tests drive the trip-calculation screen end to end against the StubBackend rule,
 * acting only through views, dialogs and fragments. setUp gives each test a fresh device wired to
 * the backend, starts MainActivity and opens drawer item 14, so every test begins on the form. A
 * test types or picks addresses, presses calculate or closest stands, then polls with
 * StubBackend.waitFor until the results RecyclerView fills, since the work finishes
 * asynchronously. Favourites are checked by running the load tasks directly, and dialogs are
 * checked through the latest ShadowDialog. mMain is reassigned after each recreate because every
 * helper looks views and fragments up through it.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.gson.JsonParser;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.model.bean.LastQuery;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.model.bean.TaxiStand;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandFixed;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHeader;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTaxiStandsTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTravelsTask;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTravelsTaskRequest;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The calculate-trip screen (14) from the launcher (CalculateTripFragment -> CalculateRoutePresenter
 * / CalculateTripPresenter -> models -> CalculateRouteTask, GetSolveClosestFacilityTask,
 * SaveQueryTask, GetRecentQueriesTask, the favourites tasks -> stubs/server TripEndpoints and the
 * map services).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class CalculateTripScreenTest {

    // JUnit builds a new rule for each test; setUp passes its server() to AppHost.startedDevice,
    // so the requests each test makes reach this stub.
    @Rule
    public final StubBackend backend = new StubBackend();

    // Kept so a test can recreate the activity, as a screen rotation does.
    private ActivityController<MainActivity> mController;
    // Must be refreshed from mController after a recreate, or the helpers would search the
    // destroyed activity.
    private MainActivity mMain;

    // The order matters: the device is reset, then pointed at the backend, and only then is the
    // activity started and drawer item 14 opened.
    @Before
    public void setUp() throws Exception {
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        mController = AppHost.start();
        mMain = mController.get();
        AppHost.clickDrawerItem(mMain, 14L);
    }

    // Calculates two routes, checks their fare and directions, saves one as a favourite, then
    // records a trip and opens it from the favourites screen.
    @Test
    public void routeComesWithFareDirectionsAndTollFlagAndATravelIsRecordedAndSaved() {
        CalculateTripFragment fragment = (CalculateTripFragment) AppHost.loaded(mMain);
        pickSuggestion(R.id.text_calculate_route_origin, "Recoletos", "Paseo de Recoletos");
        type(R.id.text_calculate_route_destination, "Aeropuerto Adolfo Suárez Madrid-Barajas T4");
        mMain.findViewById(R.id.button_calculate_trip_calculate).performClick();

        RecyclerView results = mMain.findViewById(R.id.recycler_calculate_trip_results);
        // Exactly two rows are expected: the fastest route first and the shortest second, as the
        // title checks below confirm.
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() == 2);
        Route fast = (Route) item(results, 0);
        Route shortest = (Route) item(results, 1);
        assertEquals(mMain.getString(R.string.text_row_calculate_route_show_route_title_a), fast.getTitle());
        assertEquals(mMain.getString(R.string.text_row_calculate_route_show_route_title_b), shortest.getTitle());
        // The shortest route may equal the fastest in length but must never be longer.
        assertTrue(shortest.getEstimatedDistance() <= fast.getEstimatedDistance());
        assertEquals("Paseo de Recoletos", fast.getOriginAddress());
        // The fastest way to the airport takes the toll road (tolls allowed).
        assertFalse(fast.getIsTollFree());
        // The estimate must be the sum of its three fare parts to within a cent; for example, a
        // flag drop of 2.50, fares of 20.00 and supplements of 5.50 give 28.00.
        assertEquals(fast.getEstimatedFare(), fast.getFareRoute().getAmountFlagDrop() + fast.getFareRoute().getAmountFares()
                + fast.getFareRoute().getTotalSupplementsAmount(), 0.01);
        // The map shows the route.
        MapView map = mMain.findViewById(R.id.map_fragment_calculate_trip);
        // The map's centre pixel, turned into a map point, must fall inside the route's extent
        // once that extent is projected to Web Mercator, which shows the map was moved onto the
        // route.
        assertTrue(GeometryEngine.within(map.screenToLocation(new android.graphics.Point(map.getWidth() / 2, map.getHeight() / 2)),
                GeometryEngine.project(fast.getRoute().getExtent(), SpatialReferences.getWebMercator())));

        // The fare and the directions of the fastest route.
        click(results, 0, R.id.linear_row_route_show_summary);
        // fragment() drains the main looper first, so the dialog opened by the click is already
        // attached.
        FareRouteFragment fare = (FareRouteFragment) fragment(FareRouteFragment.class);
        String total = ((TextView) fare.getView().findViewById(R.id.text_fragment_fare_route_total_amount)).getText().toString();
        // The displayed total may use a decimal comma, so commas become dots before it is compared
        // with the estimate formatted in Locale.ROOT; for example, "28,00 €" matches "28.00".
        assertTrue(total, total.replace(',', '.').contains(String.format(java.util.Locale.ROOT, "%.2f", fast.getEstimatedFare())));
        fare.dismiss();
        click(results, 0, R.id.linear_row_route_show_route);
        RouteDirectionsDialogFragment directions = (RouteDirectionsDialogFragment) fragment(RouteDirectionsDialogFragment.class);
        RecyclerView steps = directions.getView().findViewById(R.id.recycler_layout_calculate_route_direction);
        // A real route has more than the start and end steps.
        assertTrue(steps.getAdapter().getItemCount() > 2);
        directions.dismiss();

        // The route is kept as favourite.
        click(results, 0, R.id.linear_row_route_add_to_favorite);
        // saveFavouriteAs fills whichever dialog is latest, so it must follow the click that
        // opened the name dialog.
        saveFavouriteAs("Al aeropuerto");
        // Polls by reading the stored favourites, since the save completes in the background.
        StubBackend.waitFor(() -> travel("Al aeropuerto") != null);

        // Started, the route follows the device until stopped; the travel is kept with its line.
        click(results, 0, R.id.linear_row_route_start);
        // Three fixes are delivered between the start and stop clicks; the saved line later has
        // exactly these three points.
        ShadowLocationServices.deliver(AppHost.location(40.4251, -3.6905));
        ShadowLocationServices.deliver(AppHost.location(40.4380, -3.6770));
        ShadowLocationServices.deliver(AppHost.location(40.4500, -3.6650));
        click(results, 0, R.id.linear_row_route_start);
        // An empty callback list shows the second start click stopped the location updates.
        assertTrue(ShadowLocationServices.CALLBACKS.isEmpty());
        // The name is already used by the first favourite, so the duplicate warning is expected
        // instead of a save.
        saveFavouriteAs("Al aeropuerto");
        // The name is taken: another one is asked for the same travel.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Ya tienes un favorito"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button bring up the name dialog again before the new name is typed.
        AppHost.idle();
        saveFavouriteAs("Viaje grabado");
        StubBackend.waitFor(() -> travel("Viaje grabado") != null);
        // One point per delivered location fix.
        assertEquals(3, points(travel("Viaje grabado").getRealRouteGeometry()));

        // Mis favoritos > Viajes: the recorded trip opens with its line on the map.
        Fragment favourites = AppHost.open(mMain, 39);
        ((ViewPager) favourites.requireView().findViewById(R.id.view_pager_fragment_my_favourites)).setCurrentItem(1);
        // Lets the pager attach the travels tab before fragment() searches for it.
        AppHost.idle();
        MyFavouritesTravelsFragment travels = (MyFavouritesTravelsFragment) fragment(MyFavouritesTravelsFragment.class);
        // Three rows: the two saved travels and a month header ahead of them.
        StubBackend.waitFor(() -> ((RecyclerView) travels.requireView().findViewById(R.id.recycler_fragment_my_favourites_travels))
                .getAdapter().getItemCount() == 3);
        // Under their month's header.
        RecyclerView list = travels.requireView().findViewById(R.id.recycler_fragment_my_favourites_travels);
        // The order of the two travels within the month is not fixed, so the recorded one is
        // accepted at position 1 or position 2.
        int position = item(list, 1) instanceof FavouriteTravel && "Viaje grabado".equals(((FavouriteTravel) item(list, 1)).getFavouriteName()) ? 1 : 2;
        View recorded = AppHost.row(list, list.getId(), position);
        assertEquals("Viaje grabado", ((TextView) recorded.findViewById(R.id.text_row_favourite_travel_name)).getText().toString());
        recorded.performClick();
        MyFavouriteTravelDetailsFragment details = (MyFavouriteTravelDetailsFragment) fragment(MyFavouriteTravelDetailsFragment.class);
        MapView detailsMap = details.requireView().findViewById(R.id.map_fragment_my_favourite_travel_detail);
        // The details map must draw a polyline with the three recorded points; the graphic is
        // searched across every overlay.
        StubBackend.waitFor(() -> detailsMap.getGraphicsOverlays().stream().flatMap(overlay -> overlay.getGraphics().stream())
                .anyMatch(graphic -> graphic.getGeometry() instanceof Polyline && points(graphic.getGeometry()) == 3));
    }

    // Opens the fare and its supplements list, rotates the screen, and checks both still show the
    // same values.
    @Test
    public void theFareAndItsSupplementsAreStillShownWhenTheScreenTurns() {
        // From a station, so a supplement is due.
        RecyclerView results = routesFromAtochaToSol();
        Route fast = (Route) item(results, 0);
        // A trip starting from a station must carry at least one supplement.
        int supplements = fast.getFareRoute().getSupplements().size();
        assertTrue(supplements > 0);
        click(results, 0, R.id.linear_row_route_show_summary);
        fragment(FareRouteFragment.class).requireView().findViewById(R.id.linear_fragment_fare_route_see_supplements).performClick();

        // recreate() returns a new activity, so mMain is replaced before fragment() uses it.
        mMain = mController.recreate().get();
        String total = ((TextView) fragment(FareRouteFragment.class).requireView()
                .findViewById(R.id.text_fragment_fare_route_total_amount)).getText().toString();
        assertTrue(total, total.replace(',', '.').contains(String.format(java.util.Locale.ROOT, "%.2f", fast.getEstimatedFare())));
        RecyclerView list = fragment(FareRouteSupplementsFragment.class).requireView()
                .findViewById(R.id.recycler_fragment_fare_route_supplements_list_supplements);
        // A missing adapter counts as zero rows, so the check fails as a count mismatch rather
        // than a NullPointerException.
        assertEquals(supplements, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }

    // Opens the shortest route's directions, rotates the screen, and expects the same title, step
    // count and toll label.
    @Test
    public void theDirectionsOfARouteAreStillShownWhenTheScreenTurns() {
        RecyclerView results = routesFromAtochaToSol();
        Route shortest = (Route) item(results, 1);
        click(results, 1, R.id.linear_row_route_show_route);
        // The step count is read before the rotation so it can be compared afterwards.
        int steps = ((RecyclerView) fragment(RouteDirectionsDialogFragment.class).requireView()
                .findViewById(R.id.recycler_layout_calculate_route_direction)).getAdapter().getItemCount();

        mMain = mController.recreate().get();
        View directions = fragment(RouteDirectionsDialogFragment.class).requireView();
        assertEquals(shortest.getTitle(), ((TextView) directions.findViewById(R.id.text_layout_calculate_trip_route_title)).getText().toString());
        assertEquals(steps, ((RecyclerView) directions.findViewById(R.id.recycler_layout_calculate_route_direction)).getAdapter().getItemCount());
        // The toll label is hidden only when the route is toll-free.
        assertEquals(shortest.getIsTollFree() ? View.GONE : View.VISIBLE, directions.findViewById(R.id.tvHasToll).getVisibility());
    }

    // Saves a place from the closest-stands header as a favourite, then uses the favourite's name
    // as the origin of a new trip.
    @Test
    public void aPlaceSavedFromTheClosestStandsIsUsedAsOrigin() {
        type(R.id.text_calculate_route_origin, "Puerta del Sol");
        mMain.findViewById(R.id.button_calculate_trip_closest_stands).performClick();
        RecyclerView results = mMain.findViewById(R.id.recycler_calculate_trip_results);
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() > 0);
        // Row 0 is the header for the place asked about, and its star saves that place.
        click(results, 0, R.id.image_row_taxi_stand_header_favorite);
        saveFavouriteAs("Mi casa en Sol");
        StubBackend.waitFor(() -> favouriteStands().size() == 1);

        // Back on the screen, the place is offered as origin and gives the trip from Sol.
        AppHost.clickDrawerItem(mMain, 14L);
        type(R.id.text_calculate_route_origin, "Mi casa en Sol");
        type(R.id.text_calculate_route_destination, "Estación de Chamartín");
        mMain.findViewById(R.id.button_calculate_trip_calculate).performClick();
        RecyclerView routes = mMain.findViewById(R.id.recycler_calculate_trip_results);
        StubBackend.waitFor(() -> routes.getAdapter().getItemCount() == 2);
        Route fast = (Route) item(routes, 0);
        // Sol - Chamartín, some 7 km.
        assertTrue(String.valueOf(fast.getEstimatedDistance()), fast.getEstimatedDistance() > 5 && fast.getEstimatedDistance() < 12);
        assertTrue(String.valueOf(fast.getEstimatedFare()), fast.getEstimatedFare() > 10 && fast.getEstimatedFare() < 25);
    }

    // Lists the closest stands under a header and saves one stand; a second save under the same
    // name is refused.
    @Test
    public void closestTaxiStandsAreListedAndOneIsSavedAsFavouriteOnlyOncePerName() {
        type(R.id.text_calculate_route_origin, "Puerta del Sol");
        mMain.findViewById(R.id.button_calculate_trip_closest_stands).performClick();

        RecyclerView results = mMain.findViewById(R.id.recycler_calculate_trip_results);
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() > 0);
        // Under the place asked (a header), the stands only (no points of interest), the closest
        // first: Alcalá 2 is some 50 m from Sol.
        assertEquals("Puerta del Sol", ((TaxiStandHeader) item(results, 0)).getAddress());
        List<String> stands = new ArrayList<>();
        // Starts at 1 to skip the header row.
        for (int i = 1; i < results.getAdapter().getItemCount(); i++) {
            stands.add(((TaxiStand) item(results, i)).getStandNumber());
        }
        // The stand numbers must come in exactly this order, closest first, with no other kinds of
        // rows.
        assertEquals(List.of("101", "102", "103", "104", "E-201"), stands);
        TaxiStand closest = (TaxiStand) item(results, 1);
        assertTrue(closest instanceof TaxiStandFixed);
        assertTrue(closest.getEstimatedDistance() < 100);

        // Open the stand's options and save it as favourite; a second one with the same name is refused.
        AppHost.row(results, R.id.recycler_calculate_trip_results, 1).performClick();
        click(results, 2, R.id.text_row_taxi_stand_option_add_to_favorite);
        saveFavouriteAs("Parada de Sol");
        StubBackend.waitFor(() -> favouriteStands().size() == 1);
        click(results, 2, R.id.text_row_taxi_stand_option_add_to_favorite);
        saveFavouriteAs("Parada de Sol");
        // The duplicate name shows a warning dialog instead of a second favourite.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Ya tienes un favorito"));

        List<FavouriteTaxiStand> favourites = favouriteStands();
        // Still exactly one favourite after the refused duplicate.
        assertEquals(1, favourites.size());
        assertEquals("Parada de Sol", favourites.get(0).getFavouriteName());
        assertEquals(2, favourites.get(0).getTypeTaxiStand());
        assertEquals("Calle de Alcalá, 2, Centro", favourites.get(0).getAddress());
    }

    // Three destinations with one repeated leave two recent queries, newest first, with no
    // duplicate.
    @Test
    public void destinationsAreKeptAsRecentQueriesNewestFirstAndOnceAndBackGoesHome() {
        for (String destination : new String[] {"Plaza de Colón", "Plaza de España", "Plaza de Colón"}) {
            // The screen is reopened on each pass so that every calculation starts from an empty
            // form.
            AppHost.clickDrawerItem(mMain, 14L);
            type(R.id.text_calculate_route_origin, "Puerta del Sol");
            type(R.id.text_calculate_route_destination, destination);
            mMain.findViewById(R.id.button_calculate_trip_calculate).performClick();
            RecyclerView results = mMain.findViewById(R.id.recycler_calculate_trip_results);
            StubBackend.waitFor(() -> results.getAdapter().getItemCount() == 2);
        }

        AppHost.clickDrawerItem(mMain, 14L);
        RecyclerView recents = mMain.findViewById(R.id.recycler_calculate_trip_last_queries);
        // The repeated destination counts once, so the three searches leave two entries.
        StubBackend.waitFor(() -> recents.getAdapter().getItemCount() == 2);
        // The later repeat did not move it back to the top; the other destination remains newest.
        assertEquals("Plaza de España", ((LastQuery) item(recents, 0)).getAddress());
        assertEquals("Plaza de Colón", ((LastQuery) item(recents, 1)).getAddress());

        // Tapping a recent query makes it the destination.
        AppHost.row(recents, R.id.recycler_calculate_trip_last_queries, 1).performClick();
        assertEquals("Plaza de Colón", ((TextView) mMain.findViewById(R.id.text_calculate_route_destination)).getText().toString());

        // Back from this screen returns to the home screen.
        mMain.onBackPressed();
        AppHost.idle();
        assertEquals("HomeFragment", AppHost.loaded(mMain).getClass().getSimpleName());
    }

    // An origin the geocoder cannot match shows the no-origin error dialog and leaves the results
    // empty.
    @Test
    public void anAddressThatMatchesNothingIsReported() {
        type(R.id.text_calculate_route_origin, "Calle de las Nubes 7");
        type(R.id.text_calculate_route_destination, "Estación de Chamartín");
        mMain.findViewById(R.id.button_calculate_trip_calculate).performClick();

        String expected = mMain.getString(R.string.error_fragment_calculate_trip_no_origin_point_loaded);
        // Unlike the other dialog checks, this one needs a TextView whose whole text equals the
        // message, not just a substring of the joined texts.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(expected));
        assertEquals(0, ((RecyclerView) mMain.findViewById(R.id.recycler_calculate_trip_results)).getAdapter().getItemCount());
    }

    /** Types part of an address, waits for the suggestion offered and picks it. */
    private void pickSuggestion(int id, String typed, String suggestion) {
        // The suggestion list is filled asynchronously from the typed text.
        AutoCompleteTextView text = mMain.findViewById(id);
        text.setText(typed);
        StubBackend.waitFor(() -> text.getAdapter().getCount() > 0);
        assertEquals(suggestion, text.getAdapter().getItem(0));
        // As a tap on the first row of the drop-down does.
        text.setText(suggestion, false);
        // The listener is called with a null parent and view, so it must rely only on the
        // position.
        text.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    /** Points of a one-part line. */
    private static int points(Geometry line) {
        // Reads the geometry's JSON and counts the points in the first path only; a line with more
        // than one path is undercounted.
        return JsonParser.parseString(line.toJson()).getAsJsonObject().getAsJsonArray("paths").get(0).getAsJsonArray().size();
    }

    // Runs the load task directly on the calling thread, skips non-travel items such as headers,
    // and returns the first travel with that name, or null, so it can be used inside waitFor.
    private static FavouriteTravel travel(String name) {
        return new LoadFavouriteTravelsTask().execute(new LoadFavouriteTravelsTaskRequest()).getTravelsList().stream()
                .filter(travel -> travel instanceof FavouriteTravel && name.equals(((FavouriteTravel) travel).getFavouriteName()))
                .map(travel -> (FavouriteTravel) travel).findFirst().orElse(null);
    }

    /** The two routes calculated from Atocha station to Puerta del Sol, once shown. */
    private RecyclerView routesFromAtochaToSol() {
        // Both routes come from one calculation, so a test can use either row.
        type(R.id.text_calculate_route_origin, "Estación de Atocha");
        type(R.id.text_calculate_route_destination, "Puerta del Sol");
        mMain.findViewById(R.id.button_calculate_trip_calculate).performClick();
        RecyclerView results = mMain.findViewById(R.id.recycler_calculate_trip_results);
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() == 2);
        return results;
    }

    // Sets the text directly, so unlike pickSuggestion no suggestion list is involved.
    private void type(int id, String text) {
        ((TextView) mMain.findViewById(id)).setText(text);
    }

    /** Fills in the favourite's name in the dialog and saves it. */
    private void saveFavouriteAs(String name) {
        // The latest dialog must be the favourite-name dialog, or the cast or the lookup fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.text_calculate_trip_favourite_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the save's reply, or the duplicate warning, is posted before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<FavouriteTaxiStand> favouriteStands() {
        // The task runs synchronously here, so each call returns the currently stored stands.
        return new LoadFavouriteTaxiStandsTask().execute(new LoadFavouriteTaxiStandsTaskRequest()).getTaxiStandList();
    }

    private static AbstractFlexibleItem item(RecyclerView recycler, int position) {
        // Throws ClassCastException if the list uses any other adapter than the app's Adapter.
        return ((Adapter<?>) recycler.getAdapter()).getItem(position);
    }

    /** Clicks the view with that id in the row at that position. */
    private static void click(RecyclerView recycler, int position, int viewId) {
        // The row is looked up by the list's own id, and the looper is drained so the click's
        // effects are visible to the caller.
        AppHost.row(recycler, recycler.getId(), position).findViewById(viewId).performClick();
        AppHost.idle();
    }

    // Drains the main looper first so fragments from the last action are committed, then returns
    // the first match in a depth-first walk of the whole tree, or fails the test.
    private Fragment fragment(Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : allFragments(mMain.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    // Pre-order walk: each fragment comes before its children, and nested managers are included at
    // every depth.
    private static List<Fragment> allFragments(FragmentManager manager) {
        List<Fragment> fragments = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            fragments.add(fragment);
            fragments.addAll(allFragments(fragment.getChildFragmentManager()));
        }
        return fragments;
    }

    // Gathers the text of every TextView in the view tree, editable fields included, so a dialog's
    // message can be found without knowing its layout.
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    // Depth-first; a view is checked as a TextView and as a ViewGroup independently, so both
    // branches can apply.
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
