/*
 * Plain stand-in for the ArcGIS Runtime SDK's SimpleLineSymbol, written for this project (the SDK
 * is not served): keeps style, colour and width of a line.
 */
package com.esri.arcgisruntime.symbology;

public class SimpleLineSymbol extends Symbol {

    public enum Style {
        DOT,
        SOLID
    }

    private final Style mStyle;
    private final int mColor;
    private final float mWidth;

    public SimpleLineSymbol(Style style, int color, float width) {
        mStyle = style;
        mColor = color;
        mWidth = width;
    }
}
