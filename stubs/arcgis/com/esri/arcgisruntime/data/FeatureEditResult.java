/* Plain stand-in for the ArcGIS Runtime SDK's FeatureEditResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;

public class FeatureEditResult extends EditResult {
    public static FeatureEditResult createFromInternal(CoreFeatureEditResult p0) { return null; }
    public CoreFeatureEditResult getInternal() { return null; }
}
