/* Plain stand-in for the ArcGIS Runtime SDK's ExportTileCacheJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;

public class ExportTileCacheJob extends Job {
    public static ExportTileCacheJob createFromInternal(CoreExportTileCacheJob p0) { return null; }
}
