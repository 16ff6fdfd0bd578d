/* Plain stand-in for the ArcGIS Runtime SDK's MultipointBuilder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;

public class MultipointBuilder extends GeometryBuilder {
    public MultipointBuilder(SpatialReference p0) {}
    public static MultipointBuilder createFromInternal(CoreMultipointBuilder p0) { return null; }
    /**
     * Null here; the SDK returns the points.
     */
    public PointCollection getPoints() { return null; }
}
