/* Plain stand-in for the ArcGIS Runtime SDK's KmlTourTotalDurationChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlTourTotalDurationChangedListener {
    public Object totalDurationChanged(KmlTourTotalDurationChangedEvent p0) { return null; }
}
