/* Plain stand-in for the ArcGIS Runtime SDK's EncFeature, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.hydrography;

public class EncFeature {
    public static EncFeature createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
