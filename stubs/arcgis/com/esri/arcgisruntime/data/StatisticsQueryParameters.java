/* Plain stand-in for the ArcGIS Runtime SDK's StatisticsQueryParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class StatisticsQueryParameters {
    public static StatisticsQueryParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
