/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeoprocessingUnknownParameter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingUnknownParameter extends CoreGeoprocessingParameter {
}
