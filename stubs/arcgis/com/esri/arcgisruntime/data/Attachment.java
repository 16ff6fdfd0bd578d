/* Plain stand-in for the ArcGIS Runtime SDK's Attachment, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class Attachment {
    public static Attachment createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
