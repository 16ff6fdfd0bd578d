/* Plain stand-in for the ArcGIS Runtime SDK's StartTimeUsage, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum StartTimeUsage {
    DEPARTURE_TIME, ARRIVAL_TIME;
}
