/* Plain stand-in for the ArcGIS Runtime SDK's PopupRelatedFeaturesSortOrder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.popup;

public class PopupRelatedFeaturesSortOrder {
    public static PopupRelatedFeaturesSortOrder createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
