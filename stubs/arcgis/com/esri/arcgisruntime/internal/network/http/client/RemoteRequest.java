/* Plain stand-in for the ArcGIS Runtime SDK's RemoteRequest, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.http.client;

import com.esri.arcgisruntime.internal.network.http.WebRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import java.io.IOException;
import java.util.Map;

/**
 * The constructor ignores both arguments, so mUrl stays null, and every method returns null
 * without sending anything, whereas the SDK class carries out the request it builds.
 */
public class RemoteRequest {
    protected String mUrl;
    public RemoteRequest(RemoteResource p0, String p1) {}
    public WebRequest createRequest(Object p0, boolean p1) { return null; }
    protected WebRequest createWebRequest() throws IOException { return null; }
    public Object encodeParameters(Map p0) { return null; }
    public static String getBaseUrl() { return null; }
    public static ResponseHandler getResponseHandler() { return null; }
    protected String getUrl() { return null; }
    public Object performRequest() throws IOException { return null; }
    public HttpResult sendRequest() { return null; }
}
