/* Plain stand-in for the ArcGIS Runtime SDK's AuthenticationManager, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

import java.net.MalformedURLException;

public class AuthenticationManager {
    public static OAuthConfiguration getOAuthConfiguration(String p0) throws MalformedURLException { return null; }
}
