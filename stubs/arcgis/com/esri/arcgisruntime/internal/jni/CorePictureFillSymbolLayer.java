/* Plain stand-in for the ArcGIS Runtime SDK's CorePictureFillSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CorePictureFillSymbolLayer extends CoreSymbolLayer {
    public CorePictureFillSymbolLayer(String p0) {}
    public CoreColor getColor() { return null; }
    public CoreImage getImage() { return null; }
    public String getUri() { return null; }
    public void setColor(CoreColor p0) { }
}
