/* Plain stand-in for the ArcGIS Runtime SDK's HttpResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.http.client;

public class HttpResult {
    public HttpResult(Object p0, byte[] p1, int p2) {}
    public Object getData() { return null; }
    public String getETag() { return null; }
}
