/* Plain stand-in for the ArcGIS Runtime SDK's GeographicTransformation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;

public class GeographicTransformation {
    public static DatumTransformation createFromInternal(CoreGeographicTransformation p0) { return null; }
}
