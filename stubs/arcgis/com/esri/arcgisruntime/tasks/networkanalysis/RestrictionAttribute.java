/* Plain stand-in for the ArcGIS Runtime SDK's RestrictionAttribute, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class RestrictionAttribute {
    public static RestrictionAttribute createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
