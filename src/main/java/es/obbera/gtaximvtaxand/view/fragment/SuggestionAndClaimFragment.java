/*
 * Shows the suggestions and claims in a pull-to-refresh list and asks the presenter for them each
 * time the fragment resumes and each time the user pulls down; the presenter answers through
 * onGetSuggestionAndClaim. The fragment is registered as the presenter's view only between
 * onResume and onPause, so answers only reach it while it is resumed. Tapping a row opens a detail
 * dialog for that item. The add button and back press are handed to the host activity, which must
 * implement InteractionViewInterface.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimInterface;
import es.obbera.gtaximvtaxand.presenter.SuggestionAndClaimPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuggestionAndClaimFragment extends AbstractFragment<
        SuggestionAndClaimInterface.RequiredViewOperations,
        SuggestionAndClaimInterface.ProvidedPresenterOperations,
        SuggestionAndClaimPresenter> implements
        SuggestionAndClaimInterface.RequiredViewOperations,
        FlexibleAdapter.OnItemClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimFragment.class);
    private SwipeRefreshLayout mLoadingSwipeRefreshLayout;
    private RecyclerEmptyView mSuggestionAndClaimRecyclerView;
    private InteractionViewInterface mInteractionView;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; use
     * newInstance to build one.
     */
    public SuggestionAndClaimFragment() {}

    /**
     * Attaches an empty Bundle so that getArguments() is never null for this fragment.
     */
    public static SuggestionAndClaimFragment newInstance() {
        SuggestionAndClaimFragment fragment = new SuggestionAndClaimFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the presenter for this view before anything here calls getPresenter(), including
        // the refresh listener below.
        super.onCreate(SuggestionAndClaimPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_suggestion_and_claim, container, false);

        Button buttonAdd = rootView.findViewById(R.id.button_fragment_suggestion_and_claim_add);
        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the form for a new suggestion/claim
                mInteractionView.navigateTo(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ADD_ID);
            }
        });

        Drawable divider = ContextCompat.getDrawable(getViewContext(), R.drawable.divider_extra_small);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getViewContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(divider);
        mSuggestionAndClaimRecyclerView = rootView.findViewById(R.id.recycler_fragment_suggestion_and_claim);
        mSuggestionAndClaimRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
        mSuggestionAndClaimRecyclerView.addItemDecoration(itemDecoration);
        mSuggestionAndClaimRecyclerView.setHasFixedSize(true);
        TextView emptyTextView = rootView.findViewById(R.id.text_layout_suggestion_and_claim_empty);
        mSuggestionAndClaimRecyclerView.setEmptyView(emptyTextView);
        // The adapter starts empty and the empty view is shown; real rows arrive later through
        // updateDataSet in onGetSuggestionAndClaim.
        Adapter suggestionAndClaimAdapter = new Adapter(new ArrayList<SuggestionAndClaim>(0), this);
        mSuggestionAndClaimRecyclerView.setAdapter(suggestionAndClaimAdapter);
        suggestionAndClaimAdapter.setSwipeEnabled(true);

        mLoadingSwipeRefreshLayout = rootView.findViewById(R.id.swipe_fragment_suggestion_and_claim);
        // getDimension returns pixels as a float, which is truncated to an int for the trigger
        // distance.
        int defaultSwipeRefreshTriggerDistance = (int)getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
        mLoadingSwipeRefreshLayout.setDistanceToTriggerSync(defaultSwipeRefreshTriggerDistance);
        mLoadingSwipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.grey_light,
                R.color.blue_dark, R.color.white);
        mLoadingSwipeRefreshLayout.setEnabled(true);
        mLoadingSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until onGetSuggestionAndClaim turns it off when the
                // presenter answers.
                mLoadingSwipeRefreshLayout.setRefreshing(true);
                getPresenter().getSuggestionAndClaim();
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be registered before the request on the next line so that the answer
        // reaches this fragment.
        getPresenter().onChangeView(this);
        getPresenter().getSuggestionAndClaim();
    }

    @Override
    public void onPause() {
        // Detaching the view stops presenter answers from touching views while the fragment is
        // paused.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement InteractionViewInterface; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public void onGetSuggestionAndClaim(List<SuggestionAndClaim> suggestionAndClaimList) {
        // Turns off the spinner whether the load came from a swipe or from onResume.
        mLoadingSwipeRefreshLayout.setRefreshing(false);
        Adapter adapter = (Adapter)mSuggestionAndClaimRecyclerView.getAdapter();
        adapter.updateDataSet(suggestionAndClaimList);

        // At most one alert is shown per update. The loop returns at the first item whose status
        // failed to update from the server.
        if (suggestionAndClaimList != null) {
            for (SuggestionAndClaim suggestionAndClaim : suggestionAndClaimList) {
                if (suggestionAndClaim.isErrorUpdatingStatusFromServer()) {
                    showAlertDialog(R.string.error_fragment_suggestion_and_claim_updating_status_from_server, Constants.TYPE_ALERT_DIALOG_INFO);
                    return;
                }
            }
        }
    }

    /**
     * A null item is ignored. Otherwise the details are shown as a dialog through the activity's
     * support fragment manager.
     */
    private void showSuggestionAndClaimDetail(SuggestionAndClaim suggestionAndClaim) {
        if (suggestionAndClaim != null) {
            SuggestionAndClaimDetailsFragment.newInstance(suggestionAndClaim)
                    .show(getActivity().getSupportFragmentManager(), "SuggestionAndClaimDetailsFragment");
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Adapter adapter = (Adapter) mSuggestionAndClaimRecyclerView.getAdapter();
        SuggestionAndClaim suggestionAndClaim = (SuggestionAndClaim)adapter.getItem(position);
        showSuggestionAndClaimDetail(suggestionAndClaim);
        return true;
    }
}
