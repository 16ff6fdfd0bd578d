/* Plain stand-in for the ArcGIS Runtime SDK's FeatureType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public enum FeatureType {
    ARCGISFEATURE, FEATURE;
    public static FeatureType createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
