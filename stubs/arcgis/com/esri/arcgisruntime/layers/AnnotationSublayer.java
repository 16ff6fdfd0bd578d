/* Plain stand-in for the ArcGIS Runtime SDK's AnnotationSublayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

public class AnnotationSublayer {
    public static AnnotationSublayer createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
