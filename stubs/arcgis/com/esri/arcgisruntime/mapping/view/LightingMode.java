/* Plain stand-in for the ArcGIS Runtime SDK's LightingMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public enum LightingMode {
    NO_LIGHT, LIGHT, LIGHT_AND_SHADOWS;
}
