package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase fragmento usado para mostrar los favoritos del usuario (paradas de taxi y viajes)
 */

public class MyFavouritesFragment extends AbstractFragment implements ViewPager.OnPageChangeListener {

    // Logger para la Clase
    private static final Logger LOG = LoggerFactory.getLogger(MyFavouritesFragment.class);

    // Constantes que determinan la position del slider principal
    private static final int PAGE_POSITION_TAXI_STANDS = 0;
    /**
     * These positions must agree with getItem, getPageTag and getPageTitle, and PAGE_TOTAL_NUMBER
     * must cover them all.
     */
    private static final int PAGE_POSITION_TRAVELS = 1;
    private static final int PAGE_TOTAL_NUMBER = 2;

    // Objeto usado para el scroller principal
    private ViewPager mViewPager;

    // Objeto usado para el manejo de la actividad que está aloja el fragmento
    private InteractionViewInterface mInteractionView;

    // Objeto usado para el analytics
    private Analytics mAnalytics;

    // Constructor por defecto
    public MyFavouritesFragment() {
    }

    /**
     * Método encargado de crear la instancia del fragmento.
     *
     * @return instancia creada del fragmento.
     */
    public static MyFavouritesFragment newInstance() {
        // Creamos la instacia
        MyFavouritesFragment fragment = new MyFavouritesFragment();

        // Se pasan los argumentos para crear la vista
        Bundle argumentsBundle = new Bundle();
        fragment.setArguments(argumentsBundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Se crea la vista del fragmento
        View root = inflater.inflate(R.layout.fragment_my_favourties, container, false);

        // Se crea el objeto usado para el analytics
        mAnalytics = new Analytics(getContext());

        // Se obtiene el ViewPager y se indica que se notifica cuando hay cambiado de pagina
        mViewPager = (ViewPager) root.findViewById(R.id.view_pager_fragment_my_favourites);
        // Page changes drive the analytics screen events in onPageSelected.
        mViewPager.addOnPageChangeListener(this);

        // Instanciamos el adapter para el padre
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());

        // Se indica al viewPager el adapter creador
        mViewPager.setAdapter(adapter);

        return root;
    }

    @Override
    public void onResume() {
        // The toolbar divider is hidden only while this screen is resumed, and onPause restores
        // it.
        super.onResume();

        // La linea divisora para el toolbar no se muestra
        mInteractionView.setToolbarDividerVisibility(false);

    }

    @Override
    public void onPause() {
        // La linea divisora para el toolbar se muestra
        mInteractionView.setToolbarDividerVisibility(true);

        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // When detached there is no activity to report the screen to, so the event is skipped.
        if (getActivity() != null) {
            SectionsPagerAdapter adapter = (SectionsPagerAdapter) mViewPager.getAdapter();
            if (adapter != null) {
                // A position outside the two pages gives a null tag.
                String analyticsTag = adapter.getPageTag(i);

                mAnalytics.screen(analyticsTag, getActivity());
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Adaptador para el scroller principal que nos creará las fragmentos del slider de manera
     * individual
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Obtenemos el fragmento según la posición del slide
            if (position == PAGE_POSITION_TAXI_STANDS) {
                // A new page fragment is created per position each time the adapter asks for an
                // item.
                return MyFavouritesTaxiStandsFragment.newInstance();
            } else if (position == PAGE_POSITION_TRAVELS) {
                return MyFavouritesTravelsFragment.newInstance();
            }

            // Null is returned only for positions beyond getCount, which the pager does not
            // request.
            return null;
        }

        String getPageTag(int position) {
            if (position == PAGE_POSITION_TAXI_STANDS) {
                // These tags are the analytics screen names for each tab.
                return "Favorito_Lugar";
            } else if (position == PAGE_POSITION_TRAVELS) {
                return "Favorito_Viaje";
            }

            return null;
        }

        @Override
        public int getCount() {
            return PAGE_TOTAL_NUMBER;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Obtenemos el título de cada página
            if (position == PAGE_POSITION_TAXI_STANDS) {
                return getString(R.string.title_fragment_my_favourites_taxi_stands);
            } else if (position == PAGE_POSITION_TRAVELS) {
                return getString(R.string.title_fragment_my_favourites_travels);
            }

            return null;
        }
    }
}
