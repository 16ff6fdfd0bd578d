/*
 * Plain stand-in for the ArcGIS Runtime SDK's GraphicsOverlay, written for this project (the SDK
 * is not served): the graphics a map view holds over its map, in drawing order.
 */
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.List;

public class GraphicsOverlay {

    private final List<Graphic> mGraphics = new ArrayList<>();

    public List<Graphic> getGraphics() {
        return mGraphics;
    }
}
