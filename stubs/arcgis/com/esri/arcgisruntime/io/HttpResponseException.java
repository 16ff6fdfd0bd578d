/* Plain stand-in for the ArcGIS Runtime SDK's HttpResponseException, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.io;

import java.io.IOException;

public class HttpResponseException extends IOException {
    public HttpResponseException(int p0, String p1) {}
    public HttpResponseException(int p0, String p1, byte[] p2) {}
    public String getReasonPhrase() { return null; }
    /**
     * This stub always returns 0, unlike the SDK, which returns the constructor's status code.
     */
    public int getStatusCode() { return 0; }
}
