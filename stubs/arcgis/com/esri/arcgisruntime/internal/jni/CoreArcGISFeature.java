/* Plain stand-in for the ArcGIS Runtime SDK's CoreArcGISFeature, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISFeature extends CoreFeature {
}
