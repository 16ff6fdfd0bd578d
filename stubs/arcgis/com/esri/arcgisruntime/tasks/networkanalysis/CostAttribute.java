/* Plain stand-in for the ArcGIS Runtime SDK's CostAttribute, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class CostAttribute {
    public static CostAttribute createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
