/* Plain stand-in for the ArcGIS Runtime SDK's LevelOfDetail, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class LevelOfDetail {
    public static LevelOfDetail createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
