/* Plain stand-in for the ArcGIS Runtime SDK's ListenableFutureStringResultAdapter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import java.util.concurrent.TimeUnit;

public class ListenableFutureStringResultAdapter<T> implements ListenableFuture {
    public ListenableFutureStringResultAdapter(CoreTask p0) {}
    public void addDoneListener(Runnable p0) { }
    public boolean cancel(boolean p0) { return false; }
    protected T createResult(CoreElement p0) { return null; }
    /**
     * In this stub, get returns null at once rather than waiting for the task's result as a Future
     * does.
     */
    public T get() { return null; }
    public T get(long p0, TimeUnit p1) { return null; }
    public boolean isCancelled() { return false; }
    public boolean isDone() { return false; }
    public boolean removeDoneListener(Runnable p0) { return false; }
}
