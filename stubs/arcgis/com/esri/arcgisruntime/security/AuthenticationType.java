/* Plain stand-in for the ArcGIS Runtime SDK's AuthenticationType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

public enum AuthenticationType {
    NONE, TOKEN, UNKNOWN, CERTIFICATE, HTTP;
}
