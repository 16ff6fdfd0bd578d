/*
 * Plain stand-in for the ArcGIS Runtime SDK's MapView, written for this project (the SDK is not
 * served): an ordinary Android view (a FrameLayout) that holds its map, graphics overlays, callout
 * and location display and draws no map. It keeps the current viewpoint (centre in Web Mercator
 * and scale), so screen points convert to map points and taps identify the graphics under them.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.standin.StandInFuture;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final double METERS_PER_INCH = 0.0254;

    private ArcGISMap mMap;
    private final List<GraphicsOverlay> mGraphicsOverlays = new ArrayList<>();
    private Callout mCallout;
    private LocationDisplay mLocationDisplay;
    private Point mCenter;
    private double mScale;
    private boolean mPaused;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the map (from its initial viewpoint, if the view has none yet) and starts loading it.
     */
    public void setMap(ArcGISMap map) {
        mMap = map;
        if (map != null) {
            if (mCenter == null && map.getInitialViewpoint() != null) {
                moveTo(map.getInitialViewpoint());
            }
            map.loadAsync();
        }
    }

    public ArcGISMap getMap() {
        return mMap;
    }

    public List<GraphicsOverlay> getGraphicsOverlays() {
        return mGraphicsOverlays;
    }

    public Callout getCallout() {
        if (mCallout == null) {
            mCallout = new Callout(this);
        }
        return mCallout;
    }

    public LocationDisplay getLocationDisplay() {
        if (mLocationDisplay == null) {
            mLocationDisplay = new LocationDisplay(getContext());
        }
        return mLocationDisplay;
    }

    /**
     * Pausing only sets a flag that nothing here reads, whereas the SDK's view stops rendering.
     */
    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    /**
     * Releases the view once its screen is gone: the overlays are let go and nothing is drawn more.
     */
    public void dispose() {
        mGraphicsOverlays.clear();
        mPaused = true;
    }

    /**
     * The map point (Web Mercator) under a screen point of this view, or null before a map is set.
     */
    public Point screenToLocation(android.graphics.Point screenPoint) {
        if (mCenter == null) {
            return null;
        }
        double resolution = resolution();
        return new Point(mCenter.getX() + (screenPoint.x - getWidth() / 2.0) * resolution,
                mCenter.getY() - (screenPoint.y - getHeight() / 2.0) * resolution, SpatialReferences.getWebMercator());
    }

    /**
     * The graphics of the overlay within tolerance (dp) of the screen point, topmost first.
     */
    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayAsync(GraphicsOverlay graphicsOverlay,
            android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        // returnPopupsOnly is ignored here, whereas the SDK then returns popups rather than
        // graphics.
        List<Graphic> found = new ArrayList<>();
        Point location = screenToLocation(screenPoint);
        if (location != null) {
            double mapTolerance = tolerance * getResources().getDisplayMetrics().density * resolution();
            List<Graphic> graphics = graphicsOverlay.getGraphics();
            for (int i = graphics.size() - 1; i >= 0 && found.size() < maximumResults; i--) {
                Geometry geometry = graphics.get(i).getGeometry();
                if (geometry != null && !geometry.isEmpty() && geometry.getSpatialReference() != null
                        && GeometryEngine.distanceBetween(location, geometry) <= mapTolerance) {
                    found.add(graphics.get(i));
                }
            }
        }
        return StandInFuture.done(new IdentifyGraphicsOverlayResult(found));
    }

    /**
     * The duration is ignored and the move is immediate, whereas the SDK animates over that many
     * seconds.
     */
    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint, float durationSeconds) {
        moveTo(viewpoint);
        return StandInFuture.done(true);
    }

    /**
     * Centres the view on the geometry's extent and, when it has a size, scales it to fit inside
     * the view less the padding (pixels) on each side.
     */
    public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry, double padding) {
        Envelope extent = GeometryEngine.project(geometry, SpatialReferences.getWebMercator()).getExtent();
        mCenter = extent.getCenter();
        double width = Math.max(1, getWidth() - 2 * padding);
        double height = Math.max(1, getHeight() - 2 * padding);
        double resolution = Math.max((extent.getXMax() - extent.getXMin()) / width, (extent.getYMax() - extent.getYMin()) / height);
        if (resolution > 0) {
            mScale = resolution * dpi() / METERS_PER_INCH;
        }
        return StandInFuture.done(true);
    }

    private void moveTo(Viewpoint viewpoint) {
        mCenter = (Point) GeometryEngine.project(viewpoint.getTargetGeometry(), SpatialReferences.getWebMercator());
        mScale = viewpoint.getTargetScale();
    }

    /** Map units (metres) per pixel at the current scale. */
    private double resolution() {
        return mScale * METERS_PER_INCH / dpi();
    }

    private double dpi() {
        return getResources().getDisplayMetrics().densityDpi;
    }
}
