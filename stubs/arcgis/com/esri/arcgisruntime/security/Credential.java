/* Plain stand-in for the ArcGIS Runtime SDK's Credential, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

public class Credential {
}
