package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.android.material.tabs.TabLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.persistence.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Information screens (guest home, taxi information, information services, towns) shown in a bare
 * host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    @Test
    public void guestHomeListsSectionsAndTapAsksForTheirScreens() {
        Preference.setUserLogged(false);
        InfoHostActivity host = InfoHostActivity.start();
        View view = host.show(HomeFragment.newInstance()).requireView();

        assertEquals("Calcular trayecto\nRuta y precio aproximado del taxi",
                ((TextView) view.findViewById(R.id.text_home_calculate_trip)).getText().toString());
        assertTrue(texts(view).containsAll(Arrays.asList("Noticias", "Acceso para taxistas")));
        int[] sections = {R.id.linear_home_calculate_trip, R.id.linear_home_travel_safely,
                R.id.linear_home_calculate_fare_trip, R.id.linear_home_lost_object,
                R.id.linear_home_news, R.id.button_home_taxi_driver};
        for (int section : sections) {
            view.findViewById(section).performClick();
        }
        assertEquals(Arrays.asList(14, 12, 15, 4, 7, 20), host.mNavigations);
    }

    @Test
    public void loggedUserHomeHidesTaxiDriverAccess() {
        Preference.setUserLogged(true);
        View view = InfoHostActivity.start().show(HomeFragment.newInstance()).requireView();

        assertEquals(View.GONE, view.findViewById(R.id.button_home_taxi_driver).getVisibility());
        Preference.setUserLogged(false);
    }

    @Test
    public void taxiInformationShowsItsTexts() {
        View view = InfoHostActivity.start().show(CabFragment.newInstance()).requireView();

        assertTrue(texts(view).containsAll(Arrays.asList("El taxi en Madrid",
                "Un taxi libre lleva encendida la luz verde del techo.")));
    }

    @Test
    public void informationServicesShowTextsAndOpenTowns() {
        InfoHostActivity host = InfoHostActivity.start();
        View view = host.show(InformationServiceFragment.newInstance()).requireView();

        assertTrue(texts(view).contains("Servicios de información"));
        view.findViewById(R.id.button_information_service_1).performClick();
        assertEquals(Arrays.asList(11), host.mNavigations);
    }

    @Test
    public void townsShowMapTabWithTownsLayerAndListTab() {
        InfoHostActivity host = InfoHostActivity.start();
        TownFragment towns = host.show(TownFragment.newInstance());

        TabLayout tabs = towns.requireView().findViewById(R.id.tabs_fragment_town);
        assertEquals("Mapa", tabs.getTabAt(0).getText().toString());
        assertEquals("Listado", tabs.getTabAt(1).getText().toString());
        assertEquals(3, host.mToolbarTarget);

        MapView mapView = child(towns, TownMapFragment.class).requireView().findViewById(R.id.mapView);
        ArcGISMap map = mapView.getMap();
        assertTrue(map.getOperationalLayers().get(0) instanceof ArcGISMapImageLayer);
        assertEquals(40.415681, map.getInitialViewpoint().getTargetGeometry().getY(), 1e-9);
        assertEquals(1000, map.getMaxScale(), 0);

        RecyclerView list = child(towns, TownListFragment.class).requireView()
                .findViewById(R.id.recycler_fragment_town_list);
        assertEquals(46, list.getAdapter().getItemCount());
        assertEquals("municipio - 1", texts(list.getChildAt(0)).get(0));
    }

    @Test
    public void tapOnTownShowsTheMapTab() {
        TownFragment towns = InfoHostActivity.start().show(TownFragment.newInstance());
        ViewPager pager = towns.requireView().findViewById(R.id.view_pager_fragment_town);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        RecyclerView list = child(towns, TownListFragment.class).requireView()
                .findViewById(R.id.recycler_fragment_town_list);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, pager.getCurrentItem());
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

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
