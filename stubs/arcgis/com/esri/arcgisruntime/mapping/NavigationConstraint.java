/* Plain stand-in for the ArcGIS Runtime SDK's NavigationConstraint, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

public enum NavigationConstraint {
    NONE, STAY_ABOVE;
}
