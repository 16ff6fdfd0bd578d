/*
 * Hosts a two-page tabbed pager for towns, with the map at position 0 and the list at position 1,
 * both created by the inner pager adapter, which passes this fragment to each page as its
 * town-selection listener. When the list reports a selection, onSelectionTown moves the pager to
 * the map page. onPageSelected then turns paging swipes off on the map page and back on for the
 * list page. While resumed, the fragment is registered with its presenter and sets the host
 * toolbar navigation; on pause it restores the drawer and detaches from the presenter.
 */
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

import com.google.android.material.tabs.TabLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.DisableSwipeViewPager;
import es.obbera.gtaximvtaxand.mvp.TownInterface;
import es.obbera.gtaximvtaxand.presenter.TownPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View in charge of handling operations and displaying the view that shows the list of town
 * or a map interactive where each city is represented on the map.
 *
 */
public class TownFragment extends AbstractFragment<TownInterface.RequiredViewOperations, TownInterface.ProvidedPresenterOperations,
        TownPresenter> implements TownInterface.RequiredViewOperations, ViewPager.OnPageChangeListener,
        InteractionViewInterface.OnTown {
    private static final transient Logger LOG  = LoggerFactory.getLogger(TownFragment.class);

    /**
     * Page count returned by the adapter's getCount, so positions run from 0 to 1 and must match
     * the two section indexes below.
     */
    private static final int FRAGMENT_SECTION_COUNT = 2;

    /**
     * The pager adapter, the tab titles and onPageSelected all switch on these same values, and
     * position 0 is the page a ViewPager shows first.
     */
    private static final int FRAGMENT_SECTION_MAP = 0;
    private static final int FRAGMENT_SECTION_LIST = 1;

    /**
     * Host activity, cast in onAttach, so the host must implement InteractionViewInterface or
     * attaching throws ClassCastException.
     */
    private InteractionViewInterface mInteractionView;

    private ViewPager mViewPager;

    private int mFragmentActive;

    public static TownFragment newInstance() {
        TownFragment fragment = new TownFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Gives the base class the presenter type and this view before onResume calls
        // getPresenter().
        super.onCreate(TownPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_town, container, false);

        mViewPager = rootView.findViewById(R.id.view_pager_fragment_town);
        // The child fragment manager makes this fragment the owner of the map and list pages.
        mViewPager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));
        // Page changes come back to onPageSelected, which toggles swiping.
        mViewPager.addOnPageChangeListener(this);

        TabLayout tabLayout = rootView.findViewById(R.id.tabs_fragment_town);
        // Builds one tab per adapter page, each titled by getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the information-service toolbar navigation while this screen is in front, and
        // onPause restores the drawer.
        mInteractionView.changeNavigationToolbarTo(Constants.FRAGMENT_INFORMATION_SERVICE_ID);
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // Undoes onResume in reverse order: the drawer is restored, then the presenter is given
        // null before super.onPause.
        mInteractionView.restoreNavigationDrawer();
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        // Back from either tab goes to the information-service section.
        mInteractionView.navigateTo(Constants.FRAGMENT_INFORMATION_SERVICE_ID);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // hace falta!!!
    }

    /**
     *
     * @param position of the page selected.
     */
    @Override
    public void onPageSelected(int position) {
        // For example, selecting position 0 turns swiping off, so leaving the map needs a tab tap,
        // and position 1 turns swiping on again. The cast requires the pager in the layout to be a
        // DisableSwipeViewPager.
        mFragmentActive = position;
        if (position == FRAGMENT_SECTION_MAP) {
            ((DisableSwipeViewPager)mViewPager).setSwipeEnabled(false);
        } else if (position == FRAGMENT_SECTION_LIST) {
            ((DisableSwipeViewPager)mViewPager).setSwipeEnabled(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // hace falta!!!
    }

    // evento generado por el fragment de lista
    @Override
    public void onSelectionTown() {
        // Reached when the list page reports a town click. Moving to page 0 fires
        // onPageSelected(0), which disables swiping.
        mViewPager.setCurrentItem(FRAGMENT_SECTION_MAP);
    }

    /**
     * An inner, non-static class, so it can pass TownFragment.this as the listener and read the
     * fragment's strings.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions below getCount, which are 0 and 1. Any other
            // position falls through the switch and returns null.
            Fragment fragment = null;

            switch (position) {
                case FRAGMENT_SECTION_MAP:
                    fragment = TownMapFragment.newInstance();
                    ((TownMapFragment)fragment).setOnTown(TownFragment.this);
                    break;

                case FRAGMENT_SECTION_LIST:
                    fragment = TownListFragment.newInstance();
                    ((TownListFragment)fragment).setOnTown(TownFragment.this); // TODO: aqui estoy cometiendo un error ya que el evento lo procesa TownFragment y no lo transmite al padre
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than the two sections keeps the null title, so that tab has no
            // text.
            CharSequence tabTitle = null;

            switch (position) {
                case FRAGMENT_SECTION_MAP:
                    tabTitle = TownFragment.this.getString(R.string.text_fragment_town_first_tab);
                    break;

                case FRAGMENT_SECTION_LIST:
                    tabTitle = TownFragment.this.getString(R.string.text_fragment_town_second_tab);
                    break;

                default:
                    break;
            }
            return tabTitle;
        }

        @Override
        public int getCount() {
            return FRAGMENT_SECTION_COUNT;
        }
    }
}
