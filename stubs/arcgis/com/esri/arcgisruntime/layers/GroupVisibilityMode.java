/* Plain stand-in for the ArcGIS Runtime SDK's GroupVisibilityMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

public enum GroupVisibilityMode {
    INDEPENDENT, INHERITED, EXCLUSIVE;
}
