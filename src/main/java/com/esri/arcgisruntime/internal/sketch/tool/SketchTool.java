package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.ProximityResult;
import com.esri.arcgisruntime.internal.sketch.tool.ad;
import com.esri.arcgisruntime.internal.sketch.tool.p;
import com.esri.arcgisruntime.internal.sketch.tool.y;
import com.esri.arcgisruntime.internal.sketch.tool.z;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class of the sketch tools.
 */
public abstract class SketchTool {

  /**
   * Single-letter types (p, y, ad, z) are used here only through the calls shown; no meaning is
   * implied beyond them.
   */
  protected final p sketchEditor;
  protected final y sketchEditorImpl;
  protected final GraphicsOverlay graphicsOverlay;
  protected final List<Graphic> partGraphics;
  protected final List<Graphic> fillGraphics;

  protected GeometryBuilder geometryBuilder;
  protected Graphic previewGraphic;

  /**
   * -1 means no part is selected; only selectPart sets a value of zero or more, and only after a
   * bounds check against the current parts.
   */
  protected int selectedPartIndex = -1;
  protected ad selection = null;
  protected boolean modified = false;

  // Graphics
  protected final List<Graphic> vertexGraphics = new ArrayList<>();
  protected final List<Graphic> midpointGraphics = new ArrayList<>();

  // Kind of context menu to show
  public enum CalloutContentType {
    REMOVE_VERTEX,
    CLEAR_PART,
    NONE
  }

  // Type of the input device
  public enum InputType {
    MOUSE,
    TOUCH
  }

  // Describes the callout to draw
  public class CalloutContent {
    private CalloutContentType mCalloutContentType;
    private Point mPoint;

    public CalloutContent(CalloutContentType type, Point point) {
      mCalloutContentType = type;
      mPoint = point;
    }

    public CalloutContentType getContentType() {
      return mCalloutContentType;
    }

    public Point getPoint() {
      return mPoint;
    }
  }

  /**
   * A null editor is rejected with IllegalStateException; sketchEditorImpl is checked separately
   * through the argument-check helper.
   */
  public SketchTool(p sketchEditor, y sketchEditorImpl) {
    if (sketchEditor == null) {
      throw new IllegalStateException("The sketch editor is not set on the map view");
    }

    com.esri.arcgisruntime.internal.p.f.a(sketchEditorImpl, "sketchEditorImpl");
    this.sketchEditor = sketchEditor;
    // The listener is registered before the builder exists, so updateGeometryBuilder must tolerate
    // a null geometryBuilder.
    this.sketchEditor.a(new SpatialReferenceChangedListener() {
      @Override public void spatialReferenceChanged(SpatialReferenceChangedEvent spatialReferenceChangedEvent) {
        // This rebuilds the builder only when the spatial reference really differs, and the new
        // builder starts empty; the old geometry is not carried over.
        SketchTool.this.updateGeometryBuilder();
      }
    });
    this.sketchEditorImpl = sketchEditorImpl;
    this.graphicsOverlay = sketchEditor.y();
    this.graphicsOverlay.setSelectionColor(sketchEditorImpl.h().getSelectionColor());
    this.selectedPartIndex = -1;
    this.partGraphics = new ArrayList<Graphic>();
    this.fillGraphics = new ArrayList<Graphic>();
    // getGeometryType is abstract and is called here from the constructor, so subclasses must
    // answer it without relying on their own fields being initialised yet.
    updateGeometryBuilder();
  }

  /**
   * @return The current sketch geometry.
   */
  public Geometry getGeometry() {
    return geometryBuilder.toGeometry();
  }

  /**
   * Records an action that clears the sketch and can restore the current geometry.
   */
  public void saveState() {
    // The current geometry is captured before the action runs, so undoing the clear restores
    // exactly this shape.
    sketchEditorImpl.a(new ClearGeometryAction(this, geometryBuilder.toGeometry()));
  }

  /**
   * Checks if the current sketch is valid.
   *
   * @return True if the current sketch is valid.
   */
  public boolean isValid() {
    return geometryBuilder.isSketchValid();
  }

  /**
   * Updates the currently visible geometry.
   *
   * @param geometry    The new geometry.
   */
  public void replaceGeometry(Geometry geometry) {
    // The geometry is not applied directly; the action records old and new so the replacement can
    // be undone.
    sketchEditorImpl.a(new ReplaceGeometryAction(this, geometryBuilder.toGeometry(), geometry));
  }

  /**
   * Updates the currently visible geometry.
   *
   * @param geometry    The new geometry.
   */
  protected void applyGeometry(Geometry geometry) {
    // Incoming geometries may come in a different spatial reference; they are projected to the
    // editor's current one so the builder never mixes references.
    if (!geometry.getSpatialReference().equals(sketchEditor.n())) {
      geometry = GeometryEngine.project(geometry, sketchEditor.n());
    }
    geometryBuilder.replaceGeometry(geometry);
  }

  /**
   * @return True if the geometry is currently being modified.
   */
  public boolean isModified() {
    return modified;
  }

  /**
   * Clears the sketch, or only the selected part if one is selected.
   */
  protected void clearSketch() {
    GeometryBuilder geoBuilder = geometryBuilder;
    if (geoBuilder == null) {
      return;
    }

    switch (getGeometryType()) {
      case POINT:
        PointBuilder pointGeometryBuilder = (PointBuilder) geoBuilder;
        // A point builder is "cleared" by setting NaN coordinates, which makes it empty rather
        // than removing it.
        pointGeometryBuilder.setXY(Double.NaN, Double.NaN);
        break;
      case MULTIPOINT:
        MultipointBuilder multipointGeometryBuilder = (MultipointBuilder) geoBuilder;
        multipointGeometryBuilder.getPoints().clear();
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder polyGeometryBuilder = (MultipartBuilder) geoBuilder;
        // If a part is selected, only that part is removed; an out-of-range or -1 index clears
        // every part.
        if (selectedPartIndex >= 0 && selectedPartIndex < polyGeometryBuilder.getParts().size()) {
          polyGeometryBuilder.getParts().remove(selectedPartIndex);
        } else {
          polyGeometryBuilder.getParts().clear();
        }
        break;
    }
    // Indices into a changed part list would be stale, so the part and vertex selections are
    // always dropped afterwards.
    selectedPartIndex = -1;
    selection = null;
  }

  /**
   * Clears the part selection.
   */
  protected void clearSelection() {
    applySelection((ad)null);
    selectedPartIndex = -1;
  }

  /**
   * Selects the part at the given index.
   *
   * @param partIndex The index of the part to select.
   */
  protected void selectPart(int partIndex) {
    // The previous selection is cleared first, even when the new index turns out to be invalid, so
    // a bad index leaves nothing selected.
    clearSelection();
    GeometryBuilder geoBuilder = geometryBuilder;
    if (geoBuilder == null || !(geoBuilder instanceof MultipartBuilder)) {
      return;
    }
    MultipartBuilder multipartBuilder = (MultipartBuilder) geoBuilder;
    if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
      selectedPartIndex = partIndex;
    } else {
      return;
    }

    // The graphics lists may lag behind the builder, so each is checked before it is indexed.
    if (partIndex < partGraphics.size()) {
      partGraphics.get(partIndex).setSelected(true);
    }
    if (partIndex < fillGraphics.size() && getGeometryType() == GeometryType.POLYGON) {
      // This assumes fillGraphics has one entry per part; parts without a fill graphic are
      // skipped.
      fillGraphics.get(partIndex).setSelected(true);
    }
  }

  /**
   * Removes the currently selected vertex.
   */
  public boolean removeSelectedVertex() {
    // A vertex can be removed only when a selection exists and selection.a() is false.
    if (selection == null || selection.a()) {
      return false;
    }

    sketchEditorImpl.a(new RemoveVertexAction(this, selection.d(),
        selection.e(), selection.b()));
    return true;
  }

  /**
   * Fires change listener on the sketch editor.
   */
  public void fireSketchChanged() {
    sketchEditorImpl.k();
  }

  /**
   * Select the vertex at the supplied part and point index.
   *
   * @param selection The indices of the vertex.
   */
  public void setSelectedVertex(ad selection) {
    if (selection == null) {
      if (this.selection != null) {
        this.selection = null;
        this.sketchEditorImpl.a((SketchVertex)null);
      }
    } else {
      // The equality test is taken before assignment; notifying only on change stops the editor
      // from calling back into this method without end.
      boolean isEqual = selection.equals(this.selection);
      this.selection = selection;
      // Only set the selected sketch vertex if changed, prevents update loop
      if (!isEqual) {
        this.sketchEditorImpl.a(selection.g());
      }
    }
  }

  /**
   * Gets the selected vertex if any.
   *
   * @return The selected SketchVertex or null.
   */
  public SketchVertex getSelectedVertex() {
    if (this.selection != null) {
      return this.selection.g();
    }
    return null;
  }


  /**
   * Checks if the given vertex is valid.
   *
   * @param vertex The vertex indicies to check.
   *
   * @return True if consistent with the geometry, otherwise, false.
   */
  public boolean isValidVertex(SketchVertex vertex) {
    if (geometryBuilder == null || vertex == null) {
      return false;
    }

    switch (getGeometryType()) {
      case POINT:
        if (vertex.getPartIndex() == 0 && vertex.getPointIndex() == 0) {
          return true;
        }
        break;
      case MULTIPOINT:
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        if (vertex.getPartIndex() == 0 && vertex.getPointIndex() >= 0  &&
          vertex.getPointIndex() < multipointBuilder.getPoints().size()) {
          return true;
        }
        break;
      case POLYLINE:
        return isVertexInPart(vertex, true);
      case POLYGON:
        return isVertexInPart(vertex, false);
    }
    return false;
  }

  private boolean isVertexInPart(SketchVertex vertex, boolean isPolyline) {
    MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
    int partIndex = vertex.getPartIndex();
    int pointIndex = vertex.getPointIndex();
    int insertionIndex = vertex.getInsertionIndex();

    // A negative point index marks a midpoint, and the insertion index then names the segment
    // after that vertex. A polyline part with 4 points has 3 segments (0 to 2); a polygon part
    // with 4 points has 4, because the ring closes.
    if (pointIndex < 0) {
      if (partIndex < 0 || partIndex >= multipartBuilder.getParts().size()) {
        return false;
      }
      Part part = multipartBuilder.getParts().get(partIndex);
      int validPointCount = isPolyline ? part.getPointCount() -1 : part.getPointCount();
      if (insertionIndex < 0 || insertionIndex >= validPointCount) {
        return false;
      }
    } else {
      // Negative point indices were handled above, so only the upper bound is checked here.
      if (partIndex < 0 || partIndex >= multipartBuilder.getParts().size() ||
          pointIndex >= multipartBuilder.getParts().get(partIndex).getPointCount()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Converts a screen point to a map point.
   *
   * @param x The x coordinate of the screen point.
   * @param y The y coordinate of the screen point.
   *
   * @return The corresponding map point.
   */
  protected Point screenToMap(double x, double y) {
    return sketchEditor.e(new double[]{x, y});
  }

  /**
   * Removes the vertex at the specified part and point index.
   *
   * @param partIndex  The part index.
   * @param pointIndex The point index.
   */
  protected void removeVertex(int partIndex, int pointIndex) {
    if (geometryBuilder == null) {
      return;
    }

    switch (getGeometryType()) {
      case POINT:
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        // Only index 0 exists on a point, and any other index is ignored.
        if (pointIndex == 0) {
          pointBuilder.setXY(Double.NaN, Double.NaN);
        }
        break;
      case MULTIPOINT:
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        if (pointIndex >= 0 && pointIndex < multipointBuilder.getPoints().size()) {
          multipointBuilder.getPoints().remove(pointIndex);
        }
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
        if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
          Part part = multipartBuilder.getParts().get(partIndex);
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            part.removePoint(pointIndex);
          }
        }
        break;
    }
  }

  /**
   * Replaces the vertex for the specified part and point index.
   *
   * @param partIndex  The part index.
   * @param pointIndex The point index.
   * @param vertex     The new vertex point.
   */
  protected void replaceVertex(int partIndex, int pointIndex, Point vertex) {
    if (geometryBuilder == null) {
      return;
    }

    switch (getGeometryType()) {
      case POINT:
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        pointBuilder.replaceGeometry(vertex);
        break;
      case MULTIPOINT:
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        if (pointIndex >= 0 && pointIndex < multipointBuilder.getPoints().size()) {
          // Remove followed by insert at the same index keeps the list order and the size.
          multipointBuilder.getPoints().remove(pointIndex);
          multipointBuilder.getPoints().add(pointIndex, vertex);
        }
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
        if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
          Part part = multipartBuilder.getParts().get(partIndex);
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            // The vertex is replaced by remove then add at the same index, so the part keeps its
            // point count.
            part.removePoint(pointIndex);
            part.addPoint(pointIndex, vertex);
          }
        }
        break;
    }
  }

  /**
   * Adds a vertex to the current selected indices.
   *
   * @param vertex The vertex coordinate to add.
   *
   * @return true if the vertex was added and false otherwise.
   */
  public boolean addVertex(Point vertex) {

    // With a vertex selected, the new vertex goes right after it, e.g. selection at index 2
    // inserts at 3; a point geometry has no "after", so it moves instead.
    if (selection != null && !selection.a()) {
      if (getGeometryType() == GeometryType.POINT) {
        return moveSelectedVertex(vertex);
      }

      sketchEditorImpl.a(new AddVertexAction(this, selection.d(),
          selection.e() + 1, vertex));
      return true;
    } else if (isEmpty()) {
      sketchEditorImpl.a(new AddVertexAction(this, 0, 0, vertex));
      return true;
    }
    return false;
  }

  /**
   * Move the currently selected vertex.
   *
   * @param to The coordinate to move the vertex to.
   *
   * @return True if the vertex was moved and false otherwise.
   */
  public boolean moveSelectedVertex(Point to) {
    if (selection == null || selection.a()) {
      return false;
    }
    sketchEditorImpl.a(new MoveVertexAction(this,
        selection.d(), selection.e(), selection.b(), selection.e(), to));
    return true;
  }

  /**
   * Selects the closest vertex or mid-vertex to the given the specified part and point indices.
   *
   * @param partIndex    The part index.
   * @param pointIndex   The point index.
   * @param isMidpoint   True if selecting a midpoint else selecting an existing vertex.
   *
   * @return true if a vertex was found for the specified indices, otherwise false
   */
  public boolean selectVertexOrMidpoint(int partIndex, int pointIndex, boolean isMidpoint) {
    SketchVertex vertex;
    if (isMidpoint) {
      vertex = SketchVertex.createMidVertex(partIndex, pointIndex);
    } else {
      vertex = SketchVertex.createVertex(partIndex, pointIndex);
    }

    if (isValidVertex(vertex)) {
      // The selection is built only after validation, so applySelection never sees indices outside
      // the geometry.
      ad vertexSelection = new ad(vertex, createVertexGraphic(vertex));
      return applySelection(vertexSelection);
    }
    return false;
  }

  /**
   * Selects the closest vertex to the given the specified part and point indices.
   *
   * @param partIndex    The part index.
   * @param pointIndex   The point index.
   *
   * @return true if a vertex was found for the specified indices, otherwise false
   */
  public boolean selectVertex(int partIndex, int pointIndex) {
    return selectVertexOrMidpoint(partIndex, pointIndex, false);
  }

  /**
   * @return True if the sketch is empty.
   */
  protected boolean isEmpty() {
    GeometryBuilder geometryBuilder = this.geometryBuilder;
    if (geometryBuilder == null) {
      // A missing builder reports "not empty", which keeps addVertex from queuing an action
      // against no builder.
      return false;
    }
    return geometryBuilder.isEmpty();
  }

  /**
   * Inserts a vertex at the specified part and point index.
   *
   * @param partIndex  The part index.
   * @param pointIndex The point index.
   * @param mapPoint   The vertex to insert.
   */
  protected void insertVertex(int partIndex, int pointIndex, Point mapPoint) {
    if (geometryBuilder == null) {
      return;
    }

    switch (getGeometryType()) {
      case POINT:
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        pointBuilder.replaceGeometry(mapPoint);
        break;
      case MULTIPOINT:
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        // An index at or past the end appends, so insertion at size() behaves like add.
        if (pointIndex >= 0 && pointIndex < multipointBuilder.getPoints().size()) {
          multipointBuilder.getPoints().add(pointIndex, mapPoint);
        } else {
          multipointBuilder.getPoints().add(mapPoint);
        }
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
        // An empty multipart gets its first part made here, so the first vertex of a new sketch
        // has somewhere to go.
        if (multipartBuilder.getParts().size() == 0) {
          addPart();
        }
        if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
          Part part = multipartBuilder.getParts().get(partIndex);
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            part.addPoint(pointIndex, mapPoint);
          } else {
            part.addPoint(mapPoint);
          }
        }
        break;
    }
  }

  /**
   * Adds a new part to the sketch geometry.
   *
   * @return The id of the new part, or -1 if no new part was added.
   */
  protected int addPart() {
    GeometryBuilder geometryBuilder = this.geometryBuilder;
    if (geometryBuilder instanceof MultipartBuilder) {
      MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
      multipartBuilder.addPart();
      // The new part is the last one, so its index is the part count minus one; -1 means the
      // builder is not multipart.
      return multipartBuilder.getParts().size() - 1;
    }

    return -1;
  }

  /**
   * Translates a part of the sketch geometry.
   *
   * @param partIndex The index of the part to translate.
   * @param xOffset   The distance to transform in the x direction.
   * @param yOffset   The distance to transform in the y direction.
   */
  protected void translatePart(int partIndex, double xOffset, double yOffset) {
    GeometryBuilder geometryBuilder = this.geometryBuilder;
    if (geometryBuilder instanceof MultipartBuilder) {
      MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
      // A fresh builder is used so that addPoint creates one new part holding the shifted points,
      // and that part then takes the place of the old one.
      MultipartBuilder mpb = createMultipartBuilder();
      if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
        Part part = multipartBuilder.getParts().get(partIndex);

        for (int i = 0; i < part.getPointCount(); i++) {
          mpb.addPoint(
              new Point(part.getPoint(i).getX() + xOffset, part.getPoint(i).getY() + yOffset));
        }
        multipartBuilder.getParts().set(partIndex, mpb.getParts().get(0));

        refreshGraphics();
        fireSketchChanged();
      }
    }
  }

  /**
   * Creates a graphic at the vertex location.
   */
  public abstract Graphic createVertexGraphic(SketchVertex vertex);

  /**
   * Create a graphic
   *
   * @return The graphic.
   */
  protected Graphic createGraphic() {
    Graphic graphic = new Graphic();
    graphic.setSymbol(sketchEditorImpl.i().f());
    // The z-index of 100 places these graphics above those with lower values in the same overlay.
    graphic.setZIndex(100);
    return graphic;
  }

  /**
   * Retrieve the operative symbol based on the geometry type.
   *
   * @param geometryType The type of geometry.
   *
   * @return The symbol related to the configured geometry type or null if not defined.
   */
  protected Symbol getSymbol(GeometryType geometryType) {
    z symbols = sketchEditorImpl.i();
    if (geometryType == GeometryType.POLYLINE) {
      return symbols.g();
    } else if (geometryType == GeometryType.POLYGON) {
      return symbols.i();
    } else if (geometryType == GeometryType.POINT || geometryType == GeometryType.MULTIPOINT) {
      return symbols.e();
    }
    return null;
  }

  /**
   * Creates the MultipartBuilder for the create and move rules of the active sketch.
   *
   * @return The sketch creation builder.
   */
  protected MultipartBuilder createMultipartBuilder() {
    MultipartBuilder map = null;
    if (geometryBuilder != null) {
      if (getGeometryType() == GeometryType.POLYGON) {
        map = new PolygonBuilder(geometryBuilder.getSpatialReference());
      } else if (getGeometryType() == GeometryType.POLYLINE) {
        map = new PolylineBuilder(geometryBuilder.getSpatialReference());
      }
    }
    // This returns null for point, multipoint and envelope types, and when no builder exists.
    return map;
  }

  public abstract boolean applySelection(ad selection);

  /**
   * Resets the active sketch to default values.
   */
  protected void resetSketch() {
    clearSketch();
    selection = null;
    selectedPartIndex = -1;
  }

  protected abstract void refreshGraphics();

  /**
   * Finds the nearest point on the geometry.
   *
   * @param geometry    The geometry to search.
   * @param screenPoint The point to find the nearest coordinate to.
   *
   * @return The nearest point on the geometry to the screen point.
   */
  protected Point findNearestPoint(Geometry geometry, double[] screenPoint) {
    Point mapPoint = sketchEditor.e(screenPoint);
    ProximityResult result = GeometryEngine.nearestCoordinate(geometry, mapPoint);
    return result.getCoordinate();
  }

  /**
   * Selects the vertex, midpoint or part hit by the given graphics.
   *
   * @param graphics    The graphics that were hit.
   * @param screenPoint The screen point of the hit.
   *
   * @return The callout to show, or null if none.
   */
  protected CalloutContent handleHitGraphics(List<Graphic> graphics, double[] screenPoint) {
    CalloutContent calloutContent = null;
    for (Graphic graphic : graphics) {
      // Vertex and midpoint hits take precedence over part hits. A vertex hit with the context
      // menu off keeps scanning, so a later part hit can still replace the selection.
      if (vertexGraphics.contains(graphic)) {
        applySelection(new ad(graphic));
        if (isContextMenuEnabled()) {
          return new CalloutContent(CalloutContentType.REMOVE_VERTEX, (Point) graphic.getGeometry());
        }
        continue;
      }
      if (midpointGraphics.contains(graphic)) {
        CalloutContent noCallout = new CalloutContent(CalloutContentType.NONE, null);
        applySelection(new ad(graphic));
        return noCallout;
      }
      if (!partGraphics.contains(graphic) && !fillGraphics.contains(graphic)) {
        continue;
      }
      // The part index is read from the PART_INDEX attribute; part graphics without it are
      // skipped.
      Integer partIndex = (Integer) graphic.getAttributes().get("PART_INDEX");
      if (partIndex != null && isPartSelectionAllowed()) {
        selectPart(partIndex.intValue());
        if (isContextMenuEnabled()) {
          calloutContent = new CalloutContent(CalloutContentType.CLEAR_PART,
              findNearestPoint(graphic.getGeometry(), screenPoint));
        }
      }
    }
    return calloutContent;
  }

  /**
   * @return The type of geometry that is to be edited.
   */
  public abstract GeometryType getGeometryType();

  /**
   * Attempts to handle user input at the given screen point.
   *
   * @param x The x coordinate of the screen point.
   * @param y The y coordinate of the screen point.
   * @param type The type of input (MOUSE or TOUCH)
   *
   * @return A ListenableFuture representing a context menu to show as well as a map point to show it at.
   */
  public abstract ListenableFuture<CalloutContent> handleInputAsync(double x, double y, InputType type);

  /**
   * Manages the press event.
   *
   * @param x            The x coordinate of the screen point.
   * @param y            The y coordinate of the screen point.
   * @param type         The input type
   */
  public abstract boolean onPressed(double x, double y, InputType type);

  /**
   * Manages the release event.
   *
   * @param x     The x coordinate of the screen point.
   * @param y     The y coordinate of the screen point.
   * @param type  The input type.
   */
  public abstract boolean onReleased(double x, double y, InputType type);

  /**
   * Manages the drag event.
   *
   * @param x     The x coordinate of the screen point.
   * @param y     The y coordinate of the screen point.
   * @param type  The input type.
   */
  public abstract boolean onDragged(double x, double y, InputType type);

  /**
   * Manages the hover event.
   *
   * @param x     The x coordinate of the screen point.
   * @param y     The y coordinate of the screen point.
   * @param type  The input type.
   */
  public abstract boolean onHover(double x, double y, InputType type);

  /**
   * @return True if the edit mode is set to interaction.
   */
  protected boolean isInteractionEdit() {
    return sketchEditorImpl.j().getVertexEditMode() == SketchEditConfiguration.SketchVertexEditMode.INTERACTION_EDIT;
  }

  /**
   * @return True if part selection is allowed otherwise false.
   */
  protected boolean isPartSelectionAllowed() {
    return sketchEditorImpl.j().isAllowPartSelection();
  }

  /**
   * @return True if the context menu should be generated otherwise false.
   */
  protected boolean isContextMenuEnabled() {
    return sketchEditorImpl.j().isContextMenuEnabled();
  }

  /**
   * @return True if a selection is required before allowing drag events otherwise false.
   */
  protected boolean isRequireSelectionBeforeDrag() {
    return sketchEditorImpl.j().isRequireSelectionBeforeDrag();
  }


  /**
   * Updates the geometry builder based on the current spatial reference and geometry type.
   */
  private void updateGeometryBuilder() {
    // The builder is rebuilt only when there is none yet or the editor's spatial reference has
    // changed, so repeated events with the same reference keep the sketch.
    if (sketchEditor != null && sketchEditor.n() != null &&
        (geometryBuilder == null || !sketchEditor.n().equals(geometryBuilder.getSpatialReference()))) {

      GeometryType type = getGeometryType();
      switch (type) {
        case POINT:
          geometryBuilder = new PointBuilder(sketchEditor.n());
          break;
        case MULTIPOINT:
          geometryBuilder = new MultipointBuilder(sketchEditor.n());
          break;
        case POLYLINE:
          geometryBuilder = new PolylineBuilder(sketchEditor.n());
          break;
        case POLYGON:
          geometryBuilder = new PolygonBuilder(sketchEditor.n());
          break;
        case ENVELOPE:
          geometryBuilder = new EnvelopeBuilder(sketchEditor.n());
          break;
        default:
            // Any other geometry type makes construction fail.
            throw new UnsupportedOperationException("The geometry type "+ type +" is not supported yet!");
      }
    }
  }

  /**
   * A generic action to change a geometry to another geometry
   */
  public final static class ChangeGeometryAction implements com.esri.arcgisruntime.internal.p.h.a {

    private final SketchTool mSketchTool;
    private final Geometry mFromGeometry;
    private final Geometry mToGeometry;

    /**
     * Create an action to change a geometry to another geometry
     *
     * @param tool The sketch tool to apply the change to.
     * @param from The geometry to replace.
     * @param to   The geometry to be replaced with.
     */
    public ChangeGeometryAction(SketchTool tool, Geometry from, Geometry to) {
      super();
      mSketchTool = tool;
      mFromGeometry = from;
      mToGeometry = to;
    }

    @Override
    public void a() {
      mSketchTool.applyGeometry(mToGeometry);
      mSketchTool.refreshGraphics();
      mSketchTool.fireSketchChanged();
    }

    @Override
    public void b() {
      mSketchTool.applyGeometry(mFromGeometry);
      mSketchTool.refreshGraphics();
      mSketchTool.fireSketchChanged();
    }
  }

  /**
   * An {@link com.esri.arcgisruntime.internal.p.h.a} to be used for creating geometries.
   */
  public final static class CreateGeometryAction implements com.esri.arcgisruntime.internal.p.h.a {

    private final SketchTool mSketchTool;
    private final Geometry mGeometry;

    public CreateGeometryAction(SketchTool tool, Geometry geometry) {
      super();
      mSketchTool = tool;
      mGeometry = geometry;
    }

    @Override
    public void a() {
      mSketchTool.applyGeometry(mGeometry);
      mSketchTool.refreshGraphics();
      mSketchTool.fireSketchChanged();
    }

    @Override
    public void b() {
      // Undoing a create empties the sketch instead of restoring an earlier geometry.
      mSketchTool.resetSketch();
      mSketchTool.refreshGraphics();
      mSketchTool.fireSketchChanged();
    }
  }

  /**
   * Used to record clear actions made to the geometry builder.
   */
  public final static class ClearGeometryAction implements com.esri.arcgisruntime.internal.p.h.a {

    private final SketchTool mSketchTool;
    private final Geometry mGeometry;

    public ClearGeometryAction(SketchTool tool, Geometry geometry) {
      super();
      mSketchTool = tool;
      mGeometry = geometry;
    }

    @Override
    public void a() {
      mSketchTool.resetSketch();
      mSketchTool.refreshGraphics();

      mSketchTool.fireSketchChanged();
    }

    @Override
    public void b() {
      mSketchTool.applyGeometry(mGeometry);
      mSketchTool.refreshGraphics();
      mSketchTool.fireSketchChanged();
    }
  }

  /**
   * Used to record geometry replacement actions made to the geometry builder.
   */
  public final static class ReplaceGeometryAction implements com.esri.arcgisruntime.internal.p.h.a {

    private final SketchTool mSketchTool;
    private final Geometry mOld;
    private final Geometry mNew;

    public ReplaceGeometryAction(SketchTool tool, Geometry oldGeom, Geometry newGeom) {
      super();
      mSketchTool = tool;
      mOld = oldGeom;
      mNew = newGeom;
    }

    @Override
    public void a() {
      mSketchTool.applyGeometry(mNew);
      mSketchTool.refreshGraphics();
      mSketchTool.fireSketchChanged();
    }

    @Override
    public void b() {
      mSketchTool.applyGeometry(mOld);
      mSketchTool.refreshGraphics();
      mSketchTool.fireSketchChanged();
    }
  }

  /**
   * Used to record add vertex actions made to the geometry builder.
   */
  public final static class AddVertexAction implements com.esri.arcgisruntime.internal.p.h.a {

    private final SketchTool mSketchTool;
    private final int mPartIndex;
    private final int mPointIndex;
    private final Point mPoint;

    public AddVertexAction(SketchTool sketchTool, int partIndex, int pointIndex, Point point) {
      super();
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mPointIndex = pointIndex;
      mPoint = point;
    }

    @Override
    public void a() {
      mSketchTool.insertVertex(mPartIndex, mPointIndex, mPoint);
      mSketchTool.refreshGraphics();

      // After the insert, the new vertex is selected, so repeated adds keep appending after the
      // latest one.
      mSketchTool.selectVertex(mPartIndex, mPointIndex);
      mSketchTool.fireSketchChanged();
    }

    @Override
    public void b() {
      mSketchTool.removeVertex(mPartIndex, mPointIndex);
      mSketchTool.refreshGraphics();

      // Undoing an add selects the vertex before it; at index 0 there is none, so the selection is
      // cleared.
      int previousIndex = mPointIndex - 1;
      if (previousIndex < 0) {
        mSketchTool.applySelection((ad)null);
      } else {
        mSketchTool.selectVertex(mPartIndex, previousIndex);
      }
      mSketchTool.fireSketchChanged();
    }
  }

  /**
   * Used to record move vertex actions made to the geometry builder.
   */
  public final static class MoveVertexAction implements com.esri.arcgisruntime.internal.p.h.a {

    private final SketchTool mSketchTool;
    private final int mPartIndex;
    private final int mFromPointIndex;
    private final Point mFromPoint;
    private final int mToPointIndex;
    private final Point mToPoint;

    public MoveVertexAction(SketchTool sketchTool, int partIndex, int fromPointIndex, Point fromPoint,
                                                           int toPointIndex, Point toPoint) {
      super();
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mFromPointIndex = fromPointIndex;
      mFromPoint = fromPoint;
      mToPointIndex = toPointIndex;
      mToPoint = toPoint;
    }

    @Override
    public void a() {
      mSketchTool.replaceVertex(mPartIndex, mToPointIndex, mToPoint);
      mSketchTool.refreshGraphics();

      mSketchTool.selectVertex(mPartIndex, mToPointIndex);
      mSketchTool.fireSketchChanged();
    }

    @Override
    public void b() {
      mSketchTool.replaceVertex(mPartIndex, mFromPointIndex, mFromPoint);
      mSketchTool.refreshGraphics();

      mSketchTool.selectVertex(mPartIndex, mFromPointIndex);
      mSketchTool.fireSketchChanged();
    }
  }

  /**
   * Used to record remove vertex actions made to the geometry builder.
   */
  public final static class RemoveVertexAction implements com.esri.arcgisruntime.internal.p.h.a {

    private final SketchTool mSketchTool;
    private final int mPartIndex;
    private final int mPointIndex;
    private final Point mPoint;

    public RemoveVertexAction(SketchTool tool, int partIndex, int pointIndex, Point point) {
      super();
      mSketchTool = tool;
      mPartIndex = partIndex;
      mPointIndex = pointIndex;
      mPoint = point;
    }

    @Override
    public void a() {
      mSketchTool.removeVertex(mPartIndex, mPointIndex);
      mSketchTool.refreshGraphics();

      // After a removal the previous vertex is selected, clamped to index 0; an empty sketch gets
      // no selection.
      int previous = mPointIndex - 1 < 0 ? 0 : mPointIndex - 1;

      if (!mSketchTool.isEmpty()) {
        mSketchTool.selectVertex(mPartIndex, previous);
      } else {
        mSketchTool.applySelection((ad) null);
      }
      mSketchTool.fireSketchChanged();
    }

    @Override
    public void b() {
      // Undo reinserts the stored point at its old index; an index beyond the end appends.
      mSketchTool.insertVertex(mPartIndex, mPointIndex, mPoint);
      mSketchTool.refreshGraphics();

      mSketchTool.selectVertex(mPartIndex, mPointIndex);
      mSketchTool.fireSketchChanged();
    }
  }
}
