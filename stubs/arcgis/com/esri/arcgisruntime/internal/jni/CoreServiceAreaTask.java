/* Plain stand-in for the ArcGIS Runtime SDK's CoreServiceAreaTask, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceAreaTask {
    public CoreServiceAreaTask(Object p0, Object p1) {}
    public CoreServiceAreaTask(String p0, String p1, Object p2) {}
    public CoreTask createDefaultParameters() { return null; }
    public Object getServiceAreaTaskInfo() { return null; }
    public Object getTransportationNetworkDataset() { return null; }
    public void setResourceProvider(CoreResourceProvider p0) { }
    public CoreTask solveServiceArea(Object p0) { return null; }
}
