/* Plain stand-in for the ArcGIS Runtime SDK's LocalizedResources, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.enumconversion;

import com.esri.arcgisruntime.internal.jni.CoreLocalizedResources;

public class LocalizedResources {
    public CoreLocalizedResources getInternal() { return null; }
}
