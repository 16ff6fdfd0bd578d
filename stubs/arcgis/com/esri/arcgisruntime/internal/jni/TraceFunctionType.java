/* Plain stand-in for the ArcGIS Runtime SDK's TraceFunctionType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum TraceFunctionType {
    ADD, AVERAGE, COUNT, MAX, MIN, SUBTRACT;
    public static TraceFunctionType fromValue(int p0) { return null; }
    public int getValue() { return 0; }
}
