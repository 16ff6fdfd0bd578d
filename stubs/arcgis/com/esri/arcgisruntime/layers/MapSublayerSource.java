/* Plain stand-in for the ArcGIS Runtime SDK's MapSublayerSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;

public class MapSublayerSource extends SublayerSource {
    public static MapSublayerSource createFromInternal(CoreMapSublayerSource p0) { return null; }
}
