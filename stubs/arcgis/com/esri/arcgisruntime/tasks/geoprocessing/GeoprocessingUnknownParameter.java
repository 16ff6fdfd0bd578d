/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingUnknownParameter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;

public class GeoprocessingUnknownParameter {
    public static GeoprocessingParameter createFromInternal(CoreGeoprocessingUnknownParameter p0) { return null; }
}
