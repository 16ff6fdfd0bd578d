/* Plain stand-in for the ArcGIS Runtime SDK's StatisticsQueryResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class StatisticsQueryResult {
    public static StatisticsQueryResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
