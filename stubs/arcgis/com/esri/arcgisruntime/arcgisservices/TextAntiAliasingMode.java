/* Plain stand-in for the ArcGIS Runtime SDK's TextAntiAliasingMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public enum TextAntiAliasingMode {
    NONE, NORMAL, FORCE;
}
