/* Plain stand-in for the ArcGIS Runtime SDK's VoiceGuidance, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.navigation;

public class VoiceGuidance {
    public enum Type {
        APPROACHING_MANEUVER, AT_MANEUVER, APPROACHING_DESTINATION;
    }
}
