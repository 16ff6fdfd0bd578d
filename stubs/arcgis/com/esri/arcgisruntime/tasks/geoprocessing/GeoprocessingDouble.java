/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingDouble, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;

public class GeoprocessingDouble extends GeoprocessingParameter {
    public static GeoprocessingDouble createFromInternal(CoreGeoprocessingDouble p0) { return null; }
}
