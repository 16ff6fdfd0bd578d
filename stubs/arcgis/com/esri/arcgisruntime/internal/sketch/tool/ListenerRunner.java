/* Plain stand-in for the ArcGIS Runtime SDK's ListenerRunner, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedEvent;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedEvent;
import java.util.List;

public class ListenerRunner<T, U> {
    public ListenerRunner(Object p0) {}
    public void dispatch(Object p0) { }
    protected void notifyListener(U p0) { }
    protected void notifyListener(SelectedVertexChangedEvent p0) { }
    protected void notifyListener(SketchGeometryChangedEvent p0) { }
    public static boolean remove(List p0, Object p1) { return false; }
}
