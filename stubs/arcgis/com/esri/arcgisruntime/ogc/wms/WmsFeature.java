/* Plain stand-in for the ArcGIS Runtime SDK's WmsFeature, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.wms;

public class WmsFeature {
    public static WmsFeature createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
