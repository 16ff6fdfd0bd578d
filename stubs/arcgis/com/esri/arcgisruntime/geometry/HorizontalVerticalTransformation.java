/* Plain stand-in for the ArcGIS Runtime SDK's HorizontalVerticalTransformation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;

public class HorizontalVerticalTransformation {
    public static DatumTransformation createFromInternal(CoreHorizontalVerticalTransformation p0) { return null; }
}
