/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaPolygonCutoffGeometry, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum ServiceAreaPolygonCutoffGeometry {
    RINGS, DISKS;
}
