/* Plain stand-in for the ArcGIS Runtime SDK's EncDataset, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.hydrography;

public class EncDataset {
    public static EncDataset createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
