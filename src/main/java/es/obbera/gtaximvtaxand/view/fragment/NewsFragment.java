/*
 * Shows a swipe-to-refresh list of news whose loading and status storage go through NewsPresenter,
 * which reaches this fragment through the view callbacks. The presenter is created in onCreateView
 * before its first use and is given this view only between onResume and onPause. Tapping a row
 * toggles its expanded state and marks it read. Swiping a row marks it removed and stores that at
 * once, while an undo snackbar keeps the item in the adapter's bin. Cancelling the snackbar stores
 * the items as not removed and restores them; confirming stores them as removed again and empties
 * the bin.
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
import es.obbera.gtaximvtaxand.model.bean.News;
import es.obbera.gtaximvtaxand.mvp.NewsInterface;
import es.obbera.gtaximvtaxand.presenter.NewsPresenter;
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

public class NewsFragment extends AbstractFragment<NewsInterface.RequiredViewOperations,
                                                   NewsInterface.ProvidedPresenterOperations,
                                                   NewsPresenter>
    implements NewsInterface.RequiredViewOperations,
               UndoHelper.OnActionListener,
               FlexibleAdapter.OnItemClickListener,
               FlexibleAdapter.OnItemSwipeListener {

  /**
   * Logging.
   */
  private static final Logger LOG = LoggerFactory.getLogger(NewsFragment.class);

  /* Declare outlets */
  private RecyclerEmptyView mRecyclerView;
  private SwipeRefreshLayout mSwipeRefreshLayout;
  private TextView mEmptyTextView;

  /* Screen features */
  private InteractionViewInterface mInteractionView;

  /**
   * Return a new instance of this fragment.
   *
   * @return A new instance of this fragment.
   */
  public static NewsFragment newInstance() {
    // The arguments bundle is empty because this screen takes no parameters.
    NewsFragment fragment = new NewsFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Must run before any getPresenter() call below, including the initial loadNews.
    super.onCreate(NewsPresenter.class, this);

    View rootView = inflater.inflate(R.layout.fragment_news, container, false);

    Drawable dividerDrawable = ContextCompat.getDrawable(getViewContext(), R.drawable.divider_extra_small);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getViewContext(), DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(dividerDrawable);

    mRecyclerView = rootView.findViewById(R.id.recycler_fragment_news);
    mRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
    mRecyclerView.addItemDecoration(dividerItemDecoration);
    mRecyclerView.setHasFixedSize(true);
    mEmptyTextView = rootView.findViewById(R.id.text_fragment_news_recycler_view_empty);
    mRecyclerView.setEmptyView(mEmptyTextView);
    Adapter adapter = new Adapter(new ArrayList<>(0), this);
    // With permanent delete off, swiped items are kept in the adapter's bin, which
    // restoreDeletedItems and getDeletedItems rely on during undo.
    adapter.setPermanentDelete(false);
    mRecyclerView.setAdapter(adapter);
    adapter.setSwipeEnabled(true);

    mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_fragment_news);

    // Configure refresh layout
    int minDistance = (int) getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
    mSwipeRefreshLayout.setDistanceToTriggerSync(minDistance);
    mSwipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.grey_light, R.color.blue_dark,
        R.color.white);
    mSwipeRefreshLayout.setEnabled(true);

    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Pull-to-refresh turns the spinner on here, and onLoadNews and onErrorLoadNews turn it
        // off; the first load further down starts without a spinner.
        mSwipeRefreshLayout.setRefreshing(true);
        getPresenter().loadNews();
      }
    });

    // Load news
    getPresenter().loadNews();

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-attaches this view to the presenter after onPause detached it with null.
    getPresenter().onChangeView(this);
  }

  @Override
  public void onPause() {
    // Detaches the view before super.onPause() so the presenter does not hold a paused fragment.
    getPresenter().onChangeView(null);
    super.onPause();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The hosting activity must implement InteractionViewInterface, otherwise this cast throws
    // ClassCastException.
    mInteractionView = (InteractionViewInterface) context;
  }

  @Override
  public void onBackPressedCallback() {
    mInteractionView.navigateToHome();
  }

  @Override
  public void onLoadNews(List<News> newsList, boolean error) {
    mSwipeRefreshLayout.setRefreshing(false);
    // The empty-view text is set before the data so that an empty list shows either the load error
    // or the plain empty message.
    mEmptyTextView.setText(error ? R.string.error_fragment_news_error_loading :
        R.string.text_fragment_news_empty);
    ((Adapter)mRecyclerView.getAdapter()).updateDataSet(newsList);
  }

  @Override
  public void onErrorLoadNews(String errorMsg) {
    mSwipeRefreshLayout.setRefreshing(false);
    // TextUtils.isEmpty covers both null and "", so each of them falls back to the generic loading
    // error. The list itself is left as it was, so the text is seen only while the list is empty.
    String errorMessageToShow = TextUtils.isEmpty(errorMsg) ?
        getString(R.string.error_fragment_news_error_loading) : errorMsg;
    mEmptyTextView.setText(errorMessageToShow);
  }

  @Override
  public void onUpdateNewsStatus(News news) {
    // Removed news is skipped so that a swiped row, which is sitting in the undo bin, is not put
    // back into the list.
    if (!news.getRemoved())
      ((Adapter)mRecyclerView.getAdapter()).updateItem(news, null);
  }

  @Override
  public boolean onItemClick(View view, int position) {
    // Retrieve the news to be displayed
    News news = (News) ((Adapter)mRecyclerView.getAdapter()).getItem(position);
    // A position with no item is reported as not handled.
    if (news == null)
      return false;

    // Expand on click
    news.setExpanded(!news.getExpanded());

    // Mark as read
    if (!news.getRead())
      markNewsAsRead(news);
    else
      mRecyclerView.getAdapter().notifyItemChanged(position);

    return true;
  }

  @Override
  public void onItemSwipe(int position, int direction) {
    // UndoHelper needs a root view to anchor its snackbar, so swipes after the view is gone are
    // ignored.
    if (getView() == null)
      return;

    Adapter adapter = (Adapter)mRecyclerView.getAdapter();

    // Retrieve the swiped item
    News news = (News) adapter.getItem(position);
    if (news == null)
      return;

    // The removal is stored at once, before the snackbar resolves. onActionCanceled undoes this,
    // and onActionConfirmed stores it again.
    news.setRemoved(true);
    getPresenter().updateNewsStatus(news);

    List<Integer> positions = new ArrayList<>(1);
    positions.add(position);

    // The item moves to the bin and a snackbar with an undo action is shown for 5000 ms; its
    // outcome arrives in onActionCanceled or onActionConfirmed.
    new UndoHelper(adapter, this)
        .withPayload(Payload.CHANGE)
        .withAction(UndoHelper.Action.REMOVE)
        .withActionTextColor(ContextCompat.getColor(getViewContext(), R.color.primary_light))
        .start(positions, getView(), R.string.text_fragment_news_advice_removed, R.string.undo,
            5000);
  }

  @Override
  public void onActionCanceled(int action, List<Integer> positions) {
    Adapter adapter = (Adapter)mRecyclerView.getAdapter();
    // The removal was stored at swipe time: store the binned items as not removed again.
    for (News news : (List<News>) adapter.getDeletedItems()) {
      news.setRemoved(false);
      getPresenter().updateNewsStatus(news);
    }
    // Restoring runs after the status loop, because the loop reads the same deleted-items list.
    adapter.restoreDeletedItems();
  }

  @Override
  public void onActionConfirmed(int action, int event) {
    Adapter adapter = (Adapter)mRecyclerView.getAdapter();
    // Request to remove definitively all removed notifications
    for (News news : (List<News>) adapter.getDeletedItems()) {
      news.setRemoved(true);
      getPresenter().updateNewsStatus(news);
    }
    // The bin is emptied only after every binned item has been stored, since getDeletedItems is
    // read first.
    adapter.emptyBin();
  }

  @Override
  public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // Just ignore
  }


  /***************************
   **** CUSTOM OPERATIONS ****
   ****************************/

  /**
   * Mark the provided news as read.
   *
   * @param news The news to be marked as read.
   */
  private void markNewsAsRead(News news) {
    // The flag is set on the shared item object, so the adapter sees it even before the presenter
    // stores it.
    news.setRead(true);
    getPresenter().updateNewsStatus(news);
  }

}
