/* Plain stand-in for the ArcGIS Runtime SDK's ListChangedEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.util;

import java.util.List;

public class ListChangedEvent<T> {
    public ListChangedEvent(ListenableList p0, int p1, List p2, ListChangedEvent.Action p3) {}
    public enum Action {
        ADDED, REMOVED;
    }
}
