/*
 * Plain stand-in for the ArcGIS Runtime SDK's Geometry, written for this project (the SDK is not
 * served): geometries keep their coordinates and spatial reference and read/write the ArcGIS JSON
 * form ({"x":..,"y":..}, {"paths":..}, {"rings":..}, {"xmin":..}, each with "spatialReference").
 */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class Geometry implements Serializable {

    private static final long serialVersionUID = 1L;

    protected final SpatialReference mSpatialReference;

    protected Geometry(SpatialReference spatialReference) {
        mSpatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return mSpatialReference;
    }

    public abstract boolean isEmpty();

    /**
     * Smallest envelope holding every vertex (an empty envelope for an empty geometry).
     */
    public abstract Envelope getExtent();

    /**
     * The geometry's own members of the ArcGIS JSON object, without "spatialReference".
     */
    protected abstract void writeJson(JsonObject json);

    public String toJson() {
        JsonObject json = new JsonObject();
        writeJson(json);
        if (mSpatialReference != null) {
            json.add("spatialReference", JsonParser.parseString(mSpatialReference.toJson()));
        }
        return json.toString();
    }

    /**
     * Reads the ArcGIS JSON of a point, polyline, polygon or envelope.
     *
     * @throws IllegalArgumentException when the text is none of them
     */
    public static Geometry fromJson(String json) {
        return fromJson(json, null);
    }

    /**
     * As {@link #fromJson(String)}; spatialReference is used when the JSON has none.
     */
    public static Geometry fromJson(String json, SpatialReference spatialReference) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        SpatialReference sr = spatialReference;
        if (object.has("spatialReference") && object.get("spatialReference").isJsonObject()) {
            JsonObject jsonSr = object.getAsJsonObject("spatialReference");
            JsonElement wkid = jsonSr.has("latestWkid") ? jsonSr.get("latestWkid") : jsonSr.get("wkid");
            if (wkid != null && !wkid.isJsonNull()) {
                sr = SpatialReference.create(wkid.getAsInt());
            }
        }
        if (object.has("x")) {
            JsonElement x = object.get("x");
            if (x.isJsonNull()) {
                return new Point(Double.NaN, Double.NaN, sr);
            }
            return new Point(x.getAsDouble(), object.get("y").getAsDouble(), sr);
        } else if (object.has("paths")) {
            return new Polyline(readParts(object.getAsJsonArray("paths"), sr), sr);
        } else if (object.has("rings")) {
            return new Polygon(readParts(object.getAsJsonArray("rings"), sr), sr);
        } else if (object.has("xmin")) {
            return new Envelope(object.get("xmin").getAsDouble(), object.get("ymin").getAsDouble(),
                    object.get("xmax").getAsDouble(), object.get("ymax").getAsDouble(), sr);
        }
        throw new IllegalArgumentException("Not a geometry: " + json);
    }

    private static List<List<Point>> readParts(JsonArray jsonParts, SpatialReference sr) {
        List<List<Point>> parts = new ArrayList<>();
        for (JsonElement jsonPart : jsonParts) {
            List<Point> part = new ArrayList<>();
            for (JsonElement jsonPoint : jsonPart.getAsJsonArray()) {
                JsonArray xy = jsonPoint.getAsJsonArray();
                part.add(new Point(xy.get(0).getAsDouble(), xy.get(1).getAsDouble(), sr));
            }
            parts.add(part);
        }
        return parts;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && toJson().equals(((Geometry) o).toJson());
    }

    @Override
    public int hashCode() {
        return toJson().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + toJson();
    }
    /**
     * Always null in this stub, while the SDK reports the geometry's kind, such as point,
     * polyline, polygon or envelope.
     */
    public GeometryType getGeometryType() { return null; }
    public CoreGeometry getInternal() { return null; }
}
