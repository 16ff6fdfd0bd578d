/* Plain stand-in for the ArcGIS Runtime SDK's GeographicTransformationStep, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public class GeographicTransformationStep {
    public static GeographicTransformationStep createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
