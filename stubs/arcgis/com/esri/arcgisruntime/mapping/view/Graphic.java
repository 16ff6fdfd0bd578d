/*
 * Plain stand-in for the ArcGIS Runtime SDK's Graphic, written for this project (the SDK is not
 * served): a geometry with attributes and a symbol.
 */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

public class Graphic {

    private final Geometry mGeometry;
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

    public Map<String, Object> getAttributes() {
        return mAttributes;
    }
}
