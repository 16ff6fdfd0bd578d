package es.obbera.gtaximvtaxand.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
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
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.model.bean.Route;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase fragmento usado para mostrar la ruta seleccionada
 */

public class MyFavouriteTravelDetailsFragment extends AbstractDialogFragment {

    // Logger para la Clase
    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimCategoryFragment.class);

    // Constante usada para el paso de argumentos en el fragmento para saber que ruta se muestra
    private static final String FRAGMENT_ARGS_ROUTE_TO_SHOW = "routeToShowJson";

    // Constante para el código de permisos para la localización
    private final int REQUEST_LOCATION_CODE = 1;

    // Constante para el array de permisos para la clase
    private final String[] reqPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    // Objeto usado para almacenar el FavouriteTravel que hay que mostrar en el mapa
    private FavouriteTravel mTravelToShow;

    // Objeto usado para pintar el mapa
    private MapView mMapView;

    // Objeto usado para activar la localización en un mapa
    private LocationDisplay mLocationDisplay;

    // Objeto usado para acceder al mapa
    private ArcGISMap mMap;

    // Objeto usado para mostrar el popUp en el mapa
    private Callout mCallout;

    // Objeto usado para saber si los servicios de localización están activos
    private LocationManager mLocationManager;

    // Icono usado para plantar la ruta detectada en navegación en el mapa
    private PictureMarkerSymbol mNavigationIconSymbol;

    // Objeto usado para pintar la ruta y sus marcadores en el mapa
    private GraphicsOverlay mGraphicsOverlay;

    // Constructor por defecto.
    public MyFavouriteTravelDetailsFragment() {
        // Dialog style is set in the constructor so it is in place before the dialog is created;
        // it has no frame and uses the right-to-left animated theme.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FragmentDialog_AnimatedFromRight);
    }

    /**
     * Método encargado de crear la instancia del fragmento.
     *
     * @param routeToShow con la ruta que hay que mostrar en el mapa
     * @return instancia creada del fragmento.
     */
    public static MyFavouriteTravelDetailsFragment newInstance(FavouriteTravel routeToShow) {
        // Creamos la instacia
        MyFavouriteTravelDetailsFragment fragment = new MyFavouriteTravelDetailsFragment();

        // Se pasan los argumentos para mostrar la ruta
        Bundle argumentsBundle = new Bundle();
        // A null route adds no key, so onCreateView leaves mTravelToShow unset, and onMapLoadedOk
        // reads it once the map loads.
        if (routeToShow != null)
            argumentsBundle.putSerializable(MyFavouriteTravelDetailsFragment.FRAGMENT_ARGS_ROUTE_TO_SHOW, routeToShow);
        fragment.setArguments(argumentsBundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Se crea la vista del fragmento.
        final View root;

        // Analizamos los bundle enviados
        Bundle argumentsBundle = getArguments();
        // The route is read only when the key exists, so arguments without it keep mTravelToShow
        // as it was.
        if (argumentsBundle != null && argumentsBundle.containsKey(MyFavouriteTravelDetailsFragment.FRAGMENT_ARGS_ROUTE_TO_SHOW))
            mTravelToShow = (FavouriteTravel) argumentsBundle.getSerializable(MyFavouriteTravelDetailsFragment.FRAGMENT_ARGS_ROUTE_TO_SHOW);

        // Se crea la vista del fragmento.
        root = inflater.inflate(R.layout.fragment_my_favourite_travel_detail, container, false);

        // Se crea la acción del botón de cierre
        View closeDialog = root.findViewById(R.id.image_calculate_route_back);
        // Closing goes through onClickCloseDialog, which dismisses the dialog itself rather than
        // popping a back stack.
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCloseDialog();
            }
        });

        TextView titleView = (TextView) root.findViewById(R.id.text_layout_dialog_header_title);
        titleView.setText(R.string.title_fragment_my_favourites_travel_details);

        // Obtengo y creo el icono para mostrar los datos de navegación en el mapa
        BitmapDrawable iconTaxiDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_android_car_blue_32);
        // The taxi icon is built once per view and reused for the real navigation geometry in
        // drawNavigationPointsDetectedIntoMap.
        mNavigationIconSymbol = new PictureMarkerSymbol(iconTaxiDrawable);

        // Creamos el GraphicsOverlay que se va a usar
        mGraphicsOverlay = new GraphicsOverlay();

        // Obtenemos los datos de inicio para el mapa
        double zoomMapDefaultAddress = Application.getInstance().getConfig().getDouble("zoom_map_default_address");
        // The initial centre comes from config, and the zoom is truncated to an int, so 14.9
        // becomes level 14.
        double defaultLatitude = Application.getInstance().getConfig().getDouble("address_default_latitude");
        double defaultLongitude = Application.getInstance().getConfig().getDouble("address_default_longitude");

        // Se crea un mapa topográfico
        mMap = new ArcGISMap(Basemap.Type.TOPOGRAPHIC, defaultLatitude, defaultLongitude, (int) zoomMapDefaultAddress);

        // Obtenemos el servicio que hace de mapa base y le creamos
        ArcGISTiledLayer baseService = new ArcGISTiledLayer(Application.getInstance().getConfig().getString("ws_rest_base_map_url"));

        // Se crea el basemap con el servicio ya creado
        Basemap mapBase = new Basemap(baseService);

        // Se indica el mapa base al mapa
        mMap.setBasemap(mapBase);

        // Cargamos el mapa
        mMap.addDoneLoadingListener(new Runnable() {
            // This runs only after setMap below starts the load, so mMapView is already assigned
            // by the time the listener reads it.
            @Override
            public void run() {
                // Si se ha cargado ok, nos encargamos del manejo del mapa
                if (mMap.getLoadStatus() == LoadStatus.LOADED) {
                    // Añadimos el GraphicsOverlay para dibujar los puntos de la ruta
                    mMapView.getGraphicsOverlays().add(mGraphicsOverlay);

                    // Añadimos el Callout
                    mCallout = mMapView.getCallout();

                    // Se gestiona la parte de map cargado ok
                    onMapLoadedOk();
                } else {
                    // Se gestiona la parte de map cargado mal
                    onMapLoadedError();
                }
            }
        });

        // AÑADIMOS EL MAPA A LA VISUALIZACION DE MAPAS Y VINCULAMOS EL MAPA CREADO AL VIEW
        mMapView = (MapView) root.findViewById(R.id.map_fragment_my_favourite_travel_detail);
        // The map is bound after the load listener is registered, so the listener cannot miss the
        // load finishing.
        mMapView.setMap(mMap);

        // Añadimos el listener para controlar el map
        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(getContext(), mMapView) {
            // Taps before the map has loaded are ignored here but still reach the default gesture
            // handling below.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Si el mapa está cargado
                if (mMap.getLoadStatus() == LoadStatus.LOADED) {
                    // Dismiss de los callout abiertos
                    if (mCallout != null && mCallout.isShowing()) {
                        // Any open popup is closed first, so a tap on empty map just clears it.
                        mCallout.dismiss();
                    }

                    // Punto de pantalla tocado
                    Point screenPoint = new Point(Math.round(e.getX()), Math.round(e.getY()));

                    // Punto del mapa tocado, usado para colocar el popUp
                    final com.esri.arcgisruntime.geometry.Point clickPoint = mMapView.screenToLocation(new Point(Math.round(e.getX()), Math.round(e.getY())));

                    // identify graphics on the graphics overlay
                    final int maxResults = 10;
                    // The tolerance is 10 around the tapped point; false asks for graphics rather
                    // than popups only, and at most 10 results come back.
                    final ListenableFuture<IdentifyGraphicsOverlayResult> identifyFuture = mMapView.identifyGraphicsOverlayAsync(mGraphicsOverlay, screenPoint, 10, false, maxResults);

                    // add a listener to the future
                    identifyFuture.addDoneListener(new Runnable() {
                        @Override
                        public void run() {
                            // Identify failures are only logged, and no popup is shown.
                            try {
                                // get the identify results from the future - returns when the operation is complete
                                IdentifyGraphicsOverlayResult result = identifyFuture.get();

                                // get a list of graphics returned by identify
                                List<Graphic> graphics = result.getGraphics();

                                // get size of list in results
                                if (graphics != null && graphics.size() > 0) {
                                    // Cogemos el primer elemento de la lista porque solo puede tocarse en un sitio
                                    Graphic graphicRouteSelected = graphics.get(0);

                                    // Se pinta en el mapa el popup con la ruta seleccionada
                                    showRoutePopUp(graphicRouteSelected, clickPoint);
                                }

                            } catch (InterruptedException | ExecutionException ex) {
                                // Error escribiendo en el Log de errores
                                LOG.error("Error mostrando el popUp de la ruta. Error : {}", ex);
                            }
                        }
                    });


                }

                // The super call is returned so the default map tap behaviour still runs after the
                // identify.
                return super.onSingleTapConfirmed(e);
            }
        });

        return root;
    }

    /**
     * Método usado para el botón de cierre del fragmento
     */
    private void onClickCloseDialog() {
        // Hacemos un dismiss
        getDialog().dismiss();
    }

    /**
     * Método usado para el mapa cargado ok
     */
    private void onMapLoadedOk() {
        // Una vez se ha cargado ok, se cierra el popUp abierto si lo hay
        if (mCallout != null && mCallout.isShowing())
            mCallout.dismiss();

        // Buscamos el color primario
        int primaryColor = ContextCompat.getColor(getViewContext(), R.color.primary);

        // Mostramos la ruta y el inicio de la ruta
        // Antes de nada se pinta la ruta seleccionada si se pasa en el conjunto de argumentos
        if (mTravelToShow != null && mTravelToShow.getRoute() != null) {
            // The route is captured as final so the delayed zoom below can use it.
            final Route route = mTravelToShow.getRoute();

            // Se limpian todas las graficas
            mGraphicsOverlay.getGraphics().clear();

            // Se pinta la ruta en el mapa y también se pueden poner atributos a la ruta
            Map<String, Object> routeAttributes = getAttributesRoute(route, mTravelToShow.getFavouriteName());
            // Only the route line carries name, distance and time attributes; markers get none, so
            // only taps on the line open a popup.
            showRouteIntoMap(route, routeAttributes, primaryColor, true);

            // Pintamos el marcador de inicio y fin de la ruta en el mapa
            showInitMarkerAndFlagEndForRoute(route.getOriginPoint(), route.getDestinationPoint());

            // Una vez se pinta la ruta se hace un ZOOM IN en la ruta de taxi pintada
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The origin is preferred and the destination is the fallback; with neither,
                    // the view stays at the config default. The 40 is the margin around the point
                    // and 400 is the delay in milliseconds before zooming.
                    if (route.getOriginPoint() != null) {
                        setViewpointGeometry(route.getOriginPoint(), 40);
                    } else if (route.getDestinationPoint() != null) {
                        setViewpointGeometry(route.getDestinationPoint(), 40);
                    }
                }
            }, 400);

        }

        // Pintamos el icono de la posición de real de navegación en el mapa
        drawNavigationPointsDetectedIntoMap(primaryColor);
    }

    /**
     * Método usado cuando el MAPA OBTENIDO HA SIDO ERRONEO
     */
    private void onMapLoadedError() {
        // A failed load only shows an alert; nothing is added to the overlay and no callout is
        // fetched.
        showAlertDialog(R.string.error_fragment_my_favourites_travels_map_not_loaded_ok);
    }

    /**
     * Método usado para hacer un ZOOM IN en la geometria que se pasa para el mapa
     *
     * @param geometryToZoom geometria del objeto
     * @param percentMargin  margen alrededor de la geometria
     */
    private void setViewpointGeometry(Geometry geometryToZoom, double percentMargin) {
        // A null geometry leaves the current viewpoint unchanged.
        if (geometryToZoom != null) {
            mMapView.setViewpointGeometryAsync(geometryToZoom, percentMargin);
        }
    }

    /**
     * Método usado para mostrar los marcadores de inicio y fin de la ruta en el mapa
     *
     * @param origin      origen de la ruta
     * @param destination destino de la ruta
     */
    private void showInitMarkerAndFlagEndForRoute(com.esri.arcgisruntime.geometry.Point origin, com.esri.arcgisruntime.geometry.Point destination) {
        // Para el origen de la ruta
        if (origin != null) {
            // Each marker has its own try, so a failing origin icon does not prevent the
            // destination marker from being drawn.
            try {
                // Se crea el marcador del origen
                BitmapDrawable iconOriginDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_flag_init_route_42dp);
                PictureMarkerSymbol iconOriginSymbol = new PictureMarkerSymbol(iconOriginDrawable);

                // Se añade la grafica
                Graphic originRouteGraphic = new Graphic(origin, iconOriginSymbol);
                mGraphicsOverlay.getGraphics().add(originRouteGraphic);
            } catch (Exception e) {
                LOG.warn(e.getMessage(), e);
            }
        }

        // Para el destino de la ruta
        if (destination != null) {
            try {
                // Se crea el marcador del destino
                BitmapDrawable iconDestinationDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_flag_end_route_42dp);
                PictureMarkerSymbol iconDestinationSymbol = new PictureMarkerSymbol(iconDestinationDrawable);

                // Se añade la grafica
                Graphic destinationRouteGraphic = new Graphic(destination, iconDestinationSymbol);
                mGraphicsOverlay.getGraphics().add(destinationRouteGraphic);
            } catch (Exception e) {
                LOG.warn(e.getMessage(), e);
            }
        }
    }

    /**
     * Método usado para pintar una ruta recibida
     *
     * @param route            a pintar en el mapa
     * @param routeAttributes  atributos que se usan para la ruta
     * @param color            para la ruta
     * @param showInitFinFlags para mostrar las banderas de inicio y destino para la ruta
     */
    private void showRouteIntoMap(Route route, Map<String, Object> routeAttributes, int color, boolean showInitFinFlags) {

        // PRIMERO PLANTAMOS LA RUTA
        if (route.getRoute() != null) {
            // Creamos el objeto que mostrará la ruta
            SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, color, 6);

            // Se crea un Graphic y se le pasa la geometria de la ruta
            Graphic routeGraphic;
            // Without attributes the line is drawn but showRoutePopUp returns early for it.
            if (routeAttributes != null)
                routeGraphic = new Graphic(route.getRoute(), routeAttributes, lineSymbol);
            else
                routeGraphic = new Graphic(route.getRoute(), lineSymbol);

            // Se añade la grafica
            mGraphicsOverlay.getGraphics().add(routeGraphic);
        }

        // Se plantea el inicio y destino de la ruta si se indica
        if (showInitFinFlags) {
            // Flags are drawn only when requested.
            showInitMarkerAndFlagEndForRoute(route.getOriginPoint(), route.getDestinationPoint());
        }
    }

    /**
     * Método usado para obtener los atributos asociados a la ruta. Esto se pasa cuando se muestra la
     * ruta en el mapa
     *
     * @param route     con la ruta para la que obtener los atributos
     * @param routeName nombre de la ruta
     * @return con los atributos de la ruta
     */
    private Map<String, Object> getAttributesRoute(Route route, String routeName) {
        // Both masks are format strings: the distance mask takes the float and the time mask takes
        // getEstimatedTime.
        String routeDistanceMask = getString(R.string.text_calculate_trip_route_distance_info);
        String routeTimeMask = getString(R.string.text_calculate_trip_route_time_info);

        Map<String, Object> routeAttributes = new HashMap<>();
        // Se le pasa el nombre de la ruta
        routeAttributes.put("Nombre", routeName);
        // Pasamos la distancia en km (quitamos los decimales y el valor lo dividimos por 1000 para obtener km y se muestra redondeo a 1 decimal)
        Float distanceRouteValue = Math.round(route.getEstimatedDistance() / 100.0) / 10.0F;
        // The default locale sets the decimal separator, e.g. 12,3 in Spanish.
        routeAttributes.put("Distancia", String.format(Locale.getDefault(), routeDistanceMask, distanceRouteValue));
        // Pasamos el tiempo en minutos
        routeAttributes.put("Tiempo", String.format(Locale.getDefault(), routeTimeMask, route.getEstimatedTime()));

        return routeAttributes;
    }

    /**
     * Método usado para mostrar el popUp de la ruta
     *
     * @param graphicRouteSelected ruta seleccionada
     * @param location             del popUp
     */
    private void showRoutePopUp(Graphic graphicRouteSelected, com.esri.arcgisruntime.geometry.Point location) {
        // Si hay un dialog abierto
        if (mCallout != null && mCallout.isShowing()) {
            // Close the callout if one exists
            mCallout.dismiss();
        }

        // Si no hay graphic para la ruta
        if (graphicRouteSelected.getAttributes() == null || graphicRouteSelected.getAttributes().size() <= 0) {
            // A graphic with no attributes, such as a marker or the navigation icon, opens no
            // popup.
            return;
        }

        // Obtenemos la información del attributes
        final Object routeName = graphicRouteSelected.getAttributes().get("Nombre");
        // A missing key concatenates as "null" in the text below.
        final Object distance = graphicRouteSelected.getAttributes().get("Distancia");
        final Object time = graphicRouteSelected.getAttributes().get("Tiempo");

        //Creamos el texto de la acción
        String textMarkerAction = routeName + "\n\n" + distance + "\n" + time;

        // Si se ha obtenido el precio lo añadimos
        if (graphicRouteSelected.getAttributes().containsKey("Precio")) {
            // Price is added only if present; the attributes built in this class never include it.
            Object price = graphicRouteSelected.getAttributes().get("Precio");
            textMarkerAction += "\n" + price;
        }

        //Se crea el popUp con sus datos
        TextView tv = new TextView(getApplicationContext());
        tv.setTextColor(Color.BLACK);
        tv.setSingleLine(false);
        tv.setVerticalScrollBarEnabled(true);
        tv.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        tv.setMovementMethod(new ScrollingMovementMethod());
        // A fixed four lines with scrolling keeps long names from growing the callout.
        tv.setLines(4);
        tv.setText(textMarkerAction);

        // The callout is fetched again because mCallout is set only after a successful load.
        mCallout = mMapView.getCallout();

        //Colocamos el popUp
        if (location != null) {
            // If location is null, the callout keeps whatever location it had before.
            mCallout.setLocation(location);
        }

        // Damos formato al Callout
        mCallout.setContent(tv);

        // Lo mostramos
        mCallout.show();
    }

    /**
     * Método usado para pintar en el mapa el icono detectado de posición real en caso de que exista este dato
     *
     * @param iconColor con el color usado para el icono
     */
    private void drawNavigationPointsDetectedIntoMap(int iconColor) {
        // Se comprueba que haya llegado la geometria real de la ruta
        if (mTravelToShow != null && mTravelToShow.getRealRouteGeometry() != null) {
            // Se crea un Graphic y se le pasa la geometria
            Graphic routeGraphic = new Graphic(mTravelToShow.getRealRouteGeometry(), mNavigationIconSymbol);

            // Se añade la grafica
            mGraphicsOverlay.getGraphics().add(routeGraphic);
        }
    }

    /**
     * Método usado para localizar en el mapa
     */
    private void locateDeviceInMap() {
        // RECENTER keeps re-centring the map on the device as it moves.
        mLocationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);
        mLocationDisplay.startAsync();
    }

    /**
     * Método usado para comprobar los permisos y localizar en el mapa
     */
    private void checkPermissionAndLocateMap() {

        // Obtenemos objeto usado en el mapa
        mLocationDisplay = mMapView.getLocationDisplay();

        // Si el fragmento dispone de permisos de localización entonces se localiza
        if (ContextCompat.checkSelfPermission(getContext(), reqPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            // Permiso de localización
            locateDeviceInMap();
        } else {
            // Se solicita el permiso de localización
            ActivityCompat.requestPermissions(getActivity(), reqPermissions, REQUEST_LOCATION_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs only for the location request code; otherwise it does nothing beyond super.
        if (requestCode == REQUEST_LOCATION_CODE) {
            if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                checkPermissionAndLocateMap();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // Si se aceptó el GPS se realiza la localización
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Se localiza en el mapa
            locateDeviceInMap();
        } else {
            showToast(getString(R.string.enable_location_description));
        }

    }

    @Override
    public void onResume() {
        // The map resumes after super and pauses before super, keeping it active only while the
        // fragment is.
        super.onResume();

        // Se hace un resume del Map
        if (mMapView != null)
            mMapView.resume();
    }

    @Override
    public void onPause() {

        // Se hace un pause del Map
        if (mMapView != null)
            mMapView.pause();

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Se liberan los recursos del Map
        if (mMapView != null)
            mMapView.dispose();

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
}
