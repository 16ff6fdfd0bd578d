/* Plain stand-in for the ArcGIS Runtime SDK's CoreJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreJob {
    public JobType getJobType() { return null; }
}
