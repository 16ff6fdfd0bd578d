/* Plain stand-in for the ArcGIS Runtime SDK's RelationshipInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class RelationshipInfo {
    public static RelationshipInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
