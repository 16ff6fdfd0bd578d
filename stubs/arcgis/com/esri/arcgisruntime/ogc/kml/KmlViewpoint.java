/* Plain stand-in for the ArcGIS Runtime SDK's KmlViewpoint, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlViewpoint {
    public enum Type {
        CAMERA, LOOK_AT, UNKNOWN;
    }
}
