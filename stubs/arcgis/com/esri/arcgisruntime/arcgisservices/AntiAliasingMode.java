/* Plain stand-in for the ArcGIS Runtime SDK's AntiAliasingMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public enum AntiAliasingMode {
    BEST, FAST, FASTEST, NONE, NORMAL;
}
