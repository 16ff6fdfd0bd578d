/* Plain stand-in for the ArcGIS Runtime SDK's HorizontalVerticalTransformationStep, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformationStep;

public class HorizontalVerticalTransformationStep {
    public static HorizontalVerticalTransformationStep createFromInternal(CoreHorizontalVerticalTransformationStep p0) { return null; }
    public CoreHorizontalVerticalTransformationStep getInternal() { return null; }
}
