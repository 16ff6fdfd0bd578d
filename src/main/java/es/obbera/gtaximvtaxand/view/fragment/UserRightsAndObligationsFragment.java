/*
 * Hosts a two-page ViewPager. Position 0 shows UserRightsFragment and any other position shows
 * UserObligationsFragment, each with its own title. The pages belong to the child fragment
 * manager, and the offscreen limit keeps both of them alive. The host's toolbar divider is hidden
 * when this view is created and shown again in onDestroyView. Unlike its pages, this fragment
 * passes no presenter to the parent and extends the raw AbstractFragment type.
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
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserRightsAndObligationsFragment
        extends AbstractFragment {

    private static final Logger LOG = LoggerFactory.getLogger(UserRightsAndObligationsFragment.class);

    /**
     * The number of sections.
     */
    private static final int FRAGMENT_SECTION_COUNT = 2;

    /**
     * Mark the user rights fragment.
     */
    private static final int FRAGMENT_SECTION_USER_RIGHTS = 0;

    /**
     * Mark the user obligations fragment.
     */
    private static final int FRAGMENT_SECTION_USER_OBLIGATIONS = 1;

    /**
     * Set in onAttach; the fragment lifecycle runs onAttach before onCreateView, so the divider
     * call there can use it.
     */
    private InteractionViewInterface mInteractionView;
    private ViewPager mViewPager;

    public static UserRightsAndObligationsFragment newInstance() {
        UserRightsAndObligationsFragment fragment = new UserRightsAndObligationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_rights_and_obligations, container, false);

        // Uses the child fragment manager so the page fragments follow this fragment's lifecycle
        // rather than the activity's.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager = view.findViewById(R.id.view_pager_fragment_user_rights_and_obligations);
        mViewPager.setAdapter(sectionsPagerAdapter);
        // The limit equals the page count, 2, so neither page's view is torn down when swiping
        // between them.
        mViewPager.setOffscreenPageLimit(sectionsPagerAdapter.getCount());

        // Hidden here and restored in onDestroyView; the two calls must stay balanced or the
        // divider stays hidden after leaving.
        mInteractionView.setToolbarDividerVisibility(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mInteractionView.setToolbarDividerVisibility(true);
    }

    @Override
    public void onAttach(Context view) {
        super.onAttach(view);

        mInteractionView = (InteractionViewInterface) view;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to one of the
     * sections (Rights, obligations) .
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        private SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 is matched explicitly, and every other position falls through to the
            // obligations page. With getCount fixed at 2, the pager asks only for positions 0 and
            // 1.
            Fragment fragment = null;

            switch (position) {
                case FRAGMENT_SECTION_USER_RIGHTS:
                    fragment = UserRightsFragment.newInstance();
                    break;
                default:
                    fragment = UserObligationsFragment.newInstance();
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Both positions have explicit cases here, and any other position leaves the title
            // null.
            String pageTitle = null;

            switch (position) {
                case FRAGMENT_SECTION_USER_RIGHTS:
                    pageTitle = getString(R.string.title_fragment_user_rights);
                    break;
                case FRAGMENT_SECTION_USER_OBLIGATIONS:
                    pageTitle = getString(R.string.title_fragment_user_obligations);
                    break;
            }

            return pageTitle;
        }

        @Override
        public int getCount() {
            return FRAGMENT_SECTION_COUNT;
        }
    }
}
