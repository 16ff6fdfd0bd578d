/* Plain stand-in for the ArcGIS Runtime SDK's ListChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.util;

/**
 * A class with an empty method here; in the SDK this is an interface.
 */
public class ListChangedListener<T> {
    public void listChanged(ListChangedEvent p0) { }
}
