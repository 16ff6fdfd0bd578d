/* Plain stand-in for the ArcGIS Runtime SDK's MosaicMethod, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

public enum MosaicMethod {
    NONE, CENTER, NORTHWEST, NADIR, VIEWPOINT, ATTRIBUTE, LOCK_RASTER, SEAMLINE;
}
