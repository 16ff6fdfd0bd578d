/* Plain stand-in for the ArcGIS Runtime SDK's StatisticRecord, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class StatisticRecord {
    public static StatisticRecord createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
