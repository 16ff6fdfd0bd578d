/* Plain stand-in for the ArcGIS Runtime SDK's RasterElevationSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;

public class RasterElevationSource extends ElevationSource {
    public static RasterElevationSource createFromInternal(CoreRasterElevationSource p0) { return null; }
}
