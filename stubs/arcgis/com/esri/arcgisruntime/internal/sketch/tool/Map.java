/* Plain stand-in for the ArcGIS Runtime SDK's Map, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.loadable.LoadStatus;

public class Map {
    public LoadStatus getLoadStatus() { return null; }
}
