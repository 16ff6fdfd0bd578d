/* Plain stand-in for the ArcGIS Runtime SDK's PopupField, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.popup;

public class PopupField {
    public static PopupField createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum StringFieldOption {
        SINGLE_LINE, MULTI_LINE, RICH_TEXT, UNKNOWN;
    }
}
