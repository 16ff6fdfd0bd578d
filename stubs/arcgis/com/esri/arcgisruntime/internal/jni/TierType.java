/* Plain stand-in for the ArcGIS Runtime SDK's TierType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum TierType {
    HIERARCHICAL, PARTITIONED;
    public static TierType fromValue(int p0) { return null; }
}
