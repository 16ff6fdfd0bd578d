/*
 * Robolectric tests that launch MainActivity against this test's StubBackend and drive the guest
 * home, taxi information, information services and towns screens by tapping their views. Screens
 * with no visible entry are opened by number through AppHost.open. After each tap, the test reads
 * the fragment AppHost.loaded reports. Texts are gathered by walking a view tree with texts. The
 * map and list pages of the towns screen are found among its child fragments with child. Every
 * test starts from a device that setUp resets and then starts against the rule's server.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.android.material.tabs.TabLayout;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Information screens from the launcher: the guest home (1), taxi information (2), information
 * services (3) and its towns (11).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class InformationScreensTest {

    // Holds the stub server that setUp starts the device against and that logInDriver signs the
    // driver into.
    @Rule
    public final StubBackend backend = new StubBackend();

    @Before
    public void setUp() throws Exception {
        // The device is reset first and only then started against this test's server, so no state
        // from an earlier test reaches the launch.
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
    }

    @Test
    public void guestHomeListsSectionsAndTapOpensTheirScreens() {
        MainActivity main = AppHost.launch();
        // The home is read from the fragment the activity has loaded, not from a reference kept by
        // the test.
        View view = AppHost.loaded(main).requireView();

        assertEquals("Calcular trayecto\nRuta y precio aproximado del taxi",
                ((TextView) view.findViewById(R.id.text_home_calculate_trip)).getText().toString());
        assertTrue(texts(view).containsAll(Arrays.asList("Noticias", "Acceso para taxistas")));
        // The sections are tapped in this order, and the expected names at the end line up by
        // index, so a new section needs its fragment name at the same place.
        int[] sections = {R.id.linear_home_calculate_trip, R.id.linear_home_travel_safely,
                R.id.linear_home_calculate_fare_trip, R.id.linear_home_lost_object,
                R.id.linear_home_news, R.id.button_home_taxi_driver};
        List<String> shown = new ArrayList<>();
        for (int section : sections) {
            // The home view is looked up again on each pass, because the previous pass left the
            // home and reopened it from the drawer.
            AppHost.loaded(main).requireView().findViewById(section).performClick();
            // Records the simple name of whichever fragment the tap loaded.
            shown.add(AppHost.loaded(main).getClass().getSimpleName());
            // Back to the home from the drawer.
            AppHost.clickDrawerItem(main, 1L);
        }
        assertEquals(Arrays.asList("CalculateTripFragment", "TravelSafelyFragment", "CalculateFareTripFragment",
                "LostObjectFragment", "NewsFragment", "UserLoginFragment"), shown);
    }

    @Test
    public void loggedUserHomeHidesTaxiDriverAccess() {
        // The driver is logged in before launch, so the home reached through id 1 is the logged
        // user's variant.
        AppHost.logInDriver(backend.server());
        // A logged user's drawer has no home entry: the app opens it by id (e.g. back from the information screens).
        View view = AppHost.open(AppHost.launch(), 1).requireView();

        // GONE rather than INVISIBLE: the button takes no space at all.
        assertEquals(View.GONE, view.findViewById(R.id.button_home_taxi_driver).getVisibility());
    }

    @Test
    public void taxiInformationShowsItsTexts() {
        // No drawer entry nor button opens it: only its id.
        View view = AppHost.open(AppHost.launch(), 2).requireView();

        assertTrue(texts(view).containsAll(Arrays.asList("El taxi en Madrid",
                "Un taxi libre lleva encendida la luz verde del techo.")));
    }

    @Test
    public void informationServicesShowTextsAndOpenTowns() {
        MainActivity main = AppHost.launch();
        // Number 3 opens the information services directly.
        View view = AppHost.open(main, 3).requireView();

        assertTrue(texts(view).contains("Servicios de información"));
        view.findViewById(R.id.button_information_service_1).performClick();
        // The first service's button replaces the screen with the towns.
        assertEquals(TownFragment.class, AppHost.loaded(main).getClass());
    }

    @Test
    public void townsShowMapTabWithTownsLayerAndListTab() {
        MainActivity main = AppHost.launch();
        TownFragment towns = towns(main);

        TabLayout tabs = towns.requireView().findViewById(R.id.tabs_fragment_town);
        assertEquals("Mapa", tabs.getTabAt(0).getText().toString());
        assertEquals("Listado", tabs.getTabAt(1).getText().toString());

        // The map and list are child fragments of TownFragment, so they are searched in its child
        // fragment manager, not the activity's.
        MapView mapView = child(towns, TownMapFragment.class).requireView().findViewById(R.id.mapView);
        ArcGISMap map = mapView.getMap();
        // Only the first operational layer is checked.
        assertTrue(map.getOperationalLayers().get(0) instanceof ArcGISMapImageLayer);
        // The Y of the initial viewpoint's target is compared with a tolerance of 1e-9.
        assertEquals(40.415681, map.getInitialViewpoint().getTargetGeometry().getY(), 1e-9);

        RecyclerView list = child(towns, TownListFragment.class).requireView()
                .findViewById(R.id.recycler_fragment_town_list);
        // The adapter count covers every town, including rows not yet laid out; the next line only
        // reads row 0, which is on screen.
        assertEquals(46, list.getAdapter().getItemCount());
        assertEquals("municipio - 1", texts(list.getChildAt(0)).get(0));

        // The toolbar's arrow leads back to the information services.
        tapToolbarNavigation(main);
        assertEquals(InformationServiceFragment.class, AppHost.loaded(main).getClass());
    }

    @Test
    public void tapOnTownShowsTheMapTab() {
        TownFragment towns = towns(AppHost.launch());
        // Moves the pager to the list tab, then drains the main looper so the page change is done
        // before the check.
        ViewPager pager = towns.requireView().findViewById(R.id.view_pager_fragment_town);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        RecyclerView list = child(towns, TownListFragment.class).requireView()
                .findViewById(R.id.recycler_fragment_town_list);
        // Position 2 is the third town. The tap must bring the pager back to the map tab at index
        // 0, checked after the looper has run the change.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, pager.getCurrentItem());
    }

    /** The towns, from the information services' button. */
    private static TownFragment towns(MainActivity main) {
        AppHost.open(main, 3).requireView().findViewById(R.id.button_information_service_1).performClick();
        return (TownFragment) AppHost.loaded(main);
    }

    /** Taps the toolbar's navigation button (the drawer toggle, or the arrow a screen sets). */
    private static void tapToolbarNavigation(MainActivity main) {
        // The navigation button is the ImageButton child whose content description equals the
        // toolbar's navigation description. The first match is clicked, and an AssertionError
        // reports none.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && child.getContentDescription().equals(toolbar.getNavigationContentDescription())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    // Returns the first child fragment of the given type, cast to it, or fails the test with its
    // simple name.
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // Depth-first, in child order: a TextView (Buttons and EditTexts included) adds its text, and
    // a ViewGroup adds its children's texts in turn. For example, a layout holding "A" and then a
    // frame with "B" gives [A, B]. Views of neither kind add nothing.
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
