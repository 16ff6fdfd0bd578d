/* Plain stand-in for the ArcGIS Runtime SDK's GeoElement, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

public interface GeoElement {
}
