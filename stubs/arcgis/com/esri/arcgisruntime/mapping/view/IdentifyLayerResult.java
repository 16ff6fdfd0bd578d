/* Plain stand-in for the ArcGIS Runtime SDK's IdentifyLayerResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class IdentifyLayerResult {
    public static IdentifyLayerResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
