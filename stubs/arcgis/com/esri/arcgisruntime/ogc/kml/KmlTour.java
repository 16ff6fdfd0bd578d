/* Plain stand-in for the ArcGIS Runtime SDK's KmlTour, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLTour;

public class KmlTour extends KmlNode {
    /**
     * Listeners are dropped, never called.
     */
    public void addStatusChangedListener(KmlTourStatusChangedListener p0) { }
    public static KmlTour createFromInternal(CoreKMLTour p0) { return null; }
    public CoreKMLTour getInternal() { return null; }
    public void removeStatusChangedListener(KmlTourStatusChangedListener p0) { }
}
