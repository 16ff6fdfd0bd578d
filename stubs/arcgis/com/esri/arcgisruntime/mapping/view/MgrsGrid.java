/* Plain stand-in for the ArcGIS Runtime SDK's MgrsGrid, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class MgrsGrid {
    public enum LabelUnit {
        KILOMETERS_METERS, METERS;
    }
}
