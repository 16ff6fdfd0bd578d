/* Plain stand-in for the ArcGIS Runtime SDK's TraceConditionType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum TraceConditionType {
    UTILITYCATEGORYCOMPARISON, UTILITYNETWORKATTRIBUTECOMPARISON, UTILITYTRACEANDCONDITION, UTILITYTRACEORCONDITION;
    public static TraceConditionType fromValue(int p0) { return null; }
}
