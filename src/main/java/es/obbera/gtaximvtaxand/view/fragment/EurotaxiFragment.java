/*
 * Shows three detail pages for the front, back and inside of a taxi in a swipeable pager, with a
 * tab layout as its indicator, and returns to home on back. The nested adapter builds each page
 * through IdentifyTaxiDetailFragment.newInstance with the matching mode constant. View creation
 * also asks WebViewVersionHelper to check the WebView version, unless a stored preference says not
 * to.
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
import es.obbera.gtaximvtaxand.helper.WebViewVersionHelper;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EurotaxiFragment extends AbstractFragment
        implements ViewPager.OnPageChangeListener {

    //----------------------------------
    // Constants
    //----------------------------------

    private static final Logger LOG = LoggerFactory.getLogger(EurotaxiFragment.class);
    /**
     * Page indices used by the adapter's getItem; each must stay below PAGE_TOTAL_NUMBER or the
     * pager never asks for it.
     */
    private static final int PAGE_POSITION_TAXI_FRONT = 0;
    private static final int PAGE_POSITION_TAXI_BACK = 1;
    private static final int PAGE_POSITION_TAXI_INSIDE = 2;
    /**
     * Page count reported by the adapter's getCount, so the pager only requests positions 0 to 2.
     */
    private static final int PAGE_TOTAL_NUMBER = 3;

    //----------------------------------
    // Attributes
    //----------------------------------

    /**
     * Pager widget, which handles animation and allows swiping horizontally to access
     * each fragment.
     */
    private ViewPager mViewPager;
    private InteractionViewInterface mInteractionView;

    /**
     * Creates a new instance of the fragment.
     *
     * @return the Fragment.
     */
    public static EurotaxiFragment newInstance() {

        final EurotaxiFragment fragment = new EurotaxiFragment();
        final Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_identify_taxi, container, false);

        mViewPager = rootView.findViewById(R.id.view_pager_fragment_identify_taxi);
        final TabLayout tabLayout = rootView.findViewById(R.id.tab_layout_fragment_identify_taxi);

        // Passing true for autoRefresh lets the tabs follow whatever adapter is set on the pager
        // later, so linking them before setAdapter still fills in the tabs.
        tabLayout.setupWithViewPager(mViewPager, true);

        final SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(sectionsPagerAdapter);
        // The listener methods below are empty, so this registration has no effect today.
        mViewPager.addOnPageChangeListener(this);
        // Preload all pages
        mViewPager.setOffscreenPageLimit(sectionsPagerAdapter.getCount());

        // The check runs unless the stored preference says the user opted out of being asked about
        // WebView updates.
        if (!Preference.isUserNotAllowsToAskForUpdateWebView()) {

            WebViewVersionHelper.checkIfNeededToUpdateWebViewVersion(getActivity(), Constants.FIRST_WEB_VIEW_COMPATIBLE_WITH_SVG_IMAGES);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {

        // Back always leads to home, whichever page is showing.
        mInteractionView.navigateToHome();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // required empty method
    }

    @Override
    public void onPageSelected(final int position) {
        // required empty method
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // required empty method
    }

    /**
     * This class is used to show the fragment inside of the pager fragment.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        //----------------------------------
        // Constructors
        //----------------------------------

        /**
         * Constructor initialized.
         *
         * @param fragmentManager The fragment manager of view.
         */
        SectionsPagerAdapter(final FragmentManager fragmentManager) {
            // FragmentPagerAdapter keeps created pages in the child fragment manager, so getItem
            // runs only when no fragment yet exists for a position.
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(final int position) {

            // Each call builds a fresh page for its mode; for example position 1 yields the back
            // view using IDENTIFY_TAXI_MODE_EURO_TAXI_BACK.
            if (position == PAGE_POSITION_TAXI_FRONT) {
                return IdentifyTaxiDetailFragment.newInstance(Constants.IDENTIFY_TAXI_MODE_EURO_TAXI_FRONT);
            } else if (position == PAGE_POSITION_TAXI_BACK) {
                return IdentifyTaxiDetailFragment.newInstance(Constants.IDENTIFY_TAXI_MODE_EURO_TAXI_BACK);
            } else if (position == PAGE_POSITION_TAXI_INSIDE) {
                return IdentifyTaxiDetailFragment.newInstance(Constants.IDENTIFY_TAXI_MODE_EURO_TAXI_INSIDE);
            }

            // Reached only for a position outside 0 to 2, which the pager does not request while
            // getCount returns 3.
            return null;
        }

        @Override
        public int getCount() {

            return PAGE_TOTAL_NUMBER;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // A null title leaves each tab without text, so the tab layout shows only position.
            return null;
        }
    }
}
