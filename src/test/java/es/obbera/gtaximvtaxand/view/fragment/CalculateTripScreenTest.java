package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.model.bean.LastQuery;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.model.bean.TaxiStand;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandFixed;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHeader;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTaxiStandsTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTravelsTask;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTravelsTaskRequest;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The calculate-trip screen (CalculateTripFragment -> CalculateRoutePresenter / CalculateTripPresenter
 * -> models -> CalculateRouteTask, GetSolveClosestFacilityTask, SaveQueryTask, GetRecentQueriesTask,
 * the favourites tasks -> stubs/server TripEndpoints and the map services), in the bare host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculateTripScreenTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private InfoHostActivity mHost;

    @Before
    public void setUp() throws Exception {
        // The database singletons outlive a Robolectric test: start each test on its own database.
        StubBackend.resetDatabase();
        Preference.setPublicToken(backend.server().issuePublicToken("device-trip"));
        mHost = InfoHostActivity.start();
    }

    @Test
    public void addressesGiveFastAndShortRoutesWithFareAndDirectionsAndARouteIsSavedAsFavourite() {
        CalculateTripFragment fragment = mHost.show(CalculateTripFragment.newInstance());
        type(R.id.text_calculate_route_origin, "Puerta del Sol");
        type(R.id.text_calculate_route_destination, "Estación de Chamartín");
        mHost.findViewById(R.id.button_calculate_trip_calculate).performClick();

        RecyclerView results = mHost.findViewById(R.id.recycler_calculate_trip_results);
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() == 2);
        Route fast = (Route) item(results, 0);
        Route shortest = (Route) item(results, 1);
        assertEquals(mHost.getString(R.string.text_row_calculate_route_show_route_title_a), fast.getTitle());
        assertEquals(mHost.getString(R.string.text_row_calculate_route_show_route_title_b), shortest.getTitle());
        assertTrue(shortest.getEstimatedDistance() <= fast.getEstimatedDistance());
        // Sol - Chamartín, some 7 km: flag drop plus the km or time of each street (plus the supplements in force).
        assertTrue(String.valueOf(fast.getEstimatedFare()), fast.getEstimatedFare() > 10 && fast.getEstimatedFare() < 25);
        assertEquals(fast.getEstimatedFare(), fast.getFareRoute().getAmountFlagDrop() + fast.getFareRoute().getAmountFares()
                + fast.getFareRoute().getTotalSupplementsAmount(), 0.01);

        // The fare and the directions of the fastest route.
        click(results, 0, R.id.linear_row_route_show_summary);
        FareRouteFragment fare = (FareRouteFragment) fragment(FareRouteFragment.class);
        String total = ((TextView) fare.getView().findViewById(R.id.text_fragment_fare_route_total_amount)).getText().toString();
        assertTrue(total, total.replace(',', '.').contains(String.format(java.util.Locale.ROOT, "%.2f", fast.getEstimatedFare())));
        fare.dismiss();
        click(results, 0, R.id.linear_row_route_show_route);
        RouteDirectionsDialogFragment directions = (RouteDirectionsDialogFragment) fragment(RouteDirectionsDialogFragment.class);
        RecyclerView steps = directions.getView().findViewById(R.id.recycler_layout_calculate_route_direction);
        assertTrue(steps.getAdapter().getItemCount() > 2);
        assertEquals("Puerta del Sol", fast.getRouteDirections().get(0).getOrigin());
        directions.dismiss();

        click(results, 0, R.id.linear_row_route_add_to_favorite);
        saveFavouriteAs("Al tren");
        StubBackend.waitFor(() -> new LoadFavouriteTravelsTask().execute(new LoadFavouriteTravelsTaskRequest()).getTravelsList().stream()
                .anyMatch(travel -> travel instanceof FavouriteTravel && "Al tren".equals(((FavouriteTravel) travel).getFavouriteName())));
    }

    @Test
    public void closestTaxiStandsAreListedAndOneIsSavedAsFavouriteOnlyOncePerName() {
        mHost.show(CalculateTripFragment.newInstance());
        type(R.id.text_calculate_route_origin, "Puerta del Sol");
        mHost.findViewById(R.id.button_calculate_trip_closest_stands).performClick();

        RecyclerView results = mHost.findViewById(R.id.recycler_calculate_trip_results);
        StubBackend.waitFor(() -> results.getAdapter().getItemCount() > 0);
        // Under the place asked (a header), the stands only (no points of interest), the closest
        // first: Alcalá 2 is some 50 m from Sol.
        assertEquals("Puerta del Sol", ((TaxiStandHeader) item(results, 0)).getAddress());
        List<String> stands = new ArrayList<>();
        for (int i = 1; i < results.getAdapter().getItemCount(); i++) {
            stands.add(((TaxiStand) item(results, i)).getStandNumber());
        }
        assertEquals(List.of("101", "102", "103", "104", "E-201"), stands);
        TaxiStand closest = (TaxiStand) item(results, 1);
        assertTrue(closest instanceof TaxiStandFixed);
        assertTrue(closest.getEstimatedDistance() < 100);

        // Open the stand's options and save it as favourite; a second one with the same name is refused.
        layout(results);
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(results, 2, R.id.text_row_taxi_stand_option_add_to_favorite);
        saveFavouriteAs("Parada de Sol");
        StubBackend.waitFor(() -> favouriteStands().size() == 1);
        click(results, 2, R.id.text_row_taxi_stand_option_add_to_favorite);
        saveFavouriteAs("Parada de Sol");
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Ya tienes un favorito"));

        List<FavouriteTaxiStand> favourites = favouriteStands();
        assertEquals(1, favourites.size());
        assertEquals("Parada de Sol", favourites.get(0).getFavouriteName());
        assertEquals(2, favourites.get(0).getTypeTaxiStand());
        assertEquals("Calle de Alcalá, 2, Centro", favourites.get(0).getAddress());
    }

    @Test
    public void destinationsAreKeptAsRecentQueriesNewestFirstAndOnce() {
        Point sol = new Point(-3.7037, 40.4169, SpatialReferences.getWgs84());
        for (String[] trip : new String[][] {{"Plaza de Colón", "-3.6905", "40.4251"}, {"Estación de Atocha", "-3.6908", "40.4066"},
                {"Plaza de Colón", "-3.6905", "40.4251"}}) {
            Point destination = new Point(Double.parseDouble(trip[1]), Double.parseDouble(trip[2]), SpatialReferences.getWgs84());
            CalculateTripFragment fragment = new CalculateTripFragment();
            // As a favourite travel opens it: the points are known, nothing is geocoded.
            fragment.setArguments(CalculateTripFragment.newInstanceBundle("Puerta del Sol", sol, trip[0], destination));
            mHost.show(fragment);
            mHost.findViewById(R.id.button_calculate_trip_calculate).performClick();
            RecyclerView results = fragment.getView().findViewById(R.id.recycler_calculate_trip_results);
            StubBackend.waitFor(() -> results.getAdapter().getItemCount() == 2);
            mHost.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }

        CalculateTripFragment fragment = mHost.show(CalculateTripFragment.newInstance());
        RecyclerView recents = fragment.getView().findViewById(R.id.recycler_calculate_trip_last_queries);
        StubBackend.waitFor(() -> recents.getAdapter().getItemCount() == 2);
        assertEquals("Estación de Atocha", ((LastQuery) item(recents, 0)).getAddress());
        assertEquals("Plaza de Colón", ((LastQuery) item(recents, 1)).getAddress());

        // Tapping a recent query makes it the destination.
        layout(recents);
        recents.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Plaza de Colón", ((TextView) fragment.getView().findViewById(R.id.text_calculate_route_destination)).getText().toString());
    }

    @Test
    public void anAddressThatMatchesNothingIsReported() {
        mHost.show(CalculateTripFragment.newInstance());
        type(R.id.text_calculate_route_origin, "Calle de las Nubes 7");
        type(R.id.text_calculate_route_destination, "Estación de Chamartín");
        mHost.findViewById(R.id.button_calculate_trip_calculate).performClick();

        String expected = mHost.getString(R.string.error_fragment_calculate_trip_no_origin_point_loaded);
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(expected));
        assertEquals(0, ((RecyclerView) mHost.findViewById(R.id.recycler_calculate_trip_results)).getAdapter().getItemCount());
    }

    private void type(int id, String text) {
        ((TextView) mHost.findViewById(id)).setText(text);
    }

    /** Fills in the favourite's name in the dialog and saves it. */
    private void saveFavouriteAs(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.text_calculate_trip_favourite_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<FavouriteTaxiStand> favouriteStands() {
        return new LoadFavouriteTaxiStandsTask().execute(new LoadFavouriteTaxiStandsTaskRequest()).getTaxiStandList();
    }

    private static AbstractFlexibleItem item(RecyclerView recycler, int position) {
        return ((Adapter<?>) recycler.getAdapter()).getItem(position);
    }

    /** Clicks the view with that id in the row at that position. */
    private static void click(RecyclerView recycler, int position, int viewId) {
        layout(recycler);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out tall enough to hold all its rows. */
    private static void layout(RecyclerView recycler) {
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : mHost.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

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
