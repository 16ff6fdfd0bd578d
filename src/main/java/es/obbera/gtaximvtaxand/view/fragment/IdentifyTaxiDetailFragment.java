/*
 * Shows one side of the taxi, chosen by the mode argument, as a list of identification items next
 * to a clickable SVG image. onCreateView sets up an empty list, widens the image area for one mode
 * and asks the presenter for data. onGetTaxiIdentification then builds the image and fills the
 * list with a header row followed by the items. Taps on the list arrive through onItemClick, and
 * taps on the image arrive through onClickItemId, which looks up the row by id. Both paths end in
 * selectItem, which uses mLastPositionSelected to unmark the previous row and image button before
 * marking the new one.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DividerItemDecoration;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.GeneralLayoutContainer;
import es.obbera.gtaximvtaxand.model.bean.IdentifyItem;
import es.obbera.gtaximvtaxand.mvp.IdentifyTaxiInterface;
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

/**
 * This is the detail fragment of every view of {@link IdentifyTaxiFragment}, where there is a list of the identification items and the image related.
 * Both interact which each other, so when an element is click it is highly on the image. If an item is clicked, then is shown on the image.
 */
public class IdentifyTaxiDetailFragment extends AbstractFragment<IdentifyTaxiInterface.RequiredViewOperations,
        IdentifyTaxiInterface.ProvidedPresenterOperations, IdentifyTaxiPresenter>
        implements IdentifyTaxiInterface.RequiredViewOperations, FlexibleAdapter.OnItemClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(IdentifyTaxiDetailFragment.class);

    /**
     * Bundle key for the mode, written by newInstance and read in onCreateView.
     */
    private static final String FRAGMENT_ARGS_MODE = "iMode";

    private RecyclerEmptyView mItemsRecyclerView;
    private FrameLayout mTaxiImageClickableContainer;
    private ClickableSvgImageWebView mTaxiClickableImage;
    private InteractionViewInterface mInteractionView;
    /**
     * Adapter position of the selected row. -1 means nothing is selected, and position 0 is always
     * the header, so real selections are greater than 0.
     */
    private int mLastPositionSelected = -1;

    public static IdentifyTaxiDetailFragment newInstance(int mode) {
        final IdentifyTaxiDetailFragment fragment = new IdentifyTaxiDetailFragment();
        final Bundle args = new Bundle();
        args.putInt(FRAGMENT_ARGS_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreate(IdentifyTaxiPresenter.class, this);

        //get the needed data and inflate the view
        final Bundle arguments = getArguments();
        final View view = inflater.inflate(R.layout.fragment_identify_taxi_detail, container, false);

        //get the view for the clickable image placed in different layout with diff weights based on the mode
        mTaxiImageClickableContainer = (FrameLayout) view.findViewById(R.id.layout_fragment_identify_taxi_detail_image_container);

        //configurate the list
        final Drawable dividerDrawable = ContextCompat.getDrawable(getViewContext(), R.drawable.divider_grey_light);
        final DividerItemDecoration divider = new DividerItemDecoration(getViewContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(dividerDrawable);

        mItemsRecyclerView = (RecyclerEmptyView) view.findViewById(R.id.recycler_fragment_identify_taxi_items);
        mItemsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
        mItemsRecyclerView.addItemDecoration(divider);
        mItemsRecyclerView.setHasFixedSize(true);
        // The adapter starts empty and is filled later by onGetTaxiIdentification; this fragment
        // is its item-click listener.
        final Adapter adapter = new Adapter(new ArrayList<IFlexible>(0), this);
        mItemsRecyclerView.setAdapter(adapter);

        //get de mode to prepare the view
        final int mode = arguments.getInt(FRAGMENT_ARGS_MODE, 0);
        // Only the euro-taxi-inside mode changes the layout, setting the image container weight to
        // 2; every other mode keeps the weight from the XML layout.
        if (mode == Constants.IDENTIFY_TAXI_MODE_EURO_TAXI_INSIDE) {
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTaxiImageClickableContainer.getLayoutParams();
            params.weight = 2f;
            mTaxiImageClickableContainer.setLayoutParams(params);
        }

        //fetch the taxi identification data
        getPresenter().getTaxiIdentification(mode);

        return view;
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
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Position 0 is the header and is ignored, and tapping the row already selected returns
        // false with nothing changed. For example, with row 3 selected, tapping 3 does nothing,
        // while tapping 5 calls selectItem(5, true).
        if (position > 0 && position != mLastPositionSelected) {
            selectItem(position, true);
            return true;
        }

        return false;
    }

    /**
     * The position is an adapter position, so it counts the header row at index 0.
     */
    private void selectItem(int position, boolean fromList) {
        // Only a selection made on the image needs a scroll, because a row tapped in the list is
        // already on screen.
        if (!fromList) {
            mItemsRecyclerView.smoothScrollToPosition(position);
        }

        final Adapter adapter = (Adapter) mItemsRecyclerView.getAdapter();

        //deselect the last item selected if necessary
        if (mLastPositionSelected > 0) {
            final IdentifyItem previousItem = (IdentifyItem) adapter.getItem(mLastPositionSelected);
            previousItem.setIsSelected(false);
            adapter.updateItem(mLastPositionSelected, previousItem, null);
            mTaxiClickableImage.setButtonSelected(previousItem.getIdItem(), false);
        }

        //select item
        final IdentifyItem selectedItem = (IdentifyItem) adapter.getItem(position);
        selectedItem.setIsSelected(true);
        adapter.updateItem(position, selectedItem, null);
        mTaxiClickableImage.setButtonSelected(selectedItem.getIdItem(), true);
        // Remembered so the next selection can undo this one and so onItemClick can ignore
        // repeated taps.
        mLastPositionSelected = position;
    }

    @Override
    public void onGetTaxiIdentification(final String urlImageFile, final List<IdentifyItem> items) {
        final List<IFlexible> newItems = new ArrayList<>();
        final GeneralLayoutContainer generalLayoutContainer = new GeneralLayoutContainer();
        // Each pair holds an item id and its related element ids, which the image uses to map its
        // clickable areas back to list items.
        final List<Pair<String, List<String>>> pairList = new ArrayList<>(items.size());
        for (final IdentifyItem item : items) {
            pairList.add(new Pair<>(item.getIdItem(), item.getRelatedElementIds()));
        }
        mTaxiClickableImage = getTaxiImageView(urlImageFile, pairList);
        // The image is added only after the data arrives, because it needs the URL and the ids.
        mTaxiImageClickableContainer.addView(mTaxiClickableImage);
        // The header goes first, so the item at list index k ends up at adapter position k+1.
        newItems.add(generalLayoutContainer);
        newItems.addAll(items);
        final Adapter adapter = (Adapter) mItemsRecyclerView.getAdapter();
        adapter.updateDataSet(newItems, false);
        // Reset because the positions from any earlier data set no longer apply.
        mLastPositionSelected = -1;
    }


    private ClickableSvgImageWebView getTaxiImageView(String urlImageFile, List<Pair<String, List<String>>> items) {
        final ClickableSvgImageWebView taxiImageView = new ClickableSvgImageWebView(getContext());
        final int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        taxiImageView.setPadding(padding, padding, padding, padding);
        // Clicks on the image report an item id, which is translated into a list position by
        // onClickItemId.
        taxiImageView.onClickSvgClickableListener(new ClickableSvgImageWebView.OnClickSvgImageListener() {
            @Override
            public void onClickItem(String idItem) {
                onClickItemId(idItem);
            }
        });
        taxiImageView.setContentDescription(getString(R.string.content_description_fragment_identify_taxi_clickable_image));
        taxiImageView.setSvg(urlImageFile, "", items, false);

        return taxiImageView;
    }

    private void onClickItemId(String idItem) {
        final Adapter dataAdapter = ((Adapter) mItemsRecyclerView.getAdapter());
        final int itemCount = dataAdapter.getItemCount();
        // Linear scan that skips the header through the instanceof check and stops at the first
        // matching id. For example, an id held by the third item (list index 2) selects adapter
        // position 3. An unknown id changes nothing.
        for (int i = 0; i < itemCount; ++i) {
            final IFlexible item = dataAdapter.getItem(i);
            if (item instanceof IdentifyItem && idItem.equals(((IdentifyItem) item).getIdItem())) {
                selectItem(i, false);
                break;
            }
        }
    }
}
