/* Plain stand-in for the ArcGIS Runtime SDK's CompositeSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;

public class CompositeSymbol extends Symbol {
    public static CompositeSymbol createFromInternal(CoreCompositeSymbol p0) { return null; }
}
