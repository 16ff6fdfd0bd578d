/* Plain stand-in for the ArcGIS Runtime SDK's GeoPackageRaster, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;

public class GeoPackageRaster extends Raster {
    /**
     * Always returns null here.
     */
    public static GeoPackageRaster createFromInternal(CoreGeoPackageRaster p0) { return null; }
}
