/* Plain stand-in for the ArcGIS Runtime SDK's TimeUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public enum TimeUnit {
    UNKNOWN, CENTURIES, DAYS, HOURS, DECADES, MILLISECONDS, MINUTES, MONTHS, SECONDS, YEARS, WEEKS;
}
