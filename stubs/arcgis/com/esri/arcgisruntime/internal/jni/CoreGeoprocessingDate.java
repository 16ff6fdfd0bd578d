/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeoprocessingDate, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingDate extends CoreGeoprocessingParameter {
}
