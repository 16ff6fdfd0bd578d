/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingParameter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;

public class GeoprocessingParameter {
    public CoreGeoprocessingParameter getInternal() { return null; }
    public enum Type {
        GEOPROCESSING_BOOLEAN, GEOPROCESSING_DATA_FILE, GEOPROCESSING_DATE, GEOPROCESSING_DOUBLE, GEOPROCESSING_FEATURES, GEOPROCESSING_LINEAR_UNIT, GEOPROCESSING_LONG, GEOPROCESSING_MULTI_VALUE, GEOPROCESSING_RASTER, GEOPROCESSING_STRING, GEOPROCESSING_UNKNOWN_PARAMETER;
    }
}
