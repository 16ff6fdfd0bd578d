/* Plain stand-in for the ArcGIS Runtime SDK's KmlViewRefreshMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlViewRefreshMode {
    NEVER, ON_STOP, ON_REQUEST, ON_REGION;
}
