/* Plain stand-in for the ArcGIS Runtime SDK's ComparisonOperator, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum ComparisonOperator {
    EQUAL, NOTEQUAL, GREATERTHAN, GREATERTHANEQUAL, LESSTHAN, LESSTHANEQUAL, INCLUDESTHEVALUES, DOESNOTINCLUDETHEVALUES, INCLUDESANY, DOESNOTINCLUDEANY;
    public static ComparisonOperator fromValue(int p0) { return null; }
    public int getValue() { return 0; }
}
