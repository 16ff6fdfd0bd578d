/* Plain stand-in for the ArcGIS Runtime SDK's CoreSimulatedLocationDataSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreSimulatedLocationDataSource {
    public int getCurrentLocationIndex() { return 0; }
    public double getIterationRate() { return 0; }
    public CoreVector getLocations() { return null; }
    public void setCurrentLocationIndex(int p0) { }
    public void setIterationRate(double p0) { }
    public void setLocations(Object p0) { }
    public void setLocations(Object p0, CoreSimulationParameters p1) { }
}
