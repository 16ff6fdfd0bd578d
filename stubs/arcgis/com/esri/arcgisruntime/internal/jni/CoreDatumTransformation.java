/* Plain stand-in for the ArcGIS Runtime SDK's CoreDatumTransformation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreDatumTransformation {
    protected long nativePointer;
    public DatumTransformationType getDatumTransformationType() { return null; }
    /**
     * Returns 0 in this stub and ignores nativePointer, while the SDK returns the native handle.
     */
    public long getNativePointer() { return 0; }
    public static void nativeDestroy(long p0) { }
}
