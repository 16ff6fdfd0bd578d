/* Plain stand-in for the ArcGIS Runtime SDK's CoreEstimateTileCacheSizeJob, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreEstimateTileCacheSizeJob extends CoreJob {
}
