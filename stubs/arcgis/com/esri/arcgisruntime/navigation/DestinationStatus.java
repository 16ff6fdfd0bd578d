/* Plain stand-in for the ArcGIS Runtime SDK's DestinationStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.navigation;

public enum DestinationStatus {
    NOT_REACHED, APPROACHING, REACHED;
}
