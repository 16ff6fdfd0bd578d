/*
 * Plain stand-in for the ArcGIS Runtime SDK's ServiceFeatureTable, written for this project (the
 * SDK is not served). Loading reads the layer description at its URL (fields, spatial reference);
 * a query POSTs to <url>/query the where clause and the geometry (sent in WGS84, inSR=4326) with
 * its spatial relationship, and reads back {"features":[{"attributes":{..},"geometry":{..}}]} in
 * the layer's spatial reference. Integer fields come back as Integer, as in the SDK.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;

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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceFeatureTable extends StandInLoadable implements FeatureTable {

    public enum QueryFeatureFields {
        IDS_ONLY, MINIMUM,
        LOAD_ALL
    }

    private final String mUrl;
    private final Map<String, String> mFieldTypes = new HashMap<>();
    private SpatialReference mSpatialReference;

    public ServiceFeatureTable(String url) {
        mUrl = url;
    }

    @Override
    protected void doLoad() throws Exception {
        JsonObject info = Rest.describe(mUrl);
        if (info.has("fields")) {
            for (JsonElement field : info.getAsJsonArray("fields")) {
                JsonObject f = field.getAsJsonObject();
                mFieldTypes.put(f.get("name").getAsString(), f.get("type").getAsString());
            }
        }
        mSpatialReference = info.has("spatialReference")
                ? SpatialReference.create(info.getAsJsonObject("spatialReference").get("wkid").getAsInt())
                : SpatialReferences.getWgs84();
    }

    public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(final QueryParameters queryParameters) {
        return StandInFuture.run(() -> query(queryParameters));
    }

    /**
     * The fields argument is ignored in this stub, unlike the SDK, where it decides which
     * attributes come back; here every field is always requested.
     */
    public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(final QueryParameters queryParameters, QueryFeatureFields fields) {
        return queryFeaturesAsync(queryParameters);
    }

    private FeatureQueryResult query(QueryParameters queryParameters) throws Exception {
        loadAndWait();
        Map<String, String> params = new LinkedHashMap<>();
        String where = queryParameters.getWhereClause();
        params.put("where", where == null || where.trim().isEmpty() ? "1=1" : where);
        Geometry geometry = queryParameters.getGeometry();
        if (geometry != null) {
            if (geometry.getSpatialReference() != null) {
                geometry = GeometryEngine.project(geometry, SpatialReferences.getWgs84());
            }
            params.put("geometry", geometry.toJson());
            params.put("geometryType", geometryType(geometry));
            params.put("inSR", "4326");
            // The spatial relationship set on the parameters is never read here, so intersects is
            // always sent, unlike the SDK, which queries with the chosen relationship.
            params.put("spatialRel", "esriSpatialRelIntersects");
        }
        params.put("outFields", "*");
        params.put("returnGeometry", String.valueOf(queryParameters.isReturnGeometry()));

        JsonObject answer = Rest.post(mUrl, "query", params);
        SpatialReference sr = mSpatialReference;
        if (answer.has("spatialReference")) {
            sr = SpatialReference.create(answer.getAsJsonObject("spatialReference").get("wkid").getAsInt());
        }
        List<Feature> features = new ArrayList<>();
        if (answer.has("features")) {
            for (JsonElement element : answer.getAsJsonArray("features")) {
                JsonObject jsonFeature = element.getAsJsonObject();
                Map<String, Object> attributes = new LinkedHashMap<>();
                if (jsonFeature.has("attributes")) {
                    for (Map.Entry<String, JsonElement> attribute : jsonFeature.getAsJsonObject("attributes").entrySet()) {
                        attributes.put(attribute.getKey(), toValue(attribute.getKey(), attribute.getValue()));
                    }
                }
                Geometry featureGeometry = null;
                if (jsonFeature.has("geometry") && jsonFeature.get("geometry").isJsonObject()) {
                    featureGeometry = Geometry.fromJson(jsonFeature.get("geometry").toString(), sr);
                }
                features.add(new Feature(attributes, featureGeometry));
            }
        }
        return new FeatureQueryResult(features);
    }

    private Object toValue(String field, JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        String type = mFieldTypes.get(field);
        if (value.getAsJsonPrimitive().isNumber()) {
            if ("esriFieldTypeInteger".equals(type) || "esriFieldTypeOID".equals(type)) {
                return value.getAsInt();
            } else if ("esriFieldTypeSmallInteger".equals(type)) {
                return value.getAsShort();
            }
            // Numbers of any other field type, single-precision and date fields included, come
            // back as Double in this stub, unlike the SDK, which gives Float for single and
            // Calendar for date fields.
            return value.getAsDouble();
        } else if (value.getAsJsonPrimitive().isBoolean()) {
            return value.getAsBoolean();
        }
        return value.getAsString();
    }

    private static String geometryType(Geometry geometry) {
        if (geometry instanceof Point) {
            return "esriGeometryPoint";
        } else if (geometry instanceof com.esri.arcgisruntime.geometry.Polyline) {
            return "esriGeometryPolyline";
        } else if (geometry instanceof com.esri.arcgisruntime.geometry.Polygon) {
            return "esriGeometryPolygon";
        }
        return "esriGeometryEnvelope";
    }
    /**
     * Both return null in this stub, unlike the SDK, which wraps or exposes the core object.
     */
    public static ServiceFeatureTable createFromInternal(CoreServiceFeatureTable p0) { return null; }
    public CoreServiceFeatureTable getInternal() { return null; }
    public enum FeatureRequestMode {
        UNDEFINED, ON_INTERACTION_CACHE, ON_INTERACTION_NO_CACHE, MANUAL_CACHE;
    }
}
