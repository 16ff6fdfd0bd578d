/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingMultiValue, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;

public class GeoprocessingMultiValue extends GeoprocessingParameter {
    public static GeoprocessingMultiValue createFromInternal(CoreGeoprocessingMultiValue p0) { return null; }
}
