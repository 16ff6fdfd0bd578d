/* Plain stand-in for the ArcGIS Runtime SDK's ServiceVersionInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreServiceVersionInfo;

public class ServiceVersionInfo {
    public static ServiceVersionInfo createFromInternal(CoreServiceVersionInfo p0) { return null; }
}
