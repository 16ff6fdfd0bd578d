/* Plain stand-in for the ArcGIS Runtime SDK's KmlPlacemark, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;

public class KmlPlacemark extends KmlNode {
    /**
     * Always returns null here.
     */
    public static KmlPlacemark createFromInternal(CoreKMLPlacemark p0) { return null; }
    public enum GraphicType {
        NONE, POINT, POLYLINE, POLYGON, EXTRUDED_POINT, EXTRUDED_POLYLINE, EXTRUDED_POLYGON, MODEL, MULTI_GEOMETRY, UNKNOWN;
    }
}
