/* Plain stand-in for the ArcGIS Runtime SDK's AttributeDataType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum AttributeDataType {
    INTEGER, FLOAT, DOUBLE, BOOLEAN;
}
