/* Plain stand-in for the ArcGIS Runtime SDK's TopologyType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum TopologyType {
    RADIAL, MESH;
    public static TopologyType fromValue(int p0) { return null; }
}
