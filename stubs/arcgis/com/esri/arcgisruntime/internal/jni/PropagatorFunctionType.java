/* Plain stand-in for the ArcGIS Runtime SDK's PropagatorFunctionType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum PropagatorFunctionType {
    BITWISEAND, MAX, MIN;
    public static PropagatorFunctionType fromValue(int p0) { return null; }
    public int getValue() { return 0; }
}
