/* Plain stand-in for the ArcGIS Runtime SDK's CoreVoiceGuidanceType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreVoiceGuidanceType {
    APPROACHINGMANEUVER, ATMANEUVER, APPROACHINGDESTINATION;
}
