/* Plain stand-in for the ArcGIS Runtime SDK's FeatureServiceLayerIdInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;

public class FeatureServiceLayerIdInfo extends IdInfo {
    public static FeatureServiceLayerIdInfo createFromInternal(CoreFeatureServiceLayerIdInfo p0) { return null; }
}
