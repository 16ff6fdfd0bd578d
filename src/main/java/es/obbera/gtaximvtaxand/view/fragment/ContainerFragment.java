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
import es.obbera.gtaximvtaxand.framework.view.DisableSwipeViewPager;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Fragment container that it is a fragment with a view pager inside of it
 * with any others fragments inside of them.
 * </p>
 * <p>
 * The fragments to show are set up through
 * <code>ContainerFragment#newInstance(List<Fragment>,int)</code>.
 * </p>
 */
public class ContainerFragment extends AbstractFragment
        implements ViewPager.OnPageChangeListener {

    //----------------------------------
    // Constant
    //----------------------------------

    private static final Logger LOG = LoggerFactory.getLogger(ContainerFragment.class);
    private static final String ARG_SECTION_COUNT = "container_section_count";
    private static final String ARG_PREVIOUS_FRAGMENT_ID = "container_previous_fragment_id";

    //----------------------------------
    // Static Variable
    //----------------------------------

    private static List<Fragment> fragments;
    /**
     * Page count is taken from the list at newInstance time; adding to or removing from the list
     * afterwards leaves this count stale and the adapter can ask for a missing index.
     */
    private static int FRAGMENT_SECTION_COUNT;
    /**
     * Menu item id passed on to the host for the toolbar on resume and for back navigation.
     */
    private static int PREVIOUS_FRAGMENT_ID;

    //----------------------------------
    // Attributes
    //----------------------------------

    /**
     * Pager widget, which handles animation and allows swiping horizontally to access
     * each fragment.
     */
    private DisableSwipeViewPager mViewPager;
    /**
     * Fragment list given to newInstance for this container.
     */
    private List<Fragment> mFragments;
    /**
     * Last page index reported by onPageSelected; starts at 0 until the user changes page.
     */
    private int mFragmentActive;
    private InteractionViewInterface mInteractionView;

    /**
     * <p>
     * This method needs to be called at least once, otherwise the fragment
     * will not work.
     * </p>
     *
     * @param fragments               fragment list to load in a view pager.
     * @param previousHeaderMenuItemId The id of the previous fragment, used for
     *                                 the toolbar and the back navigation.
     * @return the Fragment.
     */
    public static ContainerFragment newInstance(List<Fragment> fragments,
                                                int previousHeaderMenuItemId) {

        final ContainerFragment fragment = new ContainerFragment();
        final Bundle bundle = new Bundle();

        bundle.putInt(ARG_SECTION_COUNT, fragments.size());
        bundle.putInt(ARG_PREVIOUS_FRAGMENT_ID, previousHeaderMenuItemId);
        fragment.setArguments(bundle);
        fragment.mFragments = fragments;
        // Each container keeps its own list, and its count and previous id in its arguments; a
        // container the system recreates without its list falls back to the static one.
        ContainerFragment.fragments = fragments;
        ContainerFragment.FRAGMENT_SECTION_COUNT = fragments.size();
        ContainerFragment.PREVIOUS_FRAGMENT_ID = previousHeaderMenuItemId;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_container, container, false);
        // The child fragment manager is used so the pager's fragments belong to this fragment and
        // go away with it.
        final SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = rootView.findViewById(R.id.view_pager_fragment_container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // This fragment listens for page changes only to track the active page.
        mViewPager.addOnPageChangeListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume so the host toolbar switches to the previous menu item each
        // time this container becomes visible.
        mInteractionView.changeNavigationToolbarTo(getArguments().getInt(ARG_PREVIOUS_FRAGMENT_ID, PREVIOUS_FRAGMENT_ID));
    }

    @Override
    public void onPause() {
        // Restores the host drawer before super.onPause, undoing the toolbar change made in
        // onResume.
        mInteractionView.restoreNavigationDrawer();

        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement InteractionViewInterface; any other context throws
        // ClassCastException here.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {

        // Back goes to the menu item given to newInstance, not to the home screen.
        mInteractionView.navigateTo(getArguments().getInt(ARG_PREVIOUS_FRAGMENT_ID, PREVIOUS_FRAGMENT_ID));
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // required empty method
    }

    @Override
    public void onPageSelected(final int position) {
        mFragmentActive = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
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
         * @param fm The fragment manager of view.
         */
        SectionsPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {

            // Returns the same instance from this container's list; an index at or beyond the
            // list size throws IndexOutOfBoundsException.
            return (mFragments != null ? mFragments : fragments).get(position);
        }

        @Override
        public int getCount() {

            return getArguments().getInt(ARG_SECTION_COUNT, FRAGMENT_SECTION_COUNT);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // An empty title for every page.
            return "";
        }
    }
}
