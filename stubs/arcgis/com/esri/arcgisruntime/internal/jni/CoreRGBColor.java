/* Plain stand-in for the ArcGIS Runtime SDK's CoreRGBColor, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreRGBColor extends CoreColor {
    public CoreRGBColor(short p0, short p1, short p2, short p3) {}
    public int getColorValue() { return 0; }
}
