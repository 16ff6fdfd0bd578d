/* Plain stand-in for the ArcGIS Runtime SDK's LocationDataSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreLocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;

public class LocationDataSource {
    public LocationDataSource(Object p0) {}
    public LocationDataSource() {}
    public CoreLocationDataSource getInternal() { return null; }
    protected void onStart() { }
    public void onStartCompleted(Object p0) { }
    protected void onStop() { }
    public static class Location {
        public Location(CoreNMEALocation p0) {}
        public static LocationDataSource.Location createFromInternal(CoreLocation p0) { return null; }
        public CoreLocation getInternal() { return null; }
    }
}
