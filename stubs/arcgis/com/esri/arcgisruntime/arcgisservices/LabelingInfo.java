/* Plain stand-in for the ArcGIS Runtime SDK's LabelingInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class LabelingInfo {
    public static LabelingInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
