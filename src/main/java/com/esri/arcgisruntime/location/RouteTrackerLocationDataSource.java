package com.esri.arcgisruntime.location;

import android.content.Context;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreRouteTrackerLocationDataSource;
import com.esri.arcgisruntime.navigation.RouteTracker;

/**
 * A location data source that combines a route tracker with another location data source.
 */
public final class RouteTrackerLocationDataSource extends LocationDataSource {

    private final CoreRouteTrackerLocationDataSource mCoreRouteTrackerLocationDataSource;
    private RouteTracker mRouteTracker;
    private LocationDataSource mLocationDataSource;

    /**
     * Constructs a route tracker location data source with a route tracker and a location data source.
     *
     * @param routeTracker to be used by this location data source
     * @param locationDataSource to be used by this location data source
     */
    public RouteTrackerLocationDataSource(RouteTracker routeTracker, LocationDataSource locationDataSource) {
        // Both arguments are validated inside createCoreDataSource before this constructor keeps
        // them.
        this(createCoreDataSource(routeTracker, locationDataSource));

        // keep references to the wrapped objects for the lifetime of this data source
        mRouteTracker = routeTracker;
        // The Java wrappers are kept so they stay reachable for as long as the native source built
        // from their internals exists.
        mLocationDataSource = locationDataSource;
    }

    /**
     * Constructs a route tracker location data source with a route tracker and an
     * {@link AndroidLocationDataSource} created from the given context.
     *
     * @param context an android context
     * @param routeTracker to be used by this location data source
     */
    public RouteTrackerLocationDataSource(Context context, RouteTracker routeTracker) {
        // The Android source is created here, so this instance holds the only reference to it.
        this(routeTracker, new AndroidLocationDataSource(context));
    }

    private RouteTrackerLocationDataSource(CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource) {
        super(coreRouteTrackerLocationDataSource);
        mCoreRouteTrackerLocationDataSource = coreRouteTrackerLocationDataSource;
    }

    private static CoreRouteTrackerLocationDataSource createCoreDataSource(RouteTracker routeTracker, LocationDataSource
            locationDataSource) {
        Preconditions.requireValid(routeTracker, "routeTracker");
        Preconditions.requireValid(locationDataSource, "locationDataSource");

        return new CoreRouteTrackerLocationDataSource(routeTracker.getInternal(), locationDataSource.getInternal());
    }

    /**
     * Instances built here keep no Java route tracker or inner source references; both fields stay
     * null.
     */
    public static RouteTrackerLocationDataSource createFromInternal(CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource) {
        if (coreRouteTrackerLocationDataSource == null) {
            return null;
        }
        return new RouteTrackerLocationDataSource(coreRouteTrackerLocationDataSource);
    }

    @Override
    protected void onStart() {
        // Start is reported complete immediately; any location work happens in the native source.
        onStartCompleted(null);
    }

    @Override
    protected void onStop() { }
}
