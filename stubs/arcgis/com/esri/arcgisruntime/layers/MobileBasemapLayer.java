/* Plain stand-in for the ArcGIS Runtime SDK's MobileBasemapLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;

public class MobileBasemapLayer extends Layer {
    public MobileBasemapLayer() { super((String) null); }
    public static MobileBasemapLayer createFromInternal(CoreMobileBasemapLayer p0) { return null; }
}
