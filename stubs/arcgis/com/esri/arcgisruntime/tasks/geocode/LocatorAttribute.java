/* Plain stand-in for the ArcGIS Runtime SDK's LocatorAttribute, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geocode;

public class LocatorAttribute {
    public static LocatorAttribute createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
