/* Plain stand-in for the ArcGIS Runtime SDK's KmlNetworkLink, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;

public class KmlNetworkLink extends KmlNode {
    /**
     * Always returns null here.
     */
    public static KmlNetworkLink createFromInternal(CoreKMLNetworkLink p0) { return null; }
}
