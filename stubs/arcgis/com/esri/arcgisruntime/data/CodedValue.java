/* Plain stand-in for the ArcGIS Runtime SDK's CodedValue, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class CodedValue {
    public static CodedValue createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
