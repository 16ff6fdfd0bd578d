/*
 * Shows a full-screen dialog with the fare breakdown of a route: date, distance, estimated
 * minutes, start and end times, addresses, flag drop, fares, supplements, estimated total and
 * annotation notes. The route reaches the fragment through its arguments bundle or, after
 * recreation, through the saved instance state. onCreateView copies whichever is present into
 * mRoute and then fills the layout with onLoadFareRouteDetails. mRoute is the state every later
 * step reads, including the supplements row, whose click opens FareRouteSupplementsFragment with
 * the route's supplement list.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.NumberHelper;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.model.bean.FareRoute;
import es.obbera.gtaximvtaxand.model.bean.FareRouteSupplement;
import es.obbera.gtaximvtaxand.model.bean.Route;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FareRouteFragment extends AbstractDialogFragment {

    private static final Logger LOG = LoggerFactory.getLogger(FareRouteFragment.class);

    private static final String FRAGMENT_ARGS_ROUTE = "route";

    /**
     * Route being shown. It is set in onCreate from saved state or in onCreateView from the
     * arguments, and written back in onSaveInstanceState so it survives recreation.
     */
    private Route mRoute;

    /**
     * Returns the dialog with an empty arguments bundle. Callers replace it with the result of
     * newInstanceBundle, as onClickSeeSupplements does for the supplements dialog; otherwise
     * mRoute stays null and no details are filled in.
     */
    public static FareRouteFragment newInstance() {
        final FareRouteFragment fragment = new FareRouteFragment();

        final Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Puts the route under the same key that onSaveInstanceState uses, so onCreate and
     * onCreateView read it the same way.
     */
    public static Bundle newInstanceBundle(Route route) {
        final Bundle args = new Bundle();
        args.putSerializable(FRAGMENT_ARGS_ROUTE, route);

        return args;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state. On first creation the route is read later
        // from the arguments in onCreateView.
        if (savedInstanceState != null) {
            mRoute = (Route) savedInstanceState.getSerializable(FRAGMENT_ARGS_ROUTE);
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FragmentDialog_AnimatedFromDown);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_fare_route, container, false);

        final ImageView imageViewBack = (ImageView)view.findViewById(R.id.image_calculate_route_back);
        imageViewBack.setContentDescription(getString(R.string.content_description_back));
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Dismisses the dialog itself instead of navigating elsewhere.
                getDialog().dismiss();
            }
        });

        final TextView textTitle = (TextView)view.findViewById(R.id.text_layout_dialog_header_title);
        textTitle.setText(R.string.text_fragment_fare_route_title);

        // The field takes priority over the arguments, so after recreation the restored route is
        // used even though the arguments were cleared on the first pass.
        if (mRoute == null) {
            mRoute = (Route) getArguments().getSerializable(FRAGMENT_ARGS_ROUTE);
        }
        // With no route, the inflated layout is returned with its default content.
        if (mRoute != null) {
            onLoadFareRouteDetails(view);
        }

        // The arguments are cleared after the first read; a later onCreateView reuses the route
        // kept in the field or in the saved instance state.
        getArguments().clear();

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

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current route, which may be null, so onCreate can restore it.
        outState.putSerializable(FRAGMENT_ARGS_ROUTE, mRoute);
    }

    //*********************************************************************************************
    // Data loading
    //*********************************************************************************************

    public void onLoadFareRouteDetails(final View view) {
        // Both formats apply to the same start time: the date row shows dd/MM/yyyy and the time
        // rows show HH:mm, both in the device locale.
        final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        final String currency = getString(R.string.currency);

        final TextView textRouteDate = (TextView)view.findViewById(R.id.text_fragment_fare_route_date);
        textRouteDate.setText(null != mRoute.getStartTime() ? dateFormat.format(mRoute.getStartTime()) : "");
        final TextView textRouteDistance = (TextView)view.findViewById(R.id.text_fragment_fare_route_distance);
        textRouteDistance.setText(String.format(getString(R.string.text_fragment_fare_route_distance), NumberHelper.toStringWithPattern(mRoute.getEstimatedDistance(), "###0.00")));
        final TextView textRouteTime = (TextView)view.findViewById(R.id.text_fragment_fare_route_time_estimation);
        textRouteTime.setText(String.format(getString(R.string.text_fragment_fare_route_time_estimation), String.valueOf(mRoute.getEstimatedTime())));
        final TextView textRouteStartTime = (TextView)view.findViewById(R.id.text_fragment_fare_route_init_time);
        textRouteStartTime.setText(null != mRoute.getStartTime() ? timeFormat.format(mRoute.getStartTime()) : "");
        // The content description is the localized prefix followed by the shown time, so it is
        // just the prefix when the time is missing.
        textRouteStartTime.setContentDescription(getString(R.string.content_description_fare_route_init).concat(textRouteStartTime.getText().toString()));
        final TextView textRouteEndTime = (TextView)view.findViewById(R.id.text_fragment_fare_route_end_time);
        textRouteEndTime.setText(null != mRoute.getEndTime() ? timeFormat.format(mRoute.getEndTime()) : "");
        textRouteEndTime.setContentDescription(getString(R.string.content_description_fare_route_end).concat(textRouteEndTime.getText().toString()));
        final TextView textRouteStreetNameInit = (TextView)view.findViewById(R.id.text_fragment_fare_route_init_street_name);
        textRouteStreetNameInit.setText(null != mRoute.getOriginAddress() ? mRoute.getOriginAddress() : "");
        final TextView textRouteStreetNameEnd = (TextView)view.findViewById(R.id.text_fragment_fare_route_end_street_name);
        textRouteStreetNameEnd.setText(null != mRoute.getDestinationAddress() ? mRoute.getDestinationAddress() : "");

        final FareRoute fareRoute = mRoute.getFareRoute();
        final TextView textFlagDropLabel = (TextView) view.findViewById(R.id.text_fragment_fare_route_flag_drop_amount_label);
        // For concerted services the first amount is labelled as a concerted service instead of
        // flag drop. The label is upper-cased here and may be rebuilt below with an annotation
        // mark.
        final String flagDropLabel = getString(fareRoute.getIsConcertedService() ? R.string.text_fragment_fare_route_concerted_service : R.string.text_fragment_fare_route_flag_drop);
        textFlagDropLabel.setText(null != flagDropLabel ? flagDropLabel.toUpperCase() : "");
        final TextView textFlagDropAmount = (TextView)view.findViewById(R.id.text_fragment_fare_route_flag_drop_amount);
        textFlagDropAmount.setText(CurrencyHelper.getPriceAsSpannableString(fareRoute.getAmountFlagDrop(), R.style.TextAppearance_Large_LatoBlack_Black, currency, R.style.TextAppearance_Small_LatoRegular_Black));

        final TextView textFaresAmount = (TextView)view.findViewById(R.id.text_fragment_fare_route_fares_amount);
        textFaresAmount.setText(CurrencyHelper.getPriceAsSpannableString(fareRoute.getAmountFares(), R.style.TextAppearance_Large_LatoBlack_Black, currency, R.style.TextAppearance_Small_LatoRegular_Black));

        final double totalSupplementsAmount = fareRoute.getTotalSupplementsAmount();
        final TextView textSupplementsAmount = (TextView)view.findViewById(R.id.text_fragment_fare_route_supplements_amount);
        textSupplementsAmount.setText(CurrencyHelper.getPriceAsSpannableString(totalSupplementsAmount, R.style.TextAppearance_Large_LatoBlack_Black, currency, R.style.TextAppearance_Small_LatoRegular_Black));
        final View viewSupplementsAccess = view.findViewById(R.id.linear_fragment_fare_route_see_supplements);
        // An exact zero means there are no supplements. The label switches to the no-supplements
        // text in maroon and the row that opens the list is hidden, so onClickSeeSupplements is
        // only reachable when the total is non-zero.
        if(totalSupplementsAmount == 0) {
            final TextView textSupplementsAmountLabel = (TextView)view.findViewById(R.id.text_fragment_fare_route_supplements_amount_label);
            textSupplementsAmountLabel.setText(R.string.text_fragment_fare_route_no_supplements);
            textSupplementsAmountLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.maroon));
            viewSupplementsAccess.setVisibility(View.GONE);
        }
        else {
            viewSupplementsAccess.setVisibility(View.VISIBLE);
            viewSupplementsAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickSeeSupplements();
                }
            });
        }

        final TextView textEstimatedFareAmount = (TextView)view.findViewById(R.id.text_fragment_fare_route_total_amount);
        // The total comes from the route's estimated fare rather than from the fare breakdown, and
        // it uses the primary-colour styles instead of black.
        textEstimatedFareAmount.setText(CurrencyHelper.getPriceAsSpannableString(mRoute.getEstimatedFare(), R.style.TextAppearance_Large_LatoBlack_Primary, currency, R.style.TextAppearance_Small_LatoRegular_Primary));

        // Flag drop annotations
        final String flagDropDescription = fareRoute.getFlagDropAnnotationsDescription();
        // An empty flag drop note frees the main annotation slot for the total note. Otherwise the
        // flag drop note takes the main slot and the total note moves to the second slot. Example:
        // no flag drop note plus a tolls note gives the main slot the tolls note with the mark,
        // and the second slot stays hidden.
        final boolean isExpandedTotalAmountAnnotationLayout = TextUtils.isEmpty(flagDropDescription);
        if(isExpandedTotalAmountAnnotationLayout) {
            final View viewSecondaryLayout = view.findViewById(R.id.layout_fragment_fare_route_annotation_second);
            viewSecondaryLayout.setVisibility(View.GONE);
        }
        else {
            final TextView textFlagDropAnnotation = (TextView)view.findViewById(R.id.text_fragment_fare_route_annotation_main);
            textFlagDropAnnotation.setText(flagDropDescription);

            // Rebuilds the flag drop label as its upper-cased text followed by an asterisk in a
            // maroon style, pointing the reader to the annotation below.
            final CharSequence flagDropAnnotationLabel = WidgetWrapper.createSpannableString(
                    new String[]{
                            textFlagDropLabel.getText().toString().toUpperCase(),
                            "*"
                    },
                    new int[]{
                            R.style.TextAppearance_Tiny_LatoRegular_Black,
                            R.style.TextAppearance_Small_LatoBold_Maroon
                    });

            textFlagDropLabel.setText(flagDropAnnotationLabel);
        }

        // Total amount annotations
        final TextView textTotalAmountMark = (TextView)view.findViewById(R.id.text_fragment_fare_route_total_amount_mark);

        String totalAmountAnnotationDescription = fareRoute.getTotalAnnotationsDescription();
        // Routes with tolls get the tolls note on a new line. The trim drops the leading line
        // break when there was no other note; for example, an empty description becomes just the
        // tolls text.
        if(!mRoute.getIsTollFree()){
            totalAmountAnnotationDescription = totalAmountAnnotationDescription + "\n" + getString(R.string.text_fragment_fare_route_tools_annotation);
            totalAmountAnnotationDescription = totalAmountAnnotationDescription.trim();
        }

        if(!TextUtils.isEmpty(totalAmountAnnotationDescription)) {
            final TextView textTotalAmountAnnotation;
            // The mark is set only in the expanded case, where the total note sits in the main
            // slot. In the other case the total note goes to the second slot.
            if(isExpandedTotalAmountAnnotationLayout) {
                textTotalAmountMark.setText(R.string.text_fragment_fare_route_annotation_mark);
                textTotalAmountAnnotation = (TextView)view.findViewById(R.id.text_fragment_fare_route_annotation_main);
            }
            else {
                textTotalAmountAnnotation = (TextView)view.findViewById(R.id.text_fragment_fare_route_annotation_second);
            }

            textTotalAmountAnnotation.setText(totalAmountAnnotationDescription);
        }
        else {
            // With no total note the mark is hidden. The main slot is hidden only if the flag drop
            // note is not using it.
            textTotalAmountMark.setVisibility(View.GONE);
            if(isExpandedTotalAmountAnnotationLayout) {
                final View viewMainLayout = view.findViewById(R.id.layout_fragment_fare_route_annotation_main);
                viewMainLayout.setVisibility(View.GONE);
            }
        }
    }

    //*********************************************************************************************
    // Logic methods
    //*********************************************************************************************

    private void onClickSeeSupplements() {
        // Opens the supplements dialog only when the list exists. The list is passed through the
        // two-step factory and the dialog is shown on the host activity's support fragment manager
        // under a fixed tag.
        ArrayList<FareRouteSupplement> supplementList = mRoute.getFareRoute().getSupplements();
        if(supplementList != null){
            FareRouteSupplementsFragment fareRouteSupplementsFragment = FareRouteSupplementsFragment.newInstance();
            fareRouteSupplementsFragment.setArguments(FareRouteSupplementsFragment.newInstanceBundle(supplementList));
            fareRouteSupplementsFragment.show(getActivity().getSupportFragmentManager(), "FareRouteSupplementsFragment");
        }
    }

}
