package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.framework.view.widget.TextView;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroup;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroupOption;
import es.obbera.gtaximvtaxand.mvp.MyDataCardsInterface;
import es.obbera.gtaximvtaxand.presenter.MyDataCardsPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment for show MyData of Reserve Platform
 * Contains user Cards with any type (Privilege groups & non Privilege Groups)
 *
 */
public class MyDataCardsFragment extends AbstractFragment<MyDataCardsInterface.RequiredViewOperations, MyDataCardsInterface.ProvidedPresenterOperations, MyDataCardsPresenter>
        implements MyDataCardsInterface.RequiredViewOperations, Adapter.OnItemClickListener {

    /**
     * Log cat log
     */
    private static final Logger LOG = LoggerFactory.getLogger(MyDataCardsFragment.class);

    /**
     * The view container
     */
    private TextView mEmptyMsgTextView;
    private RecyclerEmptyView mCardsRecyclerView;
    private View mDetailsCardsContainer;
    private SwipeRefreshLayout mLoadingSwipeRefreshLayout;

    /**
     * The host container {@link android.app.Activity}
     */
    private InteractionViewInterface mInteractionView;


    /**
     * Create new instance of Fragment
     */
    public static MyDataCardsFragment newInstance() {
        MyDataCardsFragment fragment = new MyDataCardsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Call the 'activate MVP' method providing this feature class
        // Activate MVP requires first this method
        super.onCreate(MyDataCardsPresenter.class, this);

        // View layout
        View v = inflater.inflate(R.layout.fragment_my_data_cards, container, false);

        // Load views
        mEmptyMsgTextView = (TextView) v.findViewById(R.id.text_layout_fragment_my_data_cards_list_cards_empty);
        mCardsRecyclerView = (RecyclerEmptyView) v.findViewById(R.id.recycler_fragment_my_data_cards_list_cards);
        mCardsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
        // Fixed size only covers the RecyclerView's own bounds, not the number of items, which
        // changes on every load.
        mCardsRecyclerView.setHasFixedSize(true); // the number of cards is specified fixed
        mCardsRecyclerView.setEmptyView(mEmptyMsgTextView); // empty view connector

        // Connect adapter to show the card groups
        Adapter adapter = new Adapter(new ArrayList<>(0), this);
        adapter.setOnItemClickListener(this);
        mCardsRecyclerView.setAdapter(adapter);

        mDetailsCardsContainer = v.findViewById(R.id.layout_fragment_my_data_cards_container_cards_details);

        // Progress swipe
        mLoadingSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_fragment_my_data_cards);

        int triggerSyncPixels = (int) getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
        mLoadingSwipeRefreshLayout.setDistanceToTriggerSync(triggerSyncPixels);
        mLoadingSwipeRefreshLayout.setColorSchemeResources(
                R.color.accent, R.color.grey_light, R.color.blue_dark, R.color.white);
        mLoadingSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true is passed on a user pull-to-refresh, false on the first load in
                // onCreateView.
                getPresenter().loadMyDataCardGroups(true);
            }
        });

        // Load data
        getPresenter().loadMyDataCardGroups(false);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // change view in presenter
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // The presenter is cleared before super.onPause so callbacks arriving while paused do not
        // reach views that may be gone.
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

    /**
     * Invoked when the user clicks on a card row
     * @param view the item's layout view
     * @param position the position of the card in the data set
     */
    @Override
    public void onItemClick(View view, int position) {
        Adapter adapter = (Adapter) mCardsRecyclerView.getAdapter();
        // The adapter holds group headers as well as cards, so the cast assumes the click listener
        // only fires for card rows; a null item is ignored.
        MyDataCardGroupOption card = (MyDataCardGroupOption) adapter.getItem(position);
        if (card != null) {
            // The true flag differs from the embedded single-card case, which passes false.
            Bundle arguments = MyDataCardsDetailsFragment.newInstanceArguments(card, true);
            // 25: card details screen
            mInteractionView.navigateTo(Constants.FRAGMENT_MY_DATA_CARDS_DETAILS_ID, arguments);
        }
    }

    @Override
    public void onLoadedMyDataCardGroups(MyDataCardGroup privilegeCards, MyDataCardGroup nonPrivilegeCards) {
        Adapter adapter = (Adapter) mCardsRecyclerView.getAdapter();
        // A null group counts as zero cards, so both groups being null gives 0 and falls through
        // to the list branch, which then shows the empty view.
        int numCards = (privilegeCards == null ? 0 : privilegeCards.getSubItemsCount()) +
                       (nonPrivilegeCards == null ? 0 : nonPrivilegeCards.getSubItemsCount());

        // Exactly one card skips the list and embeds its details below; zero or two and more cards
        // show the grouped list instead.
        if (numCards == 1) {
            // only one card
            MyDataCardGroupOption card = (privilegeCards != null ? privilegeCards.getSubItem(0) :
                                          nonPrivilegeCards != null ? nonPrivilegeCards.getSubItem(0) :
                                          null);
            // Bails out without touching the list when the fragment is detached, since the details
            // transaction needs this fragment's child fragment manager.
            if (card == null || getActivity() == null) {
                // error
                return;
            }
            // only one card: show in the details
            MyDataCardsDetailsFragment detailsFragment = MyDataCardsDetailsFragment.newInstance();
            detailsFragment.setArguments(MyDataCardsDetailsFragment.newInstanceArguments(card, false));
            // The details fragment is placed through the child manager into a container that
            // lives inside this fragment's layout.
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.layout_fragment_my_data_cards_container_cards_details, detailsFragment)
                    .commit();
            // The details container stays hidden until one card is embedded; the list branch hides
            // it again when the data changes to several cards.
            mDetailsCardsContainer.setVisibility(View.VISIBLE);
        } else {
            // show list of cards
            mDetailsCardsContainer.setVisibility(View.GONE);
            // Privilege cards are added first, so they always sit at position 0 and are the group
            // expanded below.
            List<MyDataCardGroup> cards = new ArrayList<>();
            if (privilegeCards != null) {
                cards.add(privilegeCards);
            }

            if (nonPrivilegeCards != null) {
                cards.add(nonPrivilegeCards);
            }

            adapter.updateDataSet(cards);
            // Only the first group is expanded; any second group starts collapsed.
            if (adapter.getItemCount() > 0) {
                adapter.expand(0);
            }
        }
    }

    @Override
    public void onErrorLoadingMyDataCardGroups(String message) {
        if (TextUtils.isEmpty(message)) {
            mEmptyMsgTextView.setText(R.string.text_fragment_my_data_cards_list_cards_error_loading);
        } else {
            mEmptyMsgTextView.setText(message);
        }
    }

    @Override
    public void showProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(true);
        // While loading, the empty view text shows the connecting message; hideProgress resets it,
        // so an error message set before hideProgress is overwritten.
        mEmptyMsgTextView.setText(R.string.connecting_server);
    }

    @Override
    public void hideProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(false);
        mEmptyMsgTextView.setText(R.string.text_fragment_my_data_cards_list_cards_empty);
    }
}
