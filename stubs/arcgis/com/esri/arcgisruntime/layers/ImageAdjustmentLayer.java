/* Plain stand-in for the ArcGIS Runtime SDK's ImageAdjustmentLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

public class ImageAdjustmentLayer {
}
