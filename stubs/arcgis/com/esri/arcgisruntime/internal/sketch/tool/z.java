/* Plain stand-in for the ArcGIS Runtime SDK's z, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.symbology.Symbol;

public class z {
    public Symbol e() { return null; }
    public Object f() { return null; }
    public Symbol g() { return null; }
    public Symbol i() { return null; }
}
