/* Plain stand-in for the ArcGIS Runtime SDK's AngularUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;

public class AngularUnit extends Unit {
    public static AngularUnit createFromInternal(CoreAngularUnit p0) { return null; }
}
