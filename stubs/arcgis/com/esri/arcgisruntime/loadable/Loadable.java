/*
 * Plain stand-in for the ArcGIS Runtime SDK's Loadable, written for this project (the SDK is not
 * served): something that loads its metadata before use.
 */
package com.esri.arcgisruntime.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;

public interface Loadable {

    LoadStatus getLoadStatus();

    void loadAsync();

    void retryLoadAsync();

    void cancelLoad();

    /**
     * The listener runs on the main thread each time loading ends (at once if it has ended).
     */
    void addDoneLoadingListener(Runnable listener);
    default void addLoadStatusChangedListener(LoadStatusChangedListener p0) { }
    default Credential getCredential() { return null; }
    /**
     * Always null here; the SDK returns the error of a failed load.
     */
    default ArcGISRuntimeException getLoadError() { return null; }
    default RequestConfiguration getRequestConfiguration() { return null; }
    default String getUri() { return null; }
    default boolean removeDoneLoadingListener(Runnable p0) { return false; }
    default boolean removeLoadStatusChangedListener(LoadStatusChangedListener p0) { return false; }
    default void setCredential(Credential p0) { }
    default void setRequestConfiguration(RequestConfiguration p0) { }
}
