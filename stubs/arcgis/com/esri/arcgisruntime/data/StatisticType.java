/* Plain stand-in for the ArcGIS Runtime SDK's StatisticType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public enum StatisticType {
    AVERAGE, COUNT, MAXIMUM, MINIMUM, STANDARD_DEVIATION, SUM, VARIANCE;
}
