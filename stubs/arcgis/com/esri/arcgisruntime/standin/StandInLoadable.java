/*
 * Part of the plain stand-in for the ArcGIS Runtime SDK, written for this project (the SDK is not
 * served; this class has no SDK counterpart): the load cycle shared by the stand-in's loadables.
 * doLoad() runs on a background thread; done-loading listeners run on the main looper.
 */
package com.esri.arcgisruntime.standin;

import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public abstract class StandInLoadable implements Loadable {

    private LoadStatus mLoadStatus = LoadStatus.NOT_LOADED;
    private Throwable mLoadError;
    private CountDownLatch mLoading;
    private final List<Runnable> mDoneLoadingListeners = new ArrayList<>();

    /**
     * Loads the metadata (on a background thread); throws when it can't.
     */
    protected abstract void doLoad() throws Exception;

    @Override
    public synchronized LoadStatus getLoadStatus() {
        return mLoadStatus;
    }

    @Override
    public void loadAsync() {
        start(false);
    }

    @Override
    public void retryLoadAsync() {
        start(true);
    }

    @Override
    public void cancelLoad() {
        CountDownLatch loading;
        synchronized (this) {
            loading = mLoadStatus == LoadStatus.LOADING ? mLoading : null;
        }
        if (loading != null) {
            finish(loading, new CancellationException("Load cancelled"));
        }
    }

    @Override
    public void addDoneLoadingListener(Runnable listener) {
        boolean ended;
        synchronized (this) {
            mDoneLoadingListeners.add(listener);
            ended = mLoadStatus == LoadStatus.LOADED || mLoadStatus == LoadStatus.FAILED_TO_LOAD;
        }
        if (ended) {
            StandInFuture.postToMain(listener);
        }
    }

    /**
     * Loads (or waits for the load under way) on the calling thread, as the SDK does before a task
     * runs; throws the load error when loading fails.
     */
    protected void loadAndWait() throws InterruptedException, ExecutionException {
        CountDownLatch loading = start(true);
        if (loading != null) {
            loading.await();
        }
        synchronized (this) {
            if (mLoadStatus != LoadStatus.LOADED) {
                throw new ExecutionException("Load failed: " + mLoadError, mLoadError);
            }
        }
    }

    private CountDownLatch start(boolean retryFailed) {
        final CountDownLatch loading;
        synchronized (this) {
            if (mLoadStatus == LoadStatus.LOADING) {
                return mLoading;
            }
            if (mLoadStatus == LoadStatus.LOADED || (mLoadStatus == LoadStatus.FAILED_TO_LOAD && !retryFailed)) {
                return null;
            }
            mLoadStatus = LoadStatus.LOADING;
            mLoadError = null;
            loading = new CountDownLatch(1);
            mLoading = loading;
        }
        StandInFuture.EXECUTOR.execute(() -> {
            Throwable error = null;
            try {
                doLoad();
            } catch (Throwable throwable) {
                error = throwable;
            }
            finish(loading, error);
        });
        return loading;
    }

    private void finish(CountDownLatch loading, Throwable error) {
        List<Runnable> listeners;
        synchronized (this) {
            if (mLoading != loading || mLoadStatus != LoadStatus.LOADING) {
                return;
            }
            mLoadStatus = error == null ? LoadStatus.LOADED : LoadStatus.FAILED_TO_LOAD;
            mLoadError = error;
            listeners = new ArrayList<>(mDoneLoadingListeners);
        }
        loading.countDown();
        for (Runnable listener : listeners) {
            StandInFuture.postToMain(listener);
        }
    }
}
