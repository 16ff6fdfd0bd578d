/* Plain stand-in for the ArcGIS Runtime SDK's FreehandSketchTool, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

/**
 * Both nested tools hand nulls to the SketchTool constructor and drop the map view and editor they
 * receive, whereas the SDK tools work against the given view and editor. Their input handlers
 * always return false, and createVertexGraphic, getGeometryType and handleInputAsync give null.
 * refreshGraphics does nothing, so no freehand line or polygon is ever drawn.
 */
public class FreehandSketchTool {
    public static class LineTool extends SketchTool {
        public LineTool(MapViewImpl p0, SketchEditorImpl p1) { super((com.esri.arcgisruntime.internal.sketch.tool.p) null, (com.esri.arcgisruntime.internal.sketch.tool.y) null); }
        public boolean applySelection(com.esri.arcgisruntime.internal.sketch.tool.ad p0) { return false; }
        public Graphic createVertexGraphic(SketchVertex p0) { return null; }
        public GeometryType getGeometryType() { return null; }
        public ListenableFuture<SketchTool.CalloutContent> handleInputAsync(double p0, double p1, SketchTool.InputType p2) { return null; }
        public boolean onDragged(double p0, double p1, SketchTool.InputType p2) { return false; }
        public boolean onHover(double p0, double p1, SketchTool.InputType p2) { return false; }
        public boolean onPressed(double p0, double p1, SketchTool.InputType p2) { return false; }
        public boolean onReleased(double p0, double p1, SketchTool.InputType p2) { return false; }
        protected void refreshGraphics() { }
    }
    public static class PolygonTool extends SketchTool {
        public PolygonTool(MapViewImpl p0, SketchEditorImpl p1) { super((com.esri.arcgisruntime.internal.sketch.tool.p) null, (com.esri.arcgisruntime.internal.sketch.tool.y) null); }
        public boolean applySelection(com.esri.arcgisruntime.internal.sketch.tool.ad p0) { return false; }
        public Graphic createVertexGraphic(SketchVertex p0) { return null; }
        public GeometryType getGeometryType() { return null; }
        public ListenableFuture<SketchTool.CalloutContent> handleInputAsync(double p0, double p1, SketchTool.InputType p2) { return null; }
        public boolean onDragged(double p0, double p1, SketchTool.InputType p2) { return false; }
        public boolean onHover(double p0, double p1, SketchTool.InputType p2) { return false; }
        public boolean onPressed(double p0, double p1, SketchTool.InputType p2) { return false; }
        public boolean onReleased(double p0, double p1, SketchTool.InputType p2) { return false; }
        protected void refreshGraphics() { }
    }
}
