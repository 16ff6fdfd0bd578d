/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

public class GeoprocessingParameters {
    public static GeoprocessingParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum ExecutionType {
        ASYNCHRONOUS_SUBMIT, SYNCHRONOUS_EXECUTE;
    }
}
