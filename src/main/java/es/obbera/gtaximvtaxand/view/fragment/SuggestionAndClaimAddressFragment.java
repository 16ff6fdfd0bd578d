/*
 * Lets the user pick the address for step five of a seven-step suggestion and claim wizard by
 * tapping an ArcGIS map. A tap is turned into map coordinates and checked against the APC polygon,
 * which is loaded on a background thread. An accepted tap is projected to WGS84, drawn as a marker
 * and reverse geocoded through a LocatorTask, and the result label is shown in a callout. A stored
 * location from the presenter is redrawn only once both the map has loaded and the bean has
 * arrived, so `tryToShowAddressIntoMap` is called from both events. The back and next buttons hand
 * the selection to the presenter before navigating.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geocode.LocatorTask;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.helper.EsriMapHelper;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimReportInterface;
import es.obbera.gtaximvtaxand.presenter.SuggestionAndClaimReportPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuggestionAndClaimAddressFragment extends AbstractFragment<SuggestionAndClaimReportInterface.RequiredViewOperations,
    SuggestionAndClaimReportInterface.ProvidedPresenterOperations, SuggestionAndClaimReportPresenter>
    implements SuggestionAndClaimReportInterface.RequiredViewOperations {
    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimCategoryFragment.class);

    private MapView mMapView;
    private LocatorTask mLocatorTask;
    /**
     * Set to true only after the locator has loaded and reports suggestion support; until then
     * `loadAddress` does nothing and the address stays empty.
     */
    private boolean mHaveLocator;
    private ArcGISMap mMap;
    /**
     * Always held in WGS84, so X is longitude and Y is latitude; `saveAddress` passes them to the
     * presenter in that order.
     */
    private Point mSelectedLocation;
    private Callout mCallout;
    /**
     * An empty string means a point was picked but no label has arrived yet, and null means the
     * selection was cleared; `saveAddress` treats both as no address.
     */
    private String mSelectedAddress;
    private GraphicsOverlay mGraphicsOverlay;
    private PictureMarkerSymbol mCurrentLocationImage;
    private ImageButton mClearAddressButton;
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;
    private SuggestionAndClaim mSuggestionAndClaim;
    /**
     * Written from the background loader thread and null until loading succeeds or after it fails;
     * while null, taps anywhere on the map are accepted.
     */
    private Geometry mApcGeometry;
    /**
     * Stays null until `checkPermissionAndLocateMap` runs, and `locateDeviceInMap` relies on it
     * having been set first.
     */
    private LocationDisplay mLocationDisplay;

    /**
     * The same code tags both the permission request and the location settings activity, so each
     * result callback checks it.
     */
    private final int REQUEST_LOCATION_CODE = 1;
    private final String[] reqPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
    private LocationManager mLocationManager;

    /**
     * The arguments bundle is empty; no state is passed in at creation.
     */
    public static SuggestionAndClaimAddressFragment newInstance() {
        SuggestionAndClaimAddressFragment fragment = new SuggestionAndClaimAddressFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first, ahead of the `getPresenter()` call at the end of this method.
        super.onCreate(SuggestionAndClaimReportPresenter.class, this);
        View viewRoot = inflater.inflate(R.layout.fragment_suggestion_and_claim_address, container, false);

        TextView textViewTitle = viewRoot.findViewById(R.id.text_layout_pager_title);
        textViewTitle.setText(R.string.title_fragment_suggestion_and_claim_address);

        TextView textViewStepIndicator = viewRoot.findViewById(R.id.text_layout_pager_step_indicator);
        // Fills the step template with the two numbers, giving step 5 of 7.
        textViewStepIndicator.setText(String.format(getString(R.string.text_fragment_suggestion_and_claim_step), String.valueOf(5), String.valueOf(7)));

        ImageView imageViewIndicator = viewRoot.findViewById(R.id.image_pager_indicator);
        imageViewIndicator.setImageDrawable(ContextCompat.getDrawable(getViewContext(), R.drawable.ic_wizard_step_five_from_seven));

        //Cargamos el poligono que representa al APC para condicionar que solo se permita la selección de un
        //punto dentro del mismo
        loadApcGeometryAsync();

        this.mGraphicsOverlay = new GraphicsOverlay();

        double zoomDefault = Application.getInstance().getConfig().getDouble("zoom_map_default_address");
        double defaultLatitude = Application.getInstance().getConfig().getDouble("address_default_latitude");
        double defaultLongitude = Application.getInstance().getConfig().getDouble("address_default_longitude");

        // The configured zoom is truncated by the int cast, so a value of 15.7 becomes level of
        // detail 15.
        this.mMap = new ArcGISMap(Basemap.Type.TOPOGRAPHIC, defaultLatitude, defaultLongitude, (int) zoomDefault);

        // The topographic basemap given to the constructor is replaced at once by a tiled layer
        // from the configured URL.
        final ArcGISTiledLayer layer = new ArcGISTiledLayer(Application.getInstance().getConfig().getString("ws_rest_base_map_url"));
        Basemap basemap = new Basemap(layer);
        mMap.setBasemap(basemap);

        int maxScale = Application.getInstance().getConfig().getInteger("max_scale_map");
        mMap.setMaxScale(maxScale);
        // The overlay and the callout are only taken once the map has loaded. Calling
        // `tryToShowAddressIntoMap` here covers the case where the presenter delivered the bean
        // before loading finished.
        mMap.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                if (mMap.getLoadStatus() == LoadStatus.LOADED) {
                    mMapView.getGraphicsOverlays().add(mGraphicsOverlay);
                    mCallout = mMapView.getCallout();
                    tryToShowAddressIntoMap();
                }
            }
        });
        mMapView = viewRoot.findViewById(R.id.map_fragment_suggestion_and_claim_address);

        mMapView.setMap(this.mMap);
        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(getViewContext(), mMapView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // remove any existing graphics
                mGraphicsOverlay.getGraphics().clear();

                if (mMap.getLoadStatus() == LoadStatus.LOADED) {
                    // create a point from where the user clicked
                    android.graphics.Point point = new android.graphics.Point(Math.round(e.getX()), Math.round(e.getY()));

                    // get the point that was clicked and convert it to a point in map coordinates
                    Point mapPoint = mMapView.screenToLocation(point);

                    // If the APC geometry never loaded, the within test is skipped and any point
                    // is accepted.
                    if (mApcGeometry != null && !GeometryEngine.within(mapPoint, mApcGeometry)) {
                        showToast(getString(R.string.title_fragment_suggestion_and_claim_address_selected_not_valid));
                    } else {
                        // The address is reset so that saving before the reverse geocode returns
                        // stores no address, rather than the label of the previous point.
                        mSelectedAddress = "";
                        // Projection to WGS84 makes X and Y degrees, the same form that
                        // `tryToShowAddressIntoMap` rebuilds from the stored latitude and
                        // longitude.
                        mSelectedLocation = (Point) GeometryEngine.project(mapPoint, SpatialReferences.getWgs84());
                        loadAddress(mSelectedLocation);
                        showPointAsSelectedIntoMap(mSelectedLocation);
                    }
                }

                // Delegating to the default listener keeps its standard handling of the tap.
                return super.onSingleTapConfirmed(e);
            }
        });

        Button btnLeft = viewRoot.findViewById(R.id.layout_bottom_menu_navigation_back);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving before moving in either direction means the presenter holds the current
                // selection, or nulls, whichever way the user leaves.
                saveAddress();
                mOnNavigationListener.previousFragment();
            }
        });

        Button btnRight = viewRoot.findViewById(R.id.layout_bottom_menu_navigation_next);
        btnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveAddress();
                mOnNavigationListener.nextFragment();
            }
        });

        Drawable markerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_place_primary_24dp);
        // The cast requires the marker resource to resolve to a `BitmapDrawable`.
        mCurrentLocationImage = new PictureMarkerSymbol((BitmapDrawable) markerDrawable);

        // Obtenemos el manager de la ubicación
        mLocationManager = (LocationManager) getViewContext().getSystemService(Context.LOCATION_SERVICE);

        String mLocationServiceUrl = Application.getInstance().getConfig().getString("ws_rest_geocode_server_url");
        mLocatorTask = new LocatorTask(mLocationServiceUrl);
        mLocatorTask.addDoneLoadingListener(new Runnable() {

            public void run() {
                // When loading fails or suggestions are unsupported, `mHaveLocator` stays false
                // and no address is ever looked up.
                if (mLocatorTask.getLoadStatus() == LoadStatus.LOADED) {
                    // check to see if this locator supports suggestions
                    LocatorInfo info = mLocatorTask.getLocatorInfo();
                    if (info.isSupportsSuggestions()) {
                        mHaveLocator = true;
                    }
                }
            }
        });
        mLocatorTask.loadAsync();

        mClearAddressButton = viewRoot.findViewById(R.id.button_fragment_suggestion_and_claim_address_clear);
        mClearAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickClearAddress();

            }
        });
        textViewTitle.setContentDescription(this.getString(R.string.content_description_fragment_suggestion_and_claim_address));
        btnLeft.setContentDescription(this.getString(R.string.content_description_fragment_suggestion_and_claim_back_photo));
        btnRight.setContentDescription(this.getString(R.string.content_description_fragment_suggestion_and_claim_next_profile));

        // The bean comes back through `setSuggestionAndClaim`.
        getPresenter().getSuggestionAndClaim();
        return viewRoot;
    }

    /**
     * Method that localize the device in the map
     */
    private void locateDeviceInMap() {
        // RECENTER mode keeps the map centred on the device location as it updates.
        mLocationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);
        mLocationDisplay.startAsync();
    }

    /**
     * Method that check for permission. If permission has been granted, it will locate in the map
     */
    private void checkPermissionAndLocateMap() {
        // Fetched before the permission check so that the grant callback can call
        // `locateDeviceInMap` with it already set.
        mLocationDisplay = mMapView.getLocationDisplay();

        // Obtenemos el estado del permiso
        int permission = ContextCompat.checkSelfPermission(getViewContext(), reqPermissions[0]);

        // Validaremos que el permiso sea "permitido" para ir a nuestra localización
        if (permission == PackageManager.PERMISSION_GRANTED)
            locateDeviceInMap();
        else
            requestPermissions(reqPermissions, REQUEST_LOCATION_CODE); //Requerimos los permisos
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from the location settings screen, the result code is ignored. The map is only
        // located again if the network provider is now enabled; otherwise nothing happens.
        if(requestCode == REQUEST_LOCATION_CODE && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            checkPermissionAndLocateMap();
    }


    /**
     * Method that triggers the request result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResult)
    {
        // Obtenemos los resultados de la solicitud de permisos.
        if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED)
        {
            // Only the first result is checked, which matches the single permission requested.
            locateDeviceInMap();
        } else
        {
            showToast(getString(R.string.enable_location_description));
        }
    }

    /**
     * Loads the polygon off the UI thread, then posts back to the UI thread to warn the user when
     * no geometry is available. If the fragment has no activity by then, the warning is skipped.
     */
    private void loadApcGeometryAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mApcGeometry = EsriMapHelper.loadApcGeometry();
                } catch (Exception e) {
                    LOG.error("error cargando APC. Error: {0}", e);
                    // On failure the geometry is left null, which disables the inside-polygon
                    // check for taps.
                    mApcGeometry = null;
                }

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mApcGeometry == null) {
                                showAlertDialog(R.string.error_fragment_calculate_trip_no_geometries_loaded);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Adds a marker without clearing earlier ones; the tap handler clears the overlay before it
     * calls this.
     */
    private void showPointAsSelectedIntoMap(Point point) {
        Graphic graphic = new Graphic(point, mCurrentLocationImage);
        mGraphicsOverlay.getGraphics().add(graphic);
    }

    /**
     * Hides the clear button, removes the marker and any callout, and nulls both the location and
     * the address, so the next save sends nulls.
     */
    private void onClickClearAddress() {
        mClearAddressButton.setVisibility(View.INVISIBLE);
        mGraphicsOverlay.getGraphics().clear();
        if (mCallout != null && mCallout.isShowing()) {
            mCallout.dismiss();
        }
        mSelectedLocation = null;
        mSelectedAddress = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.resume();
        }

        // Registers this fragment as the presenter's view while it is resumed; `onPause`
        // unregisters it by passing null.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        if (mMapView != null) {
            mMapView.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            // Disposes the map view when the view is torn down; `onResume` and `onPause`
            // null-check it because they can run when no view exists.
            mMapView.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onBackPressedCallback() {

    }

    /**
     * Becoming visible is the trigger for location handling. With the network provider on, the
     * permission is checked and the device located; otherwise a dialog offers the location
     * settings.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // Checkeamos el permiso y localizamos el dispositivo
                checkPermissionAndLocateMap();
            } else {
                // Mostramos el diálogo de información
                final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

                alert.setTitle(R.string.enable_location);
                alert.setMessage(R.string.enable_location_description);

                // Si acepta ir a la configuración
                alert.setPositiveButton(R.string.settings,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The settings screen is opened for a result so that `onActivityResult`
                        // can re-check the provider when the user returns.
                        startActivityForResult(intent, REQUEST_LOCATION_CODE);
                    }
                });

                // Si NO acepta ir a la configuración
                alert.setNegativeButton(android.R.string.no,new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        dialog.dismiss();
                    }
                });

                // Mostramos el diálogo
                alert.create().show();
            }
        }
    }

    /**********************************
     Presenter callbacks
     **********************************/

    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
        mOnNavigationListener = onNavigationListener;
    }

    /**
     * Lets the presenter move the wizard forward through the same listener the next button uses.
     */
    @Override
    public void navigateNextFragment() {
        mOnNavigationListener.nextFragment();
    }

    @Override
    public void onErrorSendSuggestionAndClaim(String mssg) {

    }

    @Override
    public void setSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim) {
        // Stores the bean and tries to redraw it; if the map has not loaded yet, the map's load
        // listener does the redraw later.
        mSuggestionAndClaim = suggestionAndClaim;
        tryToShowAddressIntoMap();
    }

    /**
     * Needs both the bean and a loaded map, so whichever of the two events comes second shows the
     * stored point. A stored latitude of 40.4 and longitude of -3.7 becomes `Point(-3.7, 40.4)` in
     * WGS84. A stored name is shown directly, and an empty one is looked up again.
     */
    private void tryToShowAddressIntoMap() {
        if (mSuggestionAndClaim != null && mMap.getLoadStatus() == LoadStatus.LOADED) {
            Double latitude;
            Double longitude;
            longitude = mSuggestionAndClaim.getAddressLongitude();
            latitude = mSuggestionAndClaim.getAddressLatitude();
            // A location saved as nulls has null coordinates, so nothing is drawn.
            if (latitude != null && longitude != null) {
                mSelectedLocation = new Point(longitude, latitude, SpatialReferences.getWgs84());
                showPointAsSelectedIntoMap(mSelectedLocation);

                mSelectedAddress = mSuggestionAndClaim.getAddressName();
                if (TextUtils.isEmpty(mSelectedAddress)) {
                    loadAddress(mSelectedLocation);
                } else {
                    showAddressPopUp(mSelectedLocation, mSelectedAddress);
                }
            }
        }
    }

    /**
     * Sends nulls unless both a point and a non-empty label exist. For example, a tapped point
     * whose geocode has not returned still has an empty address, so it is saved as nulls.
     */
    private void saveAddress() {
        if (mSelectedLocation == null || TextUtils.isEmpty(mSelectedAddress)) {
            getPresenter().saveSuggestionAndClaim(null, null, null);
        } else {
            // X is longitude and Y is latitude, because the point is in WGS84.
            getPresenter().saveSuggestionAndClaim(mSelectedLocation.getX(), mSelectedLocation.getY(), mSelectedAddress);
        }
    }

    /**
     * Reverse geocodes the point asynchronously. When the result arrives, the first label becomes
     * the selected address, the callout shows it and the clear button becomes visible. If there is
     * no usable locator, the call does nothing.
     */
    private void loadAddress(final Point point) {
        if (mHaveLocator) {

            // call reverse geocode to get the location
            final ListenableFuture<List<GeocodeResult>> futureGeocodeResult = mLocatorTask.reverseGeocodeAsync(point);
            futureGeocodeResult.addDoneListener(new Runnable() {
                public void run() {
                    // get the results of the async operation
                    try {
                        List<GeocodeResult> results = futureGeocodeResult.get();
                        // With no results, the address stays empty and the clear button keeps its
                        // current visibility.
                        if (results.size() > 0) {
                            // use the first result and display it on the map
                            GeocodeResult geocodeResult = results.get(0);
                            mSelectedAddress = geocodeResult.getLabel();
                            LOG.debug("point = {}, address: {}", point, mSelectedAddress);
                            showAddressPopUp(point, mSelectedAddress);
                            mClearAddressButton.setVisibility(View.VISIBLE);
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        // Errors from the future are only logged; the selection keeps its empty
                        // address.
                        LOG.error(e.getMessage(), e);
                    }
                }
            });
        }
    }

    /**
     * Relies on `mCallout`, which is set in the map load listener; both callers only run once the
     * map has loaded.
     */
    private void showAddressPopUp(Point point, String address) {
        // Any open callout is dismissed first so that only one address bubble shows at a time.
        if (mCallout != null && mCallout.isShowing()) {
            mCallout.dismiss();
        }

        // create a text view for the callout
        TextView calloutContent = new TextView(getViewContext());
        calloutContent.setTextColor(Color.BLACK);
        calloutContent.setSingleLine(false);
        calloutContent.setVerticalScrollBarEnabled(true);
        calloutContent.setScrollBarStyle(ScrollView.SCROLLBARS_INSIDE_INSET);
        // A multi-line text view with at least three lines and a scrolling movement method lets
        // long labels scroll inside the callout instead of stretching it.
        calloutContent.setMovementMethod(new ScrollingMovementMethod());
        calloutContent.setMinLines(3);
        calloutContent.append(address);

        // get callout, set content and show
        mCallout.setLocation(point);
        mCallout.setContent(calloutContent);
        mCallout.show();
    }
}
