/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlListItemType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlListItemType {
    CHECK, RADIOFOLDER, CHECKHIDECHILDREN, UNKNOWN;
}
