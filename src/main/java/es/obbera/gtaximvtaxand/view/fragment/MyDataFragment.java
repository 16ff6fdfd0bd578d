/*
 * Hosts the user's data section as swipeable pages, and which pages appear depends on the user.
 * onCreateView activates the presenter link, hides the host toolbar divider and asks the presenter
 * whether the user has PMC info. The presenter answers through onGetUserInfo, which builds the
 * pager adapter with or without the PMC and licenses pages. Each page selection reports a screen
 * view to analytics under a fixed tag for that page. onDestroyView shows the divider again, and
 * the presenter is given this view only between onResume and onPause.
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

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.mvp.MyDataInterface;
import es.obbera.gtaximvtaxand.presenter.MyDataPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment for show MyData of Reserve Platform
 * Contains its sub fragments in a view pager
 *
 */
public class MyDataFragment extends AbstractFragment<MyDataInterface.RequiredViewOperations, MyDataInterface.ProvidedPresenterOperations, MyDataPresenter>
    implements MyDataInterface.RequiredViewOperations, ViewPager.OnPageChangeListener {

    /**
     * Log cat log
     */
    private static final Logger LOG = LoggerFactory.getLogger(MyDataFragment.class);

    /**
     * The view container
     */
    private ViewPager mViewPager;

    /**
     * The host container {@link android.app.Activity}
     */
    private InteractionViewInterface mInteractionView;

    /**
     * Created in onCreateView from the fragment's context and used by onPageSelected to report
     * screen views.
     */
    private Analytics mAnalytics;
    /**
     * Index of the page most recently selected in the pager.
     */
    private int mFragmentActive;
    /**
     * Create new instance of Fragment
     */
    public static MyDataFragment newInstance() {
        MyDataFragment fragment = new MyDataFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Call the 'activate MVP' method providing this feature class
        // Activate MVP requires first this method
        super.onCreate(MyDataPresenter.class, this);
        mAnalytics = new Analytics(getContext());

        // View layout
        View v = inflater.inflate(R.layout.fragment_my_data, container, false);

        // Load views
        mViewPager = (ViewPager) v.findViewById(R.id.view_pager_fragment_my_data);

        // Load data --> decide if show pmc fragment or not
        getPresenter().getUserHasPmcInfo();
        // mInteractionView is set in onAttach, which runs before onCreateView, so the host is
        // reachable here; onDestroyView shows the divider again.
        mInteractionView.setToolbarDividerVisibility(false);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Shows again the divider that onCreateView hid, so the host's other screens display it.
        mInteractionView.setToolbarDividerVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // change view in presenter
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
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
        mInteractionView.navigateToHome();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mFragmentActive = position;
        // Skips the analytics call once the fragment has no activity, because screen needs one.
        if (getActivity() != null) {
            SectionsPagerAdapter adapter = (SectionsPagerAdapter) mViewPager.getAdapter();
            // The pager has no adapter until onGetUserInfo has run.
            if (adapter != null) {
                mAnalytics.screen(adapter.getPageTag(position), getActivity());
            }
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Data user loaded, create layout
     * @param hasPmc
     * @param hideLicenses when true the licenses page is not shown
     */
    @Override
    public void onGetUserInfo(boolean hasPmc, boolean hideLicenses) {

        // Prepare ViewPager
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), hasPmc, !hideLicenses);
        // The pages are children of this fragment, so the child fragment manager handles them and
        // they are torn down with it.
        mViewPager.setAdapter(sectionsPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // The limit equals the page count, so once a page's view is created it is kept when the
        // user swipes away from that page.
        mViewPager.setOffscreenPageLimit(sectionsPagerAdapter.getCount());
    }

    /**
     * A {@link FragmentPagerAdapter} that returns fragments or empty depending on the positions.
     *
     */


    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        // Positions to create page or not
        private final int mPositionFragmentFiliation;
        /**
         * Each of these fields holds a page index, or -1 when that page is not shown, and -1 never
         * equals a real position.
         */
        private final int mPositionFragmentPmc;
        private final int mPositionFragmentCards;
        private final int mPositionFragmentLicenses;

        /**
         * Total page count, one past the last index handed out.
         */
        private final int mNumFragments;

        SectionsPagerAdapter(FragmentManager fragmentManager, boolean hasPmc, boolean hasLicensesInfo) {
            super(fragmentManager);
            mPositionFragmentFiliation = 0;
            // Filiation always takes index 0. The other pages take consecutive indexes from 1 in
            // the fixed order licenses, PMC, cards, and cards is always present.
            int index = 1;
            // Pmc could not be null or empty, depending on that, fragment will be created or not
            mPositionFragmentLicenses = hasLicensesInfo ? index++ : -1;
            mPositionFragmentPmc = hasPmc ? index++ : -1;
            mPositionFragmentCards = index++;
            // With both PMC and licenses, licenses is 1, PMC is 2, cards is 3 and the count is 4;
            // with neither, cards is 1 and the count is 2.
            mNumFragments = index;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == mPositionFragmentFiliation) {
                return MyDataFiliationFragment.newInstance();
            } else if (position == mPositionFragmentPmc) {
                return MyDataPmcFragment.newInstance();
            } else if (position == mPositionFragmentLicenses) {
                return MyDataLicensesFragment.newInstance();
            } else if (position == mPositionFragmentCards) {
                return MyDataCardsFragment.newInstance();
            } else {
                // Not reached for positions below getCount, because every index from 0 to
                // mNumFragments minus one is assigned to a page.
                return null;
            }
        }

        @Override
        public int getCount() {
            // Show fragment or not depending on its position variables
            return mNumFragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Uses the same position checks as getItem and returns the localized tab title for
            // each page.
            if (position == mPositionFragmentFiliation) {
                return getString(R.string.title_fragment_my_data_filiation);

            } else if (position == mPositionFragmentPmc) {
                return getString(R.string.title_fragment_my_data_pmc);

            } else if (position == mPositionFragmentLicenses) {
                return getString(R.string.title_fragment_my_data_licenses);

            } else if (position == mPositionFragmentCards) {
                return getString(R.string.title_fragment_my_data_cards);

            } else {
                return null;
            }
        }

        /**
         * Returns a fixed analytics screen name for each page; unlike getPageTitle it does not
         * depend on the device language.
         */
        public String getPageTag(int position) {
            if (position == mPositionFragmentFiliation) {
                return "Filiacion";
            } else if (position == mPositionFragmentPmc) {
                return "PMC";
            } else if (position == mPositionFragmentLicenses) {
                return "Licencia";
            } else if (position == mPositionFragmentCards) {
                return "Tarjetas";
            } else {
                return null;
            }
        }
    }
}
