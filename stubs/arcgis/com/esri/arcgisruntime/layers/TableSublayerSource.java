/* Plain stand-in for the ArcGIS Runtime SDK's TableSublayerSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;

public class TableSublayerSource extends SublayerSource {
    public static TableSublayerSource createFromInternal(CoreTableSublayerSource p0) { return null; }
}
