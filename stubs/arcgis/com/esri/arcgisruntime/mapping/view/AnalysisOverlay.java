/* Plain stand-in for the ArcGIS Runtime SDK's AnalysisOverlay, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class AnalysisOverlay {
    public static AnalysisOverlay createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
