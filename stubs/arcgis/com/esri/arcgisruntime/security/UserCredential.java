/* Plain stand-in for the ArcGIS Runtime SDK's UserCredential, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

public class UserCredential extends Credential {
    public Object getPassword() { return null; }
    public String getReferer() { return null; }
    public Object getUsername() { return null; }
}
