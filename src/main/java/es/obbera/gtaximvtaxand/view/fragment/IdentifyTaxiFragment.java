/*
 * Hosts a two-page swipeable screen with tabs, where page 0 shows the front of the taxi and page 1
 * the back. Each page is an IdentifyTaxiDetailFragment created through the child fragment manager
 * with the matching mode. The pages display SVG images in a WebView, so creating the view also
 * checks the WebView version unless the stored preference says the user declined. Back navigation
 * returns to the home screen, and the page-change callbacks are registered but do nothing.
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
import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.helper.WebViewVersionHelper;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends the base fragment without presenter type arguments and never registers a presenter; each
 * page handles its own data.
 */
public class IdentifyTaxiFragment extends AbstractFragment implements ViewPager.OnPageChangeListener {

    private static final Logger LOG = LoggerFactory.getLogger(IdentifyTaxiFragment.class);

    /**
     * getCount returns this value, so the adapter is only ever asked for the two positions below.
     */
    private static final int PAGE_TOTAL_NUMBER = 2;
    private static final int PAGE_POSITION_TAXI_FRONT = 0;
    private static final int PAGE_POSITION_TAXI_BACK = 1;

    private InteractionViewInterface mInteractionView;
    private ViewPager mViewPager;
    /**
     * Created fresh in each onCreateView from the current context.
     */
    private Analytics mAnalytics;

    public static IdentifyTaxiFragment newInstance() {
        final IdentifyTaxiFragment mainFragment = new IdentifyTaxiFragment();
        final Bundle args = new Bundle();
        mainFragment.setArguments(args);
        return mainFragment;
    }

    public IdentifyTaxiFragment() {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_identify_taxi, container, false);

        //init analytics
        mAnalytics = new Analytics(getContext());

        //set layout view
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager_fragment_identify_taxi);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout_fragment_identify_taxi);
        // The second argument makes the tabs follow changes in the pager adapter; tabs are built
        // from the adapter set just below.
        tabLayout.setupWithViewPager(mViewPager,true);

        // The child fragment manager makes the pages nested fragments owned by this one, so they
        // are removed along with it.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // An offscreen limit equal to the page count keeps both pages alive, so swiping back does
        // not rebuild a page or reload its image.
        mViewPager.setOffscreenPageLimit(mSectionsPagerAdapter.getCount());

        //since the browser is used to display the images, check the WebView version unless the user declined it
        if (!Preference.isUserNotAllowsToAskForUpdateWebView()) {
            WebViewVersionHelper.checkIfNeededToUpdateWebViewVersion(getActivity(), Constants.FIRST_WEB_VIEW_COMPATIBLE_WITH_SVG_IMAGES);
        }
        return view;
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
        mInteractionView.navigateToHome();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 maps to the front mode and position 1 to the back mode.
            if (position == PAGE_POSITION_TAXI_FRONT) {
                return IdentifyTaxiDetailFragment.newInstance(Constants.IDENTIFY_TAXI_MODE_FRONT);
            } else if (position == PAGE_POSITION_TAXI_BACK) {
                return IdentifyTaxiDetailFragment.newInstance(Constants.IDENTIFY_TAXI_MODE_BACK);
            }

            // Reached only for positions other than 0 and 1, which the pager does not request
            // while getCount is 2.
            return null;
        }

        @Override
        public int getCount() {
            return PAGE_TOTAL_NUMBER;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // No titles are given, so the tabs show no text.
            return null;
        }
    }

}
