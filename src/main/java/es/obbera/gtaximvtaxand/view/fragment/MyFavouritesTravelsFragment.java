/*
 * Lists the user's favourite travels under header rows and lets a travel be opened, or removed
 * with a way to undo. The presenter's loadFavouriteTravels answers through onLoadFavouriteTravels,
 * which fills the adapter with a mixed list of headers and travels. Tapping a travel opens its
 * details dialog, or, when no real route geometry is stored, sends the saved origin and
 * destination to the trip calculation screen. Removed rows go into the adapter's bin and leave the
 * screen at once, and a header left with no travel under it goes with them. Only FavouriteTravel
 * rows reach the presenter, and only when the bin is confirmed; undo restores everything in the
 * bin.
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
import es.obbera.gtaximvtaxand.model.bean.FavouriteHeader;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.mvp.MyFavouritesTravelsInterface;
import es.obbera.gtaximvtaxand.presenter.MyFavouritesTravelsPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.helpers.UndoHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyFavouritesTravelsFragment extends AbstractFragment<MyFavouritesTravelsInterface.RequiredViewOperations, MyFavouritesTravelsInterface.ProvidedPresenterOperations, MyFavouritesTravelsPresenter> implements MyFavouritesTravelsInterface.RequiredViewOperations, Adapter.OnItemClickListener, UndoHelper.OnActionListener {

    private static final Logger LOG = LoggerFactory.getLogger(MyFavouritesTravelsFragment.class);

    /**
     * Host activity, set in onAttach and used for every navigation out of this list.
     */
    private InteractionViewInterface mInteractionView;
    private RecyclerEmptyView mItemsRecyclerView;

    public static MyFavouritesTravelsFragment newInstance() {
        MyFavouritesTravelsFragment fragment = new MyFavouritesTravelsFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(MyFavouritesTravelsPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_my_favourites_travels, container, false);

        final Drawable divider = ContextCompat.getDrawable(getViewContext(), R.drawable.divider_small);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getViewContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(divider);

        mItemsRecyclerView = rootView.findViewById(R.id.recycler_fragment_my_favourites_travels);
        mItemsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
        mItemsRecyclerView.addItemDecoration(dividerItemDecoration);
        mItemsRecyclerView.setHasFixedSize(true);

        TextView emptyView = rootView.findViewById(R.id.text_fragment_my_favourites_travels_empty);
        mItemsRecyclerView.setEmptyView(emptyView);

        // Plain row taps reach onItemClick(int), which opens the tapped travel.
        Adapter rootAdapter = new Adapter(new ArrayList<AbstractFlexibleItem>(0), (FlexibleAdapter.OnItemClickListener) (view, position) -> onItemClick(position));
        // Removed rows stay in the adapter's bin, so undo can restore them and
        // confirmRemoveItemsPending can pass them to the presenter later.
        rootAdapter.setPermanentDelete(false);
        mItemsRecyclerView.setAdapter(rootAdapter);
        rootAdapter.setOnItemClickListener(this);

        // The list arrives later, through onLoadFavouriteTravels.
        getPresenter().loadFavouriteTravels();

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

    /**
     * Returns true whenever the tapped row is a FavouriteTravel, even one with no route where
     * nothing opens. Header rows return false.
     */
    public boolean onItemClick(int position) {

        boolean navigateTo = false;

        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();
        // The item at this position may be a FavouriteHeader as well as a travel.
        IFlexible flexibleItem = rootAdapter.getItem(position);

        if (flexibleItem instanceof FavouriteTravel) {

            navigateTo = true;

            FavouriteTravel favouriteTravel = (FavouriteTravel) flexibleItem;

            // With no real geometry stored, the trip is worked out again from the start and end of
            // the saved route.
            if (favouriteTravel.getRealRouteGeometry() == null) {

                // Cargar los datos de la ruta historica y calcular la ruta real
                Route historicalRoute = favouriteTravel.getRoute();
                // A travel with neither geometry nor route opens nothing, but onItemClick still
                // returns true.
                if (historicalRoute != null) {
                    Bundle bundle = CalculateTripFragment.newInstanceBundle(historicalRoute.getOriginAddress(), historicalRoute.getOriginPoint(), historicalRoute.getDestinationAddress(), historicalRoute.getDestinationPoint());
                    mInteractionView.navigateTo(Constants.FRAGMENT_CALCULATE_TRIP_ID, bundle);
                }
            } else {
                // The details dialog is shown through the activity's fragment manager, so the
                // fragment has to be attached to an activity at this point.
                MyFavouriteTravelDetailsFragment.newInstance(favouriteTravel).show(getActivity().getSupportFragmentManager(), "MyFavouriteTravelDetailsFragment");
            }
        }

        return navigateTo;
    }

    @Override
    public void onItemClick(View view, final int position) {

        int rowId = view.getId();

        // Only the remove button of a travel row is handled; other views in the row are ignored.
        if (rowId == R.id.image_row_favourite_travel_remove_button) {

            // Si accesibilidad esta activada damos dos pasos para borrar
            if (AccessibilityHelper.isAccessibilityServiceEnabled(getContext())) {
                onClickRemoveItemInAccessibilityMode(position);
            } else {
                onClickRemoveItem(position);
            }
        }
    }

    @Override
    public void onLoadFavouriteTravels(List<AbstractFlexibleItem> favouriteTravels) {
        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();
        // The list holds both FavouriteHeader and FavouriteTravel items, and removeItem depends on
        // this mix to drop a header that has no travel left under it.
        rootAdapter.updateDataSet(favouriteTravels);
    }


    @Override
    public void onRemoveTravelFromFavourites(FavouriteTravel favouriteTravel) {

    }

    /**
     * Cancel does nothing, so the row stays. Remove deletes the row, and its header if that header
     * is left empty, then confirms the removal at once.
     */
    private void onClickRemoveItemInAccessibilityMode(final int position) {
        AlertDialog.Builder alertDialogBuilder = DialogHelper.getAlertDialogBuilder(getContext(), null, Constants.TYPE_ALERT_DIALOG_INFO);
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialogBuilder.setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // This path skips UndoHelper, so the removed rows are confirmed from the bin at once.
                removeItem(position);
                confirmRemoveItemsPending();
            }
        });

        alertDialogBuilder.setTitle(getString(R.string.text_row_favourite_travel_item_remove_confirmation));

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Rows already in the bin are confirmed first, so undoing this removal restores only the rows
     * removed now, including their header. Then the undo message is set up and the row is removed.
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
            undoHelper.start(null, getView(), R.string.text_row_favourite_travel_item_removed, R.string.undo, 5000);
        }

        // This also runs when there is no view to show the message on; the rows then wait in the
        // bin until the next confirmation.
        removeItem(position);

    }

    /**
     * Removes the row and, when that leaves a header with nothing under it, the header too, both
     * in a single removeItems call.
     */
    private void removeItem(int position) {
        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();

        // Eliminamos el elemento
        List<Integer> removePositions = new ArrayList<>(1);
        removePositions.add(Integer.valueOf(position));

        // Si antes del item de la posicion seleccionada existe un header y (siguiente item no existe o es tambien un header) => borramos tambien el header
        IFlexible nextFlexibleItem = rootAdapter.getItem(position + 1);
        IFlexible previousFlexibleItem = rootAdapter.getItem(position - 1);
        // Example with rows [header 0, travel 1, travel 2, header 3, travel 4]. Removing 4 finds
        // header 3 before it and nothing after, so positions 4 and 3 both go. Removing 1 finds
        // header 0 before it but travel 2 after, so only position 1 goes.
        if (previousFlexibleItem != null && previousFlexibleItem instanceof FavouriteHeader) {

            // Si es el ultimo elemento o el siguiente tambien es un header
            if (nextFlexibleItem == null || nextFlexibleItem instanceof FavouriteHeader) {
                // The header is the row directly above the removed travel.
                removePositions.add(position - 1);
            }
        }

        rootAdapter.removeItems(removePositions);

        // The empty view appears only when no rows at all are left, headers included.
        if (rootAdapter.getItemCount() == 0) {
            mItemsRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActionCanceled(int action, List<Integer> positions) {
        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();

        // Restores every row in the bin, headers too, so a group comes back whole.
        rootAdapter.restoreDeletedItems();

        if (rootAdapter.getItemCount() > 0) {
            mItemsRecyclerView.getEmptyView().setVisibility(View.GONE);
        }

    }

    @Override
    public void onActionConfirmed(int action, int event) {
        // Called when the undo message closes without undo; the pending removals become final
        // here.
        confirmRemoveItemsPending();
    }

    /**
     * Drains the bin. Only FavouriteTravel items are sent to the presenter; header rows in the bin
     * are dropped without being sent.
     */
    private void confirmRemoveItemsPending() {
        // Obtenemos el adapter que contiene los elementos
        Adapter rootAdapter = (Adapter) mItemsRecyclerView.getAdapter();

        // Confirmamos posibles elementos a borrar que estuviera pendientes
        List items = rootAdapter.getDeletedItems();
        if (items.size() > 0) {
            for (Object flexibleItem : items) {
                if (flexibleItem instanceof FavouriteTravel) {
                    getPresenter().removeTravelFromFavourites((FavouriteTravel) flexibleItem);
                }
            }
        }


        // Emptying the bin keeps these rows from being sent twice and from being brought back by a
        // later undo.
        rootAdapter.emptyBin();
    }
}
