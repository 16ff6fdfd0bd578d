/* Plain stand-in for the ArcGIS Runtime SDK's PopupMedia, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.popup;

public class PopupMedia {
    public static PopupMedia createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum Type {
        IMAGE, BAR_CHART, COLUMN_CHART, LINE_CHART, PIE_CHART, UNKNOWN;
    }
}
