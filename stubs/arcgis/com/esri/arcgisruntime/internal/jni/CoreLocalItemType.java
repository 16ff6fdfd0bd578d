/* Plain stand-in for the ArcGIS Runtime SDK's CoreLocalItemType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLocalItemType {
    UNKNOWN, MOBILEMAP, MOBILESCENE, MOBILEMAPPACKAGE, MOBILESCENEPACKAGE;
}
