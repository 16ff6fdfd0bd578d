/* Plain stand-in for the ArcGIS Runtime SDK's CoreOGCFeatureRequest, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreOGCFeatureRequest extends CoreRequest {
}
