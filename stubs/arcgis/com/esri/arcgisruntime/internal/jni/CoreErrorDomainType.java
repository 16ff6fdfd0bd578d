/* Plain stand-in for the ArcGIS Runtime SDK's CoreErrorDomainType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreErrorDomainType {
    UNKNOWN, ARCGISRUNTIME, ARCGISSERVER;
}
