/* Plain stand-in for the ArcGIS Runtime SDK's LocationStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum LocationStatus {
    NOT_LOCATED, ON_CLOSEST, ON_CLOSEST_NOT_RESTRICTED, NOT_REACHED;
}
