/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaTaskInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaTaskInfo {
    public static ServiceAreaTaskInfo createFromInternal(Object p0) { return null; }
}
