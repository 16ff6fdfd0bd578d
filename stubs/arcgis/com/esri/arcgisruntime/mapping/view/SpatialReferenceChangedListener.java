/* Plain stand-in for the ArcGIS Runtime SDK's SpatialReferenceChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SpatialReferenceChangedListener {
    public void spatialReferenceChanged(SpatialReferenceChangedEvent p0) { }
}
