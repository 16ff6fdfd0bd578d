/* Plain stand-in for the ArcGIS Runtime SDK's AreaUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;

public class AreaUnit extends Unit {
    public static AreaUnit createFromInternal(CoreAreaUnit p0) { return null; }
}
