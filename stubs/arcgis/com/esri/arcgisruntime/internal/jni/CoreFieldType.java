/* Plain stand-in for the ArcGIS Runtime SDK's CoreFieldType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFieldType {
    UNKNOWN, INT16, INT32, GUID, FLOAT32, FLOAT64, DATE, TEXT, OID, GLOBALID, BLOB, GEOMETRY, RASTER, XML;
}
