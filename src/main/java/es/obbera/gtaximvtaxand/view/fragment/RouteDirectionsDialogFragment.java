package es.obbera.gtaximvtaxand.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.NumberHelper;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;
import es.obbera.gtaximvtaxand.view.custom.StepsRouteView;

import java.io.Serializable;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog with the indications of the selected route
 *
 */
public class RouteDirectionsDialogFragment extends AbstractDialogFragment {

  /**
   * Logging.
   */
  private static final Logger LOG = LoggerFactory.getLogger(RouteDirectionsDialogFragment.class);

  /* Fragment args */
  private static final String FRAGMENT_ARGS_FROM_FIXED = "from_fixed";
  private static final String FRAGMENT_ARGS_ROUTE = "route";
  private static final String FRAGMENT_ARGS_TOLL_FREE = "toll_free";

  /**
   * Route and tollFree are read back from the arguments bundle in onCreate, so they are kept when
   * the fragment is recreated by the system.
   */
  private StepsRouteView route;
  private boolean tollFree;


  /**
   * Creates the dialog fragment
   *
   * @return Returns a new instance of the {@link RouteDirectionsDialogFragment}
   */
  public static RouteDirectionsDialogFragment newInstance(boolean fromFixed, StepsRouteView r, boolean tollFree) {
    RouteDirectionsDialogFragment newFragment = new RouteDirectionsDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean(FRAGMENT_ARGS_FROM_FIXED, fromFixed);
    bundle.putSerializable(FRAGMENT_ARGS_ROUTE, (Serializable) r);
    bundle.putBoolean(FRAGMENT_ARGS_TOLL_FREE, tollFree);
    newFragment.setArguments(bundle);
    return newFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    route = (StepsRouteView) getArguments().getSerializable(FRAGMENT_ARGS_ROUTE);
    tollFree = getArguments().getBoolean(FRAGMENT_ARGS_TOLL_FREE);

    // Set dialog style
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FragmentDialog_AnimatedFromDown);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Inflate layout
    View v = inflater.inflate(R.layout.layout_calculate_trip_route_direction, container, false);

    // Retrieve the back button
    ImageView ivBack = v.findViewById(R.id.image_calculate_route_back);
    ivBack.setContentDescription(getString(R.string.content_description_back));

    TextView title = v.findViewById(R.id.text_layout_dialog_header_title);
    // fromFixed selects the fixed-price title and also hides the fare block below.
    boolean fromFixed = getArguments().getBoolean(FRAGMENT_ARGS_FROM_FIXED);
    title.setText(fromFixed ?
        R.string.text_title_calculate_fixed_price :
        R.string.text_calculate_route);

    // Dismiss the dialog fragment
    ivBack.setOnClickListener(view -> dismiss());

    // Retrieve data used in more than one place

    getString(R.string.text_row_fare_trip_not_available);
    String currency = getString(R.string.currency);


    // Configure the information related to the selected route
    TextView routeTitle, routeEstimatedDistance;
    routeTitle = v.findViewById(R.id.text_layout_calculate_trip_route_title);
    routeTitle.setText(route.getTitle() != null ? route.getTitle() : "");

    routeEstimatedDistance = v.findViewById(R.id.text_layout_calculate_trip_route_estimated_distance);
    // The pattern gives at least one integer digit and exactly two decimals, e.g. 3.5 shows as
    // 3.50.
    routeEstimatedDistance.setText(NumberHelper.toStringWithPattern(route.getEstimatedDistance(),
        "###0.00"));

    // Set visible route Time, Fare and Cost
    TextView routeEstimatedTime, routeEstimatedTimeUnity;
    routeEstimatedTime = v.findViewById(R.id.text_layout_calculate_trip_route_direction_estimated_time);
    routeEstimatedTime.setText(String.valueOf(route.getEstimatedTime()));

    routeEstimatedTimeUnity = v.findViewById(R.id.text_layout_calculate_trip_route_direction_estimated_time_unity);
    if (tollFree) {
      // Do not show the toll message
    } else {
      // Show the toll message
      TextView tvHasToll = v.findViewById(R.id.tvHasToll);
      tvHasToll.setVisibility(View.VISIBLE);
    }

    // Configure the color of the indicator based on the route type
    View viewIndicator = v.findViewById(R.id.view_layout_calculate_trip_route_indicator);
    // Types 1 and 3 are shown in the primary colour; every other type is shown in grey.
    if (route.getRouteType() != Constants.ROUTE_TYPE_FAST
        && route.getRouteType() != Constants.ROUTE_TYPE_PEDESTRIAN) {
      // B route
      viewIndicator.setBackgroundColor(ContextCompat.getColor(getViewContext(), R.color.grey_normal));
      routeEstimatedTime.setTextColor(ContextCompat.getColor(getViewContext(), R.color.grey_normal));
      routeEstimatedTimeUnity.setTextColor(ContextCompat.getColor(getViewContext(), R.color.grey_normal));
      routeTitle.setContentDescription(getString(R.string.content_description_fragment_route_b_title));
    } else {
      // A route
      viewIndicator.setBackgroundColor(ContextCompat.getColor(getViewContext(), R.color.primary));
      routeEstimatedTime.setTextColor(ContextCompat.getColor(getViewContext(), R.color.primary));
      routeEstimatedTimeUnity.setTextColor(ContextCompat.getColor(getViewContext(), R.color.primary));
      routeTitle.setContentDescription(getString(R.string.content_description_fragment_route_a_title));
    }

    // The fare is left out entirely in fixed-price mode.
    if (!fromFixed)
    {
      TextView routeEstimatedFare = v.findViewById(R.id.text_layout_calculate_trip_route_direction_estimated_fare);
      // Route type 3 has no fare to show
      if (route.getRouteType() == Constants.ROUTE_TYPE_PEDESTRIAN) {
        // INVISIBLE rather than GONE keeps the row's layout space for type 3.
        routeEstimatedFare.setVisibility(View.INVISIBLE);
      }
      else {
        routeEstimatedFare.setVisibility(View.VISIBLE);
        // A null fare leaves the view visible with its layout text.
        if (route.getEstimatedFare() != null) {
          routeEstimatedFare.setText(CurrencyHelper.getPriceAsSpannableString(
              route.getEstimatedFare(),
              R.style.TextAppearance_Small_LatoBold_Black, currency,
              R.style.TextAppearance_Small_LatoBold_Black));
        }
      }
    }

    // Configure the route information
    RecyclerEmptyView routeDirectionsRecycler = v.findViewById(R.id.recycler_layout_calculate_route_direction);
    routeDirectionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    routeDirectionsRecycler.setHasFixedSize(true);
    // A null listener means items in this list ignore clicks.
    Adapter adapter = new Adapter(new ArrayList<>(0), null); // Listener is null because there is no interaction with every item
    routeDirectionsRecycler.setAdapter(adapter);
    adapter.updateDataSet(route.getRouteDirections());

    // Report screen to analytics
    Analytics analytics = new Analytics(getContext());
    // The screen name string is the analytics label reported each time the view is created.
    analytics.screen("Indicacion_Ruta", getActivity());

    return v;
  }

}
