/* Plain stand-in for the ArcGIS Runtime SDK's CoreFeature, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.data.FeatureType;

public class CoreFeature {
    public FeatureType getFeatureType() { return null; }
}
