/*
 * Lists the user's favourite taxi stands and lets each one be removed, with a way to undo. When
 * the view is created the presenter is asked for the list, and it answers through
 * onLoadFavouriteTaxiStands, which replaces the adapter's data. The adapter keeps removed rows in
 * its bin instead of deleting them for good. A removed row leaves the screen at once, but it only
 * reaches the presenter's removeTaxiStandFromFavourites when the bin is confirmed: when the undo
 * message ends, before the next removal starts, or right after the confirmation dialog shown while
 * an accessibility service is on.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.AccessibilityHelper;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.framework.view.widget.TextView;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.mvp.MyFavouritesTaxiStandsInterface;
import es.obbera.gtaximvtaxand.presenter.MyFavouritesTaxiStandsPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.helpers.UndoHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as the view for its presenter and also as the listener for button clicks inside rows and
 * for the outcome of the undo message.
 */
public class MyFavouritesTaxiStandsFragment extends AbstractFragment<MyFavouritesTaxiStandsInterface.RequiredViewOperations, MyFavouritesTaxiStandsInterface.ProvidedPresenterOperations, MyFavouritesTaxiStandsPresenter> implements MyFavouritesTaxiStandsInterface.RequiredViewOperations, Adapter.OnItemClickListener, UndoHelper.OnActionListener {

    private static final Logger LOG = LoggerFactory.getLogger(MyFavouritesTaxiStandsFragment.class);

    /**
     * Host activity, set in onAttach and used to go back to the home screen.
     */
    private InteractionViewInterface mInteractionView;
    /**
     * Every method gets the adapter back from this view by casting, so it must be set in
     * onCreateView before any of them run.
     */
    private RecyclerEmptyView mItemsRecyclerView;

    public static MyFavouritesTaxiStandsFragment newInstance() {
        MyFavouritesTaxiStandsFragment fragment = new MyFavouritesTaxiStandsFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first, ahead of the getPresenter() call at the end of this method.
        super.onCreate(MyFavouritesTaxiStandsPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_my_favourites_taxi_stands, container, false);

        final Drawable divider = ContextCompat.getDrawable(getViewContext(), R.drawable.divider_small);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getViewContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(divider);

        mItemsRecyclerView = rootView.findViewById(R.id.recycler_fragment_my_favourites_taxi_stands);
        mItemsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
        mItemsRecyclerView.addItemDecoration(dividerItemDecoration);
        mItemsRecyclerView.setHasFixedSize(true);

        TextView emptyView = rootView.findViewById(R.id.text_fragment_my_favourites_taxi_stands_empty);
        mItemsRecyclerView.setEmptyView(emptyView);

        // The listener given to the constructor forwards plain row taps to onItemClick(int), which
        // does nothing for a stand and returns false.
        Adapter rootAdapter = new Adapter(new ArrayList<AbstractFlexibleItem>(0), (FlexibleAdapter.OnItemClickListener) (view, position) -> onItemClick(position));
        // With permanent delete off, removed rows go into the adapter's bin.
        // confirmRemoveItemsPending later drains that bin, and onActionCanceled restores it.
        rootAdapter.setPermanentDelete(false);
        mItemsRecyclerView.setAdapter(rootAdapter);
        // Clicks on views inside a row arrive at onItemClick(View, int), where only the remove
        // button is handled.
        rootAdapter.setOnItemClickListener(this);

        getPresenter().loadFavouriteTaxiStands();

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

        // The host activity must implement InteractionViewInterface; with any other context this
        // cast throws ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands) {
        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();
        // Replaces the whole list with the stands the presenter loaded.
        rootAdapter.updateDataSet(favouriteTaxiStands);
    }

    @Override
    public void onRemoveTaxiStandFromFavourites(FavouriteTaxiStand favouriteTaxiStand){

    }


    @Override
    public void onItemClick(View view, final int position) {

        // The id of the clicked view tells which control in the row was pressed.
        int rowId = view.getId();

        if (rowId == R.id.image_row_favourite_taxi_stand_remove_button) {

            // Si accesibilidad esta activada damos dos pasos para borrar
            if (AccessibilityHelper.isAccessibilityServiceEnabled(getContext())) {
                onClickRemoveItemInAccessibilityMode(position);
            } else {
                onClickRemoveItem(position);
            }
        }
    }

    private void onClickRemoveItemInAccessibilityMode(final int position) {
        // Nothing is removed until the remove button is chosen, and the cancel handler does
        // nothing, so cancelling leaves the list as it was.
        AlertDialog.Builder alertDialogBuilder = DialogHelper.getAlertDialogBuilder(getContext(), null, Constants.TYPE_ALERT_DIALOG_INFO);
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialogBuilder.setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // This path removes the row without an UndoHelper, so the bin is confirmed
                // straight away and the item is sent to the presenter.
                removeItem(position);
                confirmRemoveItemsPending();
            }
        });

        alertDialogBuilder.setTitle(getString(R.string.text_row_favourite_taxi_stand_item_remove_confirmation));

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Leftover rows in the bin are confirmed first, so that undoing this removal restores only
     * this row and not older ones. Then the undo message is set up and the row is removed.
     */
    private void onClickRemoveItem(final int position) {
        // Confirmamos posibles elementos a borrar que estuviera pendientes
        confirmRemoveItemsPending();

        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();

        // Dejamos registrado el proceso de borrado para su control posterior
        if (getView() != null) {
            UndoHelper undoHelper = new UndoHelper(rootAdapter, this).withPayload(Payload.CHANGE)
                    .withAction(UndoHelper.Action.REMOVE);

            undoHelper.withActionTextColor(ContextCompat.getColor(getViewContext(), R.color.primary_light));

            // Shows the undo message on this fragment's view for 5000 ms. Pressing undo leads to
            // onActionCanceled; if the message is dismissed any other way, onActionConfirmed runs.
            undoHelper.start(null, getView(), R.string.text_row_favourite_taxi_stand_item_removed, R.string.undo, 5000);
        }

        // This also runs when there is no view to show the message on; the row then waits in the
        // bin until the next confirmation.
        removeItem(position);

    }

    /**
     * Moves one row into the bin, and shows the empty view directly when that was the last row.
     */
    private void removeItem(int position) {
        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();

        // Eliminamos el elemento
        rootAdapter.removeItem(position);

        if (rootAdapter.getItemCount() == 0) {
            mItemsRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drains the bin. Each FavouriteTaxiStand in it is sent to the presenter, other item types are
     * skipped, and an empty bin sends nothing.
     */
    private void confirmRemoveItemsPending() {
        // Obtenemos el adapter que contiene los elementos
        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();

        // Confirmamos posibles elementos a borrar que estuviera pendientes
        List items = rootAdapter.getDeletedItems();
        if (items.size() > 0) {
            for (Object flexibleItem : items) {
                if (flexibleItem instanceof FavouriteTaxiStand) {
                    getPresenter().removeTaxiStandFromFavourites((FavouriteTaxiStand) flexibleItem);
                }
            }
        }

        // Emptying the bin keeps these rows from being sent twice and from being brought back by a
        // later undo.
        rootAdapter.emptyBin();
    }

    /**
     * Called when undo is pressed. It puts the rows from the bin back and hides the empty view
     * that removeItem showed, if any rows are visible again.
     */
    @Override
    public void onActionCanceled(int action, List<Integer> positions) {
        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();

        rootAdapter.restoreDeletedItems();

        if (rootAdapter.getItemCount() > 0) {
            mItemsRecyclerView.getEmptyView().setVisibility(View.GONE);
        }

    }

    /**
     * Called when the undo message closes without undo; the pending removals become final here.
     */
    @Override
    public void onActionConfirmed(int action, int event) {
        confirmRemoveItemsPending();
    }

    /**
     * Called by the adapter's plain row-tap listener; tapping a stand row has no effect and false
     * is returned.
     */
    public boolean onItemClick(int position) {
        return false;
    }
}
