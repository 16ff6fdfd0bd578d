/*
 * Plain stand-in for the ArcGIS Runtime SDK's RouteResult, written for this project (the SDK is
 * not served): the routes a solve returned.
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

import java.util.List;

public class RouteResult {

    private final List<Route> mRoutes;

    RouteResult(List<Route> routes) {
        mRoutes = routes;
    }

    public List<Route> getRoutes() {
        return mRoutes;
    }
    public static RouteResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
