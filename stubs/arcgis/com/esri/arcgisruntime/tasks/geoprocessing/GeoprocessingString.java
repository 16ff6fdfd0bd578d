/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingString, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;

public class GeoprocessingString extends GeoprocessingParameter {
    public static GeoprocessingString createFromInternal(CoreGeoprocessingString p0) { return null; }
}
