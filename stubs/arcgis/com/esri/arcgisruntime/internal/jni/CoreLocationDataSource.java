/* Plain stand-in for the ArcGIS Runtime SDK's CoreLocationDataSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreLocationDataSource {
    protected long handle;
    protected void finalize() throws Throwable { }
}
