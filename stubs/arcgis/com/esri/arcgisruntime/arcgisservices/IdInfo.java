/* Plain stand-in for the ArcGIS Runtime SDK's IdInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreIdInfo;

public class IdInfo {
    public static IdInfo createFromInternal(CoreIdInfo p0) { return null; }
    public CoreIdInfo getInternal() { return null; }
}
