/* Plain stand-in for the ArcGIS Runtime SDK's RequestExecutor, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.http;

import com.esri.arcgisruntime.internal.httpcore.HttpResponse;

public class RequestExecutor {
    public static HttpResponse execute(WebRequest p0) { return null; }
}
