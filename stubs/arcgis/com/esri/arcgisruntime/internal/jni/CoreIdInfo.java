/* Plain stand-in for the ArcGIS Runtime SDK's CoreIdInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreIdInfo {
    public IdInfoType getIdInfoType() { return null; }
}
