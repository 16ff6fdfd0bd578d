/* Plain stand-in for the ArcGIS Runtime SDK's MultipartBuilder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import java.util.List;

public class MultipartBuilder extends GeometryBuilder {
    public void addPart() { }
    /**
     * Ignored here; the SDK adds the point.
     */
    public void addPoint(Point p0) { }
    public List<Part> getParts() { return null; }
}
