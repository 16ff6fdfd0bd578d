/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingBoolean, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;

public class GeoprocessingBoolean extends GeoprocessingParameter {
    public static GeoprocessingBoolean createFromInternal(CoreGeoprocessingBoolean p0) { return null; }
}
