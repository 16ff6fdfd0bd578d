/* Plain stand-in for the ArcGIS Runtime SDK's KmlGroundOverlay, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;

public class KmlGroundOverlay extends KmlNode {
    /**
     * Always returns null here.
     */
    public static KmlGroundOverlay createFromInternal(CoreKMLGroundOverlay p0) { return null; }
}
