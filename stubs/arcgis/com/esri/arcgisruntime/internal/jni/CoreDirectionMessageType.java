/* Plain stand-in for the ArcGIS Runtime SDK's CoreDirectionMessageType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreDirectionMessageType {
    LENGTH, TIME, SUMMARY, TIMEWINDOW, VIOLATIONTIME, WAITTIME, SERVICETIME, ESTIMATEDARRIVALTIME, CUMULATIVELENGTH, STREETNAME, ALTERNATIVENAME, BRANCH, TOWARD, CROSSSTREET, EXIT;
}
