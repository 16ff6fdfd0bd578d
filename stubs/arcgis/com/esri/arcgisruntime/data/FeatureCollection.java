/* Plain stand-in for the ArcGIS Runtime SDK's FeatureCollection, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class FeatureCollection {
    public Object getInternal() { return null; }
}
