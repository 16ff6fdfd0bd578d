/* Plain stand-in for the ArcGIS Runtime SDK's HttpResponse, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore;

import java.util.List;

public class HttpResponse {
    public Object d() { return null; }
    public HttpEntity getEntity() { return null; }
    public List<Header> getHeaders(String p0) { return null; }
    public StatusLine getStatusLine() { return null; }
    public void setEntity(Object p0) { }
}
