/* Plain stand-in for the ArcGIS Runtime SDK's Job, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.concurrent;

import com.esri.arcgisruntime.internal.jni.CoreJob;

public class Job {
    public CoreJob getInternal() { return null; }
    public static class Message {
        public static Job.Message createFromInternal(Object p0) { return null; }
        public Object getInternal() { return null; }
    }
    public enum Status {
        NOT_STARTED, STARTED, PAUSED, SUCCEEDED, FAILED;
    }
}
