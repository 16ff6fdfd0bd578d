/* Plain stand-in for the ArcGIS Runtime SDK's FeatureTableEditResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTableEditResult;

public class FeatureTableEditResult {
    public static FeatureTableEditResult createFromInternal(CoreFeatureTableEditResult p0) { return null; }
}
