/* Plain stand-in for the ArcGIS Runtime SDK's VersionAccess, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public enum VersionAccess {
    PUBLIC, PROTECTED, PRIVATE;
}
