/* Plain stand-in for the ArcGIS Runtime SDK's CoreSublayerSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreSublayerSource {
    public SourceType getSourceType() { return null; }
}
