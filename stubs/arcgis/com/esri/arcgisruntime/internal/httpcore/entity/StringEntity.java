/* Plain stand-in for the ArcGIS Runtime SDK's StringEntity, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore.entity;

public class StringEntity {
    public StringEntity(String p0, Object p1) {}
    public void setContentType(String p0) { }
}
