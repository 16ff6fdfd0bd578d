/*
 * Plain stand-in for the ArcGIS Runtime SDK's ArcGISMap, written for this project (the SDK is not
 * served): a basemap, operational layers, the initial viewpoint and the maximum scale. Loading the
 * map needs no service (it draws nothing); it starts loading its layers, whose own load status
 * tells whether their service answered.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.standin.StandInLoadable;

import java.util.ArrayList;
import java.util.List;

public class ArcGISMap extends StandInLoadable {

    /** Scale of level of detail 0 of the standard Web Mercator tiling scheme. */
    private static final double SCALE_LEVEL_0 = 591657527.591555;

    private Basemap mBasemap;
    private final List<Layer> mOperationalLayers = new ArrayList<>();
    private final Viewpoint mInitialViewpoint;
    private double mMaxScale;

    /**
     * A map of a standard basemap, centred on latitude/longitude (WGS84) at a level of detail.
     */
    public ArcGISMap(Basemap.Type basemapType, double latitude, double longitude, int levelOfDetail) {
        // The type is ignored and the basemap has no layers, unlike the SDK's.
        mBasemap = new Basemap();
        mInitialViewpoint = new Viewpoint(new Point(longitude, latitude, SpatialReferences.getWgs84()),
                SCALE_LEVEL_0 / Math.pow(2, levelOfDetail));
    }

    public void setBasemap(Basemap basemap) {
        mBasemap = basemap;
    }

    /**
     * Kept but never read; the SDK stops zooming in past it.
     */
    public void setMaxScale(double maxScale) {
        mMaxScale = maxScale;
    }

    public List<Layer> getOperationalLayers() {
        return mOperationalLayers;
    }

    public Viewpoint getInitialViewpoint() {
        return mInitialViewpoint;
    }

    @Override
    protected void doLoad() {
        for (Layer layer : mBasemap.getBaseLayers()) {
            layer.loadAsync();
        }
        for (Layer layer : mOperationalLayers) {
            layer.loadAsync();
        }
    }
    public static ArcGISMap createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
