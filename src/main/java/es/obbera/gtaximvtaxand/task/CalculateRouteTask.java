/*
 * Asks the backend route service for one calculated route per requested route type and turns each
 * answer into a Route with its geometry, timing, fare breakdown, toll flag and turn-by-turn
 * directions. execute builds the payload with getDataForRequest and posts it. It then decodes each
 * entry's Base64 route JSON three times: getRouteGeometryFromJSON for the line, setDatesToRoute
 * for distance and times, and setDirections for directions and fare changes. Entries are paired
 * with request.getRouteTypes() by position, so the backend must return them in the requested
 * order. The response is marked successful only when every entry yields a geometry.
 */
package es.obbera.gtaximvtaxand.task;

import android.util.Base64;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.helper.EsriMapHelper;
import es.obbera.gtaximvtaxand.model.bean.FareRoute;
import es.obbera.gtaximvtaxand.model.bean.FareRouteSupplement;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.model.bean.RouteDirection;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.CalculateRouteRequest;
import es.obbera.gtaximvtaxand.service.http.response.CalculateRouteResponse;
import es.obbera.gtaximvtaxand.task.request.CalculateRouteTaskRequest;
import es.obbera.gtaximvtaxand.task.response.CalculateRouteTaskResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateRouteTask extends AbstractTask implements Task<CalculateRouteTaskRequest, CalculateRouteTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(CalculateRouteTask.class);

    // Referencia espacial (WKID 25830) que se asigna a la geometria de la ruta si el WS no la incluye
    private final String SPATIAL_REFERENCE_ROUTE_JSON_OBJ_NAME = "spatialReference";
    private final int SPATIAL_REFERENCE_ROUTE_CODE = 25830;

    @Override
    public CalculateRouteTaskResponse execute(CalculateRouteTaskRequest request) {
        LOG.debug("request: {}", request);
        CalculateRouteTaskResponse response = new CalculateRouteTaskResponse();

        // The backend base and the calculate-route path are joined by plain concatenation, with no
        // separator inserted between them.
        String url = Application.getInstance().getConfig().getString("backend_url") + Application.getInstance().getConfig().getString("ws_rest_calculate_route");
        LOG.debug("url: {}", url);

        try {
            MyHttpClient<CalculateRouteRequest> httpClient = new MyHttpClient<>();

            Route requestRoute = request.getRoute();

            // Listado de rutas que devolverá el WS (deben ser tantas como solicitadas)
            List<Route> result = new ArrayList<>();

            CalculateRouteRequest calculateRouteRequest = new CalculateRouteRequest();
            // The payload carries the route types plus origin and destination already converted to
            // WGS84 (see getDataForRequest).
            calculateRouteRequest.setData(getDataForRequest(request.getRoute(), request.getRouteTypes()));

            CalculateRouteResponse httpResponse = httpClient.post(calculateRouteRequest, url, CalculateRouteResponse.class);

            // When the HTTP check fails or data is null nothing is parsed, and the response keeps
            // whatever state isHttpResponseSuccessful left in it.
            if (this.isHttpResponseSuccessful(httpResponse, response) && (httpResponse.getData() != null)) {
                Geometry toolsGeometry;
                // For a toll-free request the toll geometry is never loaded, and every result is
                // flagged toll-free without an intersection test.
                if (requestRoute.getIsTollFree()) {
                    toolsGeometry = null;
                }
                else {
                    toolsGeometry = EsriMapHelper.loadToolsGeometry();
                }

                Route resultRoute;

                List<CalculateRouteResponse.Data> routeCalcList = httpResponse.getData();
                // Index i ties each response entry to request.getRouteTypes().get(i), so the
                // backend must return no more entries than requested types, in the same order.
                for (int i = 0, size = routeCalcList.size(); i < size; i++) {
                    CalculateRouteResponse.Data routeCalc = routeCalcList.get(i);

                    Geometry geometry = getRouteGeometryFromJSON(routeCalc.getRouteJSON());

                    String routeType = request.getRouteTypes().get(i);

                    // An entry whose geometry can't be built is skipped, which makes result
                    // shorter than the requested types and leaves the whole response unsuccessful.
                    if (geometry != null) {

                        resultRoute = new Route();
                        resultRoute.setId(1L);
                        resultRoute.setTitle(getRouteTitle(routeType));
                        resultRoute.setRoute(geometry);
                        resultRoute.setStartTime(requestRoute.getStartTime());
                        // setDatesToRoute computes the end time from the start time set just
                        // above, so setStartTime must come first.
                        setDatesToRoute(resultRoute, routeCalc);

                        //Set the route type of the map
                        resultRoute.setRouteType(getRouteType(routeType));

                        resultRoute.setOriginPoint(requestRoute.getOriginPoint());
                        resultRoute.setDestinationPoint(requestRoute.getDestinationPoint());
                        resultRoute.setOriginAddress(requestRoute.getOriginAddress());
                        resultRoute.setDestinationAddress(requestRoute.getDestinationAddress());

                        // Tarifa
                        CalculateRouteResponse.FareRoute fareRoute = routeCalc.getFareRoute();
                        // The amount and supplements come from the entry's fare block; supplements
                        // may be null or empty and are handled further down.
                        List<CalculateRouteResponse.Supplement> supplements = fareRoute.getSupplements();
                        resultRoute.setEstimatedFare(fareRoute.getAmount());
                        // A null APC flag counts as outside (false).
                        resultRoute.setIsInsideApc(routeCalc.getApc() != null && routeCalc.getApc());

                        if (toolsGeometry == null) {
                            resultRoute.setIsTollFree(true);
                        }
                        else {
                            // si la referencia espacial de las geometrias no coinciden se hace una proyeccion
                            if (toolsGeometry.getSpatialReference().getWkid() != geometry.getSpatialReference().getWkid()) {
                                // The projected geometry replaces the shared toolsGeometry, so
                                // later entries in the same spatial reference reuse it without
                                // projecting again.
                                toolsGeometry = GeometryEngine.project(toolsGeometry, geometry.getSpatialReference());
                            }

                            // A route counts as toll-free only when its line shares no part with
                            // the toll geometry, and the two are compared only after both are in
                            // the route's spatial reference.
                            resultRoute.setIsTollFree(!GeometryEngine.intersects(geometry, toolsGeometry));
                        }

                        // Gestion de las tarifas
                        FareRoute fareRouteResult = new FareRoute();
                        fareRouteResult.setId(10L);

                        // A non-null concerted service marks a concerted fare, and that service
                        // becomes the only flag-drop annotation; otherwise no flag-drop
                        // annotations are set here.
                        if (fareRoute.getConcertedService() != null) {
                            // este servicio indica que es una tarifa concertada
                            fareRouteResult.setIsConcertedService(true);

                            // la anotacion de caida de bandera es el servicio concertado
                            fareRouteResult.setFlagDropAnnotations(Collections.singletonList(fareRoute.getConcertedService()));
                        }
                        else {
                            fareRouteResult.setIsConcertedService(false);
                        }
                        fareRouteResult.setTotalFareAnnotations(fareRoute.getAnnotationSupplements());
                        fareRouteResult.setAmountFares(fareRoute.getAmountFare());
                        fareRouteResult.setAmountFlagDrop(fareRoute.getAmountFlagDrop());
                        fareRouteResult.setTotalSupplementsAmount(fareRoute.getAmountSupplements());

                        if ((supplements != null) && (supplements.size() > 0)) {
                            ArrayList<FareRouteSupplement> frSupplements = new ArrayList<>();

                            for (CalculateRouteResponse.Supplement supplement : supplements) {
                                FareRouteSupplement fareRouteSupplement = new FareRouteSupplement();
                                // The id is derived from the fare id, 10 × 100 + 1 = 1001, and
                                // every supplement in the list gets that same value.
                                fareRouteSupplement.setId((fareRouteResult.getId() * 100) + 1);
                                fareRouteSupplement.setAmount(supplement.getAmount());
                                fareRouteSupplement.setDescription(supplement.getDescription());

                                frSupplements.add(fareRouteSupplement);
                            }
                            fareRouteResult.setSupplements(frSupplements);
                        }
                        resultRoute.setFareRoute(fareRouteResult);

                        // Las indicaciones estan en otro punto del parseo JSON
                        this.setDirections(resultRoute, routeCalc);
                        result.add(resultRoute);
                    }
                }

                // Success needs one route per requested type; for example, 2 types requested but
                // only 1 geometry parsed leaves the routes unset and the response unsuccessful.
                if (result.size() == request.getRouteTypes().size()) {
                    response.setRoutes(result);
                    response.setSuccessful(true);
                }
            }
        }
        catch (UnauthorizedException e) {
            LOG.error(e.getMessage(), e);
            // The "401" code lets callers tell an authorization failure apart from other failures,
            // which leave no error code.
            response.setErrorCode("401");
        }
        catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }

        return response;
    }

    /**
     * Maps the backend type code to a map route type: "RC" gives 2, while "RR", null and any other
     * value give 1.
     */
    private int getRouteType(String routeType) {
        if ("RC".equals(routeType)) {
            return 2;
        }
        else
            if ("RR".equals(routeType)) {
            return 1;
        }

        // Tipo por defecto
        return 1;
    }

    /**
     * Must stay in step with getRouteType: "RC" uses title_b, while "RR" and any other value use
     * title_a.
     */
    private String getRouteTitle(String routeType) {
        if ("RC".equals(routeType)) {
            return Application.getInstance().getString(R.string.text_row_calculate_route_show_route_title_b);
        }
        else
            if ("RR".equals(routeType)) {
            return Application.getInstance().getString(R.string.text_row_calculate_route_show_route_title_a);
        }

        // Tipo por defecto
        return Application.getInstance().getString(R.string.text_row_calculate_route_show_route_title_a);
    }

    /**
     * Decodes the route JSON again and builds one RouteDirection per feature of the first
     * "directions" entry, using the feature index as id. It then writes fare values onto those
     * directions from the entry's fare block.
     */
    private void setDirections(Route resultRoute, CalculateRouteResponse.Data routeCalc) {

        //add directions
        try {
            byte[] data = Base64.decode(routeCalc.getRouteJSON(), Base64.DEFAULT);
            String routeJSON = new String(data);

            JSONObject routeJsonObj = new JSONObject(routeJSON);
            JSONArray directionsJsonArray = routeJsonObj.getJSONArray("directions");
            // A missing "directions" or "features" key throws JSONException; it is caught below
            // and the route is left without directions.
            JSONArray directionsArray = directionsJsonArray.getJSONObject(0).getJSONArray("features");

            if (directionsArray != null && directionsArray.length() > 0) {
                List<RouteDirection> directions = new ArrayList<>();
                RouteDirection routeDirection;
                for (int i = 0; i < directionsArray.length(); i++) {
                    JSONObject attributes = directionsArray.getJSONObject(i).getJSONObject("attributes");

                    Double distance = attributes.getDouble("length");
                    String text = attributes.getString("text");
                    String maneuverType = attributes.getString("maneuverType");

                    routeDirection = new RouteDirection();
                    routeDirection.setId((long) i);

                    // The first feature becomes a header holding the origin address and the last a
                    // footer holding the destination; only the features between them carry
                    // distance and text. A single feature becomes just the header.
                    if (i == 0) {
                        routeDirection.setType(Constants.ROUTE_DIRECTION_HEADER_OR_FOOTER);
                        routeDirection.setOrigin(resultRoute.getOriginAddress());
                    }
                    else if (i == directionsArray.length() - 1) {
                        routeDirection.setType(Constants.ROUTE_DIRECTION_HEADER_OR_FOOTER);
                        routeDirection.setDestination(resultRoute.getDestinationAddress());
                    }
                    else {
                        // A NaN length is stored as 0.
                        routeDirection.setEstimatedDistance(distance.isNaN() ? 0 : distance);
                        routeDirection.setDirection(text);
                    }

                    directions.add(routeDirection);
                    // Every direction, header and footer included, gets the raw maneuverType
                    // string as its drawable key.
                    routeDirection.setResourceDrawable(maneuverType);
                }

                //add the directions to the route
                resultRoute.setRouteDirections(directions);
            }
        } catch (JSONException e) {
            // A parse error is only printed; the fare code below still runs against whatever
            // directions the route already has.
            e.printStackTrace();
        }

        // tarifas en la ruta
        List<CalculateRouteResponse.Section> fareSections = routeCalc.getFareRoute().getFareSections();

        //set the initial fare on the first direction after the origin
        if (resultRoute.getRouteDirections() != null && resultRoute.getRouteDirections().size() > 0) {
            // The initial fare goes on index 1, the first direction after the origin header.
            // initFare is a string, and a non-numeric value throws NumberFormatException, which
            // escapes this method and drops the whole result in execute's catch.
            resultRoute.getRouteDirections().get(1).setRouteFare(Integer.valueOf(routeCalc.getFareRoute().getInitFare()));
        }

        if (fareSections != null && fareSections.size() > 0 && resultRoute.getRouteDirections().size() > 0) {
            //Changes in tariffs during the journey
            int numberOfSections = fareSections.size();
            // Each section's first fare type is compared with this parsed initial fare.
            int initFareInt = Integer.parseInt(routeCalc.getFareRoute().getInitFare());
            boolean fareStart = false;

            for (int i = 0; i < numberOfSections; i++) {
                // Only the first section whose fare differs from the initial one is marked, at the
                // direction whose index equals its section index. For example, with initial fare 1
                // and sections of types [1, 2, 3] at indexes [0, 4, 7], direction 4 gets fare 2
                // and section 7 is ignored.
                int sectionIndex = fareSections.get(i).getSectionIndex();
                int initialFareSectionFinal = fareSections.get(i).getFirstFareType();
                // solo el primer tramo con tarifa distinta a la inicial marca su indicacion
                if ((initFareInt != initialFareSectionFinal) && (fareStart == false)) {

                    RouteDirection rd;

                    //add the cost to the direction at the section index
                    rd = resultRoute.getRouteDirections().get(sectionIndex);
                    rd.setRouteFare(initialFareSectionFinal);
                    fareStart = true;
                }
            }
        }
    }

    /**
     * Reads routes.features[0].attributes from the decoded JSON: Total_Kilometers becomes the
     * estimated distance and Total_TravelTime, rounded, the estimated minutes. A JSON error leaves
     * distance, time and end time unset.
     */
    private void setDatesToRoute(Route route, CalculateRouteResponse.Data routeCalc) {
        try {
            byte[] data = Base64.decode(routeCalc.getRouteJSON(), Base64.DEFAULT);
            String routeJSON = new String(data);

            JSONObject routeJsonObj = new JSONObject(routeJSON);
            JSONObject routesJsonObj = (JSONObject) routeJsonObj.get("routes");
            JSONArray featuresJsonArray = (JSONArray) routesJsonObj.get("features");
            JSONObject attributes = (JSONObject) featuresJsonArray.getJSONObject(0).get("attributes");

            //get key value pairs
            double tripDistance = attributes.getDouble("Total_Kilometers");
            double tripTime = attributes.getDouble("Total_TravelTime");

            // The distance is stored as kilometres straight from the attribute, with no
            // conversion.
            route.setEstimatedDistance(tripDistance);

            //set the estimated time in minutes
            route.setEstimatedTime((int) Math.round(tripTime));

            //set end time
            Date startDate = route.getStartTime();
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(startDate);
            // The end time is the start time plus the rounded minutes, and Calendar handles day
            // rollover. For example, 23:55 with a travel time of 9.6 gives 10 minutes and an end
            // time of 00:05.
            endTime.add(Calendar.MINUTE, (int) Math.round(tripTime));
            route.setEndTime(endTime.getTime());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first route feature's geometry, or null when there are no features or the JSON
     * fails to parse. Base64 decoding happens outside the try, so malformed Base64 throws
     * IllegalArgumentException up to execute.
     */
    private Geometry getRouteGeometryFromJSON(String routeJSONString) {
        byte[] routeBytes = Base64.decode(routeJSONString, Base64.DEFAULT);

        Geometry result = null;
        try {
            String routeJSON = new String(routeBytes);

            JSONObject routeJsonObj = new JSONObject(routeJSON);
            JSONObject routesJsonObj = (JSONObject) routeJsonObj.get("routes");
            JSONArray featuresJsonArray = (JSONArray) routesJsonObj.get("features");

            if (featuresJsonArray.length() > 0) {
                JSONObject geometryJSON = (JSONObject) (featuresJsonArray.getJSONObject(0).get("geometry"));

                // Si no existe el campo "spatialReference"
                if (!geometryJSON.has(SPATIAL_REFERENCE_ROUTE_JSON_OBJ_NAME)) {
                    // The reference is injected only when it is absent, so one supplied by the
                    // backend is never overwritten. Without it the geometry would lack the
                    // reference that the toll comparison in execute relies on.
                    SpatialReference spatialReference = SpatialReference.create(SPATIAL_REFERENCE_ROUTE_CODE);
                    String spatialReferenceJson = spatialReference.toJson();
                    JSONObject spatialReferenceObj = new JSONObject(spatialReferenceJson);
                    geometryJSON.putOpt(SPATIAL_REFERENCE_ROUTE_JSON_OBJ_NAME, spatialReferenceObj);
                }

                // The geometry is rebuilt from the JSON text, which now includes the spatial
                // reference key added above when it was missing.
                result = Geometry.fromJson(geometryJSON.toString());
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds the payload: route types, origin and destination as WGS84 latitude and longitude,
     * arrange mode, toll permission and start date.
     */
    private CalculateRouteRequest.Data getDataForRequest(Route route, List<String> routeTypes) {

        CalculateRouteRequest.Data data = new CalculateRouteRequest.Data();

        data.setRouteType(routeTypes);

        //from esri map reference to wgs84
        Point pointOrigin = route.getOriginPoint();
        // A point in any other spatial reference, such as the map's, is projected to WGS84; its y
        // is then sent as latitude and its x as longitude.
        if (!pointOrigin.getSpatialReference().equals(SpatialReferences.getWgs84())) {
            pointOrigin = (Point) GeometryEngine.project(pointOrigin, SpatialReferences.getWgs84());
        }
        data.setLatitudeOrigin(pointOrigin.getY());
        data.setLongitudeOrigin(pointOrigin.getX());
        //from esri map reference to wgs84
        Point pointDestination = route.getDestinationPoint();
        if (!pointDestination.getSpatialReference().equals(SpatialReferences.getWgs84())) {
            pointDestination = (Point) GeometryEngine.project(pointDestination, SpatialReferences.getWgs84());
        }
        data.setLatitudeDestination(pointDestination.getY());
        data.setLongitudeDestination(pointDestination.getX());

        data.setRouteArrangeMode(route.getRouteType());

        // allowTolls is the inverse of the route's toll-free flag.
        data.setAllowTolls(!route.getIsTollFree());

        //fecha y hora en formato dd/MM/yyyy HH:mm
        data.setStartDate(DateHelper.format(route.getStartTime(), "dd/MM/yyyy HH:mm"));

        return data;
    }
}
