/* Plain stand-in for the ArcGIS Runtime SDK's CorePixelType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePixelType {
    UNKNOWN, UINT1, UINT2, UINT4, UINT8, INT8, UINT16, INT16, UINT32, INT32, FLOAT32, FLOAT64;
}
