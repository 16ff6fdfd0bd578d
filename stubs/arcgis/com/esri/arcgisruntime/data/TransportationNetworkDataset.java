/* Plain stand-in for the ArcGIS Runtime SDK's TransportationNetworkDataset, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class TransportationNetworkDataset {
    public static TransportationNetworkDataset createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
