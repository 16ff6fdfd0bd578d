/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeoprocessingParameter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingParameter {
    public CoreGeoprocessingParameterType getGeoprocessingParameterType() { return null; }
}
