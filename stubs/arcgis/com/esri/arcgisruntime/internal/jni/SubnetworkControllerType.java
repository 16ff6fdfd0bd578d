/* Plain stand-in for the ArcGIS Runtime SDK's SubnetworkControllerType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum SubnetworkControllerType {
    NONE, SOURCE, SINK;
    public static SubnetworkControllerType fromValue(int p0) { return null; }
}
