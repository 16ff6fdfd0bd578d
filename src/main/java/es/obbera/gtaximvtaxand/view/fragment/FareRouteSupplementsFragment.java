/*
 * Shows a cancelable dialog that lists a route's fare supplements in a RecyclerView. The list
 * arrives through the bundle from newInstanceBundle, which callers set after newInstance, as
 * FareRouteFragment does. onCreateView reads the list and binds it to an Adapter. Tapping the
 * header close button or outside the dialog dismisses it.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.bean.FareRouteSupplement;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FareRouteSupplementsFragment extends DialogFragment {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimCategoryFragment.class);

    private static final String FRAGMENT_ARGS_SUPPLEMENTS = "supplements";

    /**
     * Returns the dialog with empty arguments. Callers replace them with the result of
     * newInstanceBundle; otherwise no list is shown.
     */
    public static FareRouteSupplementsFragment newInstance() {
        final FareRouteSupplementsFragment fragment = new FareRouteSupplementsFragment();

        final Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public static Bundle newInstanceBundle(ArrayList<FareRouteSupplement> supplementList) {
        final Bundle args = new Bundle();
        args.putSerializable(FRAGMENT_ARGS_SUPPLEMENTS, supplementList);

        return args;
    }

    /**
     * The style is set in the constructor, before the dialog is created, so it applies to the
     * dialog built later.
     */
    public FareRouteSupplementsFragment() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomFragmentDialog);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_fare_route_supplements, container, false);

        // Both calls let the user leave the dialog by touching outside it or pressing back.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        final View buttonCloseCategoryClaimList = view.findViewById(R.id.button_fragment_dialog_header_close);
        buttonCloseCategoryClaimList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FareRouteSupplementsFragment.this.dismiss();
            }
        });

        // With no list in the arguments, the recycler gets no adapter and only the header is
        // visible.
        ArrayList<FareRouteSupplement> supplementList = (ArrayList<FareRouteSupplement>) getArguments().getSerializable(FRAGMENT_ARGS_SUPPLEMENTS);
        if (supplementList != null) {
            final RecyclerView recyclerSupplements = (RecyclerView) view.findViewById(R.id.recycler_fragment_fare_route_supplements_list_supplements);
            recyclerSupplements.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
            recyclerSupplements.setHasFixedSize(true);

            recyclerSupplements.setAdapter(new Adapter<>(supplementList, null));
        }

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
    }
}
