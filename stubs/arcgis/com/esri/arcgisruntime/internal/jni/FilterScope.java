/* Plain stand-in for the ArcGIS Runtime SDK's FilterScope, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum FilterScope {
    JUNCTIONSANDEDGES, JUNCTIONS, EDGES;
    public static FilterScope fromValue(int p0) { return null; }
    public int getValue() { return 0; }
}
