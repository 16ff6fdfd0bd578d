/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingDate, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;

public class GeoprocessingDate extends GeoprocessingParameter {
    public static GeoprocessingDate createFromInternal(CoreGeoprocessingDate p0) { return null; }
}
