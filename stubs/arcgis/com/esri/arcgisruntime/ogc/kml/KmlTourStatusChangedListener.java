/* Plain stand-in for the ArcGIS Runtime SDK's KmlTourStatusChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public interface KmlTourStatusChangedListener {
    void statusChanged(KmlTourStatusChangedEvent p0);
}
