/* Plain stand-in for the ArcGIS Runtime SDK's ResponseCallback, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.http.client;

import com.esri.arcgisruntime.internal.httpcore.HttpResponse;

public class ResponseCallback {
    public void onResponse(HttpResponse p0) { }
}
