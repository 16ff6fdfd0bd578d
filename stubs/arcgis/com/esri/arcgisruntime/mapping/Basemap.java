/*
 * Plain stand-in for the ArcGIS Runtime SDK's Basemap, written for this project (the SDK is not
 * served): the base layers of a map (or the name of a standard basemap), drawn by nobody.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Basemap {

    public enum Type {
        IMAGERY, IMAGERY_WITH_LABELS, LIGHT_GRAY_CANVAS, NATIONAL_GEOGRAPHIC, OPEN_STREET_MAP, OCEANS, STREETS, TERRAIN_WITH_LABELS, IMAGERY_WITH_LABELS_VECTOR, LIGHT_GRAY_CANVAS_VECTOR, NAVIGATION_VECTOR, STREETS_NIGHT_VECTOR, STREETS_WITH_RELIEF_VECTOR, TERRAIN_WITH_LABELS_VECTOR, TOPOGRAPHIC_VECTOR, DARK_GRAY_CANVAS_VECTOR,
        STREETS_VECTOR,
        TOPOGRAPHIC
    }

    private final List<Layer> mBaseLayers = new ArrayList<>();

    public Basemap(Layer baseLayer) {
        mBaseLayers.add(baseLayer);
    }

    Basemap() {
    }

    /**
     * Read-only here; the SDK's base layer list is editable.
     */
    List<Layer> getBaseLayers() {
        return Collections.unmodifiableList(mBaseLayers);
    }
}
