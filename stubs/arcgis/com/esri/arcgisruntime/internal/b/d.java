/* Plain stand-in for the ArcGIS Runtime SDK's d, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.b;

public class d {
    public static boolean a() { return false; }
}
