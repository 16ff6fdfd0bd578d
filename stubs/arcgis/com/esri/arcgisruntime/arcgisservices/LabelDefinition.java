/* Plain stand-in for the ArcGIS Runtime SDK's LabelDefinition, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class LabelDefinition {
    public static LabelDefinition createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
