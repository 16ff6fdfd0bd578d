/* Plain stand-in for the ArcGIS Runtime SDK's FillSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public class FillSymbolLayer {
}
