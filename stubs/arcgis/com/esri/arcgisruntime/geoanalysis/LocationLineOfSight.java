/* Plain stand-in for the ArcGIS Runtime SDK's LocationLineOfSight, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geoanalysis;

public class LocationLineOfSight {
}
