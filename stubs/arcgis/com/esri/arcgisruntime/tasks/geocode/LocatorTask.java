/*
 * Plain stand-in for the ArcGIS Runtime SDK's LocatorTask, written for this project (the SDK is
 * not served). It asks the geocode service at its URL (any query string of the URL is dropped):
 * loading reads the description ("capabilities", "spatialReference"); geocode POSTs
 * findAddressCandidates (SingleLine, maxLocations, searchExtent), suggest POSTs suggest (text,
 * maxSuggestions, searchExtent), reverse geocode POSTs reverseGeocode (location). Geometries are
 * sent in WGS84; results come back in the locator's spatial reference (outSR).
 */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.standin.Rest;
import com.esri.arcgisruntime.standin.StandInFuture;
import com.esri.arcgisruntime.standin.StandInLoadable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocatorTask extends StandInLoadable {

    private final String mUrl;
    private LocatorInfo mLocatorInfo;
    private SpatialReference mSpatialReference = SpatialReferences.getWgs84();

    public LocatorTask(String url) {
        mUrl = url;
    }

    @Override
    protected void doLoad() throws Exception {
        JsonObject info = Rest.describe(mUrl);
        String capabilities = info.has("capabilities") ? info.get("capabilities").getAsString() : "";
        if (info.has("spatialReference")) {
            mSpatialReference = SpatialReference.create(info.getAsJsonObject("spatialReference").get("wkid").getAsInt());
        }
        // Only whether the service lists "Suggest" among its capabilities is kept, unlike the
        // SDK's LocatorInfo, which also reports the locator's name, description and result
        // attributes.
        mLocatorInfo = new LocatorInfo(capabilities.contains("Suggest"));
    }

    /**
     * Null until the task has loaded.
     */
    public LocatorInfo getLocatorInfo() {
        return mLocatorInfo;
    }

    public ListenableFuture<List<GeocodeResult>> geocodeAsync(final String searchText, final GeocodeParameters parameters) {
        return StandInFuture.run(() -> {
            loadAndWait();
            Map<String, String> params = new LinkedHashMap<>();
            params.put("SingleLine", searchText);
            if (parameters.getMaxResults() > 0) {
                params.put("maxLocations", String.valueOf(parameters.getMaxResults()));
            }
            params.put("searchExtent", extent(parameters.getSearchArea()));
            params.put("outSR", String.valueOf(mSpatialReference.getWkid()));
            JsonObject answer = Rest.post(mUrl, "findAddressCandidates", params);
            List<GeocodeResult> results = new ArrayList<>();
            if (answer.has("candidates")) {
                SpatialReference sr = readSpatialReference(answer);
                for (JsonElement element : answer.getAsJsonArray("candidates")) {
                    JsonObject candidate = element.getAsJsonObject();
                    // Each candidate keeps only its address, as the label, and its location,
                    // unlike the SDK's GeocodeResult, which also carries a score, attributes and
                    // extent for every match.
                    results.add(new GeocodeResult(candidate.get("address").getAsString(),
                            (Point) Geometry.fromJson(candidate.get("location").toString(), sr)));
                }
            }
            return results;
        });
    }

    public ListenableFuture<List<SuggestResult>> suggestAsync(final String searchText, final SuggestParameters parameters) {
        return StandInFuture.run(() -> {
            loadAndWait();
            Map<String, String> params = new LinkedHashMap<>();
            params.put("text", searchText);
            if (parameters.getMaxResults() > 0) {
                params.put("maxSuggestions", String.valueOf(parameters.getMaxResults()));
            }
            params.put("searchExtent", extent(parameters.getSearchArea()));
            JsonObject answer = Rest.post(mUrl, "suggest", params);
            List<SuggestResult> results = new ArrayList<>();
            if (answer.has("suggestions")) {
                for (JsonElement element : answer.getAsJsonArray("suggestions")) {
                    results.add(new SuggestResult(element.getAsJsonObject().get("text").getAsString()));
                }
            }
            return results;
        });
    }

    /**
     * The address at the point: one result, or none when the service finds no address there.
     */
    public ListenableFuture<List<GeocodeResult>> reverseGeocodeAsync(final Point location) {
        return StandInFuture.run(() -> {
            loadAndWait();
            Map<String, String> params = new LinkedHashMap<>();
            params.put("location", GeometryEngine.project(location, SpatialReferences.getWgs84()).toJson());
            params.put("outSR", String.valueOf(mSpatialReference.getWkid()));
            JsonObject answer = Rest.post(mUrl, "reverseGeocode", params);
            List<GeocodeResult> results = new ArrayList<>();
            if (answer.has("address") && answer.get("address").isJsonObject()) {
                // The reverse-geocode answer keeps only the matched address and its location; the
                // SDK's result also holds the other address attributes the service returns.
                results.add(new GeocodeResult(answer.getAsJsonObject("address").get("Match_addr").getAsString(),
                        (Point) Geometry.fromJson(answer.get("location").toString(), readSpatialReference(answer))));
            }
            return results;
        });
    }

    private SpatialReference readSpatialReference(JsonObject answer) {
        if (answer.has("spatialReference")) {
            return SpatialReference.create(answer.getAsJsonObject("spatialReference").get("wkid").getAsInt());
        }
        return mSpatialReference;
    }

    /** The WGS84 envelope of the search area, or null for no area. */
    private static String extent(Geometry searchArea) {
        if (searchArea == null || searchArea.isEmpty()) {
            return null;
        }
        Geometry area = searchArea.getSpatialReference() != null
                ? GeometryEngine.project(searchArea, SpatialReferences.getWgs84()) : searchArea;
        return area.getExtent().toJson();
    }
}
