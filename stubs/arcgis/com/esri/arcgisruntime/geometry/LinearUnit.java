/* Plain stand-in for the ArcGIS Runtime SDK's LinearUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;

public class LinearUnit extends Unit {
    public static LinearUnit createFromInternal(CoreLinearUnit p0) { return null; }
}
