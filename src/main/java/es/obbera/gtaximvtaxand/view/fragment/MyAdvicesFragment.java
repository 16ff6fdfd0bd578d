/*
 * Lists the user's advices in a pull-to-refresh list. A tap expands or collapses an advice and
 * marks it read, and a swipe removes it with an undo snackbar. Every change to the read or removed
 * flag is sent through the presenter's updateAdviceStatus, and onUpdateAdviceStatus rebinds the
 * row while the advice is not removed. The adapter's bin of deleted items is shared by
 * onItemSwipe, onActionCanceled and onActionConfirmed: a swipe fills the bin, and the undo outcome
 * either restores it or empties it.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;
import es.obbera.gtaximvtaxand.mvp.MyAdvicesInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.MyAdvicesPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.helpers.UndoHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyAdvicesFragment extends AbstractFragment<MyAdvicesInterface.RequiredViewOperations, MyAdvicesInterface.ProvidedPresenterOperations, MyAdvicesPresenter>
        implements MyAdvicesInterface.RequiredViewOperations, UndoHelper.OnActionListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSwipeListener {

    private static final Logger LOG = LoggerFactory.getLogger(MyAdvicesFragment.class);

    private SwipeRefreshLayout mAdvicesSwipeRefreshLayout;
    private TextView mEmptyAdvicesTextView;
    private RecyclerEmptyView mAdvicesRecyclerView;

    private InteractionViewInterface mInteractionView;

    /**
     * Empty argument bundle; this class reads no arguments.
     */
    public static MyAdvicesFragment newInstance() {
        MyAdvicesFragment fragment = new MyAdvicesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**********************************************************************************************/
    /*                                   Fragment overwritten methods                             */
    /**********************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes the presenter class and this view to the base class ahead of the getPresenter()
        // calls below.
        super.onCreate(MyAdvicesPresenter.class, this);

        // Inflate the layout for this fragment
        View parentView = inflater.inflate(R.layout.fragment_my_advices, container, false);

        // separate items
        Drawable dividerDrawable = ContextCompat.getDrawable(getViewContext(), R.drawable.divider_extra_small);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getViewContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(dividerDrawable);

        // Recycler view
        mAdvicesRecyclerView = (RecyclerEmptyView) parentView.findViewById(R.id.recycler_fragment_my_advices);
        SmoothScrollLinearLayoutManager smoothMgr = new SmoothScrollLinearLayoutManager(getViewContext());
        mAdvicesRecyclerView.setLayoutManager(smoothMgr);
        mAdvicesRecyclerView.addItemDecoration(itemDecoration);
        mAdvicesRecyclerView.setHasFixedSize(true);
        mEmptyAdvicesTextView = (TextView) parentView.findViewById(R.id.text_fragment_my_advices_recycler_view_empty);
        mAdvicesRecyclerView.setEmptyView(mEmptyAdvicesTextView);

        // Adapter
        Adapter adapter = new Adapter(new ArrayList<>(0), MyAdvicesFragment.this);
        // With permanent delete off, removed items stay in the adapter's bin, which
        // getDeletedItems, restoreDeletedItems and emptyBin below rely on for undo.
        adapter.setPermanentDelete(false);
        mAdvicesRecyclerView.setAdapter(adapter);
        // A row swiped away ends in onItemSwipe, because this fragment is the adapter's listener.
        adapter.setSwipeEnabled(true);

        // Pull to refresh
        mAdvicesSwipeRefreshLayout = (SwipeRefreshLayout) parentView.findViewById(R.id.swipe_fragment_my_advices);
        int swipeRefreshTriggerDistance = (int) getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
        mAdvicesSwipeRefreshLayout.setDistanceToTriggerSync(swipeRefreshTriggerDistance);
        mAdvicesSwipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.grey_light, R.color.blue_dark, R.color.white);
        mAdvicesSwipeRefreshLayout.setEnabled(true);
        mAdvicesSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared only by onLoadMyAdvices or onErrorLoadMyAdvices.
                mAdvicesSwipeRefreshLayout.setRefreshing(true);
                getPresenter().loadMyAdvices();
            }
        });

        // Don't allow start swipe to refresh till user is logged
        if (Preference.isUserLogged()) {
            getPresenter().loadMyAdvices();
        } else {
            showNotLoggedMessage();
        }

        return parentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Hands this view to the presenter on each resume, pairing with the null in onPause.
        getPresenter().onChangeView(this);
    }


    @Override
    public void onPause() {
        // Null is handed over before super.onPause, so the presenter has no view while the
        // fragment is paused.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    /**********************************************************************************************/
    /*                                AbstractFragment overwritten methods                        */
    /**********************************************************************************************/

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }


    /**********************************************************************************************/
    /*                                   ViewInterface implementation                             */
    /**********************************************************************************************/

    @Override
    public void onLoadMyAdvices(List<MyAdvice> advices) {
        mAdvicesSwipeRefreshLayout.setRefreshing(false);

        // Resets the empty-list text, because a failed load may have left an error message there.
        mEmptyAdvicesTextView.setText(R.string.text_fragment_my_advices_empty);
        Adapter adapter = (Adapter) mAdvicesRecyclerView.getAdapter();
        adapter.updateDataSet(advices);
    }


    @Override
    public void onErrorLoadMyAdvices(String errorMessage) {
        mAdvicesSwipeRefreshLayout.setRefreshing(false);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.error_fragment_my_advices_error_loading);
        }
        mEmptyAdvicesTextView.setText(errorMessage);
    }

    @Override
    public void onUpdateAdviceStatus(MyAdvice myAdvice) {
        // A removed advice has left the list, so there is no row to update; only advices still
        // shown are rebound, with a null payload for a full rebind.
        if (!myAdvice.getRemoved()) {
            Adapter adapter = (Adapter) mAdvicesRecyclerView.getAdapter();
            adapter.updateItem(myAdvice, null);
        }
    }

    /**
     * Flags the advice as read locally, then sends the change. No redraw is requested here, so the
     * row changes when onUpdateAdviceStatus rebinds it.
     */
    private void markAdviceAsRead(MyAdvice myAdvice) {
        myAdvice.setRead(true);
        getPresenter().updateAdviceStatus(myAdvice);
    }

    /**********************************************************************************************/
    /*                                  Adapter implementation                                    */
    /**********************************************************************************************/

    /**
     * Called by the Adapter when a ViewHolder is Active or Idle (released).
     *
     * @param viewHolder the ViewHolder instance which changed state.
     * @param actionState the new state
     */
    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    }

    /**
     * Callback triggered when a ViewHolder is completely swiped to be removed.
     *
     * @param position the position swiped.
     * @param direction the direction swiped.
     */
    @Override
    public void onItemSwipe(int position, int direction) {
        // The undo snackbar needs the fragment's view as its anchor, so a swipe that arrives after
        // the view is gone is ignored.
        if (getView() != null) {
            final Adapter adapter = (Adapter) mAdvicesRecyclerView.getAdapter();
            final MyAdvice advice = (MyAdvice) adapter.getItem(position);
            if (advice != null) {
                // The removal is sent to the presenter at once, before the user can undo; the undo
                // callbacks below then send the final state again.
                advice.setRemoved(true);
                getPresenter().updateAdviceStatus(advice);

                // UndoHelper takes a list of positions; one swipe gives a one-element list, e.g.
                // [3] for the fourth row.
                List<Integer> positions = new ArrayList<>(1);
                positions.add(position);
                // Moves the row into the bin and shows a snackbar on the view with an undo action
                // for 5000 ms. Pressing undo leads to onActionCanceled; otherwise
                // onActionConfirmed is called.
                new UndoHelper(adapter, this)
                        .withPayload(Payload.CHANGE)
                        .withAction(UndoHelper.Action.REMOVE)
                        .withActionTextColor(ContextCompat.getColor(getViewContext(), R.color.primary_light))
                        .start(positions, getView(), R.string.text_fragment_my_advices_advice_removed,
                                R.string.undo, 5000);
            }
        }
    }

    /**
     * Undo stores the binned items as not removed again and puts them back in the adapter.
     */
    @Override
    public void onActionCanceled(int action, List<Integer> positions) {
        Adapter adapter = (Adapter) mAdvicesRecyclerView.getAdapter();
        // Each binned advice is flagged as not removed, and that state is sent before the rows are
        // put back. The unchecked cast assumes the bin holds only MyAdvice items.
        for (MyAdvice advice : (List<MyAdvice>) adapter.getDeletedItems()) {
            advice.setRemoved(false);
            getPresenter().updateAdviceStatus(advice);
        }
        adapter.restoreDeletedItems();
    }


    @Override
    public void onActionConfirmed(int action, int event) {
        Adapter adapter = (Adapter) mAdvicesRecyclerView.getAdapter();
        // Resends removed = true for each binned advice, which onItemSwipe already set, then
        // empties the bin so those items can no longer be restored.
        for (MyAdvice advice : (List<MyAdvice>) adapter.getDeletedItems()) {
            advice.setRemoved(true);
            getPresenter().updateAdviceStatus(advice);
        }
        adapter.emptyBin();
    }

    @Override
    public boolean onItemClick(View view, int index) {
        Adapter adapter = (Adapter) mAdvicesRecyclerView.getAdapter();
        MyAdvice advice = (MyAdvice) adapter.getItem(index);
        // False tells the adapter the click was not handled when there is no item at that index.
        if (advice == null) {
            return false;
        }
        // Toggles expansion on every tap, e.g. a collapsed read advice expands on the first tap
        // and collapses on the second.
        advice.setViewContentExpanded(!advice.getViewContentExpanded());
        if (!advice.getRead()) {
            markAdviceAsRead(advice);
        } else {
            // Only advices already read are redrawn here. An unread one goes through
            // markAdviceAsRead instead, and its row is left for onUpdateAdviceStatus to rebind.
            mAdvicesRecyclerView.getAdapter().notifyItemChanged(index);
        }
        return true;
    }
}
