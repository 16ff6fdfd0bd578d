/* Plain stand-in for the ArcGIS Runtime SDK's bj, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum bj {
    COMMONUSERDEFINEDFAILURE;
    public int a() { return 0; }
}
