/* Plain stand-in for the ArcGIS Runtime SDK's CorePopupStringFieldOption, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePopupStringFieldOption {
    SINGLELINE, MULTILINE, RICHTEXT, UNKNOWN;
}
