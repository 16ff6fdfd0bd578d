/* Plain stand-in for the ArcGIS Runtime SDK's ExportVectorTilesJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;

public class ExportVectorTilesJob extends Job {
    public static ExportVectorTilesJob createFromInternal(CoreExportVectorTilesJob p0) { return null; }
}
