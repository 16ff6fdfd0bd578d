/* Plain stand-in for the ArcGIS Runtime SDK's y, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchStyle;

public class y {
    public Object a(Object p0) { return null; }
    public SketchStyle h() { return null; }
    public com.esri.arcgisruntime.internal.sketch.tool.z i() { return null; }
    public SketchEditConfiguration j() { return null; }
    public void k() { }
}
