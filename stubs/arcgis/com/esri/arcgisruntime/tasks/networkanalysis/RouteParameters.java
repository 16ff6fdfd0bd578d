/*
 * Plain stand-in for the ArcGIS Runtime SDK's RouteParameters, written for this project (the SDK
 * is not served): the stops (a live list), travel mode, start time and what to return.
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps the stops in a live list that callers fill through getStops, along with the travel mode,
 * start time and return flags, which RouteTask reads through package-private getters when it
 * solves.
 */
public class RouteParameters {

    private final List<Stop> mStops = new ArrayList<>();
    private TravelMode mTravelMode;
    private Calendar mStartTime;
    private boolean mReturnDirections;
    private boolean mReturnRoutes = true;
    private String mDirectionsLanguage = "en";

    RouteParameters(TravelMode defaultTravelMode) {
        mTravelMode = defaultTravelMode;
    }

    public List<Stop> getStops() {
        return mStops;
    }

    public void setTravelMode(TravelMode travelMode) {
        mTravelMode = travelMode;
    }

    public void setStartTime(Calendar startTime) {
        mStartTime = startTime;
    }

    public void setReturnDirections(boolean returnDirections) {
        mReturnDirections = returnDirections;
    }

    public void setReturnRoutes(boolean returnRoutes) {
        mReturnRoutes = returnRoutes;
    }

    public void setDirectionsLanguage(String directionsLanguage) {
        mDirectionsLanguage = directionsLanguage;
    }

    TravelMode getTravelMode() {
        return mTravelMode;
    }

    Calendar getStartTime() {
        return mStartTime;
    }

    boolean isReturnDirections() {
        return mReturnDirections;
    }

    boolean isReturnRoutes() {
        return mReturnRoutes;
    }

    String getDirectionsLanguage() {
        return mDirectionsLanguage;
    }
    public static RouteParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
