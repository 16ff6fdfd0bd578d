/* Plain stand-in for the ArcGIS Runtime SDK's SketchVertex, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SketchVertex {
    /**
     * Factories give null here.
     */
    public static SketchVertex createMidVertex(int p0, int p1) { return null; }
    public static SketchVertex createVertex(int p0, int p1) { return null; }
    public int getInsertionIndex() { return 0; }
    public int getPartIndex() { return 0; }
    public int getPointIndex() { return 0; }
}
