/* Plain stand-in for the ArcGIS Runtime SDK's KmlDocument, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;

public class KmlDocument extends KmlNode {
    /**
     * Always returns null here.
     */
    public static KmlDocument createFromInternal(CoreKMLDocument p0) { return null; }
}
