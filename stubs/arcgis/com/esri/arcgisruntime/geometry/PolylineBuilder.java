/* Plain stand-in for the ArcGIS Runtime SDK's PolylineBuilder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;

public class PolylineBuilder extends MultipartBuilder {
    public PolylineBuilder(Object p0) {}
    public static PolylineBuilder createFromInternal(CorePolylineBuilder p0) { return null; }
}
