/* Plain stand-in for the ArcGIS Runtime SDK's ProximityResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public class ProximityResult {
    /**
     * Always null here, unlike the SDK, which gives the nearest point.
     */
    public Point getCoordinate() { return null; }
}
