/* Plain stand-in for the ArcGIS Runtime SDK's SymbolAnchor, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public class SymbolAnchor {
    public enum PlacementMode {
        RELATIVE, ABSOLUTE;
    }
}
