/*
 * Plain stand-in for the ArcGIS Runtime SDK's Route, written for this project (the SDK is not
 * served): one solved route, its line, total length (metres), total time (minutes) and maneuvers.
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.geometry.Polyline;

import java.util.List;

public class Route {

    private final Polyline mRouteGeometry;
    private final double mTotalLength;
    private final double mTotalTime;
    private final List<DirectionManeuver> mDirectionManeuvers;

    Route(Polyline routeGeometry, double totalLength, double totalTime, List<DirectionManeuver> directionManeuvers) {
        mRouteGeometry = routeGeometry;
        mTotalLength = totalLength;
        mTotalTime = totalTime;
        mDirectionManeuvers = directionManeuvers;
    }

    public Polyline getRouteGeometry() {
        return mRouteGeometry;
    }

    public double getTotalLength() {
        return mTotalLength;
    }

    public double getTotalTime() {
        return mTotalTime;
    }

    public List<DirectionManeuver> getDirectionManeuvers() {
        return mDirectionManeuvers;
    }
    public static Route createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
