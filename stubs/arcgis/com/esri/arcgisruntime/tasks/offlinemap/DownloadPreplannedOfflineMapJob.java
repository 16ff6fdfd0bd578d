/* Plain stand-in for the ArcGIS Runtime SDK's DownloadPreplannedOfflineMapJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;

public class DownloadPreplannedOfflineMapJob extends Job {
    public static DownloadPreplannedOfflineMapJob createFromInternal(CoreDownloadPreplannedOfflineMapJob p0) { return null; }
}
