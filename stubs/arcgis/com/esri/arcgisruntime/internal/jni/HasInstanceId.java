/* Plain stand-in for the ArcGIS Runtime SDK's HasInstanceId, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface HasInstanceId {
    Long getInstanceId();
}
