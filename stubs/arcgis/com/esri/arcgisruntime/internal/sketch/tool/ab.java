/* Plain stand-in for the ArcGIS Runtime SDK's ab, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;

public class ab {
    protected SpatialReferenceChangedListener a;
    public ab(SpatialReferenceChangedListener p0) {}
    public void a(SpatialReferenceChangedEvent p0) { }
}
