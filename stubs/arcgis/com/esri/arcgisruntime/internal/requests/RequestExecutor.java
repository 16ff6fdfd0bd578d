/* Plain stand-in for the ArcGIS Runtime SDK's RequestExecutor, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.requests;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.http.RequestContext;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

public class RequestExecutor {
    public static ListenableFuture<?> execute(CoreRequest p0, RequestContext p1) { return null; }
}
