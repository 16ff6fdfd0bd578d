/* Plain stand-in for the ArcGIS Runtime SDK's DrawStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public enum DrawStatus {
    IN_PROGRESS, COMPLETED;
}
