/* Plain stand-in for the ArcGIS Runtime SDK's KmlAltitudeMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlAltitudeMode {
    CLAMP_TO_GROUND, RELATIVE_TO_GROUND, ABSOLUTE, UNKNOWN;
}
