/*
 * Shows a calculated fixed-price taxi trip with its distance, time and price, plus up to two
 * alternative routes (fast and short), both as rows and as lines on an ArcGIS map, and lets the
 * customer request the trip. newInstance packs the trip, routes and cabbie into the arguments.
 * onCreateView reads them back, fills the rows, wires the detail and request buttons, then starts
 * loadMapTiledLayer, which builds the map from a tiled base layer and draws the routes into the
 * overlay that onCreateMap creates. The presenter gets the request; onFixedPriceRequested and
 * onNeedChooseLicense then open the detail dialog or a license selector, whose result comes back
 * through onActivityResult. The layer and map load listeners share the mRetryMap failure counter.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceRouteInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;
import es.obbera.gtaximvtaxand.mvp.CalculateFixedPriceTripInterface;
import es.obbera.gtaximvtaxand.presenter.CalculateFixedPriceTripPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description : {@link Fragment} que interaciona con el cliente para mostrar las rutas calculadas y el precio del viaje calculado, y en caso de serle de agrado
 * este puede solicitarlo.
 */
public class CalculateFixedPriceTripFragment extends AbstractFragment<CalculateFixedPriceTripInterface.RequiredViewOperations,
    CalculateFixedPriceTripInterface.ProvidedPresenterOperations, CalculateFixedPriceTripPresenter> implements
    CalculateFixedPriceTripInterface.RequiredViewOperations {

  private static final Logger LOG = LoggerFactory.getLogger(CalculateFixedPriceTripFragment.class);
  /**
   * Bundle keys written by newInstance and read back in onCreateView and onActivityResult; both
   * sides must use the same constants.
   */
  private static final String FRAGMENT_ARGS_FAST_ROUTE = "fastRoute";
  private static final String FRAGMENT_ARGS_SHORT_ROUTE = "shortRoute";
  private static final String FRAGMENT_ARGS_TRIP_INFO = "tripInfo";
  private static final String FRAGMENT_ARGS_CABBIE_INFO = "cabbieInfo";

  /**
   * Set in onAttach by casting the host context, so attaching to an activity that does not
   * implement InteractionViewInterface throws ClassCastException.
   */
  private InteractionViewInterface mInteractionView;
  /**
   * Mapa
   */
  private MapView mMapView;
  /**
   * Route popup callout; each tap dismisses any open one, and showCallout fetches it again from
   * the map view before filling it.
   */
  private Callout mCallout;
  /**
   * Initial map centre, built from the configured longitude (x) and latitude (y) in WGS84;
   * loadMapTiledLayer passes its Y and X to the map constructor.
   */
  private Point mDefaultLocationPoint;
  /**
   * Mapa
   */
  private ArcGISMap mMap;
  /**
   * Layers
   */
  private GraphicsOverlay mGraphicsOverlay;
  /**
   * GRAPHICS*
   */
  private Graphic mOriginGraphic;
  /**
   * The start and end flag graphics hold the latest markers added by
   * showInitMarkerAndFlagEndForRoute, and clearGraphics removes them.
   */
  private Graphic mDestinationGraphic;
  /**
   * Taken from the map view after the map loads; only a status listener that logs is attached to
   * it.
   */
  private LocationDisplay mLocationDisplay;

  /**
   * Load failure count shared by the tiled-layer listener and the map listener. Example: the layer
   * fails once (1, retried) and then loads; if the map then fails, the count reaches 2 and the map
   * is cancelled without a retry.
   */
  private int mRetryMap;
  /**
   * Set by initTrip from the arguments; the detail button and both route dialogs read it, the
   * route dialogs for its toll flag.
   */
  private FixedPriceTrip trip;
  private CabbieTaxiInfo cabbieInfo;

  /**
   * Set by initRoutes; null means there is no fast route, so its row is hidden and nothing is
   * drawn for it on the map.
   */
  private FixedPriceRouteInfo fastRoute;

  /**
   * Same as the fast route; null hides the short-route row and skips its line.
   */
  private FixedPriceRouteInfo shortRoute;

  /**
   * Este metodo crea una nueva instancia del fragment, para esto es requerido un tipo
   * {@link FixedPriceRouteInfo}, un tipo {@link FixedPriceTrip} y un tipo {@link CabbieTaxiInfo}.
   *
   * @param fastRoute La ruta mas rapida.
   * @param fixedPriceTrip El viaje con el precio fijado calculado por el servidor.
   * @param shortRoute La ruta mas costa.
   * @param cabbieInfo El taxi seleccioando por al cliente.
   * @return Una nueva instancia de un objeto {@link CalculateFixedPriceTripFragment}.
   */
  public static CalculateFixedPriceTripFragment newInstance(FixedPriceTrip fixedPriceTrip,
      FixedPriceRouteInfo fastRoute, FixedPriceRouteInfo shortRoute, CabbieTaxiInfo cabbieInfo) {
    // Routes are stored only when non-null, so onCreateView reads a missing route back as null and
    // initRoutes hides its row. The trip and cabbie are stored as given, even when null.
    CalculateFixedPriceTripFragment fragment = new CalculateFixedPriceTripFragment();
    Bundle args = new Bundle();
    if(fastRoute != null) {
      args.putSerializable(FRAGMENT_ARGS_FAST_ROUTE, fastRoute);
    }
    if(shortRoute != null) {
      args.putSerializable(FRAGMENT_ARGS_SHORT_ROUTE, shortRoute);
    }
    args.putSerializable(FRAGMENT_ARGS_TRIP_INFO, fixedPriceTrip);
    args.putSerializable(FRAGMENT_ARGS_CABBIE_INFO, cabbieInfo);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreate(CalculateFixedPriceTripPresenter.class, this);
    removeLastCalculatedRouteSessionData();
    setHasOptionsMenu(true);
    View view = inflater.inflate(R.layout.fragment_calculate_fixed_price_trip, container, false);
    mMapView = (MapView) view.findViewById(R.id.map_fragment_calculate_trip);
    View lyShowDetail = view.findViewById(R.id.lyShowImport);
    View btnRequest = view.findViewById(R.id.buttonRequest);
    // Without arguments, the detail and request controls are disabled and no route fields are set,
    // so the map is drawn with no route.
    if (getArguments() != null) {
      initRoutes(view, (FixedPriceRouteInfo) getArguments().getSerializable(FRAGMENT_ARGS_FAST_ROUTE),
          (FixedPriceRouteInfo) getArguments().getSerializable(FRAGMENT_ARGS_SHORT_ROUTE));
      FixedPriceTrip fixedPriceTrip = (FixedPriceTrip) getArguments().getSerializable(FRAGMENT_ARGS_TRIP_INFO);
      initTrip(view, fixedPriceTrip);
      cabbieInfo = (CabbieTaxiInfo) getArguments().getSerializable(FRAGMENT_ARGS_CABBIE_INFO);
      // Opens the detail dialog with false as its last argument; onFixedPriceRequested opens the
      // same dialog with true once the trip has been requested.
      lyShowDetail.setOnClickListener(v -> FixedPriceDetailFragment.newInstance(trip, cabbieInfo, false).show(getActivity().getSupportFragmentManager(), null));
      // Asks for confirmation first; the positive button dismisses the dialog and hands the trip
      // read from the arguments to the presenter.
      btnRequest.setOnClickListener(v -> showDialog(getString(R.string.text_title_request_dialog), getString(R.string.text_message_request_dialog),
          R.string.text_request, R.string.text_cancel, (dialog, which) -> {
            dialog.dismiss();
            getPresenter().requestFixedPrice(fixedPriceTrip);
          }));
      lyShowDetail.setEnabled(true);
      btnRequest.setEnabled(true);
      // Uses the trip just stored by initTrip; the toll notice appears only when the trip is not
      // toll-free.
      if(!trip.getTollsFree()) {
        ((TextView) view.findViewById(R.id.tvHasToll)).setVisibility(View.VISIBLE);
      }
    } else {
      lyShowDetail.setEnabled(false);
      btnRequest.setEnabled(false);
    }

    // Both coordinates come from the app config; Point takes x first, so longitude comes before
    // latitude.
    Double latitude = Application.getInstance().getConfig().getDouble("address_default_latitude");
    Double longitude = Application.getInstance().getConfig().getDouble("address_default_longitude");
    mDefaultLocationPoint = new Point(longitude, latitude, SpatialReferences.getWgs84());

    /** Customize a divider with a drawable defined in our resources */
    Drawable itemDivider =
        ContextCompat.getDrawable(getViewContext(), R.drawable.divider_extra_small);
    DividerItemDecoration itemDecorator =
        new DividerItemDecoration(getViewContext(), DividerItemDecoration.VERTICAL);
    itemDecorator.setDrawable(itemDivider);

    // Carga del Mapa de ArcGIS
    loadMapTiledLayer();

    return view;
  }

  private void initTrip(View view, FixedPriceTrip fixedPriceTrip) {
    this.trip = fixedPriceTrip;
    if(fixedPriceTrip != null) {
      // Converts metres to kilometres, e.g. 12500 m becomes 12.5 for the km label.
      double kms = (double) fixedPriceTrip.getMetersDist() / 1000.0d;
      // Moves the shrunken character one place left when the toll variant of the price string is
      // used.
      int offset = fixedPriceTrip.getTollsFree() ? 0 : 1;
      ((TextView) view.findViewById(R.id.tvKm)).setText(getString(R.string.text_calculate_fixed_km, kms));
      ((TextView) view.findViewById(R.id.tvTime)).setText(getString(R.string.text_calculate_fixed_time, fixedPriceTrip.getMinutes()));
      String text;
      if(fixedPriceTrip.getTollsFree()) {
        text = getString(R.string.text_calculate_fixed_price, fixedPriceTrip.getTotalPrice());
      } else {
        text = getString(R.string.text_calculate_fixed_price_has_tolls, fixedPriceTrip.getTotalPrice());
      }
      Spannable tvPriceFooterSpannable = new SpannableString(text);
      // Shrinks one character to 0.66 of its size. For a 10-character text, toll-free gives the
      // span [9,10) (the last char) and tolls give [8,9) (the one before).
      tvPriceFooterSpannable.setSpan(new RelativeSizeSpan((float) 0.66), text.length() - 1 - offset, text.length() - offset, Spannable
          .SPAN_EXCLUSIVE_EXCLUSIVE);
      ((TextView) view.findViewById(R.id.tvFixedPrice)).setText(tvPriceFooterSpannable);
    }
  }

  private void initRoutes(View view, FixedPriceRouteInfo fastRoute, FixedPriceRouteInfo shortRoute) {
    this.fastRoute = fastRoute;
    this.shortRoute = shortRoute;
    ViewGroup lyFastRoute = (ViewGroup) view.findViewById(R.id.lyFastRoute);
    ViewGroup lyShortRoute = (ViewGroup) view.findViewById(R.id.lyShortRoute);
    if(fastRoute == null) {
      lyFastRoute.setVisibility(View.GONE);
    } else {
      lyFastRoute.setVisibility(View.VISIBLE);
      // Directions are checked when tapped rather than here; null or empty directions show an info
      // alert instead of the directions dialog.
      lyFastRoute.findViewById(R.id.btSeeRoute).setOnClickListener(v -> {
        if(fastRoute.getDirections() == null || fastRoute.getDirections().isEmpty()) {
          showAlertDialog(R.string.text_calculate_route_no_direction_available, Constants.TYPE_ALERT_DIALOG_INFO);
          return;
        }
        // Passes the trip's toll flag, so it reads the trip field set by initTrip.
        RouteDirectionsDialogFragment.newInstance(true, fastRoute, trip.getTollsFree())
            .show(getActivity().getSupportFragmentManager(), null);
      });
      // fillRow reads the fastRoute and shortRoute fields, so it must run after they are assigned
      // above.
      fillRow(lyFastRoute, true);
    }
    if(shortRoute == null) {
      lyShortRoute.setVisibility(View.GONE);
    } else {
      lyShortRoute.setVisibility(View.VISIBLE);
      lyShortRoute.findViewById(R.id.btSeeRoute).setOnClickListener(v -> {
        if(shortRoute.getDirections() == null || shortRoute.getDirections().isEmpty()) {
          showAlertDialog(R.string.text_calculate_route_no_direction_available, Constants.TYPE_ALERT_DIALOG_INFO);
          return;
        }
        RouteDirectionsDialogFragment.newInstance(true, shortRoute, trip.getTollsFree())
            .show(getActivity().getSupportFragmentManager(), null);
      });
      fillRow(lyShortRoute, false);
    }
  }

  /**
   * The fast route is drawn in the primary colour and the short one in grey. Flags are off here
   * because the map loader draws them once, for the selected route only.
   */
  private void drawRoute(FixedPriceRouteInfo route, boolean isFastRoute) {
    showRouteIntoMap(route, getAttributesRoute(route), ContextCompat.getColor(getViewContext(), isFastRoute ? R.color.primary : R.color
        .grey_normal), false);
  }

  /**
   * Paints the row's colour swatch in the same colour drawRoute uses for that route's line, so
   * each row matches its line on the map; also fills title, km and time.
   */
  private void fillRow(ViewGroup row, boolean isFastRoute) {
    FixedPriceRouteInfo route;
    if(isFastRoute) {
      row.findViewById(R.id.viewColor).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
      route = fastRoute;
    } else {
      row.findViewById(R.id.viewColor).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_normal));
      route = shortRoute;
    }
    ((TextView) row.findViewById(R.id.tvRouteName)).setText(route.getTitle());
    ((TextView) row.findViewById(R.id.tvRouteKm)).setText(getString(R.string.text_calculate_fixed_km, route.getEstimatedDistance()));
    ((TextView) row.findViewById(R.id.tvRouteTime)).setText(getString(R.string.text_calculate_fixed_time, route.getEstimatedTime()));
  }

  /**
   * Disposes the map view before the superclass tears the view down; a null check covers a view
   * that was never inflated.
   */
  @Override
  public void onDestroyView() {
    removeLastCalculatedRouteSessionData();
    if (mMapView != null) {
      mMapView.dispose();
    }
    super.onDestroyView();
  }

  /**
   * Carga el mapa cacheado y de forma asincrona.
   */
  private void loadMapTiledLayer() {
    // Progress stays visible until onCreateMap finishes with a loaded map, or until a retry limit
    // is hit.
    showProgress();
    final ArcGISTiledLayer arcGISTiledLayerOffline =
        new ArcGISTiledLayer(Application.getInstance().getConfig().getString("ws_rest_base_map_url"));
    arcGISTiledLayerOffline.loadAsync();

    arcGISTiledLayerOffline.addDoneLoadingListener(new Runnable() {
      @Override
      public void run() {
        if (arcGISTiledLayerOffline.getLoadStatus() == LoadStatus.LOADED) {

          // The configured zoom is read as a double and cut to an int level of detail for the map
          // constructor, which takes latitude (Y) before longitude (X).
          double zoomLevel = Application.getInstance().getConfig().getDouble("zoom_map_default_address");

          mMap = new ArcGISMap(Basemap.Type.TOPOGRAPHIC, mDefaultLocationPoint.getY(), mDefaultLocationPoint.getX(), (int) zoomLevel);
          // The topographic basemap is replaced by the loaded tiled layer, so that basemap type
          // only serves the constructor's initial centre and level.
          Basemap basemap = new Basemap(arcGISTiledLayerOffline);
          mMap.setBasemap(basemap);

          int maxScale =
              Application.getInstance().getConfig().getInteger("max_scale_map");
          mMap.setMaxScale(maxScale);

          // CARGAMOS LA CAPA DE GRAFICOS
          onCreateMap();
          mGraphicsOverlay.getGraphics().clear();

          Geometry intersection;
          FixedPriceRouteInfo selectedRoute;
          // With both routes present, the fast line is added first and the short one over it;
          // their shared geometry is then added last as a dotted primary-colour line carrying the
          // fast route's attributes.
          if(fastRoute != null && shortRoute != null) {
            // DIBUJAR RUTAS
            selectedRoute = fastRoute;
            drawRoute(fastRoute, true);
            drawRoute(shortRoute, false);
            // PINTAR LA INTERSECCIÓN DE LA GEOMETRÍA
            intersection = GeometryEngine.intersection(fastRoute.getRoute(), shortRoute.getRoute());
            if (intersection != null) {
              SimpleLineSymbol simpleLineSymbolIntersection =
                  new SimpleLineSymbol(SimpleLineSymbol.Style.DOT,
                      ContextCompat.getColor(getViewContext(), R.color.primary), 6);
              Graphic pointGraphic =
                  new Graphic(intersection, getAttributesRoute(fastRoute), simpleLineSymbolIntersection);
              mGraphicsOverlay.getGraphics().add(pointGraphic);
            }
          } else if(fastRoute != null) {
            selectedRoute = fastRoute;
            drawRoute(fastRoute, true);
          } else if(shortRoute != null) {
            selectedRoute = shortRoute;
            drawRoute(shortRoute, false);
          } else {
            selectedRoute = null;
          }
          // PINTAMOS EL PUNTO INICIAL Y FINAL DE LA RUTA Y CENTRAMOS EL MAPA SOBRE LA MISMA
          if (selectedRoute != null) {
            showInitMarkerAndFlagEndForRoute(selectedRoute.getStartPoint(), selectedRoute.getEndPoint());
            setViewpointGeometry(selectedRoute.getRoute(), 40);
          }
        } else {
          // The first layer failure retries the load; the second cancels it, hides progress and
          // shows an info alert.
          mRetryMap++;
          if (mRetryMap < 2) {
            arcGISTiledLayerOffline.retryLoadAsync();
          } else {
            arcGISTiledLayerOffline.cancelLoad();
            hideProgress();
            showAlertDialog(R.string.error_fragment_calculate_trip_no_map_tiled_layer_loaded, Constants.TYPE_ALERT_DIALOG_INFO);
          }
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registers this fragment with the presenter while resumed; onPause passes null to the same
    // method.
    getPresenter().onChangeView(this);
    if (mMapView != null) {
      mMapView.resume();
    }
  }

  @Override
  public void onPause() {
    if (mMapView != null) {
      mMapView.pause();
    }
    getPresenter().onChangeView(null);
    super.onPause();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.mInteractionView = (InteractionViewInterface) context;
  }

  @Override
  public void showAlertDialog(final int message, final int dialogType) {
    // Called from load and identify callbacks; running directly on the main looper, or posting to
    // it, keeps the dialog on the main thread whichever thread calls.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      super.showAlertDialog(message, dialogType);
    } else {
      Handler handler = new Handler(getViewContext().getMainLooper());
      handler.post(new Runnable() {
        public void run() {
          CalculateFixedPriceTripFragment.super.showAlertDialog(message, dialogType);
        }
      });
    }
  }

  @Override
  public void showToast(final String message) {
    // Same main-thread dispatch as showAlertDialog, here for toasts.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      super.showToast(message);
    } else {
      Handler handler = new Handler(getViewContext().getMainLooper());
      handler.post(new Runnable() {
        public void run() {
          CalculateFixedPriceTripFragment.super.showToast(message);
        }
      });
    }
  }

  /**
   * Removes the flag graphics and then clears every remaining graphic from the overlay.
   */
  private void clearGraphics() {
    mGraphicsOverlay.getGraphics().remove(mOriginGraphic);
    mGraphicsOverlay.getGraphics().remove(mDestinationGraphic);
    mGraphicsOverlay.getGraphics().clear();
  }

  private void onCreateMap() {
    mGraphicsOverlay = new GraphicsOverlay();
    mMap.addDoneLoadingListener(new Runnable() {
      @Override
      public void run() {
        if (mMap.getLoadStatus() == LoadStatus.LOADED) {
          mMapView.getGraphicsOverlays().add(mGraphicsOverlay);
          mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(getViewContext(), mMapView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
              // Each tap first dismisses any open popup, so a tap on empty map just closes it.
              if (mCallout != null && mCallout.isShowing()) mCallout.dismiss();


              final android.graphics.Point screenPoint =
                  new android.graphics.Point(Math.round(e.getX()), Math.round(e.getY()));

              // The map location of the tap, where the callout will be anchored.
              final Point clickPoint = mMapView
                  .screenToLocation(new android.graphics.Point(Math.round(e.getX()), Math.round(e.getY())));

              final ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphics = mMapView
                  .identifyGraphicsOverlayAsync(mGraphicsOverlay, screenPoint, 10, false, 10);
              identifyGraphics.addDoneListener(new Runnable() {
                @Override
                public void run() {
                  try {
                    IdentifyGraphicsOverlayResult identifyGraphicsOverlayResult =
                        identifyGraphics.get();
                    // get the list of graphics returned by identify graphic overlay
                    List<Graphic> graphics = identifyGraphicsOverlayResult.getGraphics();
                    // Shows a popup only for the first identified graphic; identify errors are
                    // just logged. The default tap handling below runs at once, without waiting
                    // for this result.
                    if (graphics != null && graphics.size() > 0) {
                      Graphic graphic = graphics.get(0);
                      showRoutePopUp(graphic, clickPoint);
                      return;
                    }
                  } catch (InterruptedException | ExecutionException ex) {
                    LOG.error("Error mostrando el popUp de la ruta. Error : {}", ex);
                  }
                }

              });
              return super.onSingleTapConfirmed(e);
            }
          });

          mCallout = mMapView.getCallout();
          // Location display
          mLocationDisplay = mMapView.getLocationDisplay();
          // Listen to changes in the status of the location data source.
          mLocationDisplay.addDataSourceStatusChangedListener(new LocationDisplay.DataSourceStatusChangedListener() {
            @Override
            public void onStatusChanged(
                LocationDisplay.DataSourceStatusChangedEvent dataSourceStatusChangedEvent) {
              // If LocationDisplay started OK, then continue.
              if (dataSourceStatusChangedEvent.isStarted()) {
                LOG.debug("dataSourceStatusChangedEvent.isStarted()");
                return;
              }
              // No error is reported, then continue.
              final Throwable error = dataSourceStatusChangedEvent.getError();
              if (error == null) {
                LOG.debug("dataSourceStatusChangedEvent.getError() == null");
                return;
              } else {
                // If an error is found, log the failure to start.
                LOG.error(error.getMessage(), error);
              }
            }
          });

          // The map is set on the view only after the tap and location listeners are installed;
          // hiding the progress ends the spinner started in loadMapTiledLayer.
          mMapView.setMap(mMap);
          hideProgress();
        } else if (mMap.getLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
          // A map that fails to load shares the retry counter with the tiled layer; once it runs
          // out, loading stops and an error is shown.
          mRetryMap++;
          if (mRetryMap < 2) {
            mMap.retryLoadAsync();
          } else {
            mMap.cancelLoad();
            hideProgress();
            showAlertDialog(R.string.error_fragment_calculate_trip_no_map_tiled_layer_loaded, Constants.TYPE_ALERT_DIALOG_INFO);
          }
        }
      }
    });
    // The listener is registered before the load starts.
    mMap.loadAsync();
  }

  /**
   * Mostrar el Popup sobre la ruta.
   *
   * @param graphic
   * @param clickPoint
   */
  private void showRoutePopUp(Graphic graphic, Point clickPoint) {
    // Only route graphics carry attributes (from getAttributesRoute), so tapping a flag marker
    // opens no popup.
    if (graphic.getAttributes() != null && graphic.getAttributes().size() > 0) {
      // Text has one line each for Nombre, Distancia and Tiempo, plus Precio only when the route
      // had a fare; these keys must match getAttributesRoute.
      String text =
          graphic.getAttributes().get("Nombre") + "\n" + graphic.getAttributes().get(
              "Distancia") + "\n" + graphic.getAttributes().get("Tiempo");

      if (graphic.getAttributes().containsKey("Precio")) {
        text += "\n" + graphic.getAttributes().get("Precio");
      }
      // Multi-line, scrollable text view with at least four lines, used as the callout content.
      TextView textView = new TextView(getApplicationContext());
      textView.setTextColor(Color.BLACK);
      textView.setSingleLine(false);
      textView.setVerticalScrollBarEnabled(true);
      textView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
      textView.setMovementMethod(new ScrollingMovementMethod());
      textView.setMinLines(4);
      textView.setText(text);
      showCallout(clickPoint, textView);
    }
  }

  /**
   * Cargar el callout con el contenido
   *
   * @param location
   * @param contentTextView
   */
  private void showCallout(Point location, TextView contentTextView) {
    // A null location leaves the callout at its previous position; only the content is replaced.
    if (mCallout != null && mCallout.isShowing()) mCallout.dismiss();
    mCallout = mMapView.getCallout();
    if (location != null) {
      mCallout.setLocation(location);
    }
    mCallout.setContent(contentTextView);
    mCallout.show();
  }

  /**
   * With true, dismisses the callout and clears the field, which the tap handler and showCallout
   * both check or replace; with false it does nothing.
   */
  private void addOrRemoveLayers(boolean remove) {
    if (remove) {
      if (mCallout != null) {
        mCallout.dismiss();
        mCallout = null;
      }
    }
  }

  private void showAndCenterMapIntoPoint(Point point) {
    // Returns early, with a warning, for a null point or a map that is not loaded. Otherwise it
    // animates to a fixed scale of 6000 over 2 seconds and only logs a failed future.
    if (point == null || mMapView.getMap().getLoadStatus() != LoadStatus.LOADED) {
      LOG.warn("Mapa no preparado para centrar el punto");
      return;
    }
    Viewpoint viewpoint = new Viewpoint(point, 6000);
    // Set map view to current location with a fixed scale
    final ListenableFuture<Boolean> viewpointSetFuture =
        mMapView.setViewpointAsync(viewpoint, 2f);
    viewpointSetFuture.addDoneListener(new Runnable() {
      @Override public void run() {
        try {
          viewpointSetFuture.get();
        } catch (InterruptedException | ExecutionException e) {
          LOG.error(e.getMessage(), e);
        }
      }
    });
  }

  /**
   * Each flag is tried on its own; a failure such as the drawable not being a BitmapDrawable is
   * logged, and the other flag is still attempted.
   */
  private void showInitMarkerAndFlagEndForRoute(Point initPoint, Point endPoint) {
    if (initPoint != null) {
      try {
        BitmapDrawable originalMarkerIcon =
            (BitmapDrawable) ContextCompat.getDrawable(getContext(),
                R.drawable.ic_flag_init_route_42dp);
        PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(originalMarkerIcon);
        mOriginGraphic = new Graphic(initPoint, pictureMarkerSymbol);
        mGraphicsOverlay.getGraphics().add(mOriginGraphic);
      } catch (Exception e) {
        LOG.warn(e.getMessage(), e);
      }
    }
    if (endPoint != null) {
      try {
        BitmapDrawable originalMarkerIcon =
            (BitmapDrawable) ContextCompat.getDrawable(getContext(),
                R.drawable.ic_flag_end_route_42dp);
        PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(originalMarkerIcon);
        mDestinationGraphic = new Graphic(endPoint, pictureMarkerSymbol);
        mGraphicsOverlay.getGraphics().add(mDestinationGraphic);
      } catch (Exception e) {
        LOG.warn(e.getMessage(), e);
      }
    }
  }

  /**
   * Pintar una ruta.
   *
   * @param route {@link FixedPriceRouteInfo}
   * @param attributesMarker Atributos que se muestran en el tooltip
   * @param color Color de la ruta que se pinta
   * @param drawFlags {@link Boolean} Indica si se pintan las banderas o no.
   */
  private void showRouteIntoMap(FixedPriceRouteInfo route, Map<String, Object> attributesMarker, int color, boolean drawFlags) {
    // A route without geometry adds no line, but its flags can still be drawn when drawFlags is
    // true.
    if (route.getRoute() != null) {
      SimpleLineSymbol simpleLineSymbol =
          new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, color, 6);
      Graphic pointGraphic;
      // With attributes, the line can open a popup on tap; without them it is drawn only.
      if (attributesMarker != null) {
        pointGraphic = new Graphic(route.getRoute(), attributesMarker, simpleLineSymbol);
      } else {
        pointGraphic = new Graphic(route.getRoute(), simpleLineSymbol);
      }
      mGraphicsOverlay.getGraphics().add(pointGraphic);
    }
    if(drawFlags) {
      showInitMarkerAndFlagEndForRoute(route.getStartPoint(), route.getEndPoint());
    }
  }

  /**
   * Builds the popup attributes; keys must match showRoutePopUp. Distance is rounded to two
   * decimals: 12.3456 becomes round(1234.56) = 1235, then 12.35.
   */
  private Map<String, Object> getAttributesRoute(FixedPriceRouteInfo route) {
    String distance = getString(R.string.text_calculate_trip_route_distance_info);
    String time = getString(R.string.text_calculate_trip_route_time_info);
    String price = getString(R.string.text_calculate_trip_route_price_info);
    Map<String, Object> hashMap = new HashMap<>();
    hashMap.put("Nombre", route.getTitle());
    hashMap.put("Distancia", String.format(Locale.getDefault(), distance,
        Math.round(route.getEstimatedDistance() * 100.0) / 100.0f));
    hashMap.put("Tiempo", String.format(Locale.getDefault(), time, route.getEstimatedTime()));
    // Price is added only when the route has a fare, so showRoutePopUp checks the key before
    // appending it.
    if (route.getFareRoute() != null) {
      hashMap.put("Precio", String.format(Locale.getDefault(), price, route.getFareRoute().getAmountTotal()));
    }
    return hashMap;
  }

  private void setViewpointGeometry(Geometry geometry, double padding) {
    mMapView.setViewpointGeometryAsync(geometry, padding);
  }

  private void removeLastCalculatedRouteSessionData() {
  }

  @Override
  public void onFixedPriceRequested(FixedPriceTrip trip, CabbieTaxiInfo cabbie) {
    // Shows the requested trip in the detail dialog on the parent fragment's child manager, so
    // this fragment must be nested in a parent fragment.
    FixedPriceDetailFragment.newInstance(trip, cabbie, true).show(getParentFragment().getChildFragmentManager(), null);
  }

  @Override
  public void onNeedChooseLicense() {
    LicenseSelectorFragment fragment = LicenseSelectorFragment.newInstance();
    // Setting this fragment as the target with LICENSE_REQUEST sends the selector's result back to
    // onActivityResult.
    fragment.setTargetFragment(this, LicenseSelectorFragment.LICENSE_REQUEST);
    fragment.show(getParentFragment().getChildFragmentManager(), null);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Acts only on an OK result for the license request: it resends the trip from the arguments
    // together with the license from the LICENSE_EXTRA extra. Any other result, such as a
    // cancelled choice, sends nothing.
    if(requestCode == LicenseSelectorFragment.LICENSE_REQUEST && resultCode == Activity.RESULT_OK) {
      getPresenter().requestFixedPrice((FixedPriceTrip) getArguments().getSerializable(FRAGMENT_ARGS_TRIP_INFO),
          (LicenseDTO) data.getSerializableExtra("LICENSE_EXTRA"));
    }
  }
}
