/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlRefreshMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlRefreshMode {
    ONCHANGE, ONINTERVAL, ONEXPIRE;
}
