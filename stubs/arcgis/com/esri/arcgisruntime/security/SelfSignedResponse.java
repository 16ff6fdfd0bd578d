/* Plain stand-in for the ArcGIS Runtime SDK's SelfSignedResponse, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

public class SelfSignedResponse {
    public boolean isTrusted() { return false; }
}
