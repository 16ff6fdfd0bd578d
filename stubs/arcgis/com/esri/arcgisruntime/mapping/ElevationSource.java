/* Plain stand-in for the ArcGIS Runtime SDK's ElevationSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreElevationSource;

public class ElevationSource {
    public CoreElevationSource getInternal() { return null; }
}
