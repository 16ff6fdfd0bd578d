/* Plain stand-in for the ArcGIS Runtime SDK's Multipoint, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.google.gson.JsonObject;

public class Multipoint extends Geometry {
    public Multipoint() { super((com.esri.arcgisruntime.geometry.SpatialReference) null); }
    public static Multipoint createFromInternal(CoreMultipoint p0) { return null; }
    /**
     * Null here; the SDK returns the extent.
     */
    public Envelope getExtent() { return null; }
    public boolean isEmpty() { return false; }
    protected void writeJson(JsonObject p0) { }
}
