/* Plain stand-in for the ArcGIS Runtime SDK's KmlUnitsType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlUnitsType {
    FRACTION, PIXELS, INSET_PIXELS;
}
