/* Plain stand-in for the ArcGIS Runtime SDK's TableJoinSublayerSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;

public class TableJoinSublayerSource extends SublayerSource {
    public static TableJoinSublayerSource createFromInternal(CoreTableJoinSublayerSource p0) { return null; }
    public enum JoinType {
        INNER_JOIN, LEFT_OUTER_JOIN, UNKNOWN;
    }
}
