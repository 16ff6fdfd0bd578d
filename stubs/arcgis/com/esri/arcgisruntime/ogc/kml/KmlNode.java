/* Plain stand-in for the ArcGIS Runtime SDK's KmlNode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLTour;

public class KmlNode {
    public CoreKMLTour getInternal() { return null; }
    public enum RefreshStatus {
        NONE, IN_PROGRESS, COMPLETED, FAILED;
    }
}
