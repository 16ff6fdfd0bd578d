/* Plain stand-in for the ArcGIS Runtime SDK's KmlTourCurrentPositionChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlTourCurrentPositionChangedListener {
    public void currentPositionChanged(KmlTourCurrentPositionChangedEvent p0) { }
}
