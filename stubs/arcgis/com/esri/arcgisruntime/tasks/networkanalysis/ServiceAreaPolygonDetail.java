/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaPolygonDetail, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum ServiceAreaPolygonDetail {
    GENERALIZED, STANDARD, HIGH;
}
