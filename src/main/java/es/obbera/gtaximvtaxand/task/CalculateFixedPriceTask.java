/*
 * Asks the backend for a fixed taxi fare between two points and turns the reply into what the
 * screens show. execute builds the service URL from config and sends the origin and destination as
 * WGS84 latitude and longitude, with the trip start formatted as "dd/MM/yyyy HH:mm". From the
 * reply it builds the requesting driver, the trip record, and up to two routes, fast and short,
 * each read from route JSON. That JSON supplies the geometry, the turn-by-turn steps, the
 * estimated distance and time, and the end time. Success means at least one route could be built;
 * an UnauthorizedException sets error code "401", and other exceptions are logged and rethrown.
 */
package es.obbera.gtaximvtaxand.task;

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
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceRouteInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.RouteDirection;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.CalculateFixedPriceRequest;
import es.obbera.gtaximvtaxand.service.http.response.CalculateFixedPriceResponse;
import es.obbera.gtaximvtaxand.task.request.CalculateFixedPriceTaskRequest;
import es.obbera.gtaximvtaxand.task.response.CalculateFixedPriceTaskResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateFixedPriceTask extends AbstractTask implements Task<CalculateFixedPriceTaskRequest, CalculateFixedPriceTaskResponse> {

    // Logger
    private static final Logger LOG = LoggerFactory.getLogger(CalculateFixedPriceTask.class);

    /**
     * The key under which a route geometry's spatial reference is looked up and, when it is
     * missing, inserted.
     */
    private final String SPATIAL_REFERENCE_ROUTE_JSON_OBJ_NAME = "spatialReference";

    /**
     * Used only for route geometries that arrive without their own spatial reference.
     */
    private final int SPATIAL_REFERENCE_ROUTE_CODE = 25830; // Spatialreference: 25830, ETRS89 UTM Zone 30N

    @Override
    public CalculateFixedPriceTaskResponse execute(CalculateFixedPriceTaskRequest req) {
        LOG.debug("request: {}", req);
        CalculateFixedPriceTaskResponse taskResponse = new CalculateFixedPriceTaskResponse();

        // Start Rest WS url generation
        StringBuilder serviceUrl = new StringBuilder();

        // The base URL and the endpoint path are joined with no separator, so any slash between
        // them must already be part of the config values.
        serviceUrl.append(Application.getInstance().getConfig().getString("backend_url"));
        serviceUrl.append(Application.getInstance().getConfig().getString("ws_rest_calculate_fixed_price"));

        LOG.debug("url: {}", serviceUrl);
        // End Rest WS url generation

        try {
            // Execute the Rest WS
            MyHttpClient<CalculateFixedPriceResponse> calculateFixedPriceResponseResponseMyHttpClient = new MyHttpClient<CalculateFixedPriceResponse>();
            CalculateFixedPriceRequest httpRequest = new CalculateFixedPriceRequest();

            Point originPoint = req.getOrigin();
            Point destinationPoint = req.getDestination();

            // Projects both points to WGS84 when needed and adds the addresses, the formatted
            // start date and the tolls choice.
            CalculateFixedPriceRequest.Data dataForRequest = getDataForRequest(originPoint, destinationPoint, req.getOriginAddress(), req.getDestinationAddress(), req.getTripDate(), req.isTolls());
            httpRequest.setData(dataForRequest);

            CalculateFixedPriceResponse httpResponse = calculateFixedPriceResponseResponseMyHttpClient.post(httpRequest, serviceUrl.toString(), CalculateFixedPriceResponse.class);
            // When the shared check fails, the task response is returned as it stands and no
            // routes are read.
            if(!isHttpResponseSuccessful(httpResponse, taskResponse)){
                return taskResponse;
            }
            // With no data in the reply, the success flag is never set, and the response carries
            // no driver, trip or routes.
            if(httpResponse.getData() != null){
                CalculateFixedPriceResponse.Data httpResponseData = httpResponse.getData();
                CabbieTaxiInfo taxiDriver = new CabbieTaxiInfo(httpResponseData.getRequesterInfo().getRequester(), httpResponseData.getRequesterInfo().getLicenseNumber(), httpResponseData.getRequesterInfo().getRegNumber());
                taskResponse.setTaxiDriver(taxiDriver);

                // The trip record is built whether or not any route can be built afterwards.
                FixedPriceTrip fastRouteTravel = generateTravelInfo(httpResponseData.getTravelInfo(), originPoint, destinationPoint);
                taskResponse.setTravelInfo(fastRouteTravel);
                
                // Each route is built only from non-empty JSON. Both routes use the same travel
                // info, so they share the start time, the origin and the destination.
                if(httpResponse.getData().getFastRouteJson() != null && !httpResponse.getData().getFastRouteJson().isEmpty()){
                    FixedPriceRouteInfo fastRoute = generateRoute(httpResponseData.getTravelInfo(), originPoint, destinationPoint, httpResponse.getData().getFastRouteJson(), true);
                    taskResponse.setFastRoute(fastRoute);
                }
                if(httpResponse.getData().getShortRouteJson() != null && !httpResponse.getData().getShortRouteJson().isEmpty()){
                    FixedPriceRouteInfo shortRoute = generateRoute(httpResponseData.getTravelInfo(), originPoint, destinationPoint, httpResponse.getData().getShortRouteJson(), false);
                    taskResponse.setShortRoute(shortRoute);
                }
                // generateRoute returns null when no geometry can be read. If both routes are
                // null, the task fails even though the driver and the trip were set.
                taskResponse.setSuccessful((taskResponse.getFastRoute() != null || taskResponse.getShortRoute() != null));
            }

        } catch (UnauthorizedException ex) {
            LOG.error(ex.getMessage(), ex);
            // Only the error code is set here; the success flag is left untouched.
            taskResponse.setErrorCode("401");
        } catch (Exception ex) {
            LOG.error(ex.getMessage(), ex);
            // UnauthorizedException is caught above, so the caller sees every other failure only
            // after it has been logged.
            throw ex;
        }

        return taskResponse;
    }



    /**
     * The trip starts in IN_PROGRESS. The coordinates come from the points exactly as passed in,
     * not from the WGS84 copies sent to the backend. All price figures are taken from the reply's
     * fixed-price sub-object.
     */
    private FixedPriceTrip generateTravelInfo(CalculateFixedPriceResponse.TravelInfoData travelInfoData, Point originPoint, Point destinationPoint){
        FixedPriceTrip travel = new FixedPriceTrip(FixedPriceTrip.Status.IN_PROGRESS);
        travel.setDest(travelInfoData.getDest())
                .setDestinationPoint(destinationPoint.getX(), destinationPoint.getY())
                .setInitialPrice(travelInfoData.getFixedPrice().getInitialPrice())
                .setMetersDist(travelInfoData.getMetersDist())
                .setMinutes(travelInfoData.getMinutes())
                .setOrigin(travelInfoData.getOrigin())
                .setOriginPoint(originPoint.getX(), originPoint.getY())
                .setRequestDate(travelInfoData.getRequestDate())
                .setSectionImport(travelInfoData.getFixedPrice().getSectionImport())
                .setSupImport(travelInfoData.getFixedPrice().getSupImport())
                .setTotalPrice(travelInfoData.getFixedPrice().getTotalPrice())
                .setTripEndDate(travelInfoData.getTripEndDate())
                .setTripStartDate(travelInfoData.getTripStartDate())
                .setTollsFree(travelInfoData.getTollsFree());
        return travel;
    }






    /**
     * routeJson is parsed twice: once for the geometry and once here for the steps and times. With
     * no readable geometry the method returns null. Otherwise the route gets type 1 when fast and
     * 2 when short, and a title chosen by the same flag.
     */
    private FixedPriceRouteInfo generateRoute(CalculateFixedPriceResponse.TravelInfoData travelInfoData, Point originPoint, Point destinationPoint, String routeJson, boolean isFast){
        Geometry routeGeometry = null;
        Date startDate = travelInfoData.getTripStartDate();
        JSONObject jsonRoute = null;
        FixedPriceRouteInfo route = null;

        routeGeometry = getRouteGeometryFromJSON(routeJson);
        if(routeGeometry != null){
            try {
                // If this parse fails, jsonRoute stays null. The route is still returned with its
                // geometry, but with no directions and without estimated distance, time or end
                // time.
                jsonRoute = new JSONObject(routeJson);
            } catch (JSONException ex) {
                LOG.error(ex.getMessage(), ex);
            }
            route = new FixedPriceRouteInfo()
                    .setTitle(getRouteTitle(isFast))
                    .setRoute(routeGeometry)
                    .setStartTime(startDate)
                    .setStartPoint(originPoint)
                    .setEndPoint(destinationPoint)
                    .setRouteType(isFast ? 1 : 2)
                    .setDirections(getDirections(travelInfoData, jsonRoute));
            // Must run after setStartTime, because the end time is computed from the start time.
            this.setDatesToRoute(route, jsonRoute);
        }
        return route;
    }

    /**
     * Reads the steps in the first entry of "directions". For four features, i=0 becomes a header
     * carrying the origin, i=1 and i=2 carry a distance and a text, and i=3 becomes a footer
     * carrying the destination. A single feature gives only the header, because i==0 is tested
     * first. Every step's id is its index. Returns null when there are no features or the JSON is
     * malformed; a single missing key drops the whole list.
     */
    private List<RouteDirection> getDirections(CalculateFixedPriceResponse.TravelInfoData travelInfoData, JSONObject jsonRoute) {
        if(jsonRoute != null){
            try {
                // Obtain all directions of the route in the fastest or shortest route depending on request
                JSONObject jDirections = jsonRoute.getJSONArray("directions").getJSONObject(0);
                // We get the name (text) and the length of every step, from the json that looks like this --> features : [{attributes : {length : '...', 	text : '...'}}, {..}, {..}]
                JSONArray jFeatures = jDirections.getJSONArray("features");
                if(jFeatures != null && jFeatures.length() > 0){
                    List<RouteDirection> directions = new ArrayList<>();
                    for(int i = 0 ; i < jFeatures.length() ; i++){
                        // List of steps to get directions for the route
                        JSONObject attributes = jFeatures.getJSONObject(i).getJSONObject("attributes");
                        Double length = attributes.getDouble("length");
                        String text = attributes.getString("text");
                        String maneuverType = attributes.getString("maneuverType");
                        RouteDirection rd = new RouteDirection();
                        rd.setId((long) i);
                        if(i == 0){ // option 1) In first step, set origin
                            rd.setType(Constants.ROUTE_DIRECTION_HEADER_OR_FOOTER);
                            rd.setOrigin(travelInfoData.getOrigin());
                        }
                        else if(i == jFeatures.length() - 1){   //option 2) In last step, set destination
                            rd.setType(Constants.ROUTE_DIRECTION_HEADER_OR_FOOTER);
                            rd.setDestination(travelInfoData.getDest());
                        }
                        else{   //option 3) In another case, set distance and text
                            // A NaN length is shown as a distance of 0.
                            rd.setEstimatedDistance(length.isNaN() ? 0 : length);
                            rd.setDirection(text);
                        }
                        directions.add(rd);
                        // The step is already in the list, so this still affects the stored step;
                        // every step gets an icon from its maneuverType, headers and footers
                        // included.
                        rd.setResourceDrawable(maneuverType);
                    }
                    return directions;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private String getRouteTitle(boolean isFastRoute) {
        // false selects title b (the short route) and true selects title a (the fast route).
        if(isFastRoute == false){
            return Application.getInstance().getString(R.string.text_row_calculate_route_show_route_title_b);
        }
        return Application.getInstance().getString(R.string.text_row_calculate_route_show_route_title_a);
    }

    /**
     * Reads the first route feature's totals. The travel time is rounded to whole minutes and used
     * both as the estimated time and to derive the end time. For example, 12.6 rounds to 13, so a
     * start at 10:00 gives an end at 10:13. On a JSON error, the estimated fields and the end time
     * stay unset.
     */
    private void setDatesToRoute(FixedPriceRouteInfo route, JSONObject jRouteComputed){
        if(jRouteComputed != null){
            JSONObject routesObj;
            JSONArray features;
            JSONObject feature;  // {attributes : {"Total_Kilometers" : "...", "Total_Minutes" : "2", Total_TravelTime" : "..." }, ..}  --> We got the attributes that we need
            JSONObject attributes;

            try
            {
                routesObj = (JSONObject)jRouteComputed.get("routes");
                features = (JSONArray)routesObj.get("features");
                feature = features.getJSONObject(0);
                attributes = (JSONObject)feature.get("attributes");
                // getDouble accepts any JSON number, so an integral value such as 2 is read as
                // 2.0.
                Double kilometers = attributes.getDouble("Total_Kilometers");
                Double time = attributes.getDouble("Total_TravelTime");

                // Set time and distance in route to show it in details screen
                route.setEstimatedDistance(kilometers);
                // Math.round returns a long, which is narrowed here to an int number of minutes.
                route.setEstimatedTime((int)Math.round(time));

                // Set the end date from the route estimated time and the start of the travel
                Calendar date = Calendar.getInstance();
                date.setTime(route.getStartTime());
                date.add(Calendar.MINUTE, (int)Math.round(time));
                route.setEndTime(date.getTime());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only the first route feature's geometry is used. The method returns null when there are no
     * features or the JSON cannot be read.
     */
    private Geometry getRouteGeometryFromJSON(String routeJson){
        String geometryJson = null;
        Geometry geometry = null;

        // Generate route geometry to display in the map
        JSONObject jRouteComputed;
        JSONArray features;
        JSONObject jGeometry;

        try {
            jRouteComputed = new JSONObject(routeJson);
            jRouteComputed = (JSONObject)jRouteComputed.get("routes");
            features = (JSONArray)jRouteComputed.get("features");
            if(features.length() > 0){  //There is some route
                jGeometry = (JSONObject)features.getJSONObject(0).get("geometry");
                // Geometry may come without spatial reference, so we must insert it in order to generate the geometry with Geometry.fromJson.
                if(!jGeometry.has(SPATIAL_REFERENCE_ROUTE_JSON_OBJ_NAME)){
                    // Only a missing spatial reference is filled in; one already present in the
                    // JSON is kept.
                    String jsonSpatialReference = SpatialReference.create(SPATIAL_REFERENCE_ROUTE_CODE).toJson();
                    jGeometry.putOpt(SPATIAL_REFERENCE_ROUTE_JSON_OBJ_NAME, new JSONObject(jsonSpatialReference));
                }
                geometryJson = jGeometry.toString();
                // Convert Polyline string in json format to geometry
                geometry = Geometry.fromJson(geometryJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return geometry;
    }

    /**
     * A point already in WGS84 is sent unchanged; any other point is projected first. Latitude is
     * taken from Y and longitude from X. The start date uses the same "dd/MM/yyyy HH:mm" pattern
     * that the replies are parsed with.
     */
    private CalculateFixedPriceRequest.Data getDataForRequest(Point originPoint, Point destinationPoint, String originAddress, String destinationAddress, Date tripStartDate, Boolean tolls) {
        CalculateFixedPriceRequest.Data data = new CalculateFixedPriceRequest.Data();
        Point wgs84OriginPoint = originPoint;
        Point wgs84DestinationPoint = destinationPoint;

        if(!originPoint.getSpatialReference().equals(SpatialReferences.getWgs84())){
            wgs84OriginPoint = (Point) GeometryEngine.project(originPoint, SpatialReferences.getWgs84());
        }
        data.setLatitudeOrigin(wgs84OriginPoint.getY());
        data.setLongitudeOrigin(wgs84OriginPoint.getX());
        data.setOriginAddress(originAddress);

        if(!destinationPoint.getSpatialReference().equals(SpatialReferences.getWgs84())){
            wgs84DestinationPoint = (Point) GeometryEngine.project(destinationPoint, SpatialReferences.getWgs84());
        }

        data.setLatitudeDestination(wgs84DestinationPoint.getY());
        data.setLongitudeDestination(wgs84DestinationPoint.getX());
        data.setDestinationAddress(destinationAddress);

        data.setStartDate(DateHelper.format(tripStartDate, "dd/MM/yyyy HH:mm"));
        data.setTolls(tolls);

        return data;
    }
}
