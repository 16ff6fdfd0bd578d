/*
 * Plain stand-in for the ArcGIS Runtime SDK's Layer, written for this project (the SDK is not
 * served): a layer is the URL of its map service; loading reads the service description there.
 * Nothing is drawn.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;

import com.esri.arcgisruntime.standin.Rest;
import com.esri.arcgisruntime.standin.StandInLoadable;

public abstract class Layer extends StandInLoadable {

    private final String mUrl;

    protected Layer(String url) {
        mUrl = url;
    }

    @Override
    protected void doLoad() throws Exception {
        Rest.describe(mUrl);
    }
    public CoreSubtypeFeatureLayer getInternal() { return null; }
}
