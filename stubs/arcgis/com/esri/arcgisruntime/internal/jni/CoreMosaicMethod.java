/* Plain stand-in for the ArcGIS Runtime SDK's CoreMosaicMethod, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreMosaicMethod {
    NONE, CENTER, NORTHWEST, NADIR, VIEWPOINT, ATTRIBUTE, LOCKRASTER, SEAMLINE;
    public static CoreMosaicMethod fromValue(int p0) { return null; }
    public int getValue() { return 0; }
}
