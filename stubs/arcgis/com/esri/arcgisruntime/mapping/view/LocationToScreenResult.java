/* Plain stand-in for the ArcGIS Runtime SDK's LocationToScreenResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class LocationToScreenResult {
    public enum SceneLocationVisibility {
        VISIBLE, HIDDEN_BY_BASE_SURFACE, HIDDEN_BY_EARTH, HIDDEN_BY_ELEVATION, NOT_ON_SCREEN;
    }
}
