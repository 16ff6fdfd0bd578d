/* Plain stand-in for the ArcGIS Runtime SDK's RelatedFeatureQueryResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class RelatedFeatureQueryResult extends FeatureSet {
    public static RelatedFeatureQueryResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
