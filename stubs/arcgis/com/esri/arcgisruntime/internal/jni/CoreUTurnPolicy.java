/* Plain stand-in for the ArcGIS Runtime SDK's CoreUTurnPolicy, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUTurnPolicy {
    NOTALLOWED, ALLOWEDATDEADENDS, ALLOWEDATINTERSECTIONS, ALLOWEDATDEADENDSANDINTERSECTIONS;
}
