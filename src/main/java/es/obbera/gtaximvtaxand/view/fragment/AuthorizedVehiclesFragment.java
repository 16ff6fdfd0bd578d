/*
 * Search screen for authorized vehicles, where a brand spinner and two checkboxes filter a request
 * to the presenter and the results arrive later through callbacks. onCreateView binds the
 * presenter, sets up an empty list and a spinner holding a single loading entry, then asks for the
 * brands. onGetAuthorizedVehicleBrands replaces the spinner contents with a placeholder at
 * position 0 followed by the brands. The search button sends the chosen filters to the presenter,
 * onGetAuthorizedVehicle loads the returned groups into the list, and tapping a brand option opens
 * AuthorizedVehicleDetailsFragment as a dialog. The host activity must implement
 * InteractionViewInterface, and the back action goes to the home screen.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleBrandGroup;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleBrandOption;
import es.obbera.gtaximvtaxand.mvp.AuthorizedVehiclesInterface;
import es.obbera.gtaximvtaxand.presenter.AuthorizedVehiclesPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that contains all authorized vehicles list.
 */

public class AuthorizedVehiclesFragment extends
    AbstractFragment<AuthorizedVehiclesInterface.RequiredViewOperations,
                     AuthorizedVehiclesInterface.ProvidedPresenterOperations,
                     AuthorizedVehiclesPresenter>
        implements AuthorizedVehiclesInterface.RequiredViewOperations,
                   FlexibleAdapter.OnItemClickListener  {
    private static final Logger LOG = LoggerFactory.getLogger(AuthorizedVehiclesFragment.class);

    // Views.
    private RecyclerEmptyView mItemsRecyclerView;
    /**
     * The spinner and both checkboxes are bound in onCreateView and read on each search click.
     */
    private Spinner mBrandSpinner;
    private AppCompatCheckBox mEurotaxiCheck;
    private AppCompatCheckBox mEcoZeroCheck;

    // Container Activity must implement this interface.
    private InteractionViewInterface mInteractionView;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment AuthorizedVehiclesFragment.
     */
    public static AuthorizedVehiclesFragment newInstance() {
        AuthorizedVehiclesFragment fragment = new AuthorizedVehiclesFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public Constructor.
     */
    public AuthorizedVehiclesFragment() {
        // Required empty public constructor.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Bind this view to its presenter.
        super.onCreate(AuthorizedVehiclesPresenter.class, this);

        // Inflate the layout for this fragment.
        View view = inflater.inflate(
            R.layout.fragment_authorized_vehicles, container, false);

        // Set up the RecyclerView
        mItemsRecyclerView = (RecyclerEmptyView) view.findViewById(
            R.id.recycler_fragment_authorized_vehicles);

        mItemsRecyclerView.setLayoutManager(
                new SmoothScrollLinearLayoutManager(getViewContext()));
        mItemsRecyclerView.setHasFixedSize(true);
        // The adapter starts with an empty list; later results replace its data set in place, and
        // onItemClick reads items back from it.
        Adapter adapter = new Adapter(new ArrayList(0), this);
        mItemsRecyclerView.setAdapter(adapter);
        View emptyView =
            view.findViewById(R.id.text_fragment_authorized_vehicles_empty_list);
        // The empty view is visible while the list has no items, showing its layout text until the
        // first search result changes it.
        mItemsRecyclerView.setEmptyView(emptyView);

        // Get references to the views.
        mBrandSpinner = (Spinner) view.findViewById(R.id.spinner_fragment_authorized_vehicle_brand);

        // Set the list adapter.
        List<String> data = new ArrayList<>(1);
        // Until the brands arrive, the spinner's only entry is this loading text at position 0, so
        // a search made before then sends no brand filter.
        data.add(getString(R.string.loading));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getViewContext(),
                android.R.layout.simple_spinner_dropdown_item, data);
        mBrandSpinner.setAdapter(spinnerArrayAdapter);

        // Set the listener to the search button.
        View button = view.findViewById(R.id.button_fragment_authorized_vehicles_serach);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onClickSearchButton(view);
            }
        });

        mEurotaxiCheck =
            (AppCompatCheckBox) view.findViewById(R.id.check_fragment_authorized_vehicle_eurotaxi);

        mEcoZeroCheck =
            (AppCompatCheckBox) view.findViewById(R.id.check_fragment_authorized_vehicle_eco_zero);

        // Get the authorized vehicle brands.
        getPresenter().getAuthorizedVehicleBrands();

        return view;
    }

    /**
     * Called when the search button is clicked.
     *
     * @param view view.
     */
    private void onClickSearchButton(View view) {
        // An empty string means no brand filter. Position 0 is always either the loading entry or
        // the placeholder, so it is never sent as a brand. For example, with entries [placeholder,
        // A, B] and position 2 selected, "B" is sent.
        String brandOption = "";

        if (mBrandSpinner.getSelectedItemPosition() != 0) {
            brandOption = mBrandSpinner.getSelectedItem().toString();
        }
        // Both flags are read at click time, so the search uses whatever the boxes show at that
        // moment.
        boolean eurotaxi = mEurotaxiCheck.isChecked();
        boolean ecoZero = mEcoZeroCheck.isChecked();

        // Get the authorized vehicles.
        getPresenter().getAuthorizedVehicle(brandOption, ecoZero, eurotaxi);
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
        // The cast throws ClassCastException if the host activity does not implement
        // InteractionViewInterface.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The position is looked up in the same adapter that holds the search results.
        Adapter adapter = (Adapter) mItemsRecyclerView.getAdapter();
        IFlexible item = adapter.getItem(position);

        // Check the type of the item.
        if (item instanceof AuthorizedVehicleBrandOption) {
            // Only brand options open the details dialog; any other item type returns false,
            // leaving the click unhandled here.
            AuthorizedVehicleDetailsFragment fragment =
                    AuthorizedVehicleDetailsFragment.newInstance((AuthorizedVehicleBrandOption) item);
            // The dialog is shown through the activity's fragment manager, tagged with the
            // fragment's simple class name.
            fragment.show(getActivity().getSupportFragmentManager(), fragment.getClass().getSimpleName());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onGetAuthorizedVehicleBrands(List<String> brands) {

        // Update the authorized vehicles spinner.
        if (brands != null) {
            // The placeholder is inserted at index 0 of the list the presenter passed in, which
            // keeps the "no brand" entry at the position onClickSearchButton skips. A null list
            // leaves the loading entry in place.
            brands.add(0, getString(R.string.text_fragment_authorized_vehicles_brand_item_zero));
            ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getViewContext(),
                    android.R.layout.simple_spinner_dropdown_item, brands);
            mBrandSpinner.setAdapter(adapter);
        }
    }

    @Override
    public void onGetAuthorizedVehicle(List<AuthorizedVehicleBrandGroup> authorizedVehicles) {

        // Change the text that will be shown if the list is empty.
        TextView emptyView = (TextView) mItemsRecyclerView.getEmptyView();
        // After a search returns, the empty text switches from its initial wording to this
        // message, so an empty result reads as "nothing found".
        emptyView.setText(R.string.text_fragment_authorized_vehicles_empty_list);

        // Update the data in the view.
        Adapter adapter = (Adapter) mItemsRecyclerView.getAdapter();

        // The whole data set is replaced by the new result groups.
        adapter.updateDataSet(authorizedVehicles);
        // With a single result group, it is expanded at once so its brand options can be tapped
        // directly.
        if (authorizedVehicles.size() == 1) {
            adapter.expandAll();
        }
    }
}
