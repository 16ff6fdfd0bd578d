/* Plain stand-in for the ArcGIS Runtime SDK's TableQuerySublayerSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;

public class TableQuerySublayerSource extends SublayerSource {
    public static TableQuerySublayerSource createFromInternal(CoreTableQuerySublayerSource p0) { return null; }
}
