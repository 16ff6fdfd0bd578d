/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeoprocessingLinearUnits, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeoprocessingLinearUnits {
    CENTIMETER, DECIMETER, KILOMETER, METER, MILLIMETER, POINT, USNAUTICALMILE, USSURVEYFOOT, USSURVEYINCH, USSURVEYMILE, USSURVEYYARD;
}
