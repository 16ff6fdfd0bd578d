/* Plain stand-in for the ArcGIS Runtime SDK's TextSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;

public class TextSymbol extends Symbol {
    public static TextSymbol createFromInternal(CoreTextSymbol p0) { return null; }
    public enum FontDecoration {
        LINE_THROUGH, NONE, UNDERLINE;
    }
    public enum FontStyle {
        ITALIC, NORMAL, OBLIQUE;
    }
    public enum FontWeight {
        BOLD, NORMAL;
    }
    public enum HorizontalAlignment {
        CENTER, LEFT, RIGHT;
    }
    public enum VerticalAlignment {
        BOTTOM, MIDDLE, TOP;
    }
}
