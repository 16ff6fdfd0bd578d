/*
 * Runs a multi-step wizard for registering a lost object, shown as pages in a ViewPager. The inner
 * adapter builds each page as a child fragment and registers this fragment as its navigation
 * listener. Pages then call nextFragment or previousFragment, which move the pager one step from
 * mFragmentActive; onPageSelected keeps that index current. The page layout depends on login
 * state: a logged-in user gets five pages, with summary and report shifted down by one. The object
 * types and taxi licence lists travel in the arguments bundle, and the presenter's session draft
 * is cleared when the view is destroyed.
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
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectType;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.LostObjectAddPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.io.Serializable;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LostObjectAddFragment extends AbstractFragment<LostObjectAddInterface.RequiredViewOperations, LostObjectAddInterface.ProvidedPresenterOperations, LostObjectAddPresenter>
        implements LostObjectAddInterface.RequiredViewOperations, ViewPager.OnPageChangeListener, InteractionViewInterface.OnNavigationListener {
    private static final Logger LOG = LoggerFactory.getLogger(LostObjectAddFragment.class);

    /**
     * Fixed positions of the first four steps; they serve as switch case labels, so they must stay
     * compile-time constants.
     */
    private static final int FRAGMENT_SECTION_LICENSE_AND_PLATE_NUMBER = 0;
    private static final int FRAGMENT_SECTION_TYPE_AND_SUBTYPE = 1;
    private static final int FRAGMENT_SECTION_DESCRIPTION = 2;
    private static final int FRAGMENT_SECTION_PROFILE = 3;

    /**
     * These are instance fields, not constants, because onCreateView lowers them for a logged-in
     * user; the defaults describe the six-page flow with the profile at index 3.
     */
    private int FRAGMENT_SECTION_COUNT = 6;
    private int FRAGMENT_SECTION_SUMMARY = 4;
    private int FRAGMENT_SECTION_REPORT = 5;

    /**
     * Bundle keys that newInstanceArguments writes and onCreateView reads; the two must match.
     */
    private static String FRAGMENT_ARG_LIST_OBJECT_TYPES = "typesLostObjectList";
    private static String FRAGMENT_ARG_LIST_LICENSES_TAXI = "licenseTaxiList";

    private ViewPager mViewPager;
    private ArrayList<Long> mLicenseTaxiList;
    private ArrayList<LostObjectType> mLostObjectTypesList;
    private InteractionViewInterface mInteractionView;

    /**
     * Index of the currently selected page, updated in onPageSelected; it starts at 0, matching
     * the pager's first page.
     */
    private int mFragmentActive;

    public static LostObjectAddFragment newInstance() {
        LostObjectAddFragment fragment = new LostObjectAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null list is simply left out of the bundle, and onCreateView then falls back to an empty
     * type list and a null licence list.
     */
    public static Bundle newInstanceArguments(ArrayList<LostObjectType> typesLostObjectList, ArrayList<Long> licenseTaxiList) {
        Bundle args = new Bundle();
        if (typesLostObjectList != null) {
            args.putSerializable(FRAGMENT_ARG_LIST_OBJECT_TYPES, typesLostObjectList);
        }
        if (licenseTaxiList != null) {
            args.putSerializable(FRAGMENT_ARG_LIST_LICENSES_TAXI, licenseTaxiList);
        }
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds this view to a LostObjectAddPresenter through the base class before the view and
        // pages are built.
        super.onCreate(LostObjectAddPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_suggestion_and_claim_add, container, false);

        // A missing value or one that is not an ArrayList yields an empty type list; the cast
        // itself is unchecked.
        Serializable objectTypes = getArguments().getSerializable(FRAGMENT_ARG_LIST_OBJECT_TYPES);
        if (objectTypes != null && objectTypes instanceof ArrayList) {
            mLostObjectTypesList = (ArrayList<LostObjectType>) objectTypes;
        } else {
            mLostObjectTypesList = new ArrayList<>();
        }
        Serializable licenseTaxiList = getArguments().getSerializable(FRAGMENT_ARG_LIST_LICENSES_TAXI);
        if (licenseTaxiList != null && licenseTaxiList instanceof ArrayList) {
            mLicenseTaxiList = (ArrayList<Long>) licenseTaxiList;
        } else {
            // Unlike the type list, a missing licence list stays null and is handed as-is to the
            // taxi data page.
            mLicenseTaxiList = null;
        }

        // A logged-in user skips the profile step
        if (Preference.isUserLogged()) {
            // Example for a logged-in user: pages 0 to 4 are taxi data, type, description, summary
            // (3) and report (4); index 3 now matches the summary check first, so no profile page
            // is built.
            FRAGMENT_SECTION_COUNT = 5;
            FRAGMENT_SECTION_SUMMARY = 3;
            FRAGMENT_SECTION_REPORT = 4;
        }

        // Created after the section values are adjusted, because getCount and getItem read them;
        // the child fragment manager makes the pages children of this fragment.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        mViewPager = rootView.findViewById(R.id.view_pager_fragment_suggestion_and_claim_add);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Without this listener mFragmentActive would never change, and next/previous would always
        // count from page 0.
        mViewPager.addOnPageChangeListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the draft lost object kept in the presenter session before the view goes away.
        getPresenter().removeLostObjectFromSession();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, which restores the drawer and detaches the view; the two must stay
        // symmetrical.
        mInteractionView.changeNavigationToolbarTo(Constants.FRAGMENT_LOST_OBJECT_ID);
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        mInteractionView.restoreNavigationDrawer();
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement InteractionViewInterface; otherwise this cast throws a
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        // Back leaves the whole wizard for the lost object screen instead of stepping back one
        // page.
        mInteractionView.navigateTo(Constants.FRAGMENT_LOST_OBJECT_ID);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mFragmentActive = position;
        // Hides any keyboard opened for a field on the previous page.
        mInteractionView.hideKeyBoardIfShown();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void nextFragment() {
        // Moves relative to the recorded page, so a page that calls this must be the selected one.
        mViewPager.setCurrentItem(mFragmentActive + 1);
    }

    @Override
    public void previousFragment() {
        mViewPager.setCurrentItem(mFragmentActive - 1);
    }

    @Override
    public void navigateToFirstFragment() {
        // Jumps straight back to the taxi data page without a scroll animation.
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * Presenter callbacks are handled by the individual pages; the container ignores them.
     */
    @Override
    public void onGetLostObjectFromSession(LostObject lostObject) {

    }

    @Override
    public void onSaveLostObjectIntoSession(boolean goForward, boolean profileAlreadySaved) {

    }

    @Override
    public void onErrorSendNewLostObject(String error) {

    }

    @Override
    public void onSendNewLostObject(LostObject lostObject) {

    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Already reduced to 5 for a logged-in user when the adapter first asks.
            return FRAGMENT_SECTION_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its 1-based position and the number of navigable steps (count minus
            // the report page); for example, when logged out, description at index 2 gets 3 and 5.
            switch (position) {
                case FRAGMENT_SECTION_LICENSE_AND_PLATE_NUMBER:
                    LostObjectAddTaxiDataFragment zeroFragment = LostObjectAddTaxiDataFragment.newInstance(position +1, FRAGMENT_SECTION_COUNT -1, mLicenseTaxiList);
                    zeroFragment.setOnNavigationListener(LostObjectAddFragment.this);
                    return zeroFragment;
                case FRAGMENT_SECTION_TYPE_AND_SUBTYPE:
                    LostObjectAddTypeAndSubtypeFragment firstFragment = LostObjectAddTypeAndSubtypeFragment.newInstance(position + 1, FRAGMENT_SECTION_COUNT - 1,
                            mLostObjectTypesList);
                    firstFragment.setOnNavigationListener(LostObjectAddFragment.this);
                    return firstFragment;
                case FRAGMENT_SECTION_DESCRIPTION:
                    LostObjectAddDescriptionFragment firstFragmentDescription = LostObjectAddDescriptionFragment.newInstance(position +1, FRAGMENT_SECTION_COUNT -1);
                    firstFragmentDescription.setOnNavigationListener(LostObjectAddFragment.this);
                    return firstFragmentDescription;
                // Positions past the fixed ones are matched against the mutable summary and report
                // indices; in the six-page flow, index 3 matches neither and becomes the profile
                // page.
                default: {
                    // Summary -> Send fragment
                    if (position == FRAGMENT_SECTION_SUMMARY) {
                        LostObjectAddSendFragment sendFragment = LostObjectAddSendFragment.newInstance(position + 1, FRAGMENT_SECTION_COUNT - 1);
                        sendFragment.setOnNavigationListener(LostObjectAddFragment.this);
                        return sendFragment;
                    }
                    // Report fragment
                    if (position == FRAGMENT_SECTION_REPORT) {
                        // The report page gets no step numbering and no navigation listener; it
                        // leaves through its own exit button.
                        return LostObjectAddReportFragment.newInstance();
                    }
                    // Any other section -> Profile fragment
                    LostObjectAddProfileFragment firstFragmentProfile = LostObjectAddProfileFragment.newInstance(position +1, FRAGMENT_SECTION_COUNT -1);
                    firstFragmentProfile.setOnNavigationListener(LostObjectAddFragment.this);
                    return firstFragmentProfile;
                }
            }
        }
    }
}
