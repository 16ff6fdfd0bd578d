/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingParameterInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

public class GeoprocessingParameterInfo {
    public static GeoprocessingParameterInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum Direction {
        INPUT, OUTPUT;
    }
}
