/*
 * Plain stand-in for the ArcGIS Runtime SDK's Symbol, written for this project (the SDK is not
 * served): how a graphic would be drawn; nothing is drawn here.
 */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbol;

public abstract class Symbol {
    public static Symbol createFromInternal(CoreSymbol p0) { return null; }
    public CoreSymbol getInternal() { return null; }
}
