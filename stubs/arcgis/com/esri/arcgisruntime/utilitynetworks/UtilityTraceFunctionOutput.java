/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceFunctionOutput, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityTraceFunctionOutput {
    public static UtilityTraceFunctionOutput createFromInternal(Object p0) { return null; }
}
