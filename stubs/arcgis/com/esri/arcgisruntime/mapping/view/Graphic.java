/*
 * Plain stand-in for the ArcGIS Runtime SDK's Graphic, written for this project (the SDK is not
 * served): a geometry with attributes and a symbol.
 */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.mapping.GeoElement;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

public class Graphic implements GeoElement {

    private Geometry mGeometry;
    private final Map<String, Object> mAttributes = new HashMap<>();
    private final Symbol mSymbol;

    public Graphic(Geometry geometry, Symbol symbol) {
        mGeometry = geometry;
        mSymbol = symbol;
    }

    public Graphic(Geometry geometry, Map<String, Object> attributes, Symbol symbol) {
        this(geometry, symbol);
        if (attributes != null) {
            mAttributes.putAll(attributes);
        }
    }

    public Geometry getGeometry() {
        return mGeometry;
    }

    public void setGeometry(Geometry geometry) {
        mGeometry = geometry;
    }

    public Map<String, Object> getAttributes() {
        return mAttributes;
    }
    public Graphic() { this((com.esri.arcgisruntime.geometry.Geometry) null, (com.esri.arcgisruntime.symbology.Symbol) null); }
    public static Graphic createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    /**
     * Selection is not recorded in this stub, unlike the SDK, where a selected graphic is drawn
     * highlighted.
     */
    public void setSelected(boolean p0) { }
    /**
     * The symbol passed in is ignored in this stub, unlike the SDK, where setSymbol replaces the
     * graphic's symbol.
     */
    public void setSymbol(Object p0) { }
    public void setZIndex(int p0) { }
}
