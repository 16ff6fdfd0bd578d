/* Plain stand-in for the ArcGIS Runtime SDK's Incident, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class Incident {
    public static Incident createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
