/* Plain stand-in for the ArcGIS Runtime SDK's LoadableDelegate, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

/**
 * Every method in this stub is empty or returns null or false, so nothing loads, no listener ever
 * runs and getLoadStatus gives null, unlike SDK loadables, which report a status.
 */
public class LoadableDelegate {
    public LoadableDelegate(Object p0, Object p1, RequestRequiredListener p2) {}
    public void addDoneLoadingListener(Runnable p0) { }
    public void addLoadStatusChangedListener(LoadStatusChangedListener p0) { }
    public void cancelLoad() { }
    public ArcGISRuntimeException getLoadError() { return null; }
    public LoadStatus getLoadStatus() { return null; }
    public void loadAsync() { }
    public boolean removeDoneLoadingListener(Runnable p0) { return false; }
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener p0) { return false; }
    public void requestRequired(CoreRequest p0) { }
    public void retryLoadAsync() { }
}
