/* Plain stand-in for the ArcGIS Runtime SDK's MapServiceLayerIdInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;

public class MapServiceLayerIdInfo extends IdInfo {
    public static MapServiceLayerIdInfo createFromInternal(CoreMapServiceLayerIdInfo p0) { return null; }
}
