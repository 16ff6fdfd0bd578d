/* Plain stand-in for the ArcGIS Runtime SDK's ListChangedDispatcher, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.auth.Listener;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;

public class ListChangedDispatcher<T> {
    protected Listener listener;
    public ListChangedDispatcher(ListChangedListener p0) {}
    public void dispatch(ListChangedEvent<T> p0) { }
    public ListChangedListener getListener() { return null; }
}
