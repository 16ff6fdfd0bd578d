/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISFeature, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;

public class ArcGISFeature extends Feature {
    public ArcGISFeature() { super(null, null); }
    public static ArcGISFeature createFromInternal(CoreArcGISFeature p0) { return null; }
}
