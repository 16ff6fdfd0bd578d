/* Plain stand-in for the ArcGIS Runtime SDK's WmsLayerInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.wms;

public class WmsLayerInfo {
    public static WmsLayerInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
