/* Plain stand-in for the ArcGIS Runtime SDK's CorePictureMarkerSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CorePictureMarkerSymbol extends CoreSymbol {
    public CorePictureMarkerSymbol(String p0) {}
    public float getHeight() { return 0; }
    public CoreImage getImage() { return null; }
    public float getOpacity() { return 0; }
    public String getUri() { return null; }
    public float getWidth() { return 0; }
    public void setHeight(float p0) { }
    public void setOpacity(float p0) { }
    public void setWidth(float p0) { }
}
