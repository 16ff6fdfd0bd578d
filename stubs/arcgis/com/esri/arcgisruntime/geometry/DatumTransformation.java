/* Plain stand-in for the ArcGIS Runtime SDK's DatumTransformation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;

public class DatumTransformation {
    public CoreDatumTransformation getInternal() { return null; }
}
