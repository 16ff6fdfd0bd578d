/*
 * Plain stand-in for the ArcGIS Runtime SDK's SuggestParameters, written for this project (the
 * SDK is not served): how many suggestions, and the area to search in.
 */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.geometry.Geometry;

/**
 * Getters are package-private here, unlike the public ones in the SDK.
 */
public class SuggestParameters {

    private int mMaxResults;
    private Geometry mSearchArea;

    public void setMaxResults(int maxResults) {
        mMaxResults = maxResults;
    }

    public void setSearchArea(Geometry searchArea) {
        mSearchArea = searchArea;
    }

    int getMaxResults() {
        return mMaxResults;
    }

    Geometry getSearchArea() {
        return mSearchArea;
    }
}
