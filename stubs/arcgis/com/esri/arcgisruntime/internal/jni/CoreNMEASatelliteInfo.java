/* Plain stand-in for the ArcGIS Runtime SDK's CoreNMEASatelliteInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreNMEASatelliteInfo {
    public CoreNMEASatelliteInfo(int p0, double p1, double p2, boolean p3, CoreNMEASatelliteStatus p4) {}
    public double getAzimuth() { return 0; }
    public double getElevation() { return 0; }
    public int getId() { return 0; }
    public boolean isInUse() { return false; }
}
