/* Plain stand-in for the ArcGIS Runtime SDK's ByteArrayEntity, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore.entity;

public class ByteArrayEntity {
    public ByteArrayEntity(byte[] p0) {}
    public void setContentType(String p0) { }
}
