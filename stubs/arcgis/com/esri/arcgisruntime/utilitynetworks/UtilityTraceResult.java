/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityTraceResult {
    public enum Type {
        ELEMENTS, FUNCTION_OUTPUTS, GEOMETRY;
    }
}
