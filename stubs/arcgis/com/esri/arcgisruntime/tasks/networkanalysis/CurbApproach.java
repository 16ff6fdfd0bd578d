/* Plain stand-in for the ArcGIS Runtime SDK's CurbApproach, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum CurbApproach {
    EITHER_SIDE, LEFT_SIDE, RIGHT_SIDE, NO_UTURN, UNKNOWN;
}
