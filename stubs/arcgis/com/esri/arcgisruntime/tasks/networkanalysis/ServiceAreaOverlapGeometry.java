/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaOverlapGeometry, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum ServiceAreaOverlapGeometry {
    OVERLAP, DISSOLVE, SPLIT;
}
