/* Plain stand-in for the ArcGIS Runtime SDK's GenerateOfflineMapParameterOverrides, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class GenerateOfflineMapParameterOverrides {
    public static GenerateOfflineMapParameterOverrides createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
