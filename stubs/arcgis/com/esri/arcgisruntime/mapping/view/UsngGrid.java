/* Plain stand-in for the ArcGIS Runtime SDK's UsngGrid, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class UsngGrid {
    public enum LabelUnit {
        KILOMETERS_METERS, METERS;
    }
}
