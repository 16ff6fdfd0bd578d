/* Plain stand-in for the ArcGIS Runtime SDK's CoreNMEALocation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreNMEALocation extends CoreLocation {
    public CoreNMEALocation(CoreDateTime p0, Object p1, double p2, double p3, double p4, double p5, boolean p6, double p7, double p8, double p9, double p10, int p11, Object p12, CoreVector p13, Object p14, double p15) {}
    public static CoreNMEALocation createFromNativeHandle(long p0) { return null; }
    public void dispose() { }
    public Object getAccuracyType() { return null; }
    public double getDgpsAge() { return 0; }
    public Object getFixType() { return null; }
    public double getGeoidSeparation() { return 0; }
    public double getHdop() { return 0; }
    public double getPdop() { return 0; }
    public int getReferenceStationId() { return 0; }
    public CoreArray getSatelliteInfos() { return null; }
    public double getVdop() { return 0; }
}
