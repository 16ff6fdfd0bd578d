/*
 * Shows one authorized vehicle brand option in a full-window dialog, with its brand, model and
 * type in text views above an expandable list of its detail entries. A caller builds the fragment
 * with newInstance, which stores the option in the arguments bundle. onCreateView reads the option
 * back from that bundle and fills every view from it, so the fragment must be created through
 * newInstance or the argument lookup finds nothing. The back button in the header closes the
 * dialog.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleBrandOption;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

/**
 * Fragment that contains a details authorized vehicle list.
 */

public class AuthorizedVehicleDetailsFragment extends DialogFragment {
    /**
     * Bundle key under which newInstance stores the option and onCreateView reads it back, so both
     * sides must keep using this one key.
     */
    private static final String FRAGMENT_ARG_AUTH_VEHICLES_GROUP = "authorizedVehicleBrandOption";

    // Views.
    private RecyclerEmptyView mItemsRecyclerView;

    // The vehicle data.
    private AuthorizedVehicleBrandOption mVehicleData;

    /**
     * Public constructor.
     */
    public AuthorizedVehicleDetailsFragment() {
        // The style is set in the constructor so it is already in place when the framework builds
        // the dialog: no frame, using the animated dialog theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FragmentDialog_AnimatedFromRight);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param authorizedVehicleBrandOption authorizedVehicleBrandOption.
     * @return A new instance of fragment AuthorizedVehicleDetailsFragment.
     */
    public static AuthorizedVehicleDetailsFragment newInstance(
        AuthorizedVehicleBrandOption authorizedVehicleBrandOption) {
        AuthorizedVehicleDetailsFragment fragment = new AuthorizedVehicleDetailsFragment();
        Bundle args = new Bundle();

        // The option goes in as a Serializable argument, so it survives the fragment being
        // recreated by the framework, unlike a plain field.
        args.putSerializable(FRAGMENT_ARG_AUTH_VEHICLES_GROUP, authorizedVehicleBrandOption);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_authorized_vehicles_details, container, false);

        // Set the toolbar title.
        TextView toolbarTitle = (TextView) view.findViewById(R.id.text_layout_dialog_header_title);
        toolbarTitle.setText(R.string.title_fragment_authorized_vehicles_details);

        // Set the back image button.
        View backItem = view.findViewById(R.id.image_calculate_route_back);
        backItem.setContentDescription(getString(R.string.content_description_back));
        backItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // It is a dialog and we can dismiss it.
                getDialog().dismiss();
            }
        });

        // Get the arguments.
        Bundle args = getArguments();

        // Get the authorized vehicle.
        mVehicleData =
            (AuthorizedVehicleBrandOption) args.getSerializable(FRAGMENT_ARG_AUTH_VEHICLES_GROUP);

        // Set up the RecyclerView
        mItemsRecyclerView = (RecyclerEmptyView) view.findViewById(
            R.id.recycler_fragment_authorized_vehicles_details);

        mItemsRecyclerView.setLayoutManager(
                new SmoothScrollLinearLayoutManager(getContext()));
        mItemsRecyclerView.setHasFixedSize(true);
        // The list is built from the detail entries of the option loaded just above.
        Adapter adapter = new Adapter(mVehicleData.getDetailsList(), this);
        mItemsRecyclerView.setAdapter(adapter);
        // With exactly one item, it is expanded at once so its contents are visible without a tap;
        // with zero or two or more items, everything stays collapsed.
        if (adapter.getItemCount() == 1) {
            adapter.expandAll();
        }

        // Set the title of the items.
        TextView textView =
            (TextView) view.findViewById(R.id.text_fragment_authorized_vehicle_detail_brand);
        // Brand, model and type all come from the same option object that fed the list.
        textView.setText(mVehicleData.getBrand());
        textView = (TextView) view.findViewById(R.id.text_fragment_authorized_vehicle_detail_model);
        textView.setText(mVehicleData.getModel());
        textView = (TextView) view.findViewById(R.id.text_fragment_authorized_vehicle_detail_type);
        textView.setText(mVehicleData.getType());

        return view;
    }
}
