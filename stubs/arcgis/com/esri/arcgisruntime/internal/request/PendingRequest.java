/* Plain stand-in for the ArcGIS Runtime SDK's PendingRequest, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import java.util.List;

public class PendingRequest {
    public PendingRequest(CoreRequest p0, ListenableFuture p1, List p2) {}
    public void start() { }
}
