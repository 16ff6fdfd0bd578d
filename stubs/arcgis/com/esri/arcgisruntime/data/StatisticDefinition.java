/* Plain stand-in for the ArcGIS Runtime SDK's StatisticDefinition, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class StatisticDefinition {
    public static StatisticDefinition createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
