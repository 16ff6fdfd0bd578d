/* Plain stand-in for the ArcGIS Runtime SDK's SpaceEffect, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public enum SpaceEffect {
    STARS, TRANSPARENT;
}
