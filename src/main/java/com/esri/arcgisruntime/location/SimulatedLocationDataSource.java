package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.convert.CoreVectorList;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.ValueConverter;
import com.esri.arcgisruntime.internal.jni.CoreSimulatedLocationDataSource;

import java.util.Collections;
import java.util.List;

/**
 * A location data source that defines a specific set of locations defined via a list or polyline.
 */
public final class SimulatedLocationDataSource extends LocationDataSource {

    private final CoreSimulatedLocationDataSource mCoreSimulatedLocationDataSource;

    /**
     * Cached view of the native locations; every setLocations overload clears it so the next get
     * reads fresh data.
     */
    private List<Location> mLocationList;

    /**
     * Constructs a simulated location source without any source locations.
     */
    public SimulatedLocationDataSource() {
        this(new CoreSimulatedLocationDataSource());
    }

    private SimulatedLocationDataSource(CoreSimulatedLocationDataSource coreSimulatedLocationDataSource) {
        super(coreSimulatedLocationDataSource);

        mCoreSimulatedLocationDataSource = coreSimulatedLocationDataSource;
    }

    /**
     * Sets this LocationDataSource with a list of Location objects that make up the movement path
     * of a simulated location provider.
     *
     * @param locations that make up a simulated movement path
     */
    public void setLocations(Iterable<Location> locations) {
        Preconditions.requireValid(locations, "locations");
        // The cache is cleared before the native call, so a failed native update still makes the
        // next get read from native.
        mLocationList = null;
        // The locations are copied into a native vector; later changes to the passed iterable have
        // no effect.
        mCoreSimulatedLocationDataSource.setLocations(ValueConverter.iterableToVector(locations, Location.class));
    }

    /**
     * Gets a list of Location objects that make up the movement path of a simulated location
     * provider.
     *
     * @return locations used by this simulated data source
     */
    public List<Location> getLocations() {
        if (mLocationList == null) {
            // The unmodifiable wrapper stops callers from changing the list, since edits would not
            // reach the native source.
            mLocationList = Collections.unmodifiableList(
                    new CoreVectorList<>(mCoreSimulatedLocationDataSource.getLocations()));
        }
        return mLocationList;
    }

    /**
     * Gets the index of the current location in the list of locations to be simulated.
     *
     * @return current index in the list of locations to be simulated
     */
    public int getCurrentLocationIndex() {
        return mCoreSimulatedLocationDataSource.getCurrentLocationIndex();
    }

    /**
     * Sets the index of the current location in the list of locations to be simulated.
     *
     * @param currentLocationIndex in the list of locations to be simulated
     */
    public void setCurrentLocationIndex(int currentLocationIndex) {
        // Value checks on the index, apart from what requireValid does, are left to the native
        // side.
        Preconditions.requireValid(currentLocationIndex, "index");
        mCoreSimulatedLocationDataSource.setCurrentLocationIndex(currentLocationIndex);
    }

    /**
     * Gets the simulation rate as a multiple of the current rate, where {@code 1.0} represents no change from the
     * current rate and other values are scaled.
     *
     * @return the simulation rate as a multiple of the current rate
     */
    public double getIterationRate() {
        return mCoreSimulatedLocationDataSource.getIterationRate();
    }

    /**
     * Sets the simulation rate as a multiple of the current rate, where {@code 1.0} represents no change from the
     * current rate and other values are scaled.
     *
     * @param iterationRate scalar specifying the simulation rate as a multiple of the current rate
     */
    public void setIterationRate(double iterationRate) {
        // NaN and infinite rates are rejected; a finite rate of zero or less is passed through
        // unchanged.
        Preconditions.requireFinite(iterationRate, "iterationRate");
        mCoreSimulatedLocationDataSource.setIterationRate(iterationRate);
    }

    /**
     * Sets the {@code Polyline} that make up a simulated location provider.
     *
     * @param polyline a {@code Polyline} that make up a simulated movement path
     */
    public void setLocations(Polyline polyline) {
        // Passing null parameters makes the native source use its default simulation settings.
        setLocations(polyline, null);
    }

    /**
     * Sets the {@code Polyline} that make up a simulated location provider.
     *
     * @param polyline a {@code Polyline} that make up a simulated movement path
     * @param simulationParameters simulation parameters to control this simulation
     */
    public void setLocations(Polyline polyline, SimulationParameters simulationParameters) {
        Preconditions.requireValid(polyline, "polyline");
        mLocationList = null;
        // A null parameter object picks the native overload without parameters rather than sending
        // default parameters.
        if (simulationParameters == null) {
            mCoreSimulatedLocationDataSource.setLocations(polyline.getInternal());
        } else {
            mCoreSimulatedLocationDataSource.setLocations(polyline.getInternal(), simulationParameters.getInternal());
        }
    }

    /**
     * Starting a SimulatedLocationDataSource is complete as soon as this method is invoked.
     */
    @Override
    protected void onStart() {
        onStartCompleted(null);
    }

    /**
     * Stoppage of a SimulatedLocationDataSource is handled implicitly by the LocationDataSource,
     * with no additional work to be done here.
     */
    @Override
    protected void onStop() { }

    /**
     * A null native source maps to null so callers can pass a native value straight through.
     */
    public static SimulatedLocationDataSource createFromInternal(CoreSimulatedLocationDataSource coreSimulatedLocationDataSource) {
        if (coreSimulatedLocationDataSource != null) {
            return new SimulatedLocationDataSource(coreSimulatedLocationDataSource);
        } else {
            return null;
        }
    }
}
