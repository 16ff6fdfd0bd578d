/*
 * Plain stand-in for the ArcGIS Runtime SDK's FeatureQueryResult, written for this project (the
 * SDK is not served): the features a query returned, in the service's order.
 */
package com.esri.arcgisruntime.data;

import java.util.Iterator;
import java.util.List;

public class FeatureQueryResult extends FeatureSet implements Iterable<Feature> {

    private final List<Feature> mFeatures;

    FeatureQueryResult(List<Feature> features) {
        mFeatures = features;
    }

    @Override
    public Iterator<Feature> iterator() {
        return mFeatures.iterator();
    }
    public static FeatureQueryResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
