/* Plain stand-in for the ArcGIS Runtime SDK's CoreRequest, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreRequest {
    public void c() { }
    public void cancel() { }
    public void complete(Object p0, String p1, Exception p2) { }
    public static CoreRequest d(long p0) { return null; }
    public void dispose() { }
    public void finish() { }
    public static CoreRequest fromHandle(long p0) { return null; }
    public static CoreRequest fromNativeHandle(long p0) { return null; }
    public String getETag() { return null; }
    public String getUri() { return null; }
    public String getUrl() { return null; }
    public boolean hasETag() { return false; }
    public void release() { }
    public void setNotModified() { }
    public void setResponse(Object p0, String p1, Exception p2) { }
}
