/* Plain stand-in for the ArcGIS Runtime SDK's CoreImageServiceRaster, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreImageServiceRaster extends CoreRaster {
}
