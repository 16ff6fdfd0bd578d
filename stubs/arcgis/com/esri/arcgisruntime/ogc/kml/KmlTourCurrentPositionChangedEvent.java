/* Plain stand-in for the ArcGIS Runtime SDK's KmlTourCurrentPositionChangedEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlTourCurrentPositionChangedEvent {
    public KmlTourCurrentPositionChangedEvent(KmlTourController p0, double p1) {}
}
