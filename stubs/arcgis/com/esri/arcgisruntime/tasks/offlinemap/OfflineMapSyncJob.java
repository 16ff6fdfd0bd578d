/* Plain stand-in for the ArcGIS Runtime SDK's OfflineMapSyncJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;

public class OfflineMapSyncJob extends Job {
    public static OfflineMapSyncJob createFromInternal(CoreOfflineMapSyncJob p0) { return null; }
}
