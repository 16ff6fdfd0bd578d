/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISTiledElevationSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;

public class ArcGISTiledElevationSource {
    public static ElevationSource createFromInternal(CoreArcGISTiledElevationSource p0) { return null; }
}
