/* Plain stand-in for the ArcGIS Runtime SDK's WmsSublayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

public class WmsSublayer {
    public static WmsSublayer createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
