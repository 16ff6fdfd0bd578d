/* Plain stand-in for the ArcGIS Runtime SDK's CoreDateTime, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreDateTime {
    public long a() { return 0; }
    public static CoreDateTime a(long p0) { return null; }
    public static CoreDateTime fromEpochMillis(int p0) { return null; }
    public static CoreDateTime fromMillis(long p0) { return null; }
    public Object getMillis() { return null; }
    public Object toMillis() { return null; }
}
