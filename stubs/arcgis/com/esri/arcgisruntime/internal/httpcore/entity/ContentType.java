/* Plain stand-in for the ArcGIS Runtime SDK's ContentType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore.entity;

public class ContentType {
    public static OrDefault getOrDefault(Object p0) { return null; }
}
