/* Plain stand-in for the ArcGIS Runtime SDK's Identifiable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface Identifiable {
    void cancelLoad();
    CoreError getLoadError();
    CoreLoadStatus getLoadStatus();
    void load();
    void retryLoad();
    void setDoneLoadingListener(DoneLoadingListener p0);
    void setLoadStatusChangedListener(LoadStatusListener p0);
    void setRequestRequiredListener(RequestRequiredListener p0);
}
