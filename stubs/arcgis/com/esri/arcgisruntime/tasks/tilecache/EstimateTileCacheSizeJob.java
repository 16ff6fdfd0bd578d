/* Plain stand-in for the ArcGIS Runtime SDK's EstimateTileCacheSizeJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;

public class EstimateTileCacheSizeJob extends Job {
    public static EstimateTileCacheSizeJob createFromInternal(CoreEstimateTileCacheSizeJob p0) { return null; }
}
