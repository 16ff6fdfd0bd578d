/* Plain stand-in for the ArcGIS Runtime SDK's PolygonBuilder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;

public class PolygonBuilder extends MultipartBuilder {
    public PolygonBuilder(Object p0) {}
    public static PolygonBuilder createFromInternal(CorePolygonBuilder p0) { return null; }
}
