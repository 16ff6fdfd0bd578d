/*
 * Drives the trip screen through two shared pieces of state: the address and point of origin and
 * destination, and the favourite places list loaded at start. Both buttons first validate the
 * fields, then loadPointsAndThen resolves each point (kept point, favourite, geocoder) and runs
 * either calculateRoute, whose routes come back in setCalculateRoute, or loadClosestStands, whose
 * stands come back in setSolveClosestFacility. Both results replace the rows of one adapter and
 * the lines of one overlay, and row clicks dispatch on item type and view id. A route start tap
 * records device fixes until the next start tap, which asks a name and saves the travel.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.application.Config;
import es.obbera.gtaximvtaxand.helper.CustomGeocodeTask;
import es.obbera.gtaximvtaxand.helper.EsriMapHelper;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.Feature;
import es.obbera.gtaximvtaxand.model.bean.LastQuery;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.model.bean.TaxiStand;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandCulturalPoi;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandEventual;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandFixed;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandFreeTimePoi;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHeader;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHospitalPoi;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandOption;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandTransportPoi;
import es.obbera.gtaximvtaxand.mvp.CalculateRouteInterface;
import es.obbera.gtaximvtaxand.mvp.CalculateTripInterface;
import es.obbera.gtaximvtaxand.presenter.CalculateRoutePresenter;
import es.obbera.gtaximvtaxand.presenter.CalculateTripPresenter;
import es.obbera.gtaximvtaxand.service.http.response.EsriMapSuggestionsResponse;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;
import es.obbera.gtaximvtaxand.view.adapter.NoFilterArrayAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculate a trip (screen 14): origin and destination are searched by address (or taken from the
 * favourite places, or given by the caller), the fastest and the shortest routes come with their
 * estimated fare and directions, the taxi stands closest to the origin can be listed, the last
 * destinations are kept as recent queries, and a route or a stand can be saved as favourite; a
 * route started follows the device's position and is kept as a recorded travel.
 * <p>
 * It hosts two presenters: {@link CalculateTripPresenter} (closest stands, recent queries,
 * favourites) as the fragment's own, and {@link CalculateRoutePresenter} (routes).
 */
public class CalculateTripFragment
        extends AbstractFragment<CalculateTripInterface.RequiredViewOperations,
                CalculateTripInterface.ProvidedPresenterOperations,
                CalculateTripPresenter>
        implements CalculateTripInterface.RequiredViewOperations,
        CalculateRouteInterface.RequiredViewOperations,
        Adapter.OnItemClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(CalculateTripFragment.class);

    /* Fragment args */
    private static final String FRAGMENT_ARGS_ORIGIN_ADDRESS = "originAddress";
    /**
     * Points are stored as JSON text from Point.toJson and come back through pointFromJson, which
     * keeps null as null.
     */
    private static final String FRAGMENT_ARGS_ORIGIN_POINT = "originPoint";
    private static final String FRAGMENT_ARGS_DESTINATION_ADDRESS = "destinationAddress";
    private static final String FRAGMENT_ARGS_DESTINATION_POINT = "destinationPoint";

    /**
     * Facility types asked for the closest stands: fixed (2) and eventual (3) taxi stands.
     */
    private static final List<Integer> TAXI_STAND_TYPES = Arrays.asList(2, 3);

    /**
     * The host activity, cast in onAttach; a host that does not implement InteractionViewInterface
     * makes that cast throw ClassCastException.
     */
    private InteractionViewInterface mInteractionView;

    /**
     * Built by hand in onCreateView; its results come back through setCalculateRoute, while the
     * fragment's own presenter is reached with getPresenter().
     */
    private CalculateRouteInterface.ProvidedPresenterOperations mRoutePresenter;

    private AutoCompleteTextView mOriginText;
    private AutoCompleteTextView mDestinationText;
    private CheckBox mTollFreeCheck;

    /**
     * One adapter for both kinds of result: setCalculateRoute and setSolveClosestFacility each
     * replace the whole data set, so only the last search shows.
     */
    private Adapter<AbstractFlexibleItem> mResultsAdapter;
    private Adapter<LastQuery> mLastQueriesAdapter;

    private MapView mMapView;
    /**
     * Holds the route lines and the recorded travel line; both result setters clear it before
     * drawing.
     */
    private GraphicsOverlay mGraphicsOverlay;

    /**
     * Each address is the text its point was found for. loadPointsAndThen reuses the point while
     * the trimmed field text equals this address: typing "Gran Via" after a point for "Gran Via 1"
     * resets both and searches again. A null address never equals the text, so it forces a lookup.
     */
    private String mOriginAddress;
    private Point mOriginPoint;
    private String mDestinationAddress;
    private Point mDestinationPoint;

    /**
     * Replaced by onLoadFavouriteTaxiStands and grown by onAddTaxiStandToFavourite; read by the
     * suggestions and by getPointFromFavourites, which see an empty list until the first load
     * arrives.
     */
    private List<FavouriteTaxiStand> mFavouriteTaxiStands = new ArrayList<>();

    /** Street suggestions offered last, by the text shown. */
    private final Map<String, EsriMapSuggestionsResponse> mSuggestions = new HashMap<>();

    /* Travel being recorded from the device's position (null when none) */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Non-null once updates were requested; onDestroyView and stopTravel remove it.
     */
    private LocationCallback mLocationCallback;
    /**
     * Non-null while a travel is recorded; a start tap on any route row checks it to choose
     * between startTravel and stopTravel.
     */
    private Route mRecordedRoute;
    /**
     * WGS84 fixes in arrival order; the recorded graphic's polyline is rebuilt from it on each
     * fix.
     */
    private PointCollection mRecordedPoints;
    private Graphic mRecordedGraphic;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them.
     */
    public CalculateTripFragment() {
    }

    public static CalculateTripFragment newInstance() {
        return new CalculateTripFragment();
    }

    /**
     * Arguments that open the screen with a trip already filled in (e.g. a favourite travel); the
     * points may be null, then the addresses are searched.
     */
    public static Bundle newInstanceBundle(String originAddress, Point originPoint, String destinationAddress, Point destinationPoint) {
        Bundle args = new Bundle();
        args.putString(FRAGMENT_ARGS_ORIGIN_ADDRESS, originAddress);
        // A null point is stored as a null string, which pointFromJson turns back into null.
        args.putString(FRAGMENT_ARGS_ORIGIN_POINT, originPoint != null ? originPoint.toJson() : null);
        args.putString(FRAGMENT_ARGS_DESTINATION_ADDRESS, destinationAddress);
        args.putString(FRAGMENT_ARGS_DESTINATION_POINT, destinationPoint != null ? destinationPoint.toJson() : null);
        return args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mInteractionView = (InteractionViewInterface) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up the fragment's own presenter before any getPresenter() call below; the route
        // presenter is then created and bound to this same view.
        super.onCreate(CalculateTripPresenter.class, this);
        CalculateRoutePresenter routePresenter = new CalculateRoutePresenter();
        routePresenter.onCreate(this);
        mRoutePresenter = routePresenter;

        View view = inflater.inflate(R.layout.fragment_calculate_trip, container, false);

        mOriginText = view.findViewById(R.id.text_calculate_route_origin);
        mDestinationText = view.findViewById(R.id.text_calculate_route_destination);
        mTollFreeCheck = view.findViewById(R.id.check_calculate_trip_toll_free);

        mMapView = view.findViewById(R.id.map_fragment_calculate_trip);
        Config config = Application.getInstance().getConfig();
        // Centred on the configured default point; the configured zoom is read as a double and cut
        // to int, e.g. 14.0 gives 14.
        ArcGISMap map = new ArcGISMap(Basemap.Type.TOPOGRAPHIC, config.getDouble("address_default_latitude"),
                config.getDouble("address_default_longitude"), config.getDouble("zoom_map_default_address").intValue());
        // The topographic basemap given to the constructor is replaced by a tiled layer from the
        // configured map service URL.
        map.setBasemap(new Basemap(new ArcGISTiledLayer(config.getString("ws_rest_base_map_url"))));
        mMapView.setMap(map);
        mGraphicsOverlay = new GraphicsOverlay();
        // Added to the map view once, so clearing its graphics never removes the overlay itself.
        mMapView.getGraphicsOverlays().add(mGraphicsOverlay);
        // Only created here; no updates are requested until startTravel.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());

        RecyclerView resultsRecycler = view.findViewById(R.id.recycler_calculate_trip_results);
        resultsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mResultsAdapter = new Adapter<>(new ArrayList<>(), null);
        // Row clicks reach onItemClick with the clicked view, whose id picks the action.
        mResultsAdapter.setOnItemClickListener(this);
        resultsRecycler.setAdapter(mResultsAdapter);

        RecyclerView lastQueriesRecycler = view.findViewById(R.id.recycler_calculate_trip_last_queries);
        lastQueriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLastQueriesAdapter = new Adapter<>(new ArrayList<>(), null);
        // Only the destination text is set; because it no longer equals mDestinationAddress, the
        // next search resolves its point again.
        mLastQueriesAdapter.setOnItemClickListener((v, position) -> {
            LastQuery lastQuery = mLastQueriesAdapter.getItem(position);
            if (lastQuery != null) {
                mDestinationText.setText(lastQuery.getAddress());
            }
        });
        lastQueriesRecycler.setAdapter(mLastQueriesAdapter);

        view.findViewById(R.id.button_calculate_trip_calculate).setOnClickListener(v -> {
            mInteractionView.hideKeyBoardIfShown(v);
            // A route needs both fields; the closest stands search needs only the origin.
            if (isInputDataValid(true)) {
                loadPointsAndThen(this::calculateRoute);
            }
        });
        view.findViewById(R.id.button_calculate_trip_closest_stands).setOnClickListener(v -> {
            mInteractionView.hideKeyBoardIfShown(v);
            if (isInputDataValid(false)) {
                loadPointsAndThen(this::loadClosestStands);
            }
        });

        Bundle args = getArguments();
        // newInstanceBundle always puts this key, even with a null value, so its presence marks a
        // bundle built there.
        if (args != null && args.containsKey(FRAGMENT_ARGS_DESTINATION_ADDRESS)) {
            mOriginText.setText(args.getString(FRAGMENT_ARGS_ORIGIN_ADDRESS));
            mOriginPoint = pointFromJson(args.getString(FRAGMENT_ARGS_ORIGIN_POINT));
            // The address is kept only when a point came with it; with no point it stays null, so
            // the first search geocodes the text.
            mOriginAddress = mOriginPoint != null ? args.getString(FRAGMENT_ARGS_ORIGIN_ADDRESS) : null;
            mDestinationText.setText(args.getString(FRAGMENT_ARGS_DESTINATION_ADDRESS));
            mDestinationPoint = pointFromJson(args.getString(FRAGMENT_ARGS_DESTINATION_POINT));
            mDestinationAddress = mDestinationPoint != null ? args.getString(FRAGMENT_ARGS_DESTINATION_ADDRESS) : null;
        }
        // The watchers are added after the texts from the arguments, so filling those fields does
        // not start a suggestions search.
        initSuggestions(mOriginText, true);
        initSuggestions(mDestinationText, false);

        // Its answer arrives in onLoadFavouriteTaxiStands; until then favourite suggestions and
        // lookups find nothing.
        getPresenter().loadFavouriteTaxiStands();
        // The queries come back in setRecentQueries.
        updateLastQueries();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.resume();
    }

    @Override
    public void onPause() {
        // The map view pauses before the fragment does and resumes after it, mirroring onResume.
        mMapView.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // A travel still being recorded keeps its callback; removing it stops fixes from reaching
        // the map view disposed below.
        if (mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        mMapView.dispose();
        super.onDestroyView();
    }

    @Override
    public void onBackPressedCallback() {
        // Back always goes to the home screen through the host.
        mInteractionView.navigateToHome();
    }

    //*********************************************************************************************
    // Search of the points
    //*********************************************************************************************

    private boolean isInputDataValid(boolean destinationNeeded) {
        // Both fields are checked before returning, so each empty one shows its error, and focus
        // goes to the first invalid one. Example: both blank with destinationNeeded true marks
        // both and focuses the origin.
        boolean valid = true;
        // Blank means empty after trimming, so a field holding only spaces fails too.
        if (TextUtils.isEmpty(mOriginText.getText().toString().trim())) {
            mOriginText.setError(getString(R.string.error_calculate_route_origin_is_empty));
            mOriginText.requestFocus();
            valid = false;
        }
        if (destinationNeeded && TextUtils.isEmpty(mDestinationText.getText().toString().trim())) {
            mDestinationText.setError(getString(R.string.error_calculate_route_destination_is_empty));
            if (valid) {
                mDestinationText.requestFocus();
            }
            valid = false;
        }
        return valid;
    }

    /**
     * Finds the points of the addresses typed (keeping a point already known for the same text,
     * then the favourite places, then the geocoder) and runs the action once both are known (the
     * destination only when one was typed).
     */
    private void loadPointsAndThen(final Runnable action) {
        // The fields are read again on each call, including the recursive calls after a geocode,
        // so text edited meanwhile is what gets resolved.
        final String origin = mOriginText.getText().toString().trim();
        final String destination = mDestinationText.getText().toString().trim();
        // New text drops the old point; a favourite with exactly that name gives one without any
        // network call.
        if (!origin.equals(mOriginAddress)) {
            mOriginAddress = origin;
            mOriginPoint = getPointFromFavourites(origin);
        }
        if (!destination.equals(mDestinationAddress)) {
            mDestinationAddress = destination;
            // An empty destination keeps a null point and is never geocoded, which lets the
            // closest stands search run on the origin alone.
            mDestinationPoint = destination.isEmpty() ? null : getPointFromFavourites(destination);
        }

        // One geocode at a time: each success stores the point and calls this method again, which
        // then moves on to the destination or runs the action. On failure an alert shows and the
        // action never runs.
        if (mOriginPoint == null) {
            geocode(origin, R.string.error_fragment_calculate_trip_no_origin_point_loaded, point -> {
                mOriginPoint = point;
                loadPointsAndThen(action);
            });
        } else if (mDestinationPoint == null && !destination.isEmpty()) {
            geocode(destination, R.string.error_fragment_calculate_trip_no_destination_point_loaded, point -> {
                mDestinationPoint = point;
                loadPointsAndThen(action);
            });
        } else {
            // Reached only when the origin point is known and the destination point is known or
            // not needed.
            action.run();
        }
    }

    /**
     * Offers the favourite places and the streets (map search) that match the text typed, from
     * three characters on; a street picked fills the field and its point.
     */
    private void initSuggestions(final AutoCompleteTextView textView, final boolean origin) {
        // Each field has its own adapter, filled by showSuggestions from the background search.
        final NoFilterArrayAdapter<String> suggestionsAdapter = new NoFilterArrayAdapter<>(getContext(),
                R.layout.row_query_suggestion, R.id.text_row_query_suggestion_content, new ArrayList<>());
        textView.setAdapter(suggestionsAdapter);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String search = editable.toString().trim();
                // From three characters on (trimmed length above 2); each change starts its own
                // thread, so replies can arrive in any order.
                if (search.length() > 2) {
                    new Thread(() -> {
                        final EsriMapSuggestionsResponse[] streets = EsriMapHelper.loadMapSuggestions(search, 5);
                        // The fragment may be detached when the search returns; then getActivity()
                        // is null and the reply is dropped.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> showSuggestions(search, streets, textView, suggestionsAdapter));
                        }
                    }).start();
                }
            }
        });
        // Only a street pick stores a point here. A favourite label has no entry in mSuggestions,
        // so its point comes later from getPointFromFavourites when the search runs.
        textView.setOnItemClickListener((parent, view, position, id) -> {
            String label = suggestionsAdapter.getItem(position);
            EsriMapSuggestionsResponse street = mSuggestions.get(label);
            if (street != null && street.getPosX() != null && street.getPosY() != null) {
                // The map search gives ETRS89 / UTM 30N coordinates.
                Point point = new Point(street.getPosX(), street.getPosY(), SpatialReference.create(25830));
                // While the field text still equals this label, loadPointsAndThen keeps this point
                // instead of geocoding.
                if (origin) {
                    mOriginAddress = label;
                    mOriginPoint = point;
                } else {
                    mDestinationAddress = label;
                    mDestinationPoint = point;
                }
            }
        });
    }

    private void showSuggestions(String search, EsriMapSuggestionsResponse[] streets, AutoCompleteTextView textView,
                                 NoFilterArrayAdapter<String> suggestionsAdapter) {
        // Rebuilds the list for each reply: matching favourites first, with a case-insensitive
        // substring test, then the streets.
        suggestionsAdapter.clear();
        for (FavouriteTaxiStand favouriteTaxiStand : mFavouriteTaxiStands) {
            if (favouriteTaxiStand.getFavouriteName() != null
                    && favouriteTaxiStand.getFavouriteName().toLowerCase().contains(search.toLowerCase())) {
                suggestionsAdapter.add(favouriteTaxiStand.getFavouriteName());
            }
        }
        if (streets != null) {
            for (EsriMapSuggestionsResponse street : streets) {
                // The kind of street ("Calle", "Paseo"...) goes before its name.
                String label = TextUtils.isEmpty(street.getTypeVial()) ? street.getVialName() : street.getTypeVial() + " " + street.getVialName();
                // Entries from earlier replies stay in the map, so any label offered before still
                // resolves to its street.
                mSuggestions.put(label, street);
                suggestionsAdapter.add(label);
            }
        }
        // Filters with the field's current text and passes the field as the listener, so it
        // refreshes its drop-down when filtering ends.
        suggestionsAdapter.getFilter().filter(textView.getText(), textView);
    }

    /**
     * Callback for geocode, run only when a point was found.
     */
    private interface OnPointFound {
        void onPointFound(Point point);
    }

    private void geocode(final String address, final int errorMessage, final OnPointFound onPointFound) {
        // The progress is hidden on both the success and the error path before anything else runs.
        showProgress();
        new CustomGeocodeTask(address, null, null, new CustomGeocodeTask.OnGeocode() {
            @Override
            public void onSuccess(List<GeocodeResult> results) {
                hideProgress();
                if (results == null || results.isEmpty()) {
                    showAlertDialog(errorMessage, Constants.TYPE_ALERT_DIALOG_INFO);
                } else {
                    // Only the first result is used; its display location becomes the point.
                    onPointFound.onPointFound(results.get(0).getDisplayLocation());
                }
            }

            @Override
            public void onError(Exception exception) {
                LOG.error(exception.getMessage(), exception);
                hideProgress();
                showAlertDialog(errorMessage, Constants.TYPE_ALERT_DIALOG_INFO);
            }
        }).execute();
    }

    /**
     * Exact, case-sensitive match of the trimmed favourite name against the text, unlike the
     * case-insensitive suggestions; the first match with both coordinates wins, else null.
     */
    private Point getPointFromFavourites(String address) {
        for (FavouriteTaxiStand favouriteTaxiStand : mFavouriteTaxiStands) {
            if (favouriteTaxiStand.getFavouriteName() != null && favouriteTaxiStand.getFavouriteName().trim().equals(address)
                    && favouriteTaxiStand.getGisX() != null && favouriteTaxiStand.getGisY() != null) {
                // Favourite places keep ETRS89 / UTM 30N coordinates.
                return new Point(favouriteTaxiStand.getGisX(), favouriteTaxiStand.getGisY(), SpatialReference.create(25830));
            }
        }
        return null;
    }

    /**
     * Null in gives null out.
     */
    private static Point pointFromJson(String json) {
        return json != null ? (Point) Point.fromJson(json) : null;
    }

    /**
     * A point already in WGS84 (wkid 4326) is returned as is; any other is projected. The point
     * must be non-null.
     */
    private static Point toWgs84(Point point) {
        if (point.getSpatialReference() != null && point.getSpatialReference().getWkid() == 4326) {
            return point;
        }
        return (Point) GeometryEngine.project(point, SpatialReferences.getWgs84());
    }

    //*********************************************************************************************
    // Routes
    //*********************************************************************************************

    private void calculateRoute() {
        // Built from the state loadPointsAndThen just resolved, so both points are set here.
        Route route = new Route();
        route.setOriginAddress(mOriginAddress);
        route.setOriginPoint(mOriginPoint);
        route.setDestinationAddress(mDestinationAddress);
        route.setDestinationPoint(mDestinationPoint);
        route.setStartTime(new Date());
        route.setIsTollFree(mTollFreeCheck.isChecked());
        // Trip asked now (not arranged for later).
        route.setRouteType(1);
        // The routes come back in setCalculateRoute.
        mRoutePresenter.calculateRoute(route);

        // The destination is stored as a recent query through the model's own Point bean, not the
        // map Point used elsewhere in this class.
        getPresenter().saveQuery(new es.obbera.gtaximvtaxand.model.bean.Point(null, mDestinationAddress), false, false, false);
    }

    @Override
    public void setCalculateRoute(List<Route> calculateRoutes) {
        // Replaces every row and line, closest stands included, with the routes given; null gives
        // an empty list.
        List<AbstractFlexibleItem> items = new ArrayList<>();
        mGraphicsOverlay.getGraphics().clear();
        if (calculateRoutes != null) {
            for (Route route : calculateRoutes) {
                route.setHidden(false);
                items.add(route);
                if (route.getRoute() != null) {
                    // The fast route is drawn in the primary colour and any other in grey, each
                    // with width 5.
                    int color = ContextCompat.getColor(getViewContext(), route.getRouteType() == Constants.ROUTE_TYPE_FAST ? R.color.primary : R.color.grey_normal);
                    mGraphicsOverlay.getGraphics().add(new Graphic(route.getRoute(), new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, color, 5)));
                    // Only the first route added zooms the map, fitting its line with 40 of
                    // padding; if that route has no line, no route zooms.
                    if (items.size() == 1) {
                        mMapView.setViewpointGeometryAsync(route.getRoute(), 40);
                    }
                }
            }
        }
        mResultsAdapter.updateDataSet(items);
    }

    //*********************************************************************************************
    // Closest taxi stands
    //*********************************************************************************************

    private void loadClosestStands() {
        // Projected so the presenter gets WGS84 values: x is the longitude and y the latitude.
        Point origin = toWgs84(mOriginPoint);
        getPresenter().getSolveClosestFacility(TAXI_STAND_TYPES, origin.getX(), origin.getY());
    }

    @Override
    public void setSolveClosestFacility(List<Feature> facilities, Double x, Double y) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        mGraphicsOverlay.getGraphics().clear();
        // With no stands the old rows are still cleared and an alert is shown.
        if (facilities == null || facilities.isEmpty()) {
            mResultsAdapter.updateDataSet(items);
            showAlertDialog(R.string.error_fragment_calculate_trip_no_closest_facilities, Constants.TYPE_ALERT_DIALOG_INFO);
            return;
        }
        // One header shared by every stand, holding the origin; its favourite icon saves the
        // origin as a favourite place.
        TaxiStandHeader header = new TaxiStandHeader();
        header.setId(0L);
        header.setAddress(mOriginAddress);
        // Saved as a favourite place, which keeps ETRS89 / UTM 30N coordinates.
        Point headerPoint = (Point) GeometryEngine.project(new Point(x, y, SpatialReferences.getWgs84()), SpatialReference.create(25830));
        header.setGisX(headerPoint.getX());
        header.setGisY(headerPoint.getY());
        // Facilities of an unknown type are skipped; each other one gets the header and a single
        // options sub-row whose clicks carry the stand's actions.
        for (Feature facility : facilities) {
            TaxiStand taxiStand = toTaxiStand(facility.getAttributes());
            if (taxiStand != null) {
                taxiStand.setHeader(header);
                taxiStand.addSubItem(new TaxiStandOption(taxiStand.getId()));
                items.add(taxiStand);
            }
        }
        mResultsAdapter.updateDataSet(items);
    }

    /**
     * A stand (or place) from the attributes of a closest facility; null for an unknown type.
     */
    private static TaxiStand toTaxiStand(Map<String, Object> attributes) {
        TaxiStand taxiStand;
        // A missing or non-numeric TYPE becomes -1 through toInt.
        switch (toInt(attributes.get("TYPE"))) {
            case Constants.TYPE_FEATURE_FIXED_TAXI_STOP:
                taxiStand = new TaxiStandFixed();
                break;
            case Constants.TYPE_FEATURE_EVENTUAL_TAXI_STOP:
                taxiStand = new TaxiStandEventual();
                break;
            case Constants.TYPE_FEATURE_CULTURE:
                taxiStand = new TaxiStandCulturalPoi();
                break;
            case Constants.TYPE_FEATURE_FREE_TIME:
                taxiStand = new TaxiStandFreeTimePoi();
                break;
            case Constants.TYPE_FEATURE_TRANSPORT:
                taxiStand = new TaxiStandTransportPoi();
                break;
            case Constants.TYPE_FEATURE_HOSPITAL:
                taxiStand = new TaxiStandHospitalPoi();
                break;
            default:
                return null;
        }
        // A missing FacilityID gives id -1.
        taxiStand.setId((long) toInt(attributes.get("FacilityID")));
        // The attribute values must be Strings and Doubles as cast here; a value of another type
        // makes the cast throw ClassCastException.
        taxiStand.setStandNumber((String) attributes.get("NUMBER"));
        taxiStand.setStreetName((String) attributes.get("STREET"));
        taxiStand.setNumber((String) attributes.get("STREET_NUMBER"));
        taxiStand.setDistrict((String) attributes.get("DISTRICT"));
        taxiStand.setGisX((Double) attributes.get("X"));
        taxiStand.setGisY((Double) attributes.get("Y"));
        taxiStand.setEstimatedDistance((Double) attributes.get("Total_Length"));
        taxiStand.setEstimatedTime((Double) attributes.get("Total_Time"));
        return taxiStand;
    }

    /**
     * Truncates any Number, e.g. 3.7 gives 3; null or any other type gives -1.
     */
    private static int toInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    //*********************************************************************************************
    // Rows
    //*********************************************************************************************

    @Override
    public void onItemClick(View view, int position) {
        // The clicked view's id picks the action within the row type of the item.
        AbstractFlexibleItem item = mResultsAdapter.getItem(position);
        int id = view.getId();
        if (item instanceof Route) {
            final Route route = (Route) item;
            if (id == R.id.linear_row_route_show_route) {
                // Directions null or empty show a notice instead of the dialog.
                if (route.getRouteDirections() == null || route.getRouteDirections().isEmpty()) {
                    showAlertDialog(R.string.text_calculate_route_no_direction_available, Constants.TYPE_ALERT_DIALOG_INFO);
                } else {
                    RouteDirectionsDialogFragment.newInstance(false, route, route.getIsTollFree())
                            .show(getActivity().getSupportFragmentManager(), "RouteDirectionsDialogFragment");
                }
            } else if (id == R.id.linear_row_route_show_summary) {
                FareRouteFragment fareRouteFragment = FareRouteFragment.newInstance();
                fareRouteFragment.setArguments(FareRouteFragment.newInstanceBundle(route));
                fareRouteFragment.show(getActivity().getSupportFragmentManager(), "FareRouteFragment");
            } else if (id == R.id.linear_row_route_add_to_favorite) {
                askFavouriteName(route.getTitle(), alias -> getPresenter().addRouteToFavorites(alias, route, false));
            } else if (id == R.id.linear_row_route_start) {
                // While a travel runs, a start tap on any route row stops it rather than starting
                // another.
                if (mRecordedRoute == null) {
                    startTravel(route);
                } else {
                    stopTravel();
                }
            }
        } else if (item instanceof TaxiStandHeader) {
            final TaxiStandHeader header = (TaxiStandHeader) item;
            if (id == R.id.image_row_taxi_stand_header_favorite) {
                askFavouriteName(header.getAddress(), alias -> getPresenter().addLocationToFavorites(alias, header, false));
            }
        } else if (item instanceof TaxiStandOption) {
            // An option row belongs to an expandable stand; getExpandableOf gives that stand.
            final TaxiStand taxiStand = (TaxiStand) mResultsAdapter.getExpandableOf(item);
            if (id == R.id.text_row_taxi_stand_option_add_to_favorite) {
                askFavouriteName(taxiStand.getAddress(), alias -> getPresenter().addTaxiStandToFavorite(alias, taxiStand, false));
            } else if (id == R.id.text_row_taxi_stand_option_route) {
                mDestinationText.setText(taxiStand.getAddress());
                // Text, address and point are set together, so the next search keeps this point
                // without geocoding.
                mDestinationAddress = taxiStand.getAddress();
                mDestinationPoint = new Point(taxiStand.getGisX(), taxiStand.getGisY(), SpatialReference.create(25830));
            } else if (id == R.id.text_row_taxi_stand_option_start_point) {
                mOriginText.setText(taxiStand.getAddress());
                mOriginAddress = taxiStand.getAddress();
                mOriginPoint = new Point(taxiStand.getGisX(), taxiStand.getGisY(), SpatialReference.create(25830));
            } else if (id == R.id.text_row_taxi_stand_option_information) {
                showInfoDialog(taxiStand.getStandNumber(), taxiStand.getAddressForFavourites());
            }
        }
    }

    /**
     * Follows the device's position (fused location, as LocationUpdatesService does) and draws
     * the fixes as a line on the map until the travel is stopped.
     */
    private void startTravel(Route route) {
        // State is set before the request, so even when the request throws the next start tap runs
        // stopTravel.
        mRecordedRoute = route;
        mRecordedPoints = new PointCollection(SpatialReferences.getWgs84());
        mRecordedGraphic = new Graphic(new Polyline(mRecordedPoints),
                new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, ContextCompat.getColor(getViewContext(), R.color.primary), 5));
        mGraphicsOverlay.getGraphics().add(mRecordedGraphic);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location = locationResult.getLastLocation();
                // Each fix is added as (longitude, latitude), x before y, and the whole polyline
                // is rebuilt and set on the graphic.
                mRecordedPoints.add(new Point(location.getLongitude(), location.getLatitude(), SpatialReferences.getWgs84()));
                mRecordedGraphic.setGeometry(new Polyline(mRecordedPoints));
            }
        };
        LocationRequest locationRequest = new LocationRequest();
        // Fixes are asked every 10 seconds, at most every 5, at high accuracy.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        try {
            // Looper.myLooper() is the thread this runs on, the UI thread for a row click, so
            // fixes arrive there and can update the graphic directly.
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
        } catch (SecurityException unlikely) {
            LOG.error("Lost location permission. Could not request updates. " + unlikely);
        }
    }

    /**
     * Stops following the position and keeps the travel, with the line recorded, as a favourite.
     */
    private void stopTravel() {
        // Updates stop first, so no fix changes the points handed to the presenter.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        mLocationCallback = null;
        final Route route = mRecordedRoute;
        final PointCollection points = mRecordedPoints;
        // Cleared before the name is asked, so cancelling the dialog drops the recording and a new
        // travel can start at once; the line stays on the map.
        mRecordedRoute = null;
        askFavouriteName(route.getTitle(), alias -> getPresenter().addTravelToFavorites(alias, route, points, route.getEstimatedFare(), false));
    }

    private interface OnFavouriteName {
        void onFavouriteName(String alias);
    }

    /**
     * Asks the name of a new favourite (filled in with a suggestion).
     */
    private void askFavouriteName(String suggestedName, final OnFavouriteName onFavouriteName) {
        final EditText nameText = new EditText(getViewContext());
        nameText.setId(R.id.text_calculate_trip_favourite_name);
        nameText.setText(suggestedName);
        new AlertDialog.Builder(getViewContext())
                .setTitle(R.string.text_add_to_favourites_enter_name_title)
                .setView(nameText)
                .setPositiveButton(R.string.text_add_to_favourites_enter_name_save, (dialog, which) -> {
                    String alias = nameText.getText().toString().trim();
                    // A name that is empty after trimming closes the dialog without saving.
                    if (!alias.isEmpty()) {
                        onFavouriteName.onFavouriteName(alias);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    //*********************************************************************************************
    // Recent queries and favourites
    //*********************************************************************************************

    @Override
    public void setRecentQueries(List<LastQuery> queries) {
        // Null becomes an empty list, so the adapter always gets one.
        mLastQueriesAdapter.updateDataSet(queries != null ? queries : new ArrayList<>());
    }

    @Override
    public void updateLastQueries() {
        // The answer arrives in setRecentQueries.
        getPresenter().getRecentQueries(null, false, false, false);
    }

    @Override
    public void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands) {
        // Null becomes an empty list, so the loops over favourites need no null check.
        mFavouriteTaxiStands = favouriteTaxiStands != null ? favouriteTaxiStands : new ArrayList<>();
    }

    @Override
    public void onAddTaxiStandToFavourite(FavouriteTaxiStand favouriteTaxiStand) {
        // A new favourite is offered in suggestions and point lookups at once, without a reload.
        mFavouriteTaxiStands.add(favouriteTaxiStand);
    }

    @Override
    public void onErrorFavouriteTaxiStandDuplicated(String aliasTaxiStand, TaxiStand taxiStand) {
        // Only a message: the favourite action must be used again to give another name.
        showAlertDialog(getString(R.string.error_add_to_favourites_name_duplicated, aliasTaxiStand), Constants.TYPE_ALERT_DIALOG_INFO);
    }

    @Override
    public void onErrorFavouriteLocationDuplicated(String aliasLocation, TaxiStandHeader favouriteTaxiStandHeader) {
        showAlertDialog(getString(R.string.error_add_to_favourites_name_duplicated, aliasLocation), Constants.TYPE_ALERT_DIALOG_INFO);
    }

    @Override
    public void onErrorFavouriteTravelDuplicated(String aliasRoute, Route route, PointCollection polyline, Double distance) {
        // The travel can't be recorded again: once the message is closed, another name is asked.
        AlertDialog alertDialog = createAlertDialog(getString(R.string.error_add_to_favourites_name_duplicated, aliasRoute), 1);
        // Keeps the recorded line and distance so the new name saves the same travel; this repeats
        // until a free name is given or the dialog is cancelled.
        alertDialog.setOnDismissListener(dialog -> askFavouriteName(aliasRoute,
                alias -> getPresenter().addTravelToFavorites(alias, route, polyline, distance, false)));
        alertDialog.show();
    }

    @Override
    public void onErrorFavouriteRouteDuplicated(String aliasRoute, Route route) {
        // Unlike the travel case, no new name is asked; the route row still offers the favourite
        // action.
        showAlertDialog(getString(R.string.error_add_to_favourites_name_duplicated, aliasRoute), Constants.TYPE_ALERT_DIALOG_INFO);
    }
}
