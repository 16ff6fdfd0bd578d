/* Plain stand-in for the ArcGIS Runtime SDK's OrDefault, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore.entity;

public class OrDefault {
    public Object getCharset() { return null; }
}
