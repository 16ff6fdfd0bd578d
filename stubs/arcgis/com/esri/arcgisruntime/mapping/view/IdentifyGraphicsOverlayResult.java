/*
 * Plain stand-in for the ArcGIS Runtime SDK's IdentifyGraphicsOverlayResult, written for this
 * project (the SDK is not served): the graphics found under a tap, topmost first.
 */
package com.esri.arcgisruntime.mapping.view;

import java.util.List;

public class IdentifyGraphicsOverlayResult {

    private final List<Graphic> mGraphics;

    IdentifyGraphicsOverlayResult(List<Graphic> graphics) {
        mGraphics = graphics;
    }

    public List<Graphic> getGraphics() {
        return mGraphics;
    }
    public static IdentifyGraphicsOverlayResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
