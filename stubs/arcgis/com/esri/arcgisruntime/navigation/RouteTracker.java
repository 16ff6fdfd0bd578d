/* Plain stand-in for the ArcGIS Runtime SDK's RouteTracker, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.navigation;

public class RouteTracker {
    public Object getInternal() { return null; }
    public enum ReroutingStrategy {
        TO_NEXT_STOP, TO_NEXT_WAYPOINT, RESEQUENCE_STOPS_ONLY;
    }
}
