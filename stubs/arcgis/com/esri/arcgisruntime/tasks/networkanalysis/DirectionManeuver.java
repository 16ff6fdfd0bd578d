/*
 * Plain stand-in for the ArcGIS Runtime SDK's DirectionManeuver, written for this project (the
 * SDK is not served): one step of the directions, its text, kind, length (metres) and duration
 * (minutes).
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

/**
 * Unlike the SDK's maneuver, this one has no geometry.
 */
public class DirectionManeuver {

    private final String mDirectionText;
    private final DirectionManeuverType mManeuverType;
    private final double mLength;
    private final double mDuration;

    DirectionManeuver(String directionText, DirectionManeuverType maneuverType, double length, double duration) {
        mDirectionText = directionText;
        mManeuverType = maneuverType;
        mLength = length;
        mDuration = duration;
    }

    public String getDirectionText() {
        return mDirectionText;
    }

    public DirectionManeuverType getManeuverType() {
        return mManeuverType;
    }

    public double getLength() {
        return mLength;
    }

    public double getDuration() {
        return mDuration;
    }
    public static DirectionManeuver createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
