/* Plain stand-in for the ArcGIS Runtime SDK's KmlTourStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public enum KmlTourStatus {
    NOT_INITIALIZED, INITIALIZING, INITIALIZED, PLAYING, PAUSED, COMPLETED;
}
