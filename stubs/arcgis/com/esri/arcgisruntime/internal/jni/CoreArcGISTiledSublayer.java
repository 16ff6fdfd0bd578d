/* Plain stand-in for the ArcGIS Runtime SDK's CoreArcGISTiledSublayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISTiledSublayer extends CoreArcGISSublayer {
}
