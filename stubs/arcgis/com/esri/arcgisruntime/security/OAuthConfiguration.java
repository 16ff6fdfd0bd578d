/* Plain stand-in for the ArcGIS Runtime SDK's OAuthConfiguration, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

public class OAuthConfiguration {
    public Object getClientId() { return null; }
    public Object getCulture() { return null; }
    public Object getExpiration() { return null; }
    /**
     * Always false here, while the SDK's getRedirectUri returns the redirect URI as a String.
     */
    public boolean getRedirectUri() { return false; }
}
