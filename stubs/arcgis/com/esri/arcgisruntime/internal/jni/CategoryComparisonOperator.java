/* Plain stand-in for the ArcGIS Runtime SDK's CategoryComparisonOperator, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CategoryComparisonOperator {
    EXISTS, DOESNOTEXIST;
    public static CategoryComparisonOperator fromValue(int p0) { return null; }
    public int getValue() { return 0; }
}
