/* Plain stand-in for the ArcGIS Runtime SDK's CoreStatisticType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreStatisticType {
    AVERAGE, COUNT, MAXIMUM, MINIMUM, STANDARDDEVIATION, SUM, VARIANCE;
}
