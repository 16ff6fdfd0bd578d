/* Plain stand-in for the ArcGIS Runtime SDK's CoreWebTiledLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreWebTiledLayer extends CoreLayer {
}
