/* Plain stand-in for the ArcGIS Runtime SDK's VectorMarkerSymbolElement, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public class VectorMarkerSymbolElement {
    public static VectorMarkerSymbolElement createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
