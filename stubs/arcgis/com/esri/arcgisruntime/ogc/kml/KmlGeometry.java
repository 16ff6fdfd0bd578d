/* Plain stand-in for the ArcGIS Runtime SDK's KmlGeometry, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlGeometry {
    public static KmlGeometry createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum Type {
        POINT, POLYLINE, POLYGON, MODEL, UNKNOWN;
    }
}
