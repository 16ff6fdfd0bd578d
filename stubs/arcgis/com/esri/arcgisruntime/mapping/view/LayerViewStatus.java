/* Plain stand-in for the ArcGIS Runtime SDK's LayerViewStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public enum LayerViewStatus {
    ACTIVE, NOT_VISIBLE, OUT_OF_SCALE, LOADING, ERROR, WARNING;
}
