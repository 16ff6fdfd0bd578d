/* Plain stand-in for the ArcGIS Runtime SDK's CoreTimeUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTimeUnit {
    UNKNOWN, CENTURIES, DAYS, HOURS, DECADES, MILLISECONDS, MINUTES, MONTHS, SECONDS, YEARS, WEEKS;
}
