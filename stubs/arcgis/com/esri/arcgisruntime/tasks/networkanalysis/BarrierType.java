/* Plain stand-in for the ArcGIS Runtime SDK's BarrierType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum BarrierType {
    RESTRICTION, COST_ADJUSTMENT;
}
