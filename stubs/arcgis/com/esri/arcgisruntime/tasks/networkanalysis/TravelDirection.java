/* Plain stand-in for the ArcGIS Runtime SDK's TravelDirection, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum TravelDirection {
    FROM_FACILITY, TO_FACILITY;
}
