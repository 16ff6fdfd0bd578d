/* Plain stand-in for the ArcGIS Runtime SDK's AtmosphereEffect, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public enum AtmosphereEffect {
    HORIZON_ONLY, NONE, REALISTIC;
}
