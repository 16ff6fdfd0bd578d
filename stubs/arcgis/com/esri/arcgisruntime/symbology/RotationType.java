/* Plain stand-in for the ArcGIS Runtime SDK's RotationType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public enum RotationType {
    ARITHMETIC, GEOGRAPHIC;
}
