/* Plain stand-in for the ArcGIS Runtime SDK's CoreGenerateOfflineMapUpdateMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGenerateOfflineMapUpdateMode {
    SYNCWITHFEATURESERVICES, NOUPDATES;
}
