/* Plain stand-in for the ArcGIS Runtime SDK's SpatialReferenceChangedEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SpatialReferenceChangedEvent {
}
