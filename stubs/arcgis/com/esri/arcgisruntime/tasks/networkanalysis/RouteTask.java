/*
 * Plain stand-in for the ArcGIS Runtime SDK's RouteTask, written for this project (the SDK is not
 * served). It asks the route service at its URL: loading reads the description
 * ("supportedTravelModes", "defaultTravelMode"); solving POSTs <url>/solve with the stops (WGS84),
 * the travel mode, the start time (epoch milliseconds) and what to return, and reads back
 * {"routes":{"features":[{"attributes":{"Total_Length":m,"Total_Time":min},"geometry":{"paths":..}}]},
 *  "directions":[{"features":[{"attributes":{"text":..,"length":m,"time":min,"maneuverType":"esriDMT.."}}]}]}.
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

import android.content.Context;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.standin.Rest;
import com.esri.arcgisruntime.standin.StandInFuture;
import com.esri.arcgisruntime.standin.StandInLoadable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loading reads the service description into travel modes and picks as default the one whose id
 * matches defaultTravelMode, or else the first one listed. Solving waits for loading, projects
 * each stop to WGS84, posts the parameters and turns each returned route feature into a Route. The
 * i-th directions entry supplies the maneuvers of the i-th route, and a route without one gets an
 * empty list. A reply without routes gives an empty result.
 */
public class RouteTask extends StandInLoadable {

    private final String mUrl;
    private RouteTaskInfo mRouteTaskInfo;
    private TravelMode mDefaultTravelMode;

    public RouteTask(Context context, String url) {
        mUrl = url;
    }

    @Override
    protected void doLoad() throws Exception {
        JsonObject info = Rest.describe(mUrl);
        List<TravelMode> travelModes = new ArrayList<>();
        String defaultId = info.has("defaultTravelMode") ? info.get("defaultTravelMode").getAsString() : null;
        TravelMode defaultMode = null;
        if (info.has("supportedTravelModes")) {
            for (JsonElement element : info.getAsJsonArray("supportedTravelModes")) {
                JsonObject mode = element.getAsJsonObject();
                TravelMode travelMode = new TravelMode(mode.get("id").getAsString(), mode.get("name").getAsString());
                travelModes.add(travelMode);
                if (defaultMode == null || travelMode.getId().equals(defaultId)) {
                    defaultMode = travelMode;
                }
            }
        }
        mDefaultTravelMode = defaultMode;
        mRouteTaskInfo = new RouteTaskInfo(travelModes);
    }

    /**
     * Null until the task has loaded.
     */
    public RouteTaskInfo getRouteTaskInfo() {
        return mRouteTaskInfo;
    }

    public ListenableFuture<RouteParameters> createDefaultParametersAsync() {
        return StandInFuture.run(() -> {
            loadAndWait();
            return new RouteParameters(mDefaultTravelMode);
        });
    }

    public ListenableFuture<RouteResult> solveRouteAsync(final RouteParameters parameters) {
        return StandInFuture.run(() -> solve(parameters));
    }

    private RouteResult solve(RouteParameters parameters) throws Exception {
        loadAndWait();
        JsonArray stopFeatures = new JsonArray();
        for (Stop stop : parameters.getStops()) {
            JsonObject feature = new JsonObject();
            feature.add("geometry", JsonParser.parseString(
                    GeometryEngine.project(stop.getGeometry(), SpatialReferences.getWgs84()).toJson()));
            stopFeatures.add(feature);
        }
        JsonObject stops = new JsonObject();
        stops.add("features", stopFeatures);

        Map<String, String> params = new LinkedHashMap<>();
        params.put("stops", stops.toString());
        TravelMode travelMode = parameters.getTravelMode();
        if (travelMode != null) {
            JsonObject mode = new JsonObject();
            mode.addProperty("id", travelMode.getId());
            mode.addProperty("name", travelMode.getName());
            params.put("travelMode", mode.toString());
        }
        if (parameters.getStartTime() != null) {
            params.put("startTime", String.valueOf(parameters.getStartTime().getTimeInMillis()));
        }
        params.put("returnRoutes", String.valueOf(parameters.isReturnRoutes()));
        params.put("returnDirections", String.valueOf(parameters.isReturnDirections()));
        params.put("directionsLanguage", parameters.getDirectionsLanguage());
        params.put("outSR", "4326");

        JsonObject answer = Rest.post(mUrl, "solve", params);
        List<Route> routes = new ArrayList<>();
        if (!answer.has("routes")) {
            return new RouteResult(routes);
        }
        JsonObject jsonRoutes = answer.getAsJsonObject("routes");
        SpatialReference sr = jsonRoutes.has("spatialReference")
                ? SpatialReference.create(jsonRoutes.getAsJsonObject("spatialReference").get("wkid").getAsInt())
                : SpatialReferences.getWgs84();
        JsonArray directions = answer.has("directions") ? answer.getAsJsonArray("directions") : new JsonArray();
        JsonArray features = jsonRoutes.getAsJsonArray("features");
        for (int i = 0; i < features.size(); i++) {
            JsonObject feature = features.get(i).getAsJsonObject();
            JsonObject attributes = feature.getAsJsonObject("attributes");
            Polyline geometry = feature.has("geometry")
                    ? (Polyline) Geometry.fromJson(feature.get("geometry").toString(), sr) : null;
            List<DirectionManeuver> maneuvers = new ArrayList<>();
            if (i < directions.size()) {
                for (JsonElement element : directions.get(i).getAsJsonObject().getAsJsonArray("features")) {
                    JsonObject step = element.getAsJsonObject().getAsJsonObject("attributes");
                    maneuvers.add(new DirectionManeuver(step.get("text").getAsString(),
                            DirectionManeuverType.fromServiceCode(step.get("maneuverType").getAsString()),
                            step.get("length").getAsDouble(), step.get("time").getAsDouble()));
                }
            }
            routes.add(new Route(geometry, attributes.get("Total_Length").getAsDouble(),
                    attributes.get("Total_Time").getAsDouble(), maneuvers));
        }
        return new RouteResult(routes);
    }
}
