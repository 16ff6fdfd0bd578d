/* Plain stand-in for the ArcGIS Runtime SDK's CoreGridLabelPosition, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGridLabelPosition {
    GEOGRAPHIC, BOTTOMLEFT, BOTTOMRIGHT, TOPLEFT, TOPRIGHT, CENTER, ALLSIDES;
}
