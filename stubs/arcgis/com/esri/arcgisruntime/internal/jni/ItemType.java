/* Plain stand-in for the ArcGIS Runtime SDK's ItemType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum ItemType {
    PORTALITEM, LOCALITEM;
}
