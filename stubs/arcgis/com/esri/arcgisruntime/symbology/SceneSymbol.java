/* Plain stand-in for the ArcGIS Runtime SDK's SceneSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public class SceneSymbol {
    public enum AnchorPosition {
        TOP, BOTTOM, CENTER, ORIGIN;
    }
}
