/* Plain stand-in for the ArcGIS Runtime SDK's CorePictureMarkerSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CorePictureMarkerSymbolLayer extends CoreSymbolLayer {
    public CorePictureMarkerSymbolLayer(String p0) {}
    public CoreColor getColor() { return null; }
    public CoreImage getImage() { return null; }
    public String getUri() { return null; }
    public void setColor(CoreColor p0) { }
}
