/* Plain stand-in for the ArcGIS Runtime SDK's KmlTourController, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.kml;

public class KmlTourController {
}
