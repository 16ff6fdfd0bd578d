/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeoprocessingMultiValue, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoprocessingMultiValue extends CoreGeoprocessingParameter {
}
