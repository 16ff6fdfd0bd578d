/* Plain stand-in for the ArcGIS Runtime SDK's CoreTileCache, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreTileCache {
}
