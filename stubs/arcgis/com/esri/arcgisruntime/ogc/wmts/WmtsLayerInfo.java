/* Plain stand-in for the ArcGIS Runtime SDK's WmtsLayerInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.wmts;

public class WmtsLayerInfo {
    public static WmtsLayerInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
