/* Plain stand-in for the ArcGIS Runtime SDK's KmlRefreshMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlRefreshMode {
    ON_CHANGE, ON_INTERVAL, ON_EXPIRE;
}
