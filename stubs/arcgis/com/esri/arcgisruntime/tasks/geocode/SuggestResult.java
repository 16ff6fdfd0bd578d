/*
 * Plain stand-in for the ArcGIS Runtime SDK's SuggestResult, written for this project (the SDK is
 * not served): the text of one suggestion.
 */
package com.esri.arcgisruntime.tasks.geocode;

public class SuggestResult {

    private final String mLabel;

    SuggestResult(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }
    public static SuggestResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
