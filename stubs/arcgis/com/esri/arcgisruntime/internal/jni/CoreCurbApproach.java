/* Plain stand-in for the ArcGIS Runtime SDK's CoreCurbApproach, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreCurbApproach {
    EITHERSIDE, LEFTSIDE, RIGHTSIDE, NOUTURN, UNKNOWN;
}
