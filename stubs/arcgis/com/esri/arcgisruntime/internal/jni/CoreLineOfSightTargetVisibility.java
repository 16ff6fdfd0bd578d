/* Plain stand-in for the ArcGIS Runtime SDK's CoreLineOfSightTargetVisibility, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLineOfSightTargetVisibility {
    VISIBLE, OBSTRUCTED, UNKNOWN;
}
