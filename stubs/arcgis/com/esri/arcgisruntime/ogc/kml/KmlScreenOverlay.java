/* Plain stand-in for the ArcGIS Runtime SDK's KmlScreenOverlay, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;

public class KmlScreenOverlay extends KmlNode {
    /**
     * Always returns null here.
     */
    public static KmlScreenOverlay createFromInternal(CoreKMLScreenOverlay p0) { return null; }
}
