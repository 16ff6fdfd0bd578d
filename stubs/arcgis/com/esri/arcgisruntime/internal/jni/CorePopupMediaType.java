/* Plain stand-in for the ArcGIS Runtime SDK's CorePopupMediaType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePopupMediaType {
    IMAGE, BARCHART, COLUMNCHART, LINECHART, PIECHART, UNKNOWN;
}
