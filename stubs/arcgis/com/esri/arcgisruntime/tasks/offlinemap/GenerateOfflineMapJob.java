/* Plain stand-in for the ArcGIS Runtime SDK's GenerateOfflineMapJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;

public class GenerateOfflineMapJob extends Job {
    public static GenerateOfflineMapJob createFromInternal(CoreGenerateOfflineMapJob p0) { return null; }
}
