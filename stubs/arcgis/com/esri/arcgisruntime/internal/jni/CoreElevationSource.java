/* Plain stand-in for the ArcGIS Runtime SDK's CoreElevationSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreElevationSource {
    public ElevationSourceType getElevationSourceType() { return null; }
}
