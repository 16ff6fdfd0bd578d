/* Plain stand-in for the ArcGIS Runtime SDK's LineOfSight, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geoanalysis;

public class LineOfSight {
    public enum TargetVisibility {
        VISIBLE, OBSTRUCTED, UNKNOWN;
    }
}
