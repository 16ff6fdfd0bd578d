/* Plain stand-in for the ArcGIS Runtime SDK's CoreRouteTask, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

/**
 * Every method here returns null or does nothing, unlike the SDK's native-backed calls;
 * constructors ignore their arguments.
 */
public class CoreRouteTask {
    public CoreRouteTask(Object p0, Object p1) {}
    public CoreRouteTask(String p0, String p1, Object p2) {}
    public CoreTask createDefaultParameters() { return null; }
    public CoreTask createRouteParametersFromFeatureCollection(Object p0) { return null; }
    public CoreTask createRouteParametersFromPortalItem(Object p0) { return null; }
    public Object getRouteTaskInfo() { return null; }
    public Object getTransportationNetworkDataset() { return null; }
    public void setResourceProvider(CoreResourceProvider p0) { }
    public CoreTask solveRoute(Object p0) { return null; }
    public static CoreTask solveRouteFromFeatureCollection(Object p0) { return null; }
    public static CoreTask solveRouteFromPortalItem(Object p0) { return null; }
}
