/*
 * Plain stand-in for the ArcGIS Runtime SDK's TravelMode, written for this project (the SDK is not
 * served): a travel mode the route service offers, by id and name.
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class TravelMode {

    private final String mId;
    private final String mName;

    TravelMode(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getName() {
        return mName;
    }

    String getId() {
        return mId;
    }
    public static TravelMode createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
