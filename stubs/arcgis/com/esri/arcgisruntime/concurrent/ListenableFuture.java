/*
 * Plain stand-in for the ArcGIS Runtime SDK's ListenableFuture, written for this project (the SDK
 * is not served): a Future whose done listeners run on the main thread once the work ends.
 */
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {

    /**
     * Runs the listener on the main thread when the work is done (at once if it already is).
     */
    void addDoneListener(Runnable listener);
}
