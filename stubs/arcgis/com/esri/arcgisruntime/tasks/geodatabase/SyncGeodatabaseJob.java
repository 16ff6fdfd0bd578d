/* Plain stand-in for the ArcGIS Runtime SDK's SyncGeodatabaseJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;

public class SyncGeodatabaseJob extends Job {
    public static SyncGeodatabaseJob createFromInternal(CoreSyncGeodatabaseJob p0) { return null; }
}
