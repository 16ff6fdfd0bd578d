/*
 * Plain stand-in for the ArcGIS Runtime SDK's Loadable, written for this project (the SDK is not
 * served): something that loads its metadata before use.
 */
package com.esri.arcgisruntime.loadable;

public interface Loadable {

    LoadStatus getLoadStatus();

    void loadAsync();

    void retryLoadAsync();

    void cancelLoad();

    /**
     * The listener runs on the main thread each time loading ends (at once if it has ended).
     */
    void addDoneLoadingListener(Runnable listener);
}
