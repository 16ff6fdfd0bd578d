/* Plain stand-in for the ArcGIS Runtime SDK's Geodatabase, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class Geodatabase {
    public static Geodatabase createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
