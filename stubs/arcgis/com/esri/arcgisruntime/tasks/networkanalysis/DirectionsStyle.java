/* Plain stand-in for the ArcGIS Runtime SDK's DirectionsStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum DirectionsStyle {
    DESKTOP, NAVIGATION, CAMPUS;
}
