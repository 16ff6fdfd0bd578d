/* Plain stand-in for the ArcGIS Runtime SDK's RangeDomain, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;

public class RangeDomain extends Domain {
    public static RangeDomain createFromInternal(CoreRangeDomain p0) { return null; }
}
