/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingDataFile, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;

public class GeoprocessingDataFile extends GeoprocessingParameter {
    public static GeoprocessingDataFile createFromInternal(CoreGeoprocessingDataFile p0) { return null; }
}
