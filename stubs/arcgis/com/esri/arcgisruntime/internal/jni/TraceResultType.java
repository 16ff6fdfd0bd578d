/* Plain stand-in for the ArcGIS Runtime SDK's TraceResultType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum TraceResultType {
    ELEMENTS, FUNCTIONOUTPUTS, GEOMETRY, UTILITYELEMENTTRACERESULT, UTILITYFUNCTIONTRACERESULT, UTILITYGEOMETRYTRACERESULT;
}
