/* Plain stand-in for the ArcGIS Runtime SDK's Grid, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class Grid {
    public enum LabelPosition {
        GEOGRAPHIC, BOTTOM_LEFT, BOTTOM_RIGHT, TOP_LEFT, TOP_RIGHT, CENTER, ALL_SIDES;
    }
}
