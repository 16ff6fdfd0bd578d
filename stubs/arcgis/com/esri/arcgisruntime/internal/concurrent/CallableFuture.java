/* Plain stand-in for the ArcGIS Runtime SDK's CallableFuture, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CallableFuture<T> extends FutureTask<T> implements ListenableFuture<T> {
    public CallableFuture(Callable<T> p0) { super(p0); }
    /**
     * Drops the listener, so it never runs, unlike ListenableFuture, which calls it once done.
     */
    public void addDoneListener(Runnable p0) { }
    public boolean removeDoneListener(Runnable p0) { return false; }
}
