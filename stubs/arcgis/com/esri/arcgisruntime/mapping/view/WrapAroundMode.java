/* Plain stand-in for the ArcGIS Runtime SDK's WrapAroundMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public enum WrapAroundMode {
    ENABLE_WHEN_SUPPORTED, DISABLED;
}
