/* Plain stand-in for the ArcGIS Runtime SDK's MosaicOperation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

public enum MosaicOperation {
    FIRST, LAST, MIN, MAX, MEAN, BLEND, SUM;
}
