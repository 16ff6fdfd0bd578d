/* Plain stand-in for the ArcGIS Runtime SDK's WfsLayerInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.wfs;

public class WfsLayerInfo {
    public static WfsLayerInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
