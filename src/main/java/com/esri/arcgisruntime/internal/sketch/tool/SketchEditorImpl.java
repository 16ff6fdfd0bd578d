/*
 * Runs an interactive sketch session on a map view. The start overloads check the geometry and
 * creation mode, then createTool builds one tool for that mode, which draws into a graphics
 * overlay held here. Later input, selection, geometry and style calls go to the current tool, and
 * the notify methods pass events on to registered listeners. setMapViewImpl must be given a map
 * view with a loaded map before any start call. stop clears the overlay, the undo history and the
 * tool, while visibility, opacity, style and edit configuration are kept here across sessions.
 */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.convert.CommandManager;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedEvent;
import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedListener;
import com.esri.arcgisruntime.mapping.view.SketchCreationMode;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchEditor;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedEvent;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedListener;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SketchEditorImpl {

  /**
   * Copy-on-write lists let a listener add or remove listeners while an event is being dispatched,
   * because each loop walks a snapshot of the list.
   */
  private final List<ListenerRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>> mGeometryChangedListenerRunners;
  private final List<ListenerRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>> mSelectedVertexChangedListenerRunners;
  /**
   * Undo and redo history lives here rather than in the tool, so it outlives tool replacement
   * until stop or clearHistory clears it.
   */
  private final CommandManager mCommandManager;
  private SketchEditor mSketchEditor;
  private SketchTool mSketchTool;
  private SketchSymbols mSketchStyleSymbolAdapter;
  private SketchCreationMode mSketchCreationMode;
  private MapViewImpl mMapViewImpl;
  private GraphicsOverlay mSketchOverlay;
  private SketchStyle mSketchStyle;
  private SketchEditConfiguration mEditConfiguration;
  /**
   * Set to true only as the last step of createTool, so a start that throws earlier leaves the
   * previous value in place.
   */
  private boolean mStarted = false;
  /**
   * Opacity and visibility are stored even before an overlay exists, and createTool reapplies them
   * to the overlay each time a tool is built.
   */
  private float mOpacity = 1.0f;
  private boolean mVisible = true;

  public SketchEditorImpl(SketchEditor editor) {
    mGeometryChangedListenerRunners = new CopyOnWriteArrayList<ListenerRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>>();
    mSelectedVertexChangedListenerRunners = new CopyOnWriteArrayList<ListenerRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>>();
    mCommandManager = new CommandManager();
    // setStyle runs while mSketchTool is still null, so it only builds the symbol adapter and
    // skips the refresh branch.
    Preconditions.checkNotNull(editor, "sketchEditor");
    setStyle(new SketchStyle());
    mEditConfiguration = new SketchEditConfiguration();
    mSketchEditor = editor;
  }

  public void start(SketchCreationMode creationMode) {
    // Reuses the configuration from the last start, because createTool overwrites
    // mEditConfiguration with whatever config it is given.
    start(creationMode, mEditConfiguration);
  }

  public void start(SketchCreationMode creationMode, SketchEditConfiguration config) {
    Preconditions.checkNotNull(creationMode, "creationMode");
    Preconditions.checkNotNull(config, "editConfiguration");
    createTool(null, creationMode, config);
  }

  public void start(Geometry geometry) {
    start(geometry, null);
  }

  public void start(Geometry geometry, SketchCreationMode creationMode) {
    start(geometry, creationMode, mEditConfiguration);
  }

  public void start(Geometry geometry, SketchCreationMode creationMode, SketchEditConfiguration config) {
    Preconditions.checkNotNull(geometry, "geometry");
    Preconditions.checkNotNull(config, "editConfiguration");
    // With no mode given, one is derived from the geometry and never picks a freehand mode: a
    // polyline starts in POLYLINE, not FREEHAND_LINE.
    if (creationMode == null) {
      creationMode = modeForGeometry(geometry, false);
    } else {
      checkCompatibility(geometry, creationMode);
    }
    createTool(geometry, creationMode, config);
  }

  public void cancel() {
    if (mSketchTool != null) {
      // A tool that has not been stopped keeps its graphics, history and started flag here; only
      // its state is saved.
      mSketchTool.saveState();
    }
  }

  public boolean isStarted() {
    return mStarted;
  }

  public void replaceGeometry(Geometry geometry) {
    Preconditions.checkNotNull(geometry, "geometry");
    if (!mStarted) {
      throw new IllegalStateException("The replaceGeometry method cannot be called if the sketch editor is not started.");
    }
    // The new geometry must match the running mode, for example a polyline is rejected while in
    // POLYGON mode.
    checkCompatibility(geometry, mSketchCreationMode);
    // Redraw and the change event follow the replacement so the overlay and listeners see the new
    // geometry.
    mSketchTool.replaceGeometry(geometry);
    mSketchTool.refreshGraphics();
    mSketchTool.fireSketchChanged();
  }

  public boolean hasActiveTool() {
    return mSketchTool != null && mSketchTool.isValid();
  }

  public void stop() {
    if (isStarted()) {
      // State is saved before the overlay graphics are cleared and the tool reference is dropped,
      // since the tool is unreachable afterwards.
      mSketchTool.saveState();
      mSketchOverlay.getGraphics().clear();
      // Dropping the history prevents undo or redo from acting on commands from the finished
      // session.
      mCommandManager.clear();
      mSketchTool = null;
      mSketchCreationMode = null;
      mStarted = false;
    }
  }

  public boolean isVisible() {
    return mVisible;
  }

  public void setVisible(boolean visible) {
    this.mVisible = visible;
    if (mSketchOverlay != null) {
      mSketchOverlay.setVisible(visible);
    }
  }

  public void setOpacity(float opacity) {
    // Values outside 0 to 1, such as 1.5, fail the range check before anything is stored.
    Preconditions.checkInRange(opacity, "opacity", 0.0, 1.0);
    mOpacity = opacity;
    if (mSketchOverlay != null) {
      mSketchOverlay.setOpacity(opacity);
    }
  }

  public float getOpacity() {
    return mOpacity;
  }

  public SketchCreationMode getCreationMode() {
    return mSketchCreationMode;
  }

  public void setStyle(SketchStyle sketchStyle) {
    Preconditions.checkNotNull(sketchStyle, "sketchStyle");
    mSketchStyle = sketchStyle;
    mSketchStyleSymbolAdapter = new SketchSymbols(mSketchStyle);
    if (mSketchTool != null) {
      // The graphics are redrawn first, and then the selected vertex is reselected so its
      // highlight is also drawn with the new symbols.
      mSketchTool.refreshGraphics();
      // re-select the current vertex or midpoint so it is drawn with the new style
      SketchVertex selectedVertex = mSketchTool.getSelectedVertex();
      if (selectedVertex != null) {
        // An existing vertex is addressed by its point index and a midpoint by its insertion
        // index. For example, a point index of 2 reselects index 2, and the midpoint flag on the
        // next line is true only when the insertion index is non-negative.
        int vIndex = selectedVertex.getPointIndex() >= 0 ? selectedVertex.getPointIndex() : selectedVertex.getInsertionIndex();
        mSketchTool.selectVertexOrMidpoint(selectedVertex.getPartIndex(), vIndex, selectedVertex.getInsertionIndex() >= 0);
      }
      mSketchTool.fireSketchChanged();
    }
  }

  public SketchStyle getStyle() {
    return mSketchStyle;
  }

  SketchSymbols getSketchStyleSymbolAdapter() {
    return mSketchStyleSymbolAdapter;
  }

  public SketchEditConfiguration getEditConfiguration() {
    return mEditConfiguration;
  }

  public void addGeometryChangedListener(final SketchGeometryChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    mGeometryChangedListenerRunners.add(
        new ListenerRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>(listener) {
          @Override
          protected void notifyListener(SketchGeometryChangedEvent event) {
            listener.geometryChanged(event);
          }
        });
  }

  public boolean removeGeometryChangedListener(SketchGeometryChangedListener listener) {
    return ListenerRunner.remove(mGeometryChangedListenerRunners, listener);
  }

  public void notifyGeometryChanged() {
    // The event is built only when someone is listening, and one event instance is shared by all
    // runners.
    if (!mGeometryChangedListenerRunners.isEmpty()) {
      SketchGeometryChangedEvent event = new SketchGeometryChangedEvent(mSketchEditor);
      for (ListenerRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent> runner : mGeometryChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  public void addSelectedVertexChangedListener(final SelectedVertexChangedListener listener) {
    Preconditions.checkNotNull(listener, "selectedVertexChangedListener");
    mSelectedVertexChangedListenerRunners.add(
        new ListenerRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>(
            listener) {
          @Override
          protected void notifyListener(SelectedVertexChangedEvent event) {
            listener.selectedVertexChanged(event);
          }
        });
  }

  public boolean removeSelectedVertexChangedListener(SelectedVertexChangedListener listener) {
    return ListenerRunner.remove(mSelectedVertexChangedListenerRunners, listener);
  }

  /**
   * The selected vertex is passed in by the caller and may be null, which is then carried in the
   * event as is.
   */
  public void notifySelectedVertexChanged(SketchVertex selectedVertex) {
    if (!mSelectedVertexChangedListenerRunners.isEmpty()) {
      SelectedVertexChangedEvent event = new SelectedVertexChangedEvent(mSketchEditor, selectedVertex);
      for (ListenerRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent> runner : mSelectedVertexChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  public SketchVertex getSelectedVertex() {
    if (mSketchTool != null) {
      return mSketchTool.getSelectedVertex();
    }
    return null;
  }

  public boolean selectVertex(SketchVertex vertex) {
    if (mSketchTool != null) {
      // A null vertex clears the selection, while a vertex the tool judges invalid leaves the
      // selection unchanged and returns false.
      if (vertex == null) {
        return mSketchTool.applySelection((VertexSelection) null);
      } else if (mSketchTool.isValidVertex(vertex)) {
        // A highlight graphic is created for the vertex before the selection is applied, so the
        // tool can draw it.
        return mSketchTool.applySelection(new VertexSelection(vertex, mSketchTool.createVertexGraphic(vertex)));
      }
    }
    return false;
  }

  public Geometry getGeometry() {
    if (mSketchTool != null) {
      return mSketchTool.getGeometry();
    }
    return null;
  }

  public void setMapViewImpl(MapViewImpl mapViewImpl) {
    mMapViewImpl = mapViewImpl;
    //ensure there is an overlay we can work with
    if (mapViewImpl != null && mSketchOverlay == null) {
      mSketchOverlay = new GraphicsOverlay();
      mapViewImpl.addGraphicsOverlay(mSketchOverlay);
    }
  }

  public ListenableFuture<SketchTool.CalloutContent> hitTestAsync(double x, double y,
      SketchTool.InputType inputType) {
    // Returns null rather than a future when no tool exists, so callers must check before adding
    // callbacks.
    return mSketchTool != null ? mSketchTool.handleInputAsync(x, y, inputType) : null;
  }

  public boolean beginDrag(double x, double y, SketchTool.InputType inputType) {
    return mSketchTool != null && mSketchTool.onPressed(x, y, inputType);
  }

  public boolean updateDrag(double x, double y, SketchTool.InputType inputType) {
    return mSketchTool != null && mSketchTool.onDragged(x, y, inputType);
  }

  public boolean endDrag(double x, double y, SketchTool.InputType inputType) {
    return mSketchTool != null && mSketchTool.onHover(x, y, inputType);
  }
  public boolean cancelDrag(double x, double y, SketchTool.InputType inputType) {
    return mSketchTool != null && mSketchTool.onReleased(x, y, inputType);
  }

  public boolean canComplete() {
    // Completion is allowed only after the current tool reports a modification; with no tool it is
    // false.
    return mSketchTool != null && mSketchTool.isModified();
  }

  public boolean removeSelectedVertex() {
    return mSketchTool != null && mSketchTool.removeSelectedVertex();
  }

  public void undo() {
    // This works whether or not a tool exists, because it acts only on the command history.
    mCommandManager.undo();
  }

  public boolean canUndo() {
    return mCommandManager.canUndo();
  }

  public void redo() {
    mCommandManager.redo();
  }

  public boolean canRedo() {
    return mCommandManager.canRedo();
  }

  public void clearHistory() {
    mCommandManager.clear();
  }

  public void addCommandListener(CommandManager.CommandListener commandListener) {
    mCommandManager.addListener(commandListener);
  }

  public boolean addPoint(Point point) {
    // A null point fails here even when no tool is active, because the check runs before the tool
    // test.
    Preconditions.checkNotNull(point, "point");
    return mSketchTool == null ? false : mSketchTool.addVertex(point);
  }

  public boolean movePoint(Point toPoint) {
    Preconditions.checkNotNull(toPoint, "point");
    return mSketchTool == null ? false : mSketchTool.moveSelectedVertex(toPoint);
  }

  private void createTool(Geometry geometry,
      SketchCreationMode creationMode,
      SketchEditConfiguration config) {
    // All start paths end here, so every one of them requires setMapViewImpl with a map whose load
    // status is LOADED. That also makes mSketchOverlay non-null below, since setMapViewImpl
    // creates it whenever a map view is set.
    if (mMapViewImpl == null || mMapViewImpl.getMap() == null || mMapViewImpl.getMap().getLoadStatus() != LoadStatus.LOADED) {
      throw new IllegalStateException("Map view cannot be null and must have a loaded map");
    }

    // Each mode gets a new tool instance that receives the map view and this object. A tool from
    // an earlier start is replaced without stop being called.
    switch (creationMode) {
      case POINT:
        mSketchTool = new PointSketchTool(mMapViewImpl, this);
        break;
      case POLYLINE:
        mSketchTool = new PolySketchTool.PolylineTool(mMapViewImpl, this);
        break;
      case POLYGON:
        mSketchTool = new PolySketchTool.PolygonTool(mMapViewImpl, this);
        break;
      case MULTIPOINT:
        mSketchTool = new MultipointSketchTool(mMapViewImpl, this);
        break;
      case FREEHAND_LINE:
        mSketchTool = new FreehandSketchTool.LineTool(mMapViewImpl, this);
        break;
      case FREEHAND_POLYGON:
        mSketchTool = new FreehandSketchTool.PolygonTool(mMapViewImpl, this);
        break;
      case RECTANGLE:
        mSketchTool = new RectangleSketchTool(mMapViewImpl, this);
        break;
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
    //store tool specific properties
    mSketchCreationMode = creationMode;
    mEditConfiguration = config;
    mSketchOverlay.setOpacity(mOpacity);
    mSketchOverlay.setVisible(mVisible);
    // Without a geometry the tool starts empty; with one, the geometry is applied, drawn and
    // announced before the session is marked started.
    if (geometry != null) {
      checkCompatibility(geometry, mSketchCreationMode);
      mSketchTool.applyGeometry(geometry);
      mSketchTool.refreshGraphics();
      mSketchTool.fireSketchChanged();
    }
    mStarted = true;
  }

  /**
   * Maps a geometry type to its matching mode, with the flag choosing between the freehand and
   * normal variants for lines and polygons. Other geometry types throw IllegalStateException
   * instead of IllegalArgumentException.
   */
  private SketchCreationMode modeForGeometry(Geometry geometry, boolean isFreehand) {
    switch (geometry.getGeometryType()) {
      case POINT:
        return SketchCreationMode.POINT;
      case MULTIPOINT:
        return SketchCreationMode.MULTIPOINT;
      case POLYLINE:
        return isFreehand ? SketchCreationMode.FREEHAND_LINE : SketchCreationMode.POLYLINE;
      case POLYGON:
        return isFreehand ? SketchCreationMode.FREEHAND_POLYGON : SketchCreationMode.POLYGON;
      default:
        throw new IllegalStateException(
            "The sketch creation mode is not supported for the geometry type yet: " + geometry.getGeometryType().name());
    }
  }

  private void checkCompatibility(Geometry geometry, SketchCreationMode desiredMode) {
    // Freehand is taken from the desired mode so that a polyline matches FREEHAND_LINE as well as
    // POLYLINE.
    final boolean isFreehand = desiredMode == SketchCreationMode.FREEHAND_LINE
        || desiredMode == SketchCreationMode.FREEHAND_POLYGON;
    if (desiredMode == SketchCreationMode.RECTANGLE
        && geometry.getGeometryType() == GeometryType.POLYGON) {
      // any polygon is accepted for the rectangle mode
      return;
    }
    // Any other pairing fails the equality test. For example, a point with RECTANGLE maps to
    // POINT, which is not RECTANGLE, so it throws.
    if (!modeForGeometry(geometry, isFreehand).equals(desiredMode)) {
      throw new IllegalArgumentException(
          "A geometry of type " + geometry.getGeometryType() + " is incompatible with the sketch creation mode "
          + desiredMode);
    }
  }
}
