/*
 * Plain stand-in for the ArcGIS Runtime SDK's SimpleLineSymbol, written for this project (the SDK
 * is not served): keeps style, colour and width of a line.
 */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;

public class SimpleLineSymbol extends Symbol {

    public enum Style {
        DASH, DASH_DOT, DASH_DOT_DOT, NULL,
        DOT,
        SOLID
    }

    private final Style mStyle;
    private final int mColor;
    private final float mWidth;

    /**
     * The values are kept without getters, while the SDK's SimpleLineSymbol offers getStyle,
     * getColor and getWidth.
     */
    public SimpleLineSymbol(Style style, int color, float width) {
        mStyle = style;
        mColor = color;
        mWidth = width;
    }
    public static SimpleLineSymbol createFromInternal(CoreSimpleLineSymbol p0) { return null; }
    public enum MarkerPlacement {
        BEGIN, END, BEGIN_AND_END;
    }
    public enum MarkerStyle {
        NONE, ARROW;
    }
}
