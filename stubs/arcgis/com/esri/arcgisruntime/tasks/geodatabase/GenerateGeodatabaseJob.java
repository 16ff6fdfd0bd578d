/* Plain stand-in for the ArcGIS Runtime SDK's GenerateGeodatabaseJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;

public class GenerateGeodatabaseJob extends Job {
    public static GenerateGeodatabaseJob createFromInternal(CoreGenerateGeodatabaseJob p0) { return null; }
}
