/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlViewRefreshMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlViewRefreshMode {
    NEVER, ONSTOP, ONREQUEST, ONREGION;
}
