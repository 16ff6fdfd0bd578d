/* Plain stand-in for the ArcGIS Runtime SDK's ListenableList, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.util;

public interface ListenableList<T> {
    void addListChangedListener(ListChangedListener<T> p0);
    boolean removeListChangedListener(ListChangedListener<T> p0);
}
