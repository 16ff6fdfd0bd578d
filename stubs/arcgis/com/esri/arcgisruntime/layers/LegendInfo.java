/* Plain stand-in for the ArcGIS Runtime SDK's LegendInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

public class LegendInfo {
    public static LegendInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
