/* Plain stand-in for the ArcGIS Runtime SDK's Part, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public class Part {
    public void addPoint(Point p0) { }
    public void addPoint(int p0, Point p1) { }
    public Point getPoint(int p0) { return null; }
    /**
     * Always 0 here, whatever was added.
     */
    public int getPointCount() { return 0; }
    public void removePoint(int p0) { }
}
