/* Plain stand-in for the ArcGIS Runtime SDK's AttributeParameterValue, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class AttributeParameterValue {
    public static AttributeParameterValue createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
