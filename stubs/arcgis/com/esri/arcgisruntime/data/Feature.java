/*
 * Plain stand-in for the ArcGIS Runtime SDK's Feature, written for this project (the SDK is not
 * served): the attributes and geometry a feature query returned.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.mapping.GeoElement;

import com.esri.arcgisruntime.geometry.Geometry;

import java.util.Map;

public class Feature implements GeoElement {

    private final Map<String, Object> mAttributes;
    private final Geometry mGeometry;

    Feature(Map<String, Object> attributes, Geometry geometry) {
        mAttributes = attributes;
        mGeometry = geometry;
    }

    public Map<String, Object> getAttributes() {
        return mAttributes;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }
    public static Feature createFromInternal(CoreFeature p0) { return null; }
    public CoreFeature getInternal() { return null; }
}
