/* Plain stand-in for the ArcGIS Runtime SDK's CoreUtilityElement, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityElement {
    public static CoreUtilityElement fromNative(long p0) { return null; }
}
