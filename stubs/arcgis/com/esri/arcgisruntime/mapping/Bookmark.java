/* Plain stand-in for the ArcGIS Runtime SDK's Bookmark, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

public class Bookmark {
    public static Bookmark createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
