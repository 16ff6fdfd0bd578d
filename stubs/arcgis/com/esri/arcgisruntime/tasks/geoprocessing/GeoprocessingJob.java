/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;

public class GeoprocessingJob extends Job {
    public static GeoprocessingJob createFromInternal(CoreGeoprocessingJob p0) { return null; }
}
