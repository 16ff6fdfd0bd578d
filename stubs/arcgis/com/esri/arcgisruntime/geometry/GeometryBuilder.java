/* Plain stand-in for the ArcGIS Runtime SDK's GeometryBuilder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public class GeometryBuilder {
    public SpatialReference getSpatialReference() { return null; }
    public boolean isEmpty() { return false; }
    public boolean isSketchValid() { return false; }
    public void replaceGeometry(Geometry p0) { }
    /**
     * Always null here; the SDK returns the built geometry.
     */
    public Geometry toGeometry() { return null; }
}
