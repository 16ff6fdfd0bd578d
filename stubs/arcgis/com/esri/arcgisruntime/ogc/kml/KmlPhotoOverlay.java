/* Plain stand-in for the ArcGIS Runtime SDK's KmlPhotoOverlay, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;

public class KmlPhotoOverlay extends KmlNode {
    /**
     * Always returns null here.
     */
    public static KmlPhotoOverlay createFromInternal(CoreKMLPhotoOverlay p0) { return null; }
}
