/* Plain stand-in for the ArcGIS Runtime SDK's Executor, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.concurrent;

public class Executor {
    public void execute(CallableFuture p0) { }
}
