/* Plain stand-in for the ArcGIS Runtime SDK's Domain, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreDomain;

public class Domain {
    public CoreDomain getInternal() { return null; }
}
