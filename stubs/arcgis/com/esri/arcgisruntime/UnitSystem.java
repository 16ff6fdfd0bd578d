/* Plain stand-in for the ArcGIS Runtime SDK's UnitSystem, written for this project (the SDK is not served). */
package com.esri.arcgisruntime;

public enum UnitSystem {
    IMPERIAL, METRIC;
}
