/* Plain stand-in for the ArcGIS Runtime SDK's CoreClosestFacilityTask, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreClosestFacilityTask {
    public CoreClosestFacilityTask(Object p0, Object p1) {}
    public CoreClosestFacilityTask(String p0, String p1, Object p2) {}
    public CoreTask createDefaultParameters() { return null; }
    public Object getClosestFacilityTaskInfo() { return null; }
    public Object getTransportationNetworkDataset() { return null; }
    public void setResourceProvider(CoreResourceProvider p0) { }
    public CoreTask solveClosestFacility(Object p0) { return null; }
}
