/*
 * Wraps ArcGIS Runtime calls for a taxi app. It geocodes addresses inside a fixed search polygon
 * and caches two fare-area geometries per logged-in user in the session. It solves a pedestrian
 * route, or a fast and a short driving route side by side, and checks each driving route against a
 * service-area polygon and a toll geometry. Each driving route is then priced through a backend
 * fare web service. Results reach callers through listener interfaces carrying content objects
 * whose haveResult and error fields tell success from failure. Address suggestions over HTTP,
 * reverse geocoding and license setup are also handled here.
 */
package es.obbera.gtaximvtaxand.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.tasks.geocode.GeocodeParameters;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorTask;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteTask;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.HttpException;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.http.HttpClient;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.model.bean.FareRoute;
import es.obbera.gtaximvtaxand.model.bean.FareRouteSupplement;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.model.bean.RouteDirection;
import es.obbera.gtaximvtaxand.model.bean.TaxiStand;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHeader;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.FareRouteRateRequest;
import es.obbera.gtaximvtaxand.service.http.response.EsriMapSuggestionsResponse;
import es.obbera.gtaximvtaxand.service.http.response.FareRouteResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EsriMapHelper {

    private static final Logger LOG = LoggerFactory.getLogger(EsriMapHelper.class);
    /**
     * Built on the first call to getSearchLocatorArea and reused for all later geocode requests.
     */
    private static Geometry mSearchLocatorArea;

    /**
     * Private so the class is only used through its static methods.
     */
    private EsriMapHelper() {
        super();
    }

    /**
     * Builds the polygon in WGS84, with each Point given as longitude (x) first and latitude (y)
     * second; later calls return the cached instance instead of rebuilding it.
     */
    public static Geometry getSearchLocatorArea() {
        if (mSearchLocatorArea == null) {
            PointCollection polygonPoints = new PointCollection(SpatialReferences.getWgs84());
            polygonPoints.add(new Point(-3.55133, 41.17245));
            polygonPoints.add(new Point(-3.65021, 41.14764));
            polygonPoints.add(new Point(-3.74908, 41.06900));
            polygonPoints.add(new Point(-3.79303, 41.00685));
            polygonPoints.add(new Point(-3.91017, 40.98423));
            polygonPoints.add(new Point(-3.96606, 40.91144));
            polygonPoints.add(new Point(-3.99902, 40.80549));
            polygonPoints.add(new Point(-4.07043, 40.80757));
            polygonPoints.add(new Point(-4.19678, 40.68480));
            polygonPoints.add(new Point(-4.19403, 40.62646));
            polygonPoints.add(new Point(-4.29410, 40.63878));
            polygonPoints.add(new Point(-4.34509, 40.54303));
            polygonPoints.add(new Point(-4.35608, 40.43022));
            polygonPoints.add(new Point(-4.47680, 40.37427));
            polygonPoints.add(new Point(-4.47693, 40.33817));
            polygonPoints.add(new Point(-4.54394, 40.35656));
            polygonPoints.add(new Point(-4.56757, 40.31933));
            polygonPoints.add(new Point(-4.58405, 40.22922));
            polygonPoints.add(new Point(-4.58405, 40.19671));
            polygonPoints.add(new Point(-4.51263, 40.18307));
            polygonPoints.add(new Point(-4.36707, 40.27743));
            polygonPoints.add(new Point(-4.32587, 40.19985));
            polygonPoints.add(new Point(-4.26544, 40.21664));
            polygonPoints.add(new Point(-4.18579, 40.27324));
            polygonPoints.add(new Point(-4.14459, 40.22712));
            polygonPoints.add(new Point(-4.06769, 40.24390));
            polygonPoints.add(new Point(-3.96606, 40.18727));
            polygonPoints.add(new Point(-3.87268, 40.16208));
            polygonPoints.add(new Point(-3.69415, 40.10329));
            polygonPoints.add(new Point(-3.66591, 39.99912));
            polygonPoints.add(new Point(-3.52661, 39.99606));
            polygonPoints.add(new Point(-3.47597, 40.03290));
            polygonPoints.add(new Point(-3.37280, 40.03182));
            polygonPoints.add(new Point(-3.33710, 40.05915));
            polygonPoints.add(new Point(-3.23389, 40.03336));
            polygonPoints.add(new Point(-3.17780, 40.04864));
            polygonPoints.add(new Point(-3.02783, 40.06504));
            polygonPoints.add(new Point(-3.05380, 40.14825));
            polygonPoints.add(new Point(-3.10329, 40.31811));
            polygonPoints.add(new Point(-3.16956, 40.25438));
            polygonPoints.add(new Point(-3.10752, 40.42913));
            polygonPoints.add(new Point(-3.25185, 40.55755));
            polygonPoints.add(new Point(-3.31985, 40.66897));
            polygonPoints.add(new Point(-3.43436, 40.71947));
            polygonPoints.add(new Point(-3.42240, 40.78174));
            polygonPoints.add(new Point(-3.47121, 40.80322));
            polygonPoints.add(new Point(-3.38406, 41.00620));
            polygonPoints.add(new Point(-3.41358, 41.09262));
            // Repeats the first vertex so the ring is explicitly closed.
            polygonPoints.add(new Point(-3.55133, 41.17245));

            mSearchLocatorArea = new Polygon(polygonPoints);
        }
        return mSearchLocatorArea;
    }

    /**
     * Returns null when the address is null, when the locator task is not yet LOADED, or when the
     * geocoder finds no candidate. The get() call blocks the calling thread until geocoding ends,
     * and any geocoding failure is thrown to the caller.
     */
    public static Point loadPoint(String address, LocatorTask locatorTask) throws Exception {
        Point point = null;
        if (address != null) {
            if (locatorTask.getLoadStatus() == LoadStatus.LOADED) {
                // Solicitamos las coord. del punto seleccionado con el locator task
                GeocodeParameters geocodeParameters = new GeocodeParameters();
                // Only the best candidate is requested, and the search area limits candidates to
                // the polygon from getSearchLocatorArea.
                geocodeParameters.setMaxResults(1);
                geocodeParameters.setSearchArea(getSearchLocatorArea());
                List<GeocodeResult> geocodeResults;

                geocodeResults = locatorTask.geocodeAsync(address, geocodeParameters).get();
                if (geocodeResults.size() > 0) {
                    // The display location of the top candidate becomes the point used for
                    // routing.
                    point = geocodeResults.get(0).getDisplayLocation();
                }
            }
        }
        return point;
    }

    /**
     * Reads the geometry from the per-user session cache as JSON. On a miss it queries the fare
     * feature service for features whose COD_TAR is 1, takes the first feature's geometry and
     * caches it. Returns null when the query yields no feature, and in that case nothing is
     * cached, so the next call queries again.
     */
    public static Geometry loadApcGeometry() throws Exception {
        Geometry geometry = null;

        // Obtenemos el usuario
        long userLoggedId = Preference.getUserLoggedId();

        // The session entry is keyed by the logged-in user id, so each user has a separate cached
        // copy.
        String geometryItem = SessionManager.getInstance().getDataString(userLoggedId, Constants.CALCULATE_ROUTE_APC_GEOMETRY_SESSION_KEY);
        if (!TextUtils.isEmpty(geometryItem)) {
            geometry = Geometry.fromJson(geometryItem);

        } else {
            String wsRestSaomFareConsortia = Application.getInstance().getConfig().getString("ws_rest_map_server_fare_url");
            // Si no hay geometria cacheada, realizamos la llamada a la api
            QueryParameters queryParameters = new QueryParameters();
            // Only the first feature matching this filter is used; any further matches are
            // ignored.
            queryParameters.setWhereClause("COD_TAR=1");
            // Devolvemos también la geometria
            queryParameters.setReturnGeometry(true);

            // Create the Service Feature Table
            ServiceFeatureTable featureTable = new ServiceFeatureTable(wsRestSaomFareConsortia);
            ListenableFuture<FeatureQueryResult> featureQueryResult = featureTable.queryFeaturesAsync(queryParameters);
            // get() blocks until the remote query completes; a failed query surfaces as an
            // exception to the caller.
            Iterator<Feature> it = featureQueryResult.get().iterator();
            if (it.hasNext()) {
                geometry = it.next().getGeometry();
            }
            // Cacheamos el resultado
            if (geometry != null) {
                // Stored as JSON so the cache hit path above can rebuild it with
                // Geometry.fromJson.
                SessionManager.getInstance().putData(Preference.getUserLoggedId(), Constants.CALCULATE_ROUTE_APC_GEOMETRY_SESSION_KEY, geometry.toJson());
            }
        }
        return geometry;
    }

    /**
     * Same cache-then-query flow as loadApcGeometry, but with its own session key and the filter
     * COD_TAR=11. A cache hit returns straight away, and a null geometry is never cached.
     */
    public static Geometry loadToolsGeometry() throws Exception {
        Geometry geometry = null;
        String wsRestSaomFareConsortia = Application.getInstance().getConfig().getString("ws_rest_map_server_fare_url");
        ServiceFeatureTable featureTable = new ServiceFeatureTable(wsRestSaomFareConsortia);
        // Obtenemos el usuario
        long userLoggedId = Preference.getUserLoggedId();

        String geometryItem = SessionManager.getInstance().getDataString(userLoggedId, Constants.CALCULATE_ROUTE_TOOLS_GEOMETRY_SESSION_KEY);
        if (!TextUtils.isEmpty(geometryItem)) {
            geometry = Geometry.fromJson(geometryItem);
            return geometry;
        }

        // Si no hay geometria cacheada, realizamos la llamada a la api
        QueryParameters queryParameters = new QueryParameters();
        // Filter value differs from loadApcGeometry, which selects COD_TAR=1 from the same service
        // URL.
        queryParameters.setWhereClause("COD_TAR=11");
        queryParameters.setReturnGeometry(true);

        ListenableFuture<FeatureQueryResult> featureQueryResult = featureTable.queryFeaturesAsync(queryParameters);
        Iterator<Feature> it = featureQueryResult.get().iterator();
        if (it.hasNext()) {
            geometry = it.next().getGeometry();

        }
        // Cacheamos el resultado
        if (geometry != null) {
            SessionManager.getInstance().putData(Preference.getUserLoggedId(), Constants.CALCULATE_ROUTE_TOOLS_GEOMETRY_SESSION_KEY, geometry.toJson());
        }
        return geometry;
    }

    /**
     * Resolves origin and destination, preferring given points over geocoded addresses, then picks
     * toll or no-toll service URLs. A pedestrian request is solved synchronously; otherwise the
     * fast and short driving routes are solved on two worker threads and merged. In the driving
     * branch the listener is called from a worker thread, not the caller's thread. Every early
     * failure (missing point, missing geometries, exception) reports through the same listener
     * with error set.
     */
    public static void loadCalculateRoute(final Point originPoint, final Point destinationPoint, final String originAddress, final String destinationAddress, boolean noTollRoute, final LocatorTask locatorTask,
            final ServiceFeatureTable fareServiceFeatureTable, final Date dateTime, final int travelMode, final boolean pedestrianRoute, final Geometry geoPolygon,
            final Geometry geoToll, final Context context, final OnCalculateRouteListener onCalculateRouteListener) {
        LOG.debug("loadCalculateRoute(): inicio");
        // Shared by both route callbacks, so an error written by one failed route travels with
        // whatever routes the other produced.
        final CalculateRouteContent content = new CalculateRouteContent();
        try {
            Point origin, destination;

            // A supplied point wins; the address is geocoded only when the point is null, and
            // loadPoint itself may still return null.
            if (originPoint != null) {
                origin = originPoint;
            } else {
                origin = loadPoint(originAddress, locatorTask);
            }
            if (destinationPoint != null) {
                destination = destinationPoint;
            } else {
                destination = loadPoint(destinationAddress, locatorTask);
            }
            // Origin is checked first, so when both are missing only the empty-origin error is
            // reported.
            if (origin == null) {
                content.error = context.getString(R.string.error_calculate_route_empty_origin);
                onCalculateRouteListener.onCalculateRouteContentReceived(content);
                return;
            } else if (destination == null) {
                content.error = context.getString(R.string.error_calculate_route_empty_destination);
                onCalculateRouteListener.onCalculateRouteContentReceived(content);
                return;
            }

            // Obtenemos las URL de cálculo de ruta necesarias
            String wsRestMapServerCalculateTripRestPedestrian = Application.getInstance().getConfig().getString("ws_rest_map_server_calculate_trip_pedestrian_url");
            String wsRestMapServerCalculateTripRestFast;
            String wsRestMapServerCalculateTripRestShort;
            // The no-toll flag selects different service URLs here and is also passed on to
            // getTravelMode through loadRoute.
            if (noTollRoute) {
                wsRestMapServerCalculateTripRestFast = Application.getInstance().getConfig().getString("ws_rest_map_server_calculate_trip_fast_no_toll_url");
                wsRestMapServerCalculateTripRestShort = Application.getInstance().getConfig().getString("ws_rest_map_server_calculate_trip_short_no_toll_url");
            } else {
                wsRestMapServerCalculateTripRestFast = Application.getInstance().getConfig().getString("ws_rest_map_server_calculate_trip_fast_url");
                wsRestMapServerCalculateTripRestShort = Application.getInstance().getConfig().getString("ws_rest_map_server_calculate_trip_short_url");
            }

            // Synchronized because both worker threads add to it concurrently.
            final List<Route> routes = Collections.synchronizedList(new ArrayList<Route>(0));
            // Validamos si se ha seleccionado una ruta peatonal
            if (pedestrianRoute) {
                // TODO se calcula una fecha base, se debe establecer la posibilidad de calcular con una fecha futura?
                Date startDate = new Date();
                // Solved on the calling thread and blocks until the route service answers; the
                // pedestrian route always starts now, since dateTime is not passed on.
                final RouteContent content2 = loadPedestrianRoute(origin, destination, originAddress, destinationAddress, startDate, Constants.ROUTE_TYPE_PEDESTRIAN, context,
                        wsRestMapServerCalculateTripRestPedestrian);
                boolean routeOutsideApc = false;
                // When no route comes back the list stays empty, so processCalculateRouteResults
                // reports the empty-route error.
                if (content2.haveResult) {
                    if (content2.withinPolygon) {
                        routes.add(content2.route);
                    } else {
                        routeOutsideApc = true;
                    }
                }
                processCalculateRouteResults(context, content, routes, routeOutsideApc, onCalculateRouteListener);
            } else if (geoPolygon != null && geoToll != null) {
                // Used as completion markers: key 1 marks the fast route and key 2 the short
                // route. Size 2 means both have finished. An outside set of size 2 means neither
                // route stayed inside the polygon, which selects the outside-APC error.
                final Set<Integer> routesProcessFinishSet = Collections.synchronizedSet(new HashSet<Integer>(2));
                final Set<Integer> routesOutsideApcSet = Collections.synchronizedSet(new HashSet<Integer>(2));

                LOG.debug("loadCalculateRoute::loadRoute() fast");
                loadRoute(origin, destination, originAddress, destinationAddress, dateTime, travelMode, geoPolygon, geoToll, Constants.ROUTE_TYPE_FAST, wsRestMapServerCalculateTripRestFast, context, noTollRoute,
                        fareServiceFeatureTable, new OnRouteContentListener() {

                            @Override
                            public void onRouteContentReceived(RouteContent routeContent) {
                                LOG.debug("loadCalculateRoute::onRouteContentReceived() fast result");

                                if (routeContent.haveResult && routeContent.withinPolygon) {
                                    // Inserted at index 0 so the fast route comes first whatever
                                    // the finishing order. For example, short finishes first
                                    // giving [short], then fast inserts at 0 giving [fast, short].
                                    routes.add(0, routeContent.route);
                                } else if (!routeContent.withinPolygon) {
                                    // A solve that returned no route also leaves withinPolygon at
                                    // its default false, so it is counted here as outside too.
                                    routesOutsideApcSet.add(1);
                                }
                                routesProcessFinishSet.add(1);
                                // The callback that brings the set to two entries is the one that
                                // triggers result processing.
                                if (routesProcessFinishSet.size() == 2) {
                                    processCalculateRouteResults(context, content, routes, routesOutsideApcSet.size() == 2, onCalculateRouteListener);
                                }
                            }

                            @Override
                            public void onException(Exception exception) {
                                LOG.error("Error calculating fast route: Exception: " + exception);
                                // A failed route is not added to the outside set. If the other
                                // route then yields nothing, processCalculateRouteResults replaces
                                // this generic error with the empty-route message.
                                content.error = context.getString(R.string.error_generic);
                                routesProcessFinishSet.add(1);
                                if (routesProcessFinishSet.size() == 2) {
                                    processCalculateRouteResults(context, content, routes, routesOutsideApcSet.size() == 2, onCalculateRouteListener);
                                }
                            }
                        });

                LOG.debug("loadCalculateRoute::loadRoute() sort");
                loadRoute(origin, destination, originAddress, destinationAddress, dateTime, travelMode, geoPolygon, geoToll, Constants.ROUTE_TYPE_SHORT, wsRestMapServerCalculateTripRestShort, context, noTollRoute,
                        fareServiceFeatureTable, new OnRouteContentListener() {

                            @Override
                            public void onRouteContentReceived(RouteContent routeContent) {
                                LOG.debug("loadCalculateRoute::onRouteContentReceived() sort result");

                                if (routeContent.haveResult && routeContent.withinPolygon) {
                                    // Appended at the end so it follows the fast route when both
                                    // succeed.
                                    routes.add(routes.size(), routeContent.route);
                                } else if (!routeContent.withinPolygon) {
                                    routesOutsideApcSet.add(2);
                                }
                                routesProcessFinishSet.add(2);
                                if (routesProcessFinishSet.size() == 2) {
                                    processCalculateRouteResults(context, content, routes, routesOutsideApcSet.size() == 2, onCalculateRouteListener);
                                }
                            }

                            @Override
                            public void onException(Exception exception) {
                                LOG.error("Error calculating sort route: Exception: " + exception);
                                content.error = context.getString(R.string.error_generic);
                                routesProcessFinishSet.add(2);
                                if (routesProcessFinishSet.size() == 2) {
                                    processCalculateRouteResults(context, content, routes, routesOutsideApcSet.size() == 2, onCalculateRouteListener);
                                }
                            }
                        });
            } else {
                // Reached when the route is not pedestrian and either geometry is null.
                content.error = context.getString(R.string.error_calculate_route_empty_geometry);
                onCalculateRouteListener.onCalculateRouteContentReceived(content);
                return;
            }
        } catch (Exception exception) {
            LOG.error(exception.getMessage(), exception);
            content.error = context.getString(R.string.error_generic);
            onCalculateRouteListener.onCalculateRouteContentReceived(content);
        }
    }

    /**
     * Decides the final outcome from the merged list. An empty list sets an error chosen by
     * routesOutsideApc. A non-empty list sets haveResult and attaches the routes, and any error
     * already written by a failed route stays on the content. Finally the listener is notified.
     */
    private static void processCalculateRouteResults(final Context context, final CalculateRouteContent content, List<Route> routes, boolean routesOutsideApc, OnCalculateRouteListener onCalculateRouteListener) {
        LOG.debug("loadCalculateRoute::onCompleteRunnable()");
        if (routes.size() == 0) {
            if (routesOutsideApc)
                content.error = context.getString(R.string.error_calculate_route_outside_apc);
            else
                content.error = context.getString(R.string.error_calculate_route_empty);
        } else {
            content.haveResult = true;
            content.routes = routes;
        }
        onCalculateRouteListener.onCalculateRouteContentReceived(content);
    }

    /**
     * Blocking solve against the pedestrian route service: default parameters from the service,
     * Spanish directions and the given start time. Only the first returned route is kept. No
     * polygon check is made, so any result is marked withinPolygon. The caller must be on a thread
     * that may block.
     */
    public static RouteContent loadPedestrianRoute(Point origin, Point destination, final String originAddress, final String destinationAddress, Date startDate, int routeType, Context context,
            String wsRestMapServerCalculateTripRestPedestrian) throws Exception {
        final RouteContent content = new RouteContent();
        RouteTask solveRouteTask = new RouteTask(context, wsRestMapServerCalculateTripRestPedestrian);
        RouteParameters routeParameters = solveRouteTask.createDefaultParametersAsync().get();
        routeParameters.setReturnDirections(true);
        routeParameters.setReturnRoutes(true);
        routeParameters.setDirectionsLanguage("es");
        // The start time also drives the end time computed below from the estimated duration.
        routeParameters.setStartTime(DateHelper.toCalendar(startDate));

        // Establecemos el tipo de ruta
        TravelMode travelMode = getTravelMode(routeType, false, solveRouteTask.getRouteTaskInfo().getTravelModes());
        if (travelMode != null) {
            routeParameters.setTravelMode(travelMode);
        }

        // Agregamos los paradas de la ruta
        List<Stop> stops = routeParameters.getStops();
        // Both stops are projected to WGS84 and rebuilt from x and y only, so the solver always
        // receives plain 2D WGS84 points whatever the input spatial reference.
        Point originProjectPoint = (Point) GeometryEngine.project(origin, SpatialReferences.getWgs84());
        Double x = originProjectPoint.getX(), y = originProjectPoint.getY();
        Point destinationProjectPoint = (Point) GeometryEngine.project(destination, SpatialReferences.getWgs84());
        Double x2 = destinationProjectPoint.getX(), y2 = destinationProjectPoint.getY();
        Stop origenStop = new Stop(new Point(x, y, SpatialReferences.getWgs84()));
        stops.add(origenStop);
        Stop destinationStop = new Stop(new Point(x2, y2, SpatialReferences.getWgs84()));
        stops.add(destinationStop);

        // Obtenemos la respuesta
        RouteResult routeResults = solveRouteTask.solveRouteAsync(routeParameters).get();
        List<com.esri.arcgisruntime.tasks.networkanalysis.Route> routes = routeResults.getRoutes();
        if (routes != null && routes.size() != 0) {
            // Only the first route in the result is used, even if the solver returns more.
            com.esri.arcgisruntime.tasks.networkanalysis.Route fastestRoute = routes.get(0);
            Polyline routeGeometry = fastestRoute.getRouteGeometry();

            // Agregamos la información de la ruta
            Route route = new Route();
            route.setId(1L);
            route.setOriginAddress(originAddress);
            route.setDestinationAddress(destinationAddress);
            route.setTitle(context.getString(R.string.text_row_calculate_route_show_route_title_pedestrian));
            // Establecemos la distancia en Kms
            route.setEstimatedDistance(fastestRoute.getTotalLength() / 1000);
            // Rounded to whole units, e.g. 12.6 becomes 13, and then added to the start date as
            // minutes to get the end time.
            route.setEstimatedTime((int) Math.round(fastestRoute.getTotalTime()));
            route.setRouteType(routeType);
            route.setStartTime(startDate);
            route.setEndTime(DateHelper.addMinutesToDate(startDate, route.getEstimatedTime()));
            route.setOriginPoint(origin);
            route.setDestinationPoint(destination);
            route.setRoute(routeGeometry);

            // Generamos las instrucctiones de la ruta
            List<DirectionManeuver> directionManeuvers = fastestRoute.getDirectionManeuvers();
            List<RouteDirection> routeDirections = new ArrayList<>();
            // The first maneuver becomes an origin row and the last a destination row, both of
            // type 1. The ones in between carry an icon name, a distance in kilometres and the
            // direction text. With a single maneuver the i == 0 branch wins, so only the origin
            // row is produced.
            for (int i = 0; i < directionManeuvers.size(); i++) {
                DirectionManeuver directionManeuver = directionManeuvers.get(i);

                RouteDirection routeDirection = new RouteDirection();
                routeDirection.setId((long) i);
                if (i == 0) {
                    routeDirection.setType(1);
                    routeDirection.setOrigin(route.getOriginAddress());
                } else if (i == directionManeuvers.size() - 1) {
                    routeDirection.setType(1);
                    routeDirection.setDestination(route.getDestinationAddress());
                } else {
                    // The icon resource name is built by formatting a string resource with the
                    // maneuver type's enum ordinal, so icon names follow the library's enum order.
                    routeDirection.setResourceDrawable(String.format(context.getResources().getString(R.string.text_row_route_direction_resource_drawable),
                            String.valueOf(directionManeuver.getManeuverType().ordinal())));
                    routeDirection.setEstimatedDistance(directionManeuver.getLength() / 1000);
                    routeDirection.setDirection(directionManeuver.getDirectionText());
                }

                routeDirections.add(routeDirection);
            }
            route.setRouteDirections(routeDirections);
            // The same polyline is stored both as the route and as the geometry used for display.
            route.setGeometryPoint(fastestRoute.getRouteGeometry());

            content.haveResult = true;
            content.route = route;
            content.withinPolygon = true;
        } else {
            content.haveResult = false;
        }

        return content;
    }

    /**
     * Starts a new thread per call, so the caller returns immediately. The thread solves the route
     * and checks it against geoPolygon. A contained route then gets fare codes, toll status,
     * directions and a price from loadCalculateRate. The outcome goes to the listener from that
     * thread; any exception, including a fare service error, goes to onException and drops the
     * route.
     */
    private static void loadRoute(final Point origin, final Point destination, final String originAddress, final String destinationAddress, final Date dateTime, final int travelMode, final Geometry geoPolygon,
            final Geometry geoToll, final int routeType, final String wsRestMapServerCalculateTrip, final Context context, final Boolean isNoToll, final ServiceFeatureTable fareServiceFeatureTable,
            final OnRouteContentListener onRouteContentReceived) throws Exception {

        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    LOG.debug("loadRoute() init routeType: " + routeType);
                    final RouteContent content = new RouteContent();
                    RouteTask solveRouteTask = new RouteTask(context, wsRestMapServerCalculateTrip);
                    RouteParameters routeParameters = solveRouteTask.createDefaultParametersAsync().get();
                    routeParameters.setReturnDirections(true);
                    routeParameters.setReturnRoutes(true);
                    routeParameters.setDirectionsLanguage("es");

                    // Establecemos el tipo de ruta
                    TravelMode travelModeTemp = getTravelMode(routeType, isNoToll, solveRouteTask.getRouteTaskInfo().getTravelModes());
                    if (travelModeTemp != null) {
                        routeParameters.setTravelMode(travelModeTemp);
                    }

                    LOG.debug("loadRoute() travelMode: " + (travelModeTemp != null ? travelModeTemp.getName() : "null"));

                    // Establecemos la fecha
                    routeParameters.setStartTime(dateTime != null ? DateHelper.toCalendar(dateTime) : Calendar.getInstance());

                    // Agregamos los paradas de la ruta
                    List<Stop> stops = routeParameters.getStops();
                    Point originProjectPoint = (Point) GeometryEngine.project(origin, SpatialReferences.getWgs84());
                    Double x = originProjectPoint.getX(), y = originProjectPoint.getY();
                    Point destinationProjectPoint = (Point) GeometryEngine.project(destination, SpatialReferences.getWgs84());
                    Double x2 = destinationProjectPoint.getX(), y2 = destinationProjectPoint.getY();
                    Stop origenStop = new Stop(new Point(x, y, SpatialReferences.getWgs84()));
                    stops.add(origenStop);
                    Stop destinationStop = new Stop(new Point(x2, y2, SpatialReferences.getWgs84()));
                    stops.add(destinationStop);
                    // Reads back the WGS84 stop points so the fare-code lookups use the same
                    // coordinates the solver received.
                    Point originPoint = stops.get(0).getGeometry();
                    Point destinationPoint = stops.get(1).getGeometry();

                    RouteResult routeResults = solveRouteTask.solveRouteAsync(routeParameters).get();
                    List<com.esri.arcgisruntime.tasks.networkanalysis.Route> routes = routeResults.getRoutes();
                    if (routes != null && routes.size() != 0) {
                        LOG.debug("loadRoute() end load routeType: " + routeType);

                        com.esri.arcgisruntime.tasks.networkanalysis.Route fastestRoute = routes.get(0);
                        final Polyline routeGeometry = fastestRoute.getRouteGeometry();
                        // The whole polyline must lie inside geoPolygon. Otherwise the content
                        // only gets withinPolygon false, with haveResult left false, and no fare
                        // is requested.
                        if (GeometryEngine.within(routeGeometry, geoPolygon)) {
                            // Obtenemos el código del tipo de tarifa que tiene el punto de origen y destino
                            List<Integer> fareCodeOrigin = loadFareCode(originPoint, fareServiceFeatureTable);
                            List<Integer> fareCodeDestination = loadFareCode(destinationPoint, fareServiceFeatureTable);

                            // Validamos la fecha
                            Date tempDate = dateTime;
                            if (tempDate == null) {
                                tempDate = new Date();
                            }

                            Route route = new Route();
                            // Si no se seleccionó no peajes
                            if (!isNoToll) {
                                // Se valida cada ruta por separado que no tenga peajes
                                route.setIsTollFree(!GeometryEngine.intersects(routeGeometry, geoToll));
                            } else {
                                // Si se seleccionó no peajes ambas rutas serán gratuitas
                                route.setIsTollFree(true);
                            }
                            // The fast type gets id 1 and title a; any other type gets id 2 and
                            // title b, which loadCalculateRate mirrors for the FareRoute id.
                            if (Constants.ROUTE_TYPE_FAST == routeType) {
                                route.setId(1L);
                                route.setTitle(context.getString(R.string.text_row_calculate_route_show_route_title_a));
                            } else {
                                route.setId(2L);
                                route.setTitle(context.getString(R.string.text_row_calculate_route_show_route_title_b));
                            }
                            route.setOriginAddress(originAddress);
                            route.setDestinationAddress(destinationAddress);
                            // Stored as the solver's total length, with no unit conversion here.
                            route.setEstimatedDistance(fastestRoute.getTotalLength());
                            route.setEstimatedTime((int) Math.round(fastestRoute.getTotalTime()));
                            route.setRouteType(routeType);
                            route.setStartTime(tempDate);
                            route.setEndTime(DateHelper.addMinutesToDate(tempDate, route.getEstimatedTime()));
                            route.setOriginPoint(origin);
                            route.setDestinationPoint(destination);
                            route.setRoute(routeGeometry);

                            // Generamos las instrucctiones de la ruta
                            List<DirectionManeuver> directionManeuvers = fastestRoute.getDirectionManeuvers();
                            List<RouteDirection> routeDirections = new ArrayList<>();
                            List<FareRouteRateRequest.Section> fareSectionList = new ArrayList<>();
                            // Builds display rows as in the pedestrian case and also one fare
                            // section per middle maneuver, whose id is the maneuver index. For
                            // example, five maneuvers give sections "1", "2" and "3".
                            // loadCalculateRate relies on this to map returned section ids back to
                            // positions in routeDirections.
                            for (int i = 0; i < directionManeuvers.size(); i++) {
                                DirectionManeuver directionManeuver = directionManeuvers.get(i);

                                RouteDirection routeDirection = new RouteDirection();
                                routeDirection.setId((long) i);
                                if (i == 0) {
                                    routeDirection.setType(1);
                                    routeDirection.setOrigin(route.getOriginAddress());
                                } else if (i == directionManeuvers.size() - 1) {
                                    routeDirection.setType(1);
                                    routeDirection.setDestination(route.getDestinationAddress());
                                } else {
                                    routeDirection.setResourceDrawable(String.format(context.getResources().getString(R.string.text_row_route_direction_resource_drawable),
                                            String.valueOf(directionManeuver.getManeuverType().ordinal())));
                                    routeDirection.setEstimatedDistance(directionManeuver.getLength());
                                    routeDirection.setDirection(directionManeuver.getDirectionText());

                                    FareRouteRateRequest.Section fareSection = new FareRouteRateRequest.Section();
                                    fareSection.setId(String.valueOf(i));
                                    fareSection.setDistance(directionManeuver.getLength());
                                    fareSection.setTime(directionManeuver.getDuration());
                                    fareSectionList.add(fareSection);
                                }

                                routeDirections.add(routeDirection);
                            }
                            route.setRouteDirections(routeDirections);
                            route.setGeometryPoint(fastestRoute.getRouteGeometry());

                            // Calculamos la tarifa de la ruta
                            loadCalculateRate(route, routeType, travelMode, fareCodeOrigin, fareCodeDestination, fareSectionList);

                            content.haveResult = true;
                            content.route = route;
                            content.withinPolygon = true;
                        } else {
                            content.withinPolygon = false;
                        }

                        onRouteContentReceived.onRouteContentReceived(content);
                        LOG.debug("loadRoute() end process routeType: " + routeType);
                    } else {
                        // Leaves withinPolygon false as well, which loadCalculateRoute counts as
                        // outside the polygon.
                        content.haveResult = false;
                        onRouteContentReceived.onRouteContentReceived(content);
                    }
                } catch (Exception exception) {
                    onRouteContentReceived.onException(exception);
                }
            }
        });
        t.start();
    }

    /**
     * Maps the route type and no-toll flag to a travel mode name. Fast gives Driving Time or its
     * no-toll variant, short gives Driving Distance or its no-toll variant, and pedestrian gives
     * Pedestrian Time; any other type keeps Driving Time. The first mode whose name matches
     * ignoring case is returned. Null is returned when the list is null or empty or nothing
     * matches.
     */
    private static TravelMode getTravelMode(int routeType, Boolean noToll, List<TravelMode> travelModes) {
        String travelModeName = "Driving Time";

        if (routeType == Constants.ROUTE_TYPE_FAST) {
            if (noToll) {
                travelModeName = "Driving Time (No toll)";
            }
        } else if (routeType == Constants.ROUTE_TYPE_SHORT) {
            if (noToll) {
                travelModeName = "Driving Distance (No toll)";
            } else {
                travelModeName = "Driving Distance";
            }
        } else if (routeType == Constants.ROUTE_TYPE_PEDESTRIAN) {
            travelModeName = "Pedestrian Time";
        }

        TravelMode travelMode = null;
        if (travelModes != null && !travelModes.isEmpty()) {
            for (TravelMode travelModeTemp : travelModes) {
                if (travelModeName.equalsIgnoreCase(travelModeTemp.getName())) {
                    travelMode = travelModeTemp;
                    break;
                }
            }
        }

        return travelMode;
    }

    /**
     * Posts the route's times, fare codes and sections to the backend fare service and copies the
     * answer onto the route. It sets the estimated fare and builds a FareRoute with flag-drop,
     * supplement and annotation data. It also puts per-direction fare types onto the matching
     * route directions. Throws HttpException when the response lacks data or is not successful,
     * which loadRoute turns into onException.
     */
    private static void loadCalculateRate(Route route, int routeType, int travelMode, List<Integer> fareCodeOrigin, List<Integer> fareCodeDestination,
            List<FareRouteRateRequest.Section> fareRouteRateRequestSectionList) throws Exception {
        // Obtenemos la url del webservice
        String url = Application.getInstance().getConfig().getString("backend_url") + Application.getInstance().getConfig().getString("ws_rest_calculate_rate_calculate_rate_url");

        LOG.debug("url: {}", url);

        FareRouteRateRequest fareRouteRateRequest = new FareRouteRateRequest();

        FareRouteRateRequest.Data data = new FareRouteRateRequest.Data();
        // Always sent as true from this method.
        data.setOutApc(true);
        data.setTravelMode(travelMode);
        // Start and end are sent as text in dd/MM/yyyy HH:mm:ss form; the end time is start plus
        // the estimated minutes.
        data.setStartDate(DateHelper.format(route.getStartTime(), "dd/MM/yyyy HH:mm:ss"));
        data.setEndDate(DateHelper.format(route.getEndTime(), "dd/MM/yyyy HH:mm:ss"));
        data.setOriginLocation(fareCodeOrigin);
        data.setDestinationLocation(fareCodeDestination);
        data.setSection(fareRouteRateRequestSectionList);
        fareRouteRateRequest.setData(data);

        FareRouteResponse fareRouteResponse = new MyHttpClient<FareRouteResponse>().post(fareRouteRateRequest, url, FareRouteResponse.class);
        // Data is checked before success so that getData() is known non-null for everything below.
        if (fareRouteResponse.getData() == null || !fareRouteResponse.isSuccess()) {
            throw new HttpException(fareRouteResponse.getStatusMessage());
        }
        // Establecemos la tarifa
        route.setEstimatedFare(fareRouteResponse.getData().getAmount());

        /**
         * Ajsutes a la FareRoute
         */
        FareRouteResponse.Data responseData = fareRouteResponse.getData();
        FareRoute fareRoute = new FareRoute();

        // Mirrors the route ids set in loadRoute: 1 for fast, 2 otherwise.
        if (Constants.ROUTE_TYPE_FAST == routeType) {
            fareRoute.setId(1L);
        } else {
            fareRoute.setId(2L);
        }

        // A concerted service marks the fare as concerted and becomes the only flag-drop
        // annotation.
        if (responseData.getConcertedService() != null) {
            fareRoute.setIsConcertedService(true);
            fareRoute.setFlagDropAnnotations(Collections.singletonList(responseData.getConcertedService()));
        } else {
            fareRoute.setIsConcertedService(false);
        }

        fareRoute.setTotalFareAnnotations(responseData.getAnnotationSupplements());
        fareRoute.setAmountFares(responseData.getAmountFare());
        fareRoute.setAmountFlagDrop(responseData.getAmountFlagDrop());

        List<FareRouteResponse.Supplement> supplements = responseData.getSupplements();
        List<FareRouteResponse.FareSection> fareSections = responseData.getFareSections();

        /**
         * Ajustes a RouteSupplement
         */
        ArrayList<FareRouteSupplement> fareRouteSupplementList = new ArrayList<>();
        // Supplements are set only when the response has at least one; otherwise the FareRoute's
        // supplement list is left untouched. Every supplement of one route gets the same id, 101
        // for the fast route and 201 otherwise.
        if (supplements != null && supplements.size() > 0) {
            for (FareRouteResponse.Supplement supplement : supplements) {
                FareRouteSupplement routeSupplement = new FareRouteSupplement();
                routeSupplement.setId(fareRoute.getId() * 100 + 1);
                routeSupplement.setAmount(supplement.getAmount());
                routeSupplement.setDescription(supplement.getDescription());
                fareRouteSupplementList.add(routeSupplement);
            }
            fareRoute.setSupplements(fareRouteSupplementList);
        }

        if (route.getRouteDirections() != null) {
            // The initial fare goes on index 1, the first direction after the origin row, so this
            // needs at least two directions.
            route.getRouteDirections().get(1).setRouteFare(Integer.valueOf(responseData.getInitFare()));
        }

        /**
         * Ajustes RouteDirections
         */
        if (fareSections != null && fareSections.size() > 0 && route.getRouteDirections() != null) {
            for (int i = 0; i < fareSections.size(); i++) {
                String id = fareSections.get(i).getFareSectionId();
                Integer fare = fareSections.get(i).getFareSectionType();
                route.getRouteDirections().get(Integer.parseInt(id)).setRouteFare(fare);
            }
        }

        // Attached last, so if any step above throws, the route gets no FareRoute, though its
        // estimated fare may already be set.
        route.setFareRoute(fareRoute);
    }

    /**
     * Queries the fare table for every feature intersecting the geometry and collects each one's
     * COD_TAR attribute in result order, without de-duplication. LOAD_ALL is needed so the
     * attribute map holds COD_TAR. The cast expects the attribute to be an Integer. The get() call
     * blocks until the query completes.
     */
    private static List<Integer> loadFareCode(Geometry geometry, ServiceFeatureTable fareServiceFeatureTable) throws Exception {
        List<Integer> uniqueValues = new ArrayList<>();

        QueryParameters queryParameters = new QueryParameters();
        queryParameters.setSpatialRelationship(QueryParameters.SpatialRelationship.INTERSECTS);
        queryParameters.setGeometry(geometry);

        ListenableFuture<FeatureQueryResult> featureQueryResult = fareServiceFeatureTable.queryFeaturesAsync(queryParameters, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);
        Iterator<Feature> it = featureQueryResult.get().iterator();
        while (it.hasNext()) {
            Feature feature = it.next();
            uniqueValues.add((Integer) feature.getAttributes().get("COD_TAR"));
        }

        return uniqueValues;
    }

    /**
     * Fetches address suggestions with a Basic-authenticated GET, inserting the query into the
     * configured URL template with String.format. Returns at most numberOfSuggestions entries
     * parsed from a JSON array. The result is null when the response is not an array or on any
     * exception, which is logged rather than thrown.
     */
    public static EsriMapSuggestionsResponse[] loadMapSuggestions(String queryString, int numberOfSuggestions) {
        EsriMapSuggestionsResponse[] listSuggestion = null;
        try {
            HttpClient<JsonElement> httpClient = new HttpClient<>();
            Map<String, String> params = new HashMap<>();
            StringBuilder userPassword = new StringBuilder("<USERNAME>");
            userPassword.append(":");
            userPassword.append("<PASSWORD>");
            // NO_WRAP keeps the encoded credentials on one line so the header value has no
            // embedded newline; getBytes uses the platform default charset.
            params.put("Authorization", "Basic " + Base64.encodeToString(userPassword.toString().getBytes(), Base64.NO_WRAP));
            httpClient.setHeaders(params);
            String url = Application.getInstance().getConfig().getString("ws_rest_geocode_server_url");
            JsonElement object = httpClient.get(String.format(url, queryString), JsonElement.class);
            if (object != null && object.isJsonArray()) {
                final JsonArray suggestions = object.getAsJsonArray();
                LOG.debug("Loaded suggestion from server. Size: {}", suggestions.size());
                // Sized to whatever is smaller, e.g. 5 requested with 3 returned gives an array of
                // length 3.
                listSuggestion = new EsriMapSuggestionsResponse[Math.min(numberOfSuggestions, suggestions.size())];
                Gson gson = new GsonBuilder().create();
                // Both bounds are checked so the loop stops at the shorter of the requested count
                // and the array size.
                for (int i = 0; i < numberOfSuggestions && i < suggestions.size(); i++) {
                    listSuggestion[i] = gson.fromJson(suggestions.get(i), EsriMapSuggestionsResponse.class);
                }
            }
        } catch (Exception exception) {
            LOG.error(exception.getMessage(), exception);
        }
        return listSuggestion;
    }

    /**
     * Starts an asynchronous reverse geocode and reports the top candidate's label through the
     * callback, or an empty string when there is none. If the point is null or the locator task is
     * not LOADED, nothing is started and the callback is never invoked.
     */
    public static void loadAddressFromPoint(final Point point, LocatorTask locatorTask, final LoadAddressFromPointCallback callbackWhenFinish) {
        if (point != null) {
            if (locatorTask.getLoadStatus() == LoadStatus.LOADED) {
                final ListenableFuture<List<GeocodeResult>> futureGeocodeResult = locatorTask.reverseGeocodeAsync(point);
                futureGeocodeResult.addDoneListener(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // get() does not block here because the done listener runs after the
                            // future has finished.
                            List<GeocodeResult> geocodeResultList = futureGeocodeResult.get();
                            if (geocodeResultList.size() > 0) {
                                GeocodeResult geocodeResult = geocodeResultList.get(0);
                                String address = geocodeResult.getLabel();
                                callbackWhenFinish.onAddressLoaded(address);
                            } else {
                                callbackWhenFinish.onAddressLoaded("");
                            }
                        } catch (InterruptedException | ExecutionException exception) {
                            LOG.error(exception.getMessage(), exception);
                            callbackWhenFinish.onErrorLoading(exception);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads a Base64 license string from configuration, decodes it with the platform default
     * charset and applies it to the ArcGIS Runtime environment. An empty value skips licensing,
     * and any failure is logged, not thrown.
     */
    public static void initializeLicense() {
        try {
            String licenseCode = Application.getInstance().getConfig().getString("esri_license_code");
            if (!TextUtils.isEmpty(licenseCode)) {
                String license = new String(Base64.decode(licenseCode, Base64.DEFAULT));
                ArcGISRuntimeEnvironment.setLicense(license);
            }
        } catch (Exception exception) {
            LOG.error(exception.getMessage(), exception);
        }
    }

    // Contents
    public static class CalloutContent extends AbstractContent {

        public Envelope envelope;

        public TextView content;

    }

    /**
     * Result of solving one route: route is set only when haveResult is true.
     */
    public static class RouteContent extends AbstractRouteContent {

        public Route route;
    }

    public static class CalculateRouteContent extends AbstractRouteContent {

        /**
         * Filled only on success; contains the fast route first, then the short route, with either
         * missing if it failed or left the polygon.
         */
        public List<Route> routes;
    }

    public static abstract class AbstractRouteContent extends AbstractContent {

        /**
         * Defaults to false, so any route content not explicitly marked inside counts as outside
         * in loadCalculateRoute.
         */
        public boolean withinPolygon;

    }

    public static class ClosestStandsContent extends AbstractContent {

        public List<TaxiStand> stands;

        public TaxiStandHeader header;
    }

    public static abstract class AbstractContent {

        /**
         * Defaults to false; set true only when a usable result is attached.
         */
        public boolean haveResult;

        /**
         * Null unless a failure occurred; it can hold a message even when haveResult is true after
         * a merged driving request.
         */
        public String error;
    }

    // Interfaces
    private interface OnRouteContentListener {

        /**
         * Called from the loadRoute worker thread once the solve finishes, whether or not a route
         * was found.
         */
        void onRouteContentReceived(RouteContent content);

        /**
         * Called from the worker thread for any exception, including fare service failures.
         */
        void onException(Exception exception);
    }

    public interface OnCalculateRouteListener {

        /**
         * Receives the final outcome: routes on success, or an error message. In the driving case
         * it is called from a worker thread.
         */
        void onCalculateRouteContentReceived(CalculateRouteContent calculateRouteInfoContentTemp);

    }

    public interface LoadAddressFromPointCallback {

        /**
         * Receives the top candidate's label, or an empty string when reverse geocoding found no
         * match.
         */
        void onAddressLoaded(String address);

        /**
         * Receives interruption and execution failures raised while reading the reverse geocode
         * result.
         */
        void onErrorLoading(Exception exception);
    }

}
