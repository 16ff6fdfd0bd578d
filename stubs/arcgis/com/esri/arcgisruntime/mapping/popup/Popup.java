/* Plain stand-in for the ArcGIS Runtime SDK's Popup, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.popup;

public class Popup {
    public static Popup createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
