/*
 * Part of the plain stand-in for the ArcGIS Runtime SDK, written for this project (the SDK is not
 * served; this class has no SDK counterpart): the ListenableFuture the stand-in's async calls
 * return. The work runs on a background thread; done listeners are posted to the main looper,
 * where the app updates its views.
 */
package com.esri.arcgisruntime.standin;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StandInFuture<V> implements ListenableFuture<V> {

    /** Daemon worker threads shared by every async call of the stand-in. */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "arcgis-standin");
        thread.setDaemon(true);
        return thread;
    });

    private final CountDownLatch mDone = new CountDownLatch(1);
    private final List<Runnable> mListeners = new ArrayList<>();
    private V mValue;
    private Throwable mError;
    private boolean mCancelled;

    private StandInFuture() {
    }

    /**
     * Starts the work on a background thread.
     */
    public static <V> StandInFuture<V> run(Callable<V> work) {
        final StandInFuture<V> future = new StandInFuture<>();
        EXECUTOR.execute(() -> {
            try {
                future.finish(work.call(), null);
            } catch (Throwable throwable) {
                future.finish(null, throwable);
            }
        });
        return future;
    }

    /**
     * A future already done with the value.
     */
    public static <V> StandInFuture<V> done(V value) {
        StandInFuture<V> future = new StandInFuture<>();
        future.finish(value, null);
        return future;
    }

    /**
     * Runs the listener on the main looper.
     */
    public static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void finish(V value, Throwable error) {
        List<Runnable> listeners;
        synchronized (this) {
            if (mDone.getCount() == 0) {
                return;
            }
            mValue = value;
            mError = error;
            listeners = new ArrayList<>(mListeners);
            mListeners.clear();
            mDone.countDown();
        }
        for (Runnable listener : listeners) {
            postToMain(listener);
        }
    }

    @Override
    public void addDoneListener(Runnable listener) {
        synchronized (this) {
            if (mDone.getCount() > 0) {
                mListeners.add(listener);
                return;
            }
        }
        postToMain(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (mDone.getCount() == 0) {
                return false;
            }
            mCancelled = true;
        }
        finish(null, new CancellationException());
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return mCancelled;
    }

    @Override
    public boolean isDone() {
        return mDone.getCount() == 0;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        mDone.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!mDone.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized V result() throws ExecutionException {
        if (mCancelled) {
            throw new CancellationException();
        }
        if (mError != null) {
            throw new ExecutionException(mError.getMessage(), mError);
        }
        return mValue;
    }
}
