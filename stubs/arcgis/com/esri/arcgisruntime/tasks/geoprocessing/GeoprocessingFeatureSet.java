/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingFeatureSet, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.data.FeatureSet;

public class GeoprocessingFeatureSet extends FeatureSet {
    public static GeoprocessingFeatureSet createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
