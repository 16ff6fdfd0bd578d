/* Plain stand-in for the ArcGIS Runtime SDK's GenerateLayerOption, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geodatabase;

public class GenerateLayerOption {
    public static GenerateLayerOption createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum QueryOption {
        ALL, NONE, USE_FILTER;
    }
}
