/* Plain stand-in for the ArcGIS Runtime SDK's ListenerWrapper, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.location.NmeaDataSource;
import java.util.List;

public class ListenerWrapper<T, U> {
    public ListenerWrapper(NmeaDataSource.LocationChangedListener p0) {}
    public void dispatch(NmeaDataSource.LocationChangedEvent p0) { }
    protected void handleEvent(U p0) { }
    public static boolean removeListener(List p0, NmeaDataSource.LocationChangedListener p1) { return false; }
}
