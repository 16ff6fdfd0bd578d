/* Plain stand-in for the ArcGIS Runtime SDK's HostCache, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.http.client;

import com.esri.arcgisruntime.security.AuthenticationType;

public class HostCache<T> {
    public HostCache(int p0, float p1, int p2) {}
    public EntrySet entrySet() { return null; }
    public AuthenticationType get(String p0) { return null; }
    public void put(String p0, AuthenticationType p1) { }
    public void remove(String p0) { }
}
