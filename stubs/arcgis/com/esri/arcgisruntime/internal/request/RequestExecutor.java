/* Plain stand-in for the ArcGIS Runtime SDK's RequestExecutor, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

public class RequestExecutor {
    public static void completeRequest(CoreRequest p0, byte[] p1, Throwable p2) { }
    public static ListenableFuture<?> execute(CoreRequest p0, Object p1) { return null; }
    public static ListenableFuture<?> sendRequest(CoreRequest p0, Object p1) { return null; }
}
