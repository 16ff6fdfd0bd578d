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
    public static GraphicsOverlay createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    /**
     * Ignored, unlike the SDK, which applies them.
     */
    public void setOpacity(float p0) { }
    public void setSelectionColor(Object p0) { }
    public void setVisible(boolean p0) { }
    public enum RenderingMode {
        DYNAMIC, STATIC;
    }
}
