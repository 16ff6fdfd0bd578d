/* Plain stand-in for the ArcGIS Runtime SDK's DirectionMessage, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class DirectionMessage {
    public static DirectionMessage createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
