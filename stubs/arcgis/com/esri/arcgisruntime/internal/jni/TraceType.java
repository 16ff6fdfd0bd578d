/* Plain stand-in for the ArcGIS Runtime SDK's TraceType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum TraceType {
    CONNECTED, SUBNETWORK, UPSTREAM, DOWNSTREAM, ISOLATION, LOOPS, SHORTESTPATH;
}
