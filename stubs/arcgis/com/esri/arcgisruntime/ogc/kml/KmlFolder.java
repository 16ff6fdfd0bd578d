/* Plain stand-in for the ArcGIS Runtime SDK's KmlFolder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;

public class KmlFolder extends KmlNode {
    /**
     * Always returns null here.
     */
    public static KmlFolder createFromInternal(CoreKMLFolder p0) { return null; }
}
