/* Plain stand-in for the ArcGIS Runtime SDK's StrokeSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public class StrokeSymbolLayer {
    public enum CapStyle {
        BUTT, ROUND, SQUARE;
    }
    public enum LineStyle3D {
        TUBE, STRIP;
    }
}
