/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityTraceType {
    CONNECTED, SUBNETWORK, UPSTREAM, DOWNSTREAM, ISOLATION, LOOPS, SHORTEST_PATH;
}
