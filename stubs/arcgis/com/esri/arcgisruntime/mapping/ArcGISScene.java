/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISScene, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

public class ArcGISScene {
    public static ArcGISScene createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum SceneViewTilingScheme {
        GEOGRAPHIC, WEB_MERCATOR;
    }
}
