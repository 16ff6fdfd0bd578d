/* Plain stand-in for the ArcGIS Runtime SDK's KmlColorMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlColorMode {
    NORMAL, RANDOM;
}
