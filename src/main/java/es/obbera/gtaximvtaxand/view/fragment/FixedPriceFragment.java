/*
 * Hosts a two-tab pager for fixed-price trips: the first tab calculates a fixed price and the
 * second searches for one. onAttach keeps the host activity as the interaction view. onCreateView
 * binds the presenter, inflates the layout and adds a page listener that closes the keyboard on
 * every tab switch. onActivityCreated installs the adapter once the pager view exists. The inner
 * adapter remembers which tab is primary so back presses can be passed to it, and with no such tab
 * the host goes home. The toolbar divider is hidden while this view exists and shown again when it
 * is destroyed.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.mvp.FixedPriceInterface;
import es.obbera.gtaximvtaxand.presenter.FixedPricePresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.TabNavigable;

public class FixedPriceFragment
        extends AbstractFragment<
        FixedPriceInterface.RequiredViewOperations
        , FixedPriceInterface.ProvidedPresenterOperations
        , FixedPricePresenter>
        implements FixedPriceInterface.RequiredViewOperations {

    /**
     * Host activity, set by the cast in onAttach, so a host that does not implement
     * InteractionViewInterface fails there with a ClassCastException.
     */
    private InteractionViewInterface mInteractionView;

    private ViewPager mViewPager;
    /**
     * Kept in a field so onDestroy can remove the same listener instance that onCreateView added.
     */
    private ViewPager.OnPageChangeListener onPageListener;

    /**
     * Stays null until onActivityCreated, which is why onBackPressedCallback checks it before use.
     */
    private SectionsPagerAdapter sectionsPagerAdapter;

    /**
     * Create a new instance of the fragment
     * @return A new instance of the fixed price fragment.
     */
    public static FixedPriceFragment newInstance() {
        return new FixedPriceFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calls the base class's two-argument onCreate with the presenter class and this view, not
        // the lifecycle onCreate(Bundle).
        super.onCreate(FixedPricePresenter.class,this);
        View fragmentView = inflater.inflate(R.layout.fragment_fixed_price, container, false);

        mViewPager = fragmentView.findViewById(R.id.view_pager_fixed_price);
        onPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On each page selection, hides the keyboard for whatever view has focus in the
                // activity and clears that focus, so a field edited in one tab does not stay
                // active over the other; with no focused view nothing happens.
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = requireActivity().getCurrentFocus();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    view.clearFocus();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.addOnPageChangeListener(onPageListener);

        // Hides the toolbar divider for the life of this view; onDestroyView turns it back on.
        mInteractionView.setToolbarDividerVisibility(false);
        mInteractionView.restoreNavigationDrawer();

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        // Removal happens in onDestroy, so mViewPager still refers to the last pager created in
        // onCreateView.
        mViewPager.removeOnPageChangeListener(onPageListener);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the child fragment manager so the tab fragments belong to this fragment rather than
        // to the activity.
        sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(sectionsPagerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInteractionView.setToolbarDividerVisibility(true);
    }

    @Override
    public void onBackPressedCallback() {
        // Sends back to the primary tab only when the adapter exists and a tab has become primary;
        // before onActivityCreated, or before any setPrimaryItem call, the host navigates home
        // instead.
        if (sectionsPagerAdapter != null && sectionsPagerAdapter.getCurrentTabFragment() != null) {
            sectionsPagerAdapter.getCurrentTabFragment().onBackPressed();
        } else {
            mInteractionView.navigateToHome();
        }
    }

    /**
     * Maps position 0 to the calculation tab and 1 to the search tab; getCount limits positions to
     * these two, and any other position yields null from getItem, getPageTitle and getPageTag.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The fragment last reported as primary by setPrimaryItem, returned by
         * getCurrentTabFragment.
         */
        private TabNavigable currentFragment;

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment for the position is already
            // in the manager, so a new instance is made just for a missing page.
            if (position == 0){
                return CalculateFixedPriceTabFragment.newInstance();
            } else if (position == 1) {
                return SearchFixedPriceFragment.newInstance();
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0){
                return getString(R.string.title_fragment_fixed_price_trip);
            } else if (position == 1) {
                return getString(R.string.title_fragment_search_fixed_price);
            } else {
                return null;
            }
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (currentFragment != object) {
                // Each page object is cast to TabNavigable, so both tab fragments must implement
                // it or this throws ClassCastException; the reference check skips the cast when
                // the same page stays primary.
                currentFragment = ((TabNavigable)object);
            }
            super.setPrimaryItem(container, position, object);
        }

        public String getPageTag(int position) {
            if (position == 0){
                return "Calcular";
            } else if (position == 1) {
                return "Consultar";
            } else {
                return null;
            }
        }

        public TabNavigable getCurrentTabFragment() {
            return currentFragment;
        }
    }

}
