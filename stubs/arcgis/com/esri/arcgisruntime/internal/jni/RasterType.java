/* Plain stand-in for the ArcGIS Runtime SDK's RasterType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum RasterType {
    RASTER, MOSAICDATASETRASTER, GEOPACKAGERASTER, IMAGESERVICERASTER;
}
