package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.convert.EnumConverter;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreSimulationParameters;

import java.util.Calendar;

/**
 * Represents the parameters for an instance of SimulatedLocationDataSource.
 */
public final class SimulationParameters {

    /**
     * Cached calendar; it stays null for instances made from a native object or the default
     * constructor until getStartTime reads it from native.
     */
    private Calendar mStartTime;
    private final CoreSimulationParameters mCoreSimulationParameters;

    /**
     * Constructs a set of parameters with default values.
     */
    public SimulationParameters() {
        mCoreSimulationParameters = new CoreSimulationParameters();
    }

    /**
     * Constructs a set of parameters that could be used for a simulation.
     *
     * @param startTime start time of simulation
     * @param velocity the velocity (in meters per second) used in simulation
     * @param horizontalAccuracy the precision mean square deviation (MSD) of horizontal coordinates
     * @param verticalAccuracy the precision MSD of vertical coordinates
     */
    public SimulationParameters(Calendar startTime, double velocity, double horizontalAccuracy, double verticalAccuracy) {
        Preconditions.requireFinite(velocity, "velocity");
        // Accuracy values go through requireValid, while velocity goes through requireFinite.
        Preconditions.requireValid(horizontalAccuracy, "horizontalAccuracy");
        Preconditions.requireValid(verticalAccuracy, "verticalAccuracy");

        mStartTime = startTime;
        // A null start time is sent to native as epoch millis 0 because the native constructor
        // needs a date; mStartTime stays null, so a later get converts that epoch value instead of
        // returning null.
        mCoreSimulationParameters = new CoreSimulationParameters(startTime == null ? CoreDateTime.fromEpochMillis(0) : EnumConverter
                .toCoreDateTime(startTime), velocity, horizontalAccuracy, verticalAccuracy);
    }

    private SimulationParameters(CoreSimulationParameters coreSimulationParameters) {
        this.mCoreSimulationParameters = coreSimulationParameters;
    }

    /**
     * Gets the start time of the simulation.
     *
     * @return start time
     */
    public Calendar getStartTime() {
        if (mStartTime == null) {
            // Once converted, the calendar is cached; changes to the native object made elsewhere
            // are not seen after this.
            mStartTime = EnumConverter.toCalendar(mCoreSimulationParameters.getStartTime());
        }

        return mStartTime;
    }

    /**
     * Sets the start time of the simulation.
     *
     * @param startTime start time
     */
    public void setStartTime(Calendar startTime) {
        // The caller's Calendar instance is kept as is, so later changes to it show in
        // getStartTime but do not reach native.
        mStartTime = startTime;
        // Null is sent to native as the epoch instant, the same fallback the constructor uses.
        mCoreSimulationParameters.setStartTime(startTime == null ? CoreDateTime.fromEpochMillis(0) : EnumConverter.toCoreDateTime(startTime));
    }

    /**
     * Sets the velocity (in meters per second) used in simulation
     *
     * @param velocity the velocity (in meters per second) used in simulation
     */
    public void setVelocity(double velocity) {
        // NaN and infinite velocities are rejected; negative finite values are passed to native
        // unchanged.
        Preconditions.requireFinite(velocity, "velocity");
        mCoreSimulationParameters.setVelocity(velocity);
    }

    /**
     * Gets the velocity (in meters per second) used in simulation
     *
     * @return velocity (in meters per second) used in simulation
     */
    public double getVelocity() {
        return mCoreSimulationParameters.getVelocity();
    }

    /**
     * Sets precision MSD of horizontal coordinates
     *
     * @param horizontalAccuracy precision MSD of horizontal coordinates
     */
    public void setHorizontalAccuracy(double horizontalAccuracy) {
        Preconditions.requireValid(horizontalAccuracy, "horizontalAccuracy");

        mCoreSimulationParameters.setHorizontalAccuracy(horizontalAccuracy);
    }

    /**
     * Gets precision MSD of horizontal coordinates
     *
     * @return precision MSD of horizontal coordinates
     */
    public double getHorizontalAccuracy() {
        return mCoreSimulationParameters.getHorizontalAccuracy();
    }

    /**
     * Sets precision MSD of vertical coordinates
     *
     * @param verticalAccuracy precision MSD of vertical coordinates
     */
    public void setVerticalAccuracy(double verticalAccuracy) {
        Preconditions.requireValid(verticalAccuracy, "verticalAccuracy");

        mCoreSimulationParameters.setVerticalAccuracy(verticalAccuracy);
    }

    /**
     * Gets precision MSD of vertical coordinates
     *
     * @return precision MSD of vertical coordinates
     */
    public double getVerticalAccuracy() {
        return mCoreSimulationParameters.getVerticalAccuracy();
    }


    /**
     * Gets a representation of the CoreSimulationParameters backing this Object.
     *
     * @return the internal CoreSimulationParameters
     */
    public CoreSimulationParameters getInternal() {
        return mCoreSimulationParameters;
    }

    public static SimulationParameters createFromInternal(CoreSimulationParameters coreSimulationParameters) {
        if (coreSimulationParameters == null) {
            return null;
        }
        // Leaves mStartTime null so the first getStartTime converts the native value.
        return new SimulationParameters(coreSimulationParameters);
    }
}
