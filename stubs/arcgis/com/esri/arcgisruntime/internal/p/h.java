/* Plain stand-in for the ArcGIS Runtime SDK's h, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.p;

public class h {
    public interface a {
        void a();
        void b();
    }
}
