/*
 * Plain stand-in for the ArcGIS Runtime SDK's DirectionManeuverType, written for this project (the
 * SDK is not served). The constants follow the route service's esriDMT* codes in order (the app
 * names a drawable after the ordinal).
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum DirectionManeuverType {
    UNKNOWN,
    STOP,
    STRAIGHT,
    BEAR_LEFT,
    BEAR_RIGHT,
    TURN_LEFT,
    TURN_RIGHT,
    SHARP_LEFT,
    SHARP_RIGHT,
    U_TURN,
    FERRY,
    ROUNDABOUT,
    HIGHWAY_MERGE,
    HIGHWAY_EXIT,
    HIGHWAY_CHANGE,
    FORK_CENTER,
    FORK_LEFT,
    FORK_RIGHT,
    DEPART,
    TRIP_ITEM,
    END_OF_FERRY,
    RAMP_RIGHT,
    RAMP_LEFT,
    TURN_LEFT_RIGHT,
    TURN_RIGHT_LEFT,
    TURN_RIGHT_RIGHT,
    TURN_LEFT_LEFT,
    PEDESTRIAN_RAMP,
    ELEVATOR,
    ESCALATOR,
    STAIRS,
    DOOR_PASSAGE;

    /**
     * The constant of a service code such as "esriDMTTurnLeft" (UNKNOWN when not known).
     */
    static DirectionManeuverType fromServiceCode(String code) {
        String name = code == null ? "" : code.replaceFirst("^esriDMT", "");
        for (DirectionManeuverType type : values()) {
            if (type.name().replace("_", "").equalsIgnoreCase(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
