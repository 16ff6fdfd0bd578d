/* Plain stand-in for the ArcGIS Runtime SDK's CredentialChangedEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

public class CredentialChangedEvent {
}
