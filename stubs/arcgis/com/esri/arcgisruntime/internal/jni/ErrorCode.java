/* Plain stand-in for the ArcGIS Runtime SDK's ErrorCode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum ErrorCode {
    COMMONUSERDEFINEDFAILURE;
    public int getValue() { return 0; }
}
