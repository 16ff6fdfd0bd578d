/* Plain stand-in for the ArcGIS Runtime SDK's CoreSceneViewTilingScheme, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSceneViewTilingScheme {
    GEOGRAPHIC, WEBMERCATOR;
}
