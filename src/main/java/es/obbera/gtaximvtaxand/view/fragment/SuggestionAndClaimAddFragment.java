/*
 * Multi-step wizard for adding a suggestion or claim, built on a ViewPager of eight child pages
 * supplied by SectionsPagerAdapter. Each page except the report receives this fragment as its
 * OnNavigationListener and moves the wizard by calling nextFragment, previousFragment or
 * navigateToFirstFragment. These move the pager relative to mFragmentActive, which onPageSelected
 * keeps in step. The presenter gets the view between onResume and onPause, the host toolbar is
 * switched on resume and restored on pause, and the draft held in the session is removed when the
 * view is destroyed.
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
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimAddInterface;
import es.obbera.gtaximvtaxand.presenter.SuggestionAndClaimAddPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that represents the sug and claim flow
 */
public class SuggestionAndClaimAddFragment extends AbstractFragment<SuggestionAndClaimAddInterface.RequiredViewOperations, SuggestionAndClaimAddInterface.ProvidedPresenterOperations, SuggestionAndClaimAddPresenter> implements SuggestionAndClaimAddInterface.RequiredViewOperations, ViewPager.OnPageChangeListener, InteractionViewInterface.OnNavigationListener {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimAddFragment.class);

    /**
     * Must equal the number of positions handled in getItem; the section constants 0 to 7 are the
     * page order.
     */
    private static final int FRAGMENT_SECTION_COUNT = 8;
    private static final int FRAGMENT_SECTION_TYPE = 0;
    private static final int FRAGMENT_SECTION_CATEGORY = 1;
    private static final int FRAGMENT_SECTION_DESCRIPTION = 2;
    private static final int FRAGMENT_SECTION_PHOTO = 3;
    private static final int FRAGMENT_SECTION_ADDRESS = 4;
    private static final int FRAGMENT_SECTION_PROFILE = 5;
    private static final int FRAGMENT_SECTION_SUMMARY = 6;
    private static final int FRAGMENT_SECTION_REPORT = 7;

    private InteractionViewInterface mInteractionView;

    /**
     * Starts at 0, which matches the pager's first page, because onPageSelected is not called for
     * the initial item.
     */
    private int mFragmentActive;

    private ViewPager mViewPager;

    public SuggestionAndClaimAddFragment() {
    }

    public static SuggestionAndClaimAddFragment newInstance() {
        SuggestionAndClaimAddFragment fragment;

        fragment = new SuggestionAndClaimAddFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(SuggestionAndClaimAddPresenter.class, this);

        // Inflate the layout for this fragment
        View fragment = inflater.inflate(R.layout.fragment_suggestion_and_claim_add, container, false);

        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        this.mViewPager = (ViewPager) fragment.findViewById(R.id.view_pager_fragment_suggestion_and_claim_add);
        mViewPager.setAdapter(sectionsPagerAdapter);

        // This registration is what keeps mFragmentActive current.
        mViewPager.addOnPageChangeListener(this);

        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The session draft is removed before super.onDestroyView, so leaving the wizard discards
        // unsaved input.
        getPresenter().removeSuggestionAndClaimFromSession();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undone by restoreNavigationDrawer in onPause; the description labels the back arrow as
        // returning to the list.
        mInteractionView.changeNavigationToolbarTo(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID);
        mInteractionView.setNavigationBackContentDescription(R.string.content_description_fragment_suggestion_and_claim_back_to_list);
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
        this.mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        // Back leaves the wizard for the suggestion and claim list screen.
        mInteractionView.navigateTo(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.mFragmentActive = position;
        // The keyboard is hidden on every page change, so it does not stay open over the next
        // step.
        mInteractionView.hideKeyBoardIfShown();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void nextFragment() {
        // Example: from the photo page (3), this moves to the address page (4); from the last page
        // (7), the request for 8 is clamped by ViewPager to 7.
        int nextFragment = this.mFragmentActive + 1;
        mViewPager.setCurrentItem(nextFragment);
    }

    @Override
    public void previousFragment() {
        int previousFragment = this.mFragmentActive - 1;
        // From the first page, position -1 is clamped by ViewPager to 0.
        mViewPager.setCurrentItem(previousFragment);
    }

    @Override
    public void navigateToFirstFragment() {
        // Jumps without animation; onPageSelected then resets mFragmentActive to 0.
        mViewPager.setCurrentItem(FRAGMENT_SECTION_TYPE, false);
    }


    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Pages are created through the child fragment manager passed in from onCreateView.
         */
        private SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when a page has no fragment yet, so the navigation
         * listener is attached at creation time.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case FRAGMENT_SECTION_TYPE:
                    SuggestionAndClaimTypeFragment suggestionAndClaimTypeFragment = SuggestionAndClaimTypeFragment.newInstance();
                    suggestionAndClaimTypeFragment.setOnNavigationListener(SuggestionAndClaimAddFragment.this);
                    return suggestionAndClaimTypeFragment;
                case FRAGMENT_SECTION_CATEGORY:
                    SuggestionAndClaimCategoryFragment suggestionAndClaimCategoryFragment = SuggestionAndClaimCategoryFragment.newInstance();
                    suggestionAndClaimCategoryFragment.setOnNavigationListener(SuggestionAndClaimAddFragment.this);
                    return suggestionAndClaimCategoryFragment;
                case FRAGMENT_SECTION_DESCRIPTION:
                    SuggestionAndClaimDescriptionFragment suggestionAndClaimDescriptionFragment = SuggestionAndClaimDescriptionFragment.newInstance();
                    suggestionAndClaimDescriptionFragment.setOnNavigationListener(SuggestionAndClaimAddFragment.this);
                    return suggestionAndClaimDescriptionFragment;
                case FRAGMENT_SECTION_PHOTO:
                    SuggestionAndClaimPhotoFragment suggestionAndClaimPhotoFragment = SuggestionAndClaimPhotoFragment.newInstance();
                    suggestionAndClaimPhotoFragment.setOnNavigationListener(SuggestionAndClaimAddFragment.this);
                    return suggestionAndClaimPhotoFragment;
                case FRAGMENT_SECTION_ADDRESS:
                    SuggestionAndClaimAddressFragment suggestionAndClaimAddressFragment = SuggestionAndClaimAddressFragment.newInstance();
                    suggestionAndClaimAddressFragment.setOnNavigationListener(SuggestionAndClaimAddFragment.this);
                    return suggestionAndClaimAddressFragment;
                case FRAGMENT_SECTION_PROFILE:
                    MyProfileFragment myProfileFragment = MyProfileFragment.newInstance();
                    myProfileFragment.setOnNavigationListener(SuggestionAndClaimAddFragment.this);
                    Bundle b = new Bundle();
                    // The profile page is reused from elsewhere, and this bundle entry marks it as
                    // running inside this wizard.
                    b.putInt("current_fragment", Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ADD_ID);
                    myProfileFragment.setArguments(b);
                    return myProfileFragment;
                case FRAGMENT_SECTION_SUMMARY:
                    SuggestionAndClaimSummaryFragment suggestionAndClaimSummaryFragment = SuggestionAndClaimSummaryFragment.newInstance();
                    suggestionAndClaimSummaryFragment.setOnNavigationListener(SuggestionAndClaimAddFragment.this);
                    return suggestionAndClaimSummaryFragment;
                case FRAGMENT_SECTION_REPORT:
                    // The report page gets no navigation listener, so it cannot move the pager
                    // through this fragment.
                    return SuggestionAndClaimReportFragment.newInstance();
            }

            // Reached only for positions outside 0 to 7, which getCount keeps the pager from
            // requesting.
            return null;
        }

        @Override
        public int getCount() {
            // Show number of sections
            return FRAGMENT_SECTION_COUNT;
        }
    }


}
