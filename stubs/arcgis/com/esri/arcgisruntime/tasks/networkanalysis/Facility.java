/* Plain stand-in for the ArcGIS Runtime SDK's Facility, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class Facility {
    public static Facility createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
