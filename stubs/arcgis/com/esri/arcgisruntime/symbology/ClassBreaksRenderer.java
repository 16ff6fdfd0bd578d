/* Plain stand-in for the ArcGIS Runtime SDK's ClassBreaksRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;

public class ClassBreaksRenderer extends Renderer {
    public static ClassBreaksRenderer createFromInternal(CoreClassBreaksRenderer p0) { return null; }
    public static class ClassBreak {
        public static ClassBreaksRenderer.ClassBreak createFromInternal(Object p0) { return null; }
        public Object getInternal() { return null; }
    }
    public enum NormalizationType {
        BY_FIELD, BY_LOG, BY_PERCENT_OF_TOTAL, NONE;
    }
    public enum RendererClassificationMethod {
        DEFINED_INTERVAL, EQUAL_INTERVAL, GEOMETRICAL_INTERVAL, NATURAL_BREAKS, QUANTILE, STANDARD_DEVIATION, MANUAL;
    }
}
