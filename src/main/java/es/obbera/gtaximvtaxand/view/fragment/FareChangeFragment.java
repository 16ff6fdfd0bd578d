package es.obbera.gtaximvtaxand.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.view.widget.SwitchButton;
import es.obbera.gtaximvtaxand.helper.EsriMapHelper;
import es.obbera.gtaximvtaxand.intent.LocationUpdatesService;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FareChangeFragment extends AbstractFragment {

    //----------------------------------
    // Constants
    //----------------------------------

    private static final Logger LOG = LoggerFactory.getLogger(CalculateFareTripFragment.class);

    //----------------------------------
    // Attributes
    //----------------------------------

    private Geometry mApcGeometry;
    /**
     * Holds the APC line graphic; it is added to the map view only after the map loads.
     */
    private GraphicsOverlay mGraphicsOverlay;
    private MapView mMapView;
    private LocationDisplay mLocationDisplay;
    private ArcGISMap mMap;
    /**
     * Its checked state reflects whether LocationUpdatesService is running; each failed start sets
     * it back to unchecked.
     */
    private SwitchButton mActivateServiceButton;
    private InteractionViewInterface mInteractionView;
    /**
     * If location is not active, when we pop up a dialog to allow in the settings we set this value in true,
     * and when we recover focus in resume we check this field,
     * then we check if it is allowed the location and we show current user location,
     * if is not allowed, we show a toast with explanations to allow it.
     */
    private boolean mPendingToShowCurrentLocation;

    //----------------------------------
    // Public methods
    //----------------------------------

    public static FareChangeFragment newInstance() {

        final FareChangeFragment fragment = new FareChangeFragment();
        final Bundle bundle = new Bundle();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fare_change, container, false);

        mActivateServiceButton = rootView.findViewById(R.id.switch_fragment_fare_change);
        // Listens for clicks, not checked changes, so the setChecked calls below do not start or
        // stop the service.
        mActivateServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (mActivateServiceButton.isChecked()) {

                    onClickStartService();
                } else {

                    onClickStopService();
                }
            }
        });

        // Reads the real service state so the switch matches a service left running from earlier.
        mActivateServiceButton.setChecked(LocationUpdatesService.isServiceIsRunning(getViewContext()));

        // Load async data
        showProgress();
        // The geometry loads on a background thread while the map loads; either one can finish
        // first, and showApcIntoMap draws only when both are ready.
        loadApcGeometryAsync();

        // Display the map with the layer
        // create a GraphicsOverlay
        this.mGraphicsOverlay = new GraphicsOverlay();

        // Level of detail and start position come from the app config, and the level is cut to an
        // int for the ArcGISMap constructor.
        final double initialZoomScale = Application.getInstance().getConfig().getDouble("zoom_map_default_address");
        final double currentLatitude = Application.getInstance().getConfig().getDouble("address_default_latitude");
        final double currentLongitude = Application.getInstance().getConfig().getDouble("address_default_longitude");

        // Load Map
        this.mMap = new ArcGISMap(Basemap.Type.TOPOGRAPHIC, currentLatitude, currentLongitude, (int) initialZoomScale);

        final String restServiceUrl = Application.getInstance().getConfig().getString("ws_rest_base_map_url");
        final ArcGISTiledLayer tiledLayer = new ArcGISTiledLayer(restServiceUrl);
        final Basemap baseMap = new Basemap(tiledLayer);

        // Replaces the topographic basemap with the tiled layer from the configured service URL.
        this.mMap.setBasemap(baseMap);

        // Update map max zoom scale
        final int mapMaxZoomScale = Application.getInstance().getConfig().getInteger("max_scale_map");
        this.mMap.setMaxScale(mapMaxZoomScale);

        // When loading finishes, set up the location display and the overlays
        this.mMap.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {

                // mMapView is set below, before loadAsync can finish, so it is not null in this
                // listener.
                if (mMap.getLoadStatus() == LoadStatus.LOADED) {

                    // get the MapView's LocationDisplay
                    mLocationDisplay = mMapView.getLocationDisplay();

                    // listen to changes in the status of the location data source
                    mLocationDisplay.addDataSourceStatusChangedListener(new LocationDisplay.DataSourceStatusChangedListener() {
                        @Override
                        public void onStatusChanged(LocationDisplay.DataSourceStatusChangedEvent dataSourceStatusChangedEvent) {

                            // If LocationDisplay started OK, then continue.
                            if (dataSourceStatusChangedEvent.isStarted()) {

                                LOG.debug("dataSourceStatusChangedEvent.isStarted()");

                                // The listener only logs; a start or stop without an error needs
                                // no handling.
                                return;
                            }

                            // No error is reported, then continue.
                            if (dataSourceStatusChangedEvent.getError() == null) {

                                LOG.debug("dataSourceStatusChangedEvent.getError() == null");

                                return;
                            }

                            // If an error is found, handle the failure to start.
                            Throwable error = dataSourceStatusChangedEvent.getError();

                            LOG.error(error.getMessage(), error);
                        }
                    });

                    // A very large scale, so the first location fix does not zoom in far.
                    mLocationDisplay.setInitialZoomScale(6E8);
                    mMapView.getGraphicsOverlays().add(mGraphicsOverlay);

                    // Draws the APC line only if its geometry has finished loading; if it loads
                    // after the map, it is not drawn here.
                    FareChangeFragment.this.showApcIntoMap();
                }

                // Runs even when loading failed; myLocation then only logs, because
                // mLocationDisplay stays null.
                FareChangeFragment.this.checkPermissionAndLocate();
                FareChangeFragment.this.hideProgress();
            }
        });

        this.mMap.loadAsync();

        this.mMapView = rootView.findViewById(R.id.map_fragment_fare_change);
        this.mMapView.setMap(this.mMap);

        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            // Request code 1 is used by both permission requests in this fragment.
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    myLocation();
                } else {

                    LOG.debug("No tengo permisos");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.resume();
        }

        // Set only when the user opened location settings from the dialog; cleared first, so the
        // check runs once per return.
        if (mPendingToShowCurrentLocation) {

            mPendingToShowCurrentLocation = false;

            boolean fineLocationAccess = false;
            if (ContextCompat.checkSelfPermission(getViewContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                final LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                // getting GPS status
                fineLocationAccess = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }

            if (fineLocationAccess) {

                myLocation();

            } else {

                showToast(getString(R.string.error_fragment_calculate_trip_no_fine_gps_available));
            }
        }
    }

    @Override
    public void onPause() {
        // The map view is paused before super.onPause, the reverse of the order in onResume.
        if (mMapView != null) {
            mMapView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            mMapView.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {

        mInteractionView.navigateToHome();
    }

    //----------------------------------
    // Private methods
    //----------------------------------

    /**
     * show apc into de map.
     */
    private void showApcIntoMap() {
        // Add APC Road
        if (mMap.getLoadStatus() == LoadStatus.LOADED && this.mApcGeometry != null) {
            // Opaque blue (ARGB 0xFF0000FF), 6 units wide.
            final SimpleLineSymbol symbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xFF0000FF, 6.0f);
            final Graphic graphic = new Graphic(this.mApcGeometry, symbol);

            this.mGraphicsOverlay.getGraphics().clear();
            this.mGraphicsOverlay.getGraphics().add(graphic);
        }
    }

    private void loadApcGeometryAsync() {

        // Progress is shown again here as well as in onCreateView, and each load hides it once on
        // completion.
        showProgress();

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // Written on the worker thread and read on the UI thread without
                    // synchronization.
                    FareChangeFragment.this.mApcGeometry = EsriMapHelper.loadApcGeometry();
                } catch (Exception pException) {
                    // Logs the failure and clears the geometry, so a failed load is treated like a
                    // missing one.
                    LOG.error("error cargando APC. Error: {0}", pException);
                    FareChangeFragment.this.mApcGeometry = null;
                }

                // Skipped if the fragment has been detached; no alert is shown and progress is not
                // hidden.
                if (getActivity() != null) {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            FareChangeFragment.this.hideProgress();

                            if (mApcGeometry == null) {

                                showAlertDialog(R.string.error_fragment_calculate_trip_no_geometries_loaded);
                            } else {

                                FareChangeFragment.this.showApcIntoMap();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void checkPermissionAndLocate() {

        if (ContextCompat.checkSelfPermission(getViewContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The result arrives in onRequestPermissionsResult with request code 1.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        } else {

            checkLocationProviderAndLocate();
        }
    }

    /**
     * Show current location.
     */
    private void myLocation() {

        // Stays null until the map loads successfully.
        if (mLocationDisplay != null) {

            // Display the current location with the default symbol. In this case we're
            // displaying the location with an auto pan mode that
            // re-centers the map view at the user location each time a new location
            // is received
            mLocationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);

            // Avoids restarting a data source that is already running; the auto pan mode is still
            // set each time.
            if (!mLocationDisplay.isStarted()) {

                mLocationDisplay.startAsync();
            }

        } else {

            LOG.debug("No se ha podido obtener la posición actual");
        }
    }

    private void onClickStartService() {

        // The service needs the APC geometry, so with no geometry the switch is reset and a reload
        // is started.
        if (mApcGeometry == null) {

            // User change turn off to on, but not loaded data, then we set
            // it again into off.
            mActivateServiceButton.setChecked(false);

            // We need to show a message.
            showToast(getString(R.string.text_service_fare_change_apc_null_retry));

            // Load the data again.
            loadApcGeometryAsync();

            return;
        }

        if (ContextCompat.checkSelfPermission(getViewContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            final LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                // The service is started only when the geometry is present, the permission is
                // granted and GPS is on.
                LocationUpdatesService.startService(getViewContext(), mApcGeometry);

            } else {

                // If not available we set again the powered off.
                mActivateServiceButton.setChecked(false);

                showEnableLocationDialog();
            }

        } else {

            // If not allowed we set again the powered off.
            mActivateServiceButton.setChecked(false);

            // Granting here only calls myLocation; the user has to turn the switch on again to
            // start the service.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                    , 1);
        }
    }

    private void checkLocationProviderAndLocate() {

        final LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            myLocation();

        } else {

            showEnableLocationDialog();
        }
    }

    /**
     * Show a dialog to go to the settings to activate GPS feature.
     */
    private void showEnableLocationDialog() {

        AlertDialog.Builder builder =  new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.enable_location);
        builder.setMessage(R.string.enable_location_description);

        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Set before leaving for settings so onResume checks GPS again when the user comes
                // back.
                mPendingToShowCurrentLocation = true;

                final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                startActivity(intent);
            }
        });

        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                dialogInterface.dismiss();
            }
        });

        AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Call to stop receive location updates.
     */
    private void onClickStopService() {

        // Called whenever the switch is turned off; the service's running state is not checked
        // here.
        LocationUpdatesService.stopService(getViewContext());
    }
}
