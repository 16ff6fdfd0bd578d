/* Plain stand-in for the ArcGIS Runtime SDK's OAuthLoginManager, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

public class OAuthLoginManager {
    public OAuthLoginManager(String p0, Object p1, boolean p2, Object p3) {}
    public void setCulture(Object p0) { }
}
