/* Plain stand-in for the ArcGIS Runtime SDK's CoreFeatureRequestMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFeatureRequestMode {
    UNDEFINED, ONINTERACTIONCACHE, ONINTERACTIONNOCACHE, MANUALCACHE;
}
