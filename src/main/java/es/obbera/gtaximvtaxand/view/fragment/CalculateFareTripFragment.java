package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.FareTrip;
import es.obbera.gtaximvtaxand.model.bean.FareTripZones;
import es.obbera.gtaximvtaxand.mvp.CalculateFareTripInterface;
import es.obbera.gtaximvtaxand.presenter.CalculateFareTripPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that contains a calculate fare trip table.
 */

public class CalculateFareTripFragment extends
        AbstractFragment<CalculateFareTripInterface.RequiredViewOperations,
                         CalculateFareTripInterface.ProvidedPresenterOperations,
                         CalculateFareTripPresenter>
        implements CalculateFareTripInterface.RequiredViewOperations {
    /**
     * Single logger for this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger(CalculateFareTripFragment.class);
    // Used to display the fare trip table.
    private RecyclerEmptyView mCalculateFareTripRecyclerView;

    // Container Activity must implement this interface.
    private InteractionViewInterface mInteractionView;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment CalculateFareTripFragment.
     */
    public static CalculateFareTripFragment newInstance() {
        CalculateFareTripFragment fragment = new CalculateFareTripFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public Constructor.
     */
    public CalculateFareTripFragment() {
        // Required empty public constructor.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Bind this view to its presenter.
        super.onCreate(CalculateFareTripPresenter.class, this);

        // Inflate the layout for this fragment.
        View view = inflater.inflate(R.layout.fragment_calculate_fare_trip, container, false);

        // Set up the view.
        mCalculateFareTripRecyclerView = (RecyclerEmptyView)
            view.findViewById(R.id.recycler_layout_calculate_fare_trip);
        mCalculateFareTripRecyclerView.setLayoutManager(
                new SmoothScrollLinearLayoutManager(getViewContext()));
        mCalculateFareTripRecyclerView.setHasFixedSize(true);
        // No click listener is passed, so fare rows do not react to taps.
        Adapter adapter = new Adapter(new ArrayList(0), null);
        // Expanding an item scrolls it into view, so its expanded content is not left off screen.
        adapter.setAutoScrollOnExpand(true);
        mCalculateFareTripRecyclerView.setAdapter(adapter);
        TextView emptyView = (TextView) view.findViewById(R.id.text_layout_calculate_fare_trip_empty);
        mCalculateFareTripRecyclerView.setEmptyView(emptyView);

        return view;
    }

    @Override
    public void onResume() {
        // The view is attached before getFareTrip so the reply has a view to deliver to.
        super.onResume();

        // Call the presenter with the current calling object.
        getPresenter().onChangeView(this);

        // Get the fare trip data.
        getPresenter().getFareTrip();
    }

    @Override
    public void onPause() {

        // Call the presenter with no calling object.
        getPresenter().onChangeView(null);

        // super.onPause runs after the presenter has dropped this view.
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // InteractionViewInterface.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public void onGetFareTrip(List<FareTrip> fareTripList, FareTripZones fareTripZones) {
        Adapter adapter = (Adapter) mCalculateFareTripRecyclerView.getAdapter();
        // Raw list because it mixes FareTrip rows with one FareTripZones item.
        ArrayList fareTripAndZones = new ArrayList<>();

        // Prepare the data to be shown.
        if (fareTripList != null) {
            // Fare rows come first and the zones item, if any, last; with both null the list is
            // empty and the empty view shows.
            fareTripAndZones.addAll(fareTripList);
        }

        if (fareTripZones != null) {
            fareTripAndZones.add(fareTripZones);
        }

        // Update the data in the view.
        adapter.updateDataSet(fareTripAndZones);
    }
}
