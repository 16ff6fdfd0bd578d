/* Plain stand-in for the ArcGIS Runtime SDK's KmlTourTotalDurationChangedEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlTourTotalDurationChangedEvent {
    public KmlTourTotalDurationChangedEvent(KmlTourController p0, double p1) {}
}
