/* Plain stand-in for the ArcGIS Runtime SDK's KmlContainer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlContainer {
    public enum ListItemType {
        CHECK, RADIO_FOLDER, CHECK_HIDE_CHILDREN, UNKNOWN;
    }
}
