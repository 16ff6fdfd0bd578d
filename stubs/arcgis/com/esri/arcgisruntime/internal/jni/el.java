/* Plain stand-in for the ArcGIS Runtime SDK's el, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface el {
    void a(com.esri.arcgisruntime.internal.jni.ar p0);
    void a(com.esri.arcgisruntime.internal.jni.ek p0);
    void a(com.esri.arcgisruntime.internal.jni.gs p0);
    Long b();
    CoreError e_();
    void f();
    com.esri.arcgisruntime.internal.jni.ej f_();
    void g_();
    void i();
}
