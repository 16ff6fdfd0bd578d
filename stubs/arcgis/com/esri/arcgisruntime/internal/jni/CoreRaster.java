/* Plain stand-in for the ArcGIS Runtime SDK's CoreRaster, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreRaster {
    public RasterType getRasterType() { return null; }
}
