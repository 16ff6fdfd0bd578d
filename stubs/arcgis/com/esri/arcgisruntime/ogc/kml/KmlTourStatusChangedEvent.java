/* Plain stand-in for the ArcGIS Runtime SDK's KmlTourStatusChangedEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlTourStatusChangedEvent {
    public KmlTourStatus getStatus() { return null; }
}
