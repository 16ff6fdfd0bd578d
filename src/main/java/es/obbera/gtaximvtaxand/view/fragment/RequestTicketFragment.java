/*
 * Shows a taxi drawing as a clickable SVG in a header row above a list of identification items,
 * with the data loaded through IdentifyTaxiPresenter for the mode passed in the arguments. Once
 * the presenter answers, adapter position 0 holds the header and the items follow from position 1.
 * A selection can start from a list row, found by position, or from the drawing, found by matching
 * the item id. Both paths meet in selectItem, which clears the previous item and highlights the
 * new one in the list and in the SVG. mLastPositionSelected tracks the highlighted row, with -1
 * meaning none.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DividerItemDecoration;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.helper.WebViewVersionHelper;
import es.obbera.gtaximvtaxand.model.bean.GeneralLayoutContainer;
import es.obbera.gtaximvtaxand.model.bean.IdentifyItem;
import es.obbera.gtaximvtaxand.model.bean.SvgClickableItem;
import es.obbera.gtaximvtaxand.mvp.IdentifyTaxiInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.IdentifyTaxiPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;
import es.obbera.gtaximvtaxand.view.custom.ClickableSvgImageWebView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestTicketFragment extends AbstractFragment<IdentifyTaxiInterface.RequiredViewOperations,
                                                      IdentifyTaxiInterface.ProvidedPresenterOperations,
                                                      IdentifyTaxiPresenter>
    implements IdentifyTaxiInterface.RequiredViewOperations,
               FlexibleAdapter.OnItemClickListener {

  /**
   * Logging.
   */
  private static final Logger LOG = LoggerFactory.getLogger(RequestTicketFragment.class);

  /* Fragment args */
  private static final String FRAGMENT_ARGS_MODE = "iMode";

  /* Outlets */
  private ClickableSvgImageWebView mTaxiClickableImage;
  private RecyclerEmptyView mItemsRecyclerView;

  /* Screen features */
  private InteractionViewInterface mInteractionView;
  /**
   * Adapter position of the highlighted item, or -1 when nothing is selected. Position 0 is the
   * header, so any valid selection is at least 1.
   */
  private int mLastPositionSelected = -1;



  /**
   * Return a new instance of this fragment.
   *
   * @return A new instance of this fragment.
   */
  public static RequestTicketFragment newInstance(final int mode) {
    RequestTicketFragment fragment = new RequestTicketFragment();
    Bundle args = new Bundle();
    // The mode is read back in onCreateView, where 0 is used if it is missing.
    args.putInt(FRAGMENT_ARGS_MODE, mode);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Must run before getPresenter() is used to request the identification below.
    super.onCreate(IdentifyTaxiPresenter.class, this);
    Bundle bundle = getArguments();

    // Inflate layout
    View rootView = inflater.inflate(R.layout.fragment_request_ticket, container, false);

    // Configure divider decoration
    Drawable dividerDrawable = ContextCompat.getDrawable(getViewContext(), R.drawable.divider_grey_light);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getViewContext(),
        DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(dividerDrawable);

    // Configure the recycler view
    mItemsRecyclerView = rootView.findViewById(R.id.recycler_fragment_request_ticket);
    mItemsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
    mItemsRecyclerView.addItemDecoration(dividerItemDecoration);
    mItemsRecyclerView.setHasFixedSize(true);

    // Configure the adapter
    Adapter adapter = new Adapter(new ArrayList<>(0), this);
    mItemsRecyclerView.setAdapter(adapter);

    // Call the presenter
    int mode = bundle.getInt(FRAGMENT_ARGS_MODE, 0);
    // The list stays empty until the presenter calls onGetTaxiIdentification.
    getPresenter().getTaxiIdentification(mode);

    // Check if new version of webview needed
    if (!Preference.isUserNotAllowsToAskForUpdateWebView()) {
      // The WebView version check runs only when the preference check returns false.
      WebViewVersionHelper.checkIfNeededToUpdateWebViewVersion(getActivity(),
          Constants.FIRST_WEB_VIEW_COMPATIBLE_WITH_SVG_IMAGES);
    }

    return rootView;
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
    // The hosting activity must implement InteractionViewInterface, otherwise this cast throws
    // ClassCastException.
    mInteractionView = (InteractionViewInterface) context;
  }

  @Override
  public void onBackPressedCallback() {
    mInteractionView.navigateToHome();
  }



  /***************************
   ****** ITEMS LISTENER ******
   ****************************/

  @Override
  public boolean onItemClick(View view, int position) {
    // Position 0 is the SVG header, and a tap on the row that is already selected changes nothing,
    // so both are reported as not handled.
    if (position <= 0 || position == mLastPositionSelected)
      return false;

    selectItem(position, true);
    return true;
  }

  private void selectItem(int position, boolean scrollTop) {
    // A tap in the list scrolls to the top so the header drawing is visible. A tap on the drawing
    // scrolls to the matching row instead.
    mItemsRecyclerView.smoothScrollToPosition(scrollTop ? 0 : position);

    Adapter adapter = (Adapter)mItemsRecyclerView.getAdapter();

    // Deselect previous selected
    if (mLastPositionSelected > 0) {
      IdentifyItem lastSelectedItem = (IdentifyItem) adapter.getItem(mLastPositionSelected);
      setItemAsSelected(lastSelectedItem, false);
      // Each item change is pushed with updateItem so that the row redraws with its new selected
      // state.
      adapter.updateItem(mLastPositionSelected, lastSelectedItem, null);
    }

    // Select new
    IdentifyItem selectedItem = (IdentifyItem) adapter.getItem(position);
    setItemAsSelected(selectedItem, true);
    adapter.updateItem(position, selectedItem, null);

    // Save latest position
    mLastPositionSelected = position;
  }

  /**
   * Uses mTaxiClickableImage, which exists only after onGetTaxiIdentification has built the
   * header. Item rows appear only after that call, so no selection can come earlier.
   */
  private void setItemAsSelected(IdentifyItem item, boolean selected) {
    // Set as selected & get Selected state
    item.setIsSelected(selected);

    // Change item color
    mTaxiClickableImage.setButtonSelected(item.getIdItem(), selected);

    // Change color of items that are related but don't have an item in the feed.
    if (item.getItemsChangeColor() != null) {
      // These extra SVG elements have no list row of their own; they switch between their pressed
      // and normal colours together with this item.
      for (SvgClickableItem itemChangeColor : item.getItemsChangeColor()) {
        mTaxiClickableImage.setItemColor(itemChangeColor.id,
            selected ? itemChangeColor.pressedColor : itemChangeColor.normalColor);
      }
    }
  }



  /***************************
   **** PRESENTER ACTIONS *****
   ****************************/

  @Override
  public void onGetTaxiIdentification(String svg, List<IdentifyItem> identifyItemList) {
    // Example: a list with items A and B gives adapter rows [header, A, B], so B is at position 2.
    List<IFlexible> itemList = new ArrayList<>();

    // Add header
    GeneralLayoutContainer header = new GeneralLayoutContainer();
    mTaxiClickableImage = getTaxiImageView(svg,
        prepareDataForWebView(identifyItemList));
    header.setView(mTaxiClickableImage);
    itemList.add(header);

    // Add to the adapter
    itemList.addAll(identifyItemList);
    Adapter adapter = (Adapter) mItemsRecyclerView.getAdapter();
    adapter.updateDataSet(itemList, false);
    // The old position no longer refers to the new data set, so the selection is reset and no row
    // is highlighted.
    mLastPositionSelected = -1;
  }




  /****************************
   **** PRIVATE OPERATIONS ****
   ****************************/

  private ClickableSvgImageWebView getTaxiImageView(String svg, List<Pair<String, List<String>>> listImageMap) {
    // The view is built in code rather than from the layout, because it is set as the header
    // container's view.
    ClickableSvgImageWebView taxiClickableImage = new ClickableSvgImageWebView(getContext());
    int svgPadding = (int) getResources().getDimension(R.dimen.padding_request_ticket_image);
    taxiClickableImage.setPadding(svgPadding, 0, svgPadding,
        (int) getResources().getDimension(R.dimen.spacing_huge));
    taxiClickableImage.onClickSvgClickableListener(new ClickableSvgImageWebView.OnClickSvgImageListener() {
      @Override
      public void onClickItem(String id) {
        // A click inside the SVG comes back only as an element id, which onClickItemId turns into
        // an adapter position.
        onClickItemId(id);
      }
    });
    taxiClickableImage.setContentDescription(getString(R.string.content_description_fragment_identify_taxi_clickable_image));
    taxiClickableImage.setSvg(svg, "", listImageMap, true);

    return taxiClickableImage;
  }

  /**
   * Prepares the data from the item list and returns a list with each item id and the related elements
   * that should change color when this item is clicked
   *
   * @return The list containing the item id and the related elements that should change color
   */
  private List<Pair<String, List<String>>> prepareDataForWebView(List<IdentifyItem> itemList) {
    // One pair per item, in list order, holding the item id and its related element ids.
    List<Pair<String, List<String>>> relatedItemsList = new ArrayList<>(itemList.size());

    for (IdentifyItem item : itemList) {
      relatedItemsList.add(new Pair<>(item.getIdItem(), item.getRelatedElementIds()));
    }

    return relatedItemsList;
  }

  private void onClickItemId(String id) {
    // Searches the rows in order and selects the first IdentifyItem with a matching id. The header
    // fails the instanceof check, and an unknown id leaves the selection as it is.
    Adapter adapter = (Adapter) mItemsRecyclerView.getAdapter();
    int adapterItemCount = adapter.getItemCount();

    for (int i = 0 ; i < adapterItemCount; i++) {
      IFlexible iFlexibleItem = adapter.getItem(i);

      if (iFlexibleItem instanceof IdentifyItem &&
          id.equals(((IdentifyItem)iFlexibleItem).getIdItem())) {
        // Unlike onItemClick, this path does not skip the row that is already selected; it
        // deselects that row and selects it again.
        selectItem(i, false);
        return;
      }
    }
  }

}
