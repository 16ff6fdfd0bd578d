/* Plain stand-in for the ArcGIS Runtime SDK's CoreEditOperation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreEditOperation {
    UNKNOWN, ADD, UPDATE, DELETE;
}
