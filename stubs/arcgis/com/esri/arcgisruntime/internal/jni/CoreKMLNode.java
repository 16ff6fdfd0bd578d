/* Plain stand-in for the ArcGIS Runtime SDK's CoreKMLNode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLNode {
    public KmlNodeType getKmlNodeType() { return null; }
}
