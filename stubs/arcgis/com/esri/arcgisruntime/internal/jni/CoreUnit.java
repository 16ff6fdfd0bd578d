/* Plain stand-in for the ArcGIS Runtime SDK's CoreUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUnit {
    public CoreUnitType getUnitType() { return null; }
}
