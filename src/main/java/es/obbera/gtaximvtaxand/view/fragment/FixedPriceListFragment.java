/*
 * Shows fixed-price trips supplied by the host activity, with an empty message when there are none
 * and an export button otherwise. onAttach reads the trip list from the host when it is a
 * SearchFixedPriceNavigator and switches the toolbar to back navigation. onCreateView builds the
 * list and wires two presenter actions: tapping a trip requests its full info by NIV, and export
 * sends the adapter's current items with the currency string. Detail results arrive through
 * onFixedPriceLoaded or onNIVNotFound, both of which open a FixedPriceDetailFragment dialog, and
 * onCSVGenerated shares a CSV file through a chooser.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.mvp.FixedPriceListInterface;
import es.obbera.gtaximvtaxand.presenter.FixedPriceListPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.SearchFixedPriceNavigator;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.File;
import java.util.List;

public class FixedPriceListFragment
        extends AbstractFragment<
        FixedPriceListInterface.RequiredViewOperations
        , FixedPriceListInterface.ProvidedPresenterOperations
        , FixedPriceListPresenter>
        implements FixedPriceListInterface.RequiredViewOperations {

    /**
     * Host activity, cast in onAttach, so the host must implement InteractionViewInterface.
     */
    private InteractionViewInterface mInteractionView;

    /** The recyclerEmptyView linked to this fragment */
    private RecyclerEmptyView rvTrips;
    /** The export button */
    private ViewGroup lyExport;

    /** A list of {@link FixedPriceTrip} to show. */
    private List<FixedPriceTrip> fixedPriceTrips;

    /**
     * Creates a new fragment instance.
     * @return A new {@link FixedPriceListFragment} instance.
     */
    public static FixedPriceListFragment newInstance() {
        return new FixedPriceListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a SearchFixedPriceNavigator leaves the list null, and onCreateView
        // then shows only the empty message.
        if (context instanceof SearchFixedPriceNavigator) {
            fixedPriceTrips = ((SearchFixedPriceNavigator) context).getFixedPriceTripList();
        }
        mInteractionView = (InteractionViewInterface) context;
        mInteractionView.changeNavigationToolbarBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreate(FixedPriceListPresenter.class,this);
        View rootView = inflater.inflate(R.layout.fragment_fixed_price_list, container, false);

        // Turns the divider on here, while onDestroyView sets the same state again when the view
        // goes away.
        mInteractionView.setToolbarDividerVisibility(true);

        // Check whether there are trips to show
        final boolean empty = fixedPriceTrips == null || fixedPriceTrips.isEmpty();

        // The empty message is the exact opposite of the list and export button: a null or
        // zero-length list shows only tvEmpty, and one or more trips hide it.
        View empty_description = rootView.findViewById(R.id.tvEmpty);
        empty_description.setVisibility(empty ? View.VISIBLE : View.GONE);

        rvTrips = rootView.findViewById(R.id.rvFixedPriceTrips);
        lyExport = rootView.findViewById(R.id.lyExport);

        // Show the list and the export button only when there are trips
        rvTrips.setVisibility(empty ? View.GONE : View.VISIBLE);
        lyExport.setVisibility(empty ? View.GONE : View.VISIBLE);

        // Set the adapter
        rvTrips.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));
        rvTrips.setHasFixedSize(true);

        // The adapter is built from the same list reference even when that list is null; in that
        // case the list view is hidden.
        final Adapter adapter = new Adapter(fixedPriceTrips, null);

        adapter.setOnItemClickListener(new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Casts the clicked adapter item to FixedPriceTrip and passes its NIV to the
                // presenter.
                getPresenter().getTripFullInfoFor(((FixedPriceTrip)adapter.getItem(position)).getNiv());
            }
        });
        rvTrips.setAdapter(adapter);

        lyExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exports the adapter's current items rather than the fixedPriceTrips field,
                // together with the localized currency string.
                getPresenter()
                        .exportList(adapter.getCurrentItems(), FixedPriceListFragment.this.getString(R.string.currency));
            }
        });

        return rootView;
    }

    @Override
    public void onBackPressedCallback() {
        // Runs the base back handling first, then asks the host to go back one step.
        super.onBackPressedCallback();
        mInteractionView.navigateBack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInteractionView.setToolbarDividerVisibility(true);
    }

    @Override
    public void onFixedPriceLoaded(FixedPriceTrip fixedPriceTrip, CabbieTaxiInfo taxiInfo) {
        // Shows the detail dialog on the activity's fragment manager with no tag.
        final FixedPriceDetailFragment fixedPriceDetailFragment = FixedPriceDetailFragment.newInstance(fixedPriceTrip, taxiInfo, false);
        fixedPriceDetailFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onNIVNotFound() {
        // The no-argument instance is the dialog shown when the NIV has no match.
        final FixedPriceDetailFragment fixedPriceDetailFragment = FixedPriceDetailFragment.newInstance();
        fixedPriceDetailFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onCSVGenerated(File file) {
        // FileProvider turns the file into a content URI under this authority; getUriForFile
        // throws IllegalArgumentException if the authority or the file's directory does not match
        // a provider declared for the app.
        Uri shareUri = FileProvider.getUriForFile(
                requireContext()
                , "es.madrid.GTAXIMVTAXAND.provider"
                , file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/csv");
        // Grants the receiving app read access to the content URI, which it could not open
        // otherwise.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        // Lets the user pick the target app; the chooser has no title.
        startActivity(Intent.createChooser(shareIntent, null));
    }

}
