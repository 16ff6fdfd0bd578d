/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingLong, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;

public class GeoprocessingLong extends GeoprocessingParameter {
    public static GeoprocessingLong createFromInternal(CoreGeoprocessingLong p0) { return null; }
}
