/* Plain stand-in for the ArcGIS Runtime SDK's Access, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum Access {
    PUBLIC, PROTECTED, PRIVATE, UNKNOWN, ORGANIZATION, SHARED;
}
