/* Plain stand-in for the ArcGIS Runtime SDK's DirectionMessageType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum DirectionMessageType {
    LENGTH, TIME, SUMMARY, TIME_WINDOW, VIOLATION_TIME, WAIT_TIME, SERVICE_TIME, ESTIMATED_ARRIVAL_TIME, CUMULATIVE_LENGTH, STREET_NAME, ALTERNATIVE_NAME, BRANCH, TOWARD, CROSS_STREET, EXIT;
}
