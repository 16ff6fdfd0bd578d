/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISRuntimeException, written for this project (the SDK is not served). */
package com.esri.arcgisruntime;

import com.esri.arcgisruntime.internal.jni.CoreError;

public class ArcGISRuntimeException extends RuntimeException {
    public ArcGISRuntimeException(int p0, ArcGISRuntimeException.ErrorDomain p1, String p2, String p3, Throwable p4) { super(p2, p4); }
    public static ArcGISRuntimeException createFromInternal(CoreError p0) { return null; }
    public enum ErrorDomain {
        ARCGIS_RUNTIME, UNKNOWN, ARCGIS_SERVER;
    }
}
