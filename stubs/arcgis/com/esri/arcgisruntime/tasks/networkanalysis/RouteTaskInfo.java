/*
 * Plain stand-in for the ArcGIS Runtime SDK's RouteTaskInfo, written for this project (the SDK is
 * not served): what the route service offers (its travel modes).
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

import java.util.List;

public class RouteTaskInfo {

    private final List<TravelMode> mTravelModes;

    RouteTaskInfo(List<TravelMode> travelModes) {
        mTravelModes = travelModes;
    }

    public List<TravelMode> getTravelModes() {
        return mTravelModes;
    }
    public static RouteTaskInfo createFromInternal(Object p0) { return null; }
}
