package com.esri.arcgisruntime.internal.enumconversion;

import com.esri.arcgisruntime.internal.convert.EnumUtils;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionsStyle;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;

/**
 * Contains static methods for converting enum types to and from their native system equivalents.
 */
public final class NetworkEnumConverter {

  /**
   * Converts from {@link RouteShapeType} to {@link CoreRouteShapeType}.
   *
   * @param routeShapeType an enumeration specifying the type of route shape to return
   * @return the equivalent {@link CoreRouteShapeType} for the given {@link RouteShapeType}
   */
  public static CoreRouteShapeType toCoreRouteShapeType(RouteShapeType routeShapeType) {
    // The null check runs before the switch, so a null argument is rejected by Preconditions under
    // the name "routeShapeType" instead of reaching the switch.
    Preconditions.checkNotNull(routeShapeType, "routeShapeType");

    switch (routeShapeType) {
      case NONE:
        return CoreRouteShapeType.NONE;
      case STRAIGHT_LINE:
        return CoreRouteShapeType.STRAIGHTLINE;
      case TRUE_SHAPE_WITH_MEASURES:
        return CoreRouteShapeType.TRUESHAPEWITHMEASURES;
      // The default branch is reached only if RouteShapeType gains a constant without a case here.
      // Unlike the later converters, this one always throws and never returns null.
      default:
        throw new UnsupportedOperationException("Conversion from RouteShapeType" + routeShapeType +
          " to CoreRouteShapeType is not supported.");
    }
  }

  /**
   * Converts from {@link CoreRouteShapeType} to {@link RouteShapeType}.
   *
   * @param coreRouteShapeType the {@link CoreRouteShapeType} to use when creating the equivalent {@link RouteShapeType}
   * @return the equivalent {@link RouteShapeType} for the given {@link CoreRouteShapeType}
   */
  public static RouteShapeType fromCoreRouteShapeType(CoreRouteShapeType coreRouteShapeType) {
    Preconditions.checkNotNull(coreRouteShapeType, "coreRouteShapeType");

    // Every native constant listed here is the inverse of a case in toCoreRouteShapeType, so a
    // round trip returns the starting value.
    switch (coreRouteShapeType) {
      case NONE:
        return RouteShapeType.NONE;
      case STRAIGHTLINE:
        return RouteShapeType.STRAIGHT_LINE;
      case TRUESHAPEWITHMEASURES:
        return RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
      default:
        throw new UnsupportedOperationException("Conversion from CoreRouteShapeType" + coreRouteShapeType +
          " to RouteShapeType is not supported.");
    }
  }

  /**
   * Converts from {@link CoreLocationStatus} to {@link LocationStatus}.
   *
   * @param coreLocationStatus the {@link CoreLocationStatus} to use when creating the equivalent {@link LocationStatus}
   * @return the equivalent {@link LocationStatus} for the given {@link CoreLocationStatus}
   */
  public static LocationStatus fromCoreLocationStatus(CoreLocationStatus coreLocationStatus) {
    Preconditions.checkNotNull(coreLocationStatus, "coreLocationStatus");

    // Location status is converted in one direction only; this class has no matching to-core
    // method.
    switch (coreLocationStatus) {
      case NOTLOCATED:
        return LocationStatus.NOT_LOCATED;
      case ONCLOSEST:
        return LocationStatus.ON_CLOSEST;
      // ONCLOSESTNOTRESTRICTED is kept separate from ONCLOSEST, so the two native statuses remain
      // distinguishable after conversion.
      case ONCLOSESTNOTRESTRICTED:
        return LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
      case NOTREACHED:
        return LocationStatus.NOT_REACHED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocationStatus" + coreLocationStatus +
          " to LocationStatus is not supported.");
    }
  }

  /**
   * Converts from {@link CoreDirectionMessageType} to {@link DirectionMessageType}.
   *
   * @param coreMessageType the {@link CoreDirectionMessageType} to use when creating the equivalent {@link DirectionMessageType}
   * @return the equivalent {@link DirectionMessageType} for the given {@link CoreDirectionMessageType}
   */
  public static DirectionMessageType fromCoreDirectionMessageType(CoreDirectionMessageType coreMessageType) {
    // The parameter label passed here is "CoreDirectionMessageType" rather than the parameter
    // name.
    Preconditions.checkNotNull(coreMessageType, "CoreDirectionMessageType");

    // All fifteen native message types are mapped one to one. Any other native value reaches the
    // default branch and throws.
    switch (coreMessageType) {
      case LENGTH:
        return DirectionMessageType.LENGTH;
      case TIME:
        return DirectionMessageType.TIME;
      case SUMMARY:
        return DirectionMessageType.SUMMARY;
      case TIMEWINDOW:
        return DirectionMessageType.TIME_WINDOW;
      case VIOLATIONTIME:
        return DirectionMessageType.VIOLATION_TIME;
      case WAITTIME:
        return DirectionMessageType.WAIT_TIME;
      case SERVICETIME:
        return DirectionMessageType.SERVICE_TIME;
      case ESTIMATEDARRIVALTIME:
        return DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
      case CUMULATIVELENGTH:
        return DirectionMessageType.CUMULATIVE_LENGTH;
      case STREETNAME:
        return DirectionMessageType.STREET_NAME;
      case ALTERNATIVENAME:
        return DirectionMessageType.ALTERNATIVE_NAME;
      case BRANCH:
        return DirectionMessageType.BRANCH;
      case TOWARD:
        return DirectionMessageType.TOWARD;
      case CROSSSTREET:
        return DirectionMessageType.CROSS_STREET;
      case EXIT:
        return DirectionMessageType.EXIT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionMessageType" + coreMessageType +
          " to DirectionStringType is not supported.");
    }
  }

  /**
   * Converts from {@link BarrierType} to {@link CoreBarrierType}.
   *
   * @param barrierType the {@link BarrierType} value to use when creating the equivalent {@link CoreBarrierType}
   * @return the equivalent {@link CoreBarrierType} for the given {@link BarrierType}
   */
  public static CoreBarrierType toCoreBarrierType(BarrierType barrierType) {
    Preconditions.checkNotNull(barrierType, "barrierType");

    // Barrier types cover only RESTRICTION and COST_ADJUSTMENT. The throwing default guards
    // against constants added later.
    switch (barrierType) {
      case RESTRICTION:
        return CoreBarrierType.RESTRICTION;
      case COST_ADJUSTMENT:
        return CoreBarrierType.COSTADJUSTMENT;
      default:
        throw new UnsupportedOperationException("Conversion from BarrierType" + barrierType +
          " to CoreBarrierType is not supported.");
    }
  }

  /**
   * Converts from {@link CoreBarrierType} to {@link BarrierType}.
   *
   * @param coreBarrierType the {@link CoreBarrierType} to use when creating the equivalent {@link BarrierType}
   * @return the equivalent {@link BarrierType} for the given {@link CoreBarrierType}
   */
  public static BarrierType fromCoreBarrierType(CoreBarrierType coreBarrierType) {
    Preconditions.checkNotNull(coreBarrierType, "coreBarrierType");

    switch (coreBarrierType) {
      case RESTRICTION:
        return BarrierType.RESTRICTION;
      case COSTADJUSTMENT:
        return BarrierType.COST_ADJUSTMENT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreBarrierType" + coreBarrierType +
          " to BarrierType is not supported.");
    }
  }

  /**
   * Converts from {@link UTurnPolicy} to {@link CoreUTurnPolicy}.
   *
   * @param uturnPolicy the {@link UTurnPolicy} to use when creating the equivalent {@link CoreUTurnPolicy}
   * @return the equivalent {@link CoreUTurnPolicy} for the given {@link UTurnPolicy}
   */
  public static CoreUTurnPolicy toCoreUTurnPolicy(UTurnPolicy uturnPolicy) {
    Preconditions.checkNotNull(uturnPolicy, "uturnPolicy");

    // The four U-turn policies map by name with the underscores removed. For example,
    // ALLOWED_AT_DEAD_ENDS becomes ALLOWEDATDEADENDS.
    switch (uturnPolicy) {
      case NOT_ALLOWED:
        return CoreUTurnPolicy.NOTALLOWED;
      case ALLOWED_AT_DEAD_ENDS:
        return CoreUTurnPolicy.ALLOWEDATDEADENDS;
      case ALLOWED_AT_INTERSECTIONS:
        return CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
      case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
        return CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
      default:
        throw new UnsupportedOperationException("Conversion from UturnPolicy" + uturnPolicy +
          " to CoreUTurnPolicy is not supported.");
    }
  }

  /**
   * Converts from {@link CoreUTurnPolicy} to {@link UTurnPolicy}.
   *
   * @param coreUTurnPolicy the {@link CoreUTurnPolicy} to use when creating the equivalent {@link UTurnPolicy}
   * @return the equivalent {@link UTurnPolicy} for the given {@link CoreUTurnPolicy}
   */
  public static UTurnPolicy fromCoreUTurnPolicy(CoreUTurnPolicy coreUTurnPolicy) {
    Preconditions.checkNotNull(coreUTurnPolicy, "CoreUTurnPolicy");

    // This is the inverse of toCoreUTurnPolicy for all four policies.
    switch (coreUTurnPolicy) {
      case NOTALLOWED:
        return UTurnPolicy.NOT_ALLOWED;
      case ALLOWEDATDEADENDS:
        return UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
      case ALLOWEDATINTERSECTIONS:
        return UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
      case ALLOWEDATDEADENDSANDINTERSECTIONS:
        return UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUTurnPolicy" + coreUTurnPolicy +
          " to UturnPolicy is not supported.");
    }
  }

  /**
   * Converts from {@link DirectionsStyle} to {@link CoreDirectionsStyle}.
   *
   * @param directionsStyle the {@link DirectionsStyle} to use when creating the equivalent {@link CoreDirectionsStyle}
   * @return the equivalent {@link CoreDirectionsStyle} for the given {@link DirectionsStyle}
   */
  public static CoreDirectionsStyle toCoreDirectionsStyle(DirectionsStyle directionsStyle) {
    Preconditions.checkNotNull(directionsStyle, "directionsStyle");

    // Directions styles keep identical constant names on both sides.
    switch (directionsStyle) {
      case DESKTOP:
        return CoreDirectionsStyle.DESKTOP;
      case NAVIGATION:
        return CoreDirectionsStyle.NAVIGATION;
      case CAMPUS:
        return CoreDirectionsStyle.CAMPUS;
      default:
        throw new UnsupportedOperationException("Conversion from DirectionsStyle" + directionsStyle +
          " to CoreDirectionsStyle is not supported.");
    }
  }

  /**
   * Converts from {@link CoreDirectionsStyle} to {@link DirectionsStyle}.
   *
   * @param coreDirectionsStyle the {@link CoreDirectionsStyle} to use when creating the equivalent {@link DirectionsStyle}
   * @return the equivalent {@link DirectionsStyle} for the given {@link CoreDirectionsStyle}
   */
  public static DirectionsStyle fromCoreDirectionsStyle(CoreDirectionsStyle coreDirectionsStyle) {
    Preconditions.checkNotNull(coreDirectionsStyle, "coreDirectionsStyle");

    switch (coreDirectionsStyle) {
      case DESKTOP:
        return DirectionsStyle.DESKTOP;
      case NAVIGATION:
        return DirectionsStyle.NAVIGATION;
      case CAMPUS:
        return DirectionsStyle.CAMPUS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionsStyle" + coreDirectionsStyle +
          " to DirectionsStyle is not supported.");
    }
  }

  /**
   * Converts from {@link CurbApproach} to {@link CoreCurbApproach}.
   *
   * @param curbApproach the {@link CurbApproach} to use when creating the equivalent {@link CoreCurbApproach}
   * @return the equivalent {@link CoreCurbApproach} for the given {@link CurbApproach}
   */
  public static CoreCurbApproach toCoreCurbApproach(CurbApproach curbApproach) {
    Preconditions.checkNotNull(curbApproach, "curbApproach");

    // UNKNOWN is passed through as a real value rather than falling to the default, so it converts
    // without throwing.
    switch (curbApproach) {
      case EITHER_SIDE:
        return CoreCurbApproach.EITHERSIDE;
      case LEFT_SIDE:
        return CoreCurbApproach.LEFTSIDE;
      case RIGHT_SIDE:
        return CoreCurbApproach.RIGHTSIDE;
      case NO_UTURN:
        return CoreCurbApproach.NOUTURN;
      case UNKNOWN:
        return CoreCurbApproach.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CurbApproach" + curbApproach +
          " to CoreCurbApproach is not supported.");
    }
  }

  /**
   * Converts from {@link CoreCurbApproach} to {@link CurbApproach}.
   *
   * @param coreCurbApproach the {@link CoreCurbApproach} to use when creating the equivalent {@link CurbApproach}
   * @return the equivalent {@link CurbApproach} for the given {@link CoreCurbApproach}
   */
  public static CurbApproach fromCoreCurbApproach(CoreCurbApproach coreCurbApproach) {
    Preconditions.checkNotNull(coreCurbApproach, "coreCurbApproach");

    // This is the inverse of toCoreCurbApproach, including UNKNOWN.
    switch (coreCurbApproach) {
      case EITHERSIDE:
        return CurbApproach.EITHER_SIDE;
      case LEFTSIDE:
        return CurbApproach.LEFT_SIDE;
      case RIGHTSIDE:
        return CurbApproach.RIGHT_SIDE;
      case NOUTURN:
        return CurbApproach.NO_UTURN;
      case UNKNOWN:
        return CurbApproach.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreCurbApproach" + coreCurbApproach +
          " to CurbApproach is not supported.");
    }
  }

  /**
   * Converts from {@link CoreAttributeUnit} to {@link AttributeUnit}.
   *
   * @param coreAttributeUnit the {@link CoreAttributeUnit} to use when creating the equivalent {@link AttributeUnit}
   * @return the equivalent {@link AttributeUnit} for the given {@link CoreAttributeUnit}
   */
  public static AttributeUnit fromCoreAttributeUnit(CoreAttributeUnit coreAttributeUnit) {
    Preconditions.checkNotNull(coreAttributeUnit, "coreAttributeUnit");

    // Attribute units mix length, angle and time units in one enum. UNKNOWN is mapped explicitly,
    // so only constants added later reach the throwing default.
    switch (coreAttributeUnit) {
      case FEET:
        return AttributeUnit.FEET;
      case MILES:
        return AttributeUnit.MILES;
      case METERS:
        return AttributeUnit.METERS;
      case KILOMETERS:
        return AttributeUnit.KILOMETERS;
      case NAUTICALMILES:
        return AttributeUnit.NAUTICAL_MILES;
      case DECIMALDEGREES:
        return AttributeUnit.DECIMAL_DEGREES;
      case MINUTES:
        return AttributeUnit.MINUTES;
      case HOURS:
        return AttributeUnit.HOURS;
      // The native UNKNOWN becomes the public UNKNOWN instead of raising an exception.
      case UNKNOWN:
        return AttributeUnit.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAttributeUnit" + coreAttributeUnit +
          " to AttributeUnit is not supported.");
    }
  }

  /**
   * Converts from {@link CoreDirectionManeuverType} to {@link DirectionManeuverType}.
   *
   * @param coreManeuverType the {@link CoreDirectionManeuverType} to use when creating the equivalent {@link DirectionManeuverType}
   * @return the equivalent {@link DirectionManeuverType} for the given {@link CoreDirectionManeuverType}
   */
  public static DirectionManeuverType fromCoreDirectionManeuverType(CoreDirectionManeuverType coreManeuverType) {
    Preconditions.checkNotNull(coreManeuverType, "coreDirectionManeuverType");

    // Maneuver types are converted in one direction only. Native UNKNOWN is mapped explicitly, and
    // any other unlisted value throws.
    switch (coreManeuverType) {
      case STOP:
        return DirectionManeuverType.STOP;
      case STRAIGHT:
        return DirectionManeuverType.STRAIGHT;
      case BEARLEFT:
        return DirectionManeuverType.BEAR_LEFT;
      case BEARRIGHT:
        return DirectionManeuverType.BEAR_RIGHT;
      case TURNLEFT:
        return DirectionManeuverType.TURN_LEFT;
      case TURNRIGHT:
        return DirectionManeuverType.TURN_RIGHT;
      case SHARPLEFT:
        return DirectionManeuverType.SHARP_LEFT;
      case SHARPRIGHT:
        return DirectionManeuverType.SHARP_RIGHT;
      case UTURN:
        return DirectionManeuverType.U_TURN;
      case FERRY:
        return DirectionManeuverType.FERRY;
      case ROUNDABOUT:
        return DirectionManeuverType.ROUNDABOUT;
      case HIGHWAYMERGE:
        return DirectionManeuverType.HIGHWAY_MERGE;
      case HIGHWAYEXIT:
        return DirectionManeuverType.HIGHWAY_EXIT;
      case HIGHWAYCHANGE:
        return DirectionManeuverType.HIGHWAY_CHANGE;
      case FORKCENTER:
        return DirectionManeuverType.FORK_CENTER;
      case FORKLEFT:
        return DirectionManeuverType.FORK_LEFT;
      case FORKRIGHT:
        return DirectionManeuverType.FORK_RIGHT;
      case DEPART:
        return DirectionManeuverType.DEPART;
      case TRIPITEM:
        return DirectionManeuverType.TRIP_ITEM;
      case ENDOFFERRY:
        return DirectionManeuverType.END_OF_FERRY;
      case RAMPRIGHT:
        return DirectionManeuverType.RAMP_RIGHT;
      case RAMPLEFT:
        return DirectionManeuverType.RAMP_LEFT;
      // The compound turns keep their order of sides. TURNLEFTRIGHT maps to TURN_LEFT_RIGHT, not
      // to TURN_RIGHT_LEFT.
      case TURNLEFTRIGHT:
        return DirectionManeuverType.TURN_LEFT_RIGHT;
      case TURNRIGHTLEFT:
        return DirectionManeuverType.TURN_RIGHT_LEFT;
      case TURNRIGHTRIGHT:
        return DirectionManeuverType.TURN_RIGHT_RIGHT;
      case TURNLEFTLEFT:
        return DirectionManeuverType.TURN_LEFT_LEFT;
      case PEDESTRIANRAMP:
        return DirectionManeuverType.PEDESTRIAN_RAMP;
      case ELEVATOR:
        return DirectionManeuverType.ELEVATOR;
      case ESCALATOR:
        return DirectionManeuverType.ESCALATOR;
      case STAIRS:
        return DirectionManeuverType.STAIRS;
      case DOORPASSAGE:
        return DirectionManeuverType.DOOR_PASSAGE;
      case UNKNOWN:
        return DirectionManeuverType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionManeuverType" + coreManeuverType +
          " to DirectionManeuverType is not supported.");
    }
  }

  /**
   * Converts from {@link StartTimeUsage} to {@link CoreStartTimeUsage}.
   *
   * @param startTimeUsage the {@link StartTimeUsage} to use when creating the equivalent {@link CoreStartTimeUsage}
   * @return the equivalent {@link CoreStartTimeUsage} for the given {@link StartTimeUsage}
   */
  public static CoreStartTimeUsage toCoreStartTimeUsage(StartTimeUsage startTimeUsage) {
    // No null check precedes this switch, so a null startTimeUsage throws NullPointerException
    // from the switch itself, before any case is tried. The same holds for every converter below
    // that starts directly with a switch.
    switch (startTimeUsage) {
      case DEPARTURE_TIME:
        return CoreStartTimeUsage.DEPARTURETIME;
      case ARRIVAL_TIME:
        return CoreStartTimeUsage.ARRIVALTIME;
      default:
        // The default branch is reached only when StartTimeUsage has a constant not listed above.
        // Unknown values are handed to EnumUtils.handleUnknownValue, which reports them against
        // the public enum class.
        EnumUtils.handleUnknownValue(StartTimeUsage.class, startTimeUsage);
        // This null is returned only if handleUnknownValue returns normally. Callers of this
        // method can then receive null for an unmapped value, so the result should not be used
        // without checking it.
        return null;
    }
  }

  /**
   * Converts from {@link CoreStartTimeUsage} to {@link StartTimeUsage}.
   *
   * @param coreStartTimeUsage the {@link CoreStartTimeUsage} to use when creating the equivalent {@link StartTimeUsage}
   * @return the equivalent {@link StartTimeUsage} for the given {@link CoreStartTimeUsage}
   */
  public static StartTimeUsage fromCoreStartTimeUsage(CoreStartTimeUsage coreStartTimeUsage) {
    // A null coreStartTimeUsage throws NullPointerException from the switch. No named precondition
    // check runs first.
    switch (coreStartTimeUsage) {
      case DEPARTURETIME:
        return StartTimeUsage.DEPARTURE_TIME;
      case ARRIVALTIME:
        return StartTimeUsage.ARRIVAL_TIME;
      default:
        // The native-to-public direction uses handleUnknownCoreValue rather than
        // handleUnknownValue. Both are given the public enum class, so any report names
        // StartTimeUsage even though the unmapped value is a CoreStartTimeUsage.
        EnumUtils.handleUnknownCoreValue(StartTimeUsage.class, coreStartTimeUsage);
        // As with the outbound converter, this null is returned only if handleUnknownCoreValue
        // returns normally for the unmapped native value.
        return null;
    }
  }

  /**
   * Converts from {@link TravelDirection} to {@link CoreTravelDirection}.
   *
   * @param travelDirection the {@link TravelDirection} to use when creating the equivalent {@link CoreTravelDirection}
   * @return the equivalent {@link CoreTravelDirection} for the given {@link TravelDirection}
   */
  public static CoreTravelDirection toCoreTravelDirection(TravelDirection travelDirection) {
    // Only FROM_FACILITY and TO_FACILITY are mapped. A null travelDirection throws
    // NullPointerException from the switch.
    switch (travelDirection) {
      case FROM_FACILITY:
        return CoreTravelDirection.FROMFACILITY;
      case TO_FACILITY:
        return CoreTravelDirection.TOFACILITY;
      default:
        // This branch is reached only by a TravelDirection constant added without a case here. The
        // null after it is returned only if the handler returns normally.
        EnumUtils.handleUnknownValue(TravelDirection.class, travelDirection);
        return null;
    }
  }

  /**
   * Converts from {@link CoreTravelDirection} to {@link TravelDirection}.
   *
   * @param coreTravelDirection the {@link CoreTravelDirection} to use when creating the equivalent {@link TravelDirection}
   * @return the equivalent {@link TravelDirection} for the given {@link CoreTravelDirection}
   */
  public static TravelDirection fromCoreTravelDirection(CoreTravelDirection coreTravelDirection) {
    // The native side is mapped name for name, with underscores inserted, so this method and
    // toCoreTravelDirection are inverses for every listed constant.
    switch (coreTravelDirection) {
      case FROMFACILITY:
        return TravelDirection.FROM_FACILITY;
      case TOFACILITY:
        return TravelDirection.TO_FACILITY;
      default:
        EnumUtils.handleUnknownCoreValue(TravelDirection.class, coreTravelDirection);
        return null;
    }
  }

  /**
   * Converts from {@link Stop.Type} to {@link CoreStopType}.
   *
   * @param stopType the {@link Stop.Type} to use when creating the equivalent {@link CoreStopType}
   * @return the equivalent {@link CoreStopType} for the given {@link Stop.Type}
   */
  public static CoreStopType toCoreStopType(Stop.Type stopType) {
    // REST_BREAK maps to RESTBREAK. A null stopType throws NullPointerException from the switch.
    switch (stopType) {
      case STOP:
        return CoreStopType.STOP;
      case WAYPOINT:
        return CoreStopType.WAYPOINT;
      case REST_BREAK:
        return CoreStopType.RESTBREAK;
      default:
        // The handler is given Stop.Type.class, the nested enum, so reports name the nested type
        // rather than Stop.
        EnumUtils.handleUnknownValue(Stop.Type.class, stopType);
        return null;
    }
  }

  /**
   * Converts from {@link CoreStopType} to {@link Stop.Type}.
   *
   * @param coreStopType the {@link CoreStopType} to use when creating the equivalent {@link Stop.Type}
   * @return the equivalent {@link Stop.Type} for the given {@link CoreStopType}
   */
  public static Stop.Type fromCoreStopType(CoreStopType coreStopType) {
    // This is the inverse of toCoreStopType. Each of the three native constants maps back to the
    // public constant it came from.
    switch (coreStopType) {
      case STOP:
        return Stop.Type.STOP;
      case WAYPOINT:
        return Stop.Type.WAYPOINT;
      case RESTBREAK:
        return Stop.Type.REST_BREAK;
      default:
        EnumUtils.handleUnknownCoreValue(Stop.Type.class, coreStopType);
        return null;
    }
  }

  /**
   * Converts from {@link CoreServiceAreaPolygonDetail} to {@link ServiceAreaPolygonDetail}.
   *
   * @param coreDetail the {@link CoreServiceAreaPolygonDetail} to use when creating the equivalent {@link ServiceAreaPolygonDetail}
   * @return the equivalent {@link ServiceAreaPolygonDetail} for the given {@link CoreServiceAreaPolygonDetail}
   */
  public static ServiceAreaPolygonDetail fromCoreServiceAreaPolygonDetail(CoreServiceAreaPolygonDetail coreDetail) {
    // Polygon detail keeps identical constant names on both sides. A null coreDetail throws
    // NullPointerException from the switch.
    switch (coreDetail) {
      case GENERALIZED:
        return ServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return ServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return ServiceAreaPolygonDetail.HIGH;
      default:
        EnumUtils.handleUnknownCoreValue(ServiceAreaPolygonDetail.class, coreDetail);
        return null;
    }
  }

  /**
   * Converts from {@link ServiceAreaPolygonDetail} to {@link CoreServiceAreaPolygonDetail}.
   *
   * @param detail the {@link ServiceAreaPolygonDetail} to use when creating the equivalent {@link CoreServiceAreaPolygonDetail}
   * @return the equivalent {@link CoreServiceAreaPolygonDetail} for the given {@link ServiceAreaPolygonDetail}
   */
  public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(ServiceAreaPolygonDetail detail) {
    // This is the inverse of fromCoreServiceAreaPolygonDetail for GENERALIZED, STANDARD and HIGH.
    switch (detail) {
      case GENERALIZED:
        return CoreServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return CoreServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return CoreServiceAreaPolygonDetail.HIGH;
      default:
        EnumUtils.handleUnknownValue(ServiceAreaPolygonDetail.class, detail);
        return null;
    }
  }

  /**
   * Converts from {@link CoreServiceAreaOverlapGeometry} to {@link ServiceAreaOverlapGeometry}.
   *
   * @param coreOverlapGeometry the {@link CoreServiceAreaOverlapGeometry} to use when creating the equivalent
   * {@link ServiceAreaOverlapGeometry}
   * @return the equivalent {@link ServiceAreaOverlapGeometry} for the given {@link CoreServiceAreaOverlapGeometry}
   */
  public static ServiceAreaOverlapGeometry fromCoreServiceAreaOverlapGeometry(CoreServiceAreaOverlapGeometry coreOverlapGeometry) {
    // Overlap geometry keeps identical constant names on both sides. A null coreOverlapGeometry
    // throws NullPointerException from the switch.
    switch (coreOverlapGeometry) {
      case OVERLAP:
        return ServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return ServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return ServiceAreaOverlapGeometry.SPLIT;
      default:
        EnumUtils.handleUnknownCoreValue(ServiceAreaOverlapGeometry.class, coreOverlapGeometry);
        return null;
    }
  }

  /**
   * Converts from {@link ServiceAreaOverlapGeometry} to {@link CoreServiceAreaOverlapGeometry}.
   *
   * @param geometry the {@link ServiceAreaOverlapGeometry} to use when creating the equivalent
   * {@link CoreServiceAreaOverlapGeometry}
   * @return the equivalent {@link CoreServiceAreaOverlapGeometry} for the given {@link ServiceAreaOverlapGeometry}
   */
  public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(ServiceAreaOverlapGeometry geometry) {
    // This is the inverse of fromCoreServiceAreaOverlapGeometry for OVERLAP, DISSOLVE and SPLIT.
    switch (geometry) {
      case OVERLAP:
        return CoreServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return CoreServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return CoreServiceAreaOverlapGeometry.SPLIT;
      default:
        EnumUtils.handleUnknownValue(ServiceAreaOverlapGeometry.class, geometry);
        return null;
    }
  }

  /**
   * Converts from {@link CoreServiceAreaPolygonCutoffGeometry} to {@link ServiceAreaPolygonCutoffGeometry}.
   *
   * @param coreCutoffGeometry the {@link CoreServiceAreaPolygonCutoffGeometry} to use when creating the equivalent
   * {@link ServiceAreaPolygonCutoffGeometry}
   * @return the equivalent {@link ServiceAreaPolygonCutoffGeometry} for the given {@link CoreServiceAreaPolygonCutoffGeometry}
   */
  public static ServiceAreaPolygonCutoffGeometry fromCoreServiceAreaPolygonCutoffGeometry(
      CoreServiceAreaPolygonCutoffGeometry coreCutoffGeometry) {
    // Only RINGS and DISKS exist in this mapping. A null coreCutoffGeometry throws
    // NullPointerException from the switch.
    switch (coreCutoffGeometry) {
      case RINGS:
        return ServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return ServiceAreaPolygonCutoffGeometry.DISKS;
      default:
        EnumUtils.handleUnknownCoreValue(ServiceAreaPolygonCutoffGeometry.class, coreCutoffGeometry);
        return null;
    }
  }

  /**
   * Converts from {@link ServiceAreaPolygonCutoffGeometry} to {@link CoreServiceAreaPolygonCutoffGeometry}.
   *
   * @param geometry the {@link ServiceAreaPolygonCutoffGeometry} to use when creating the equivalent
   * {@link CoreServiceAreaPolygonCutoffGeometry}
   * @return the equivalent {@link CoreServiceAreaPolygonCutoffGeometry} for the given {@link ServiceAreaPolygonCutoffGeometry}
   */
  public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(ServiceAreaPolygonCutoffGeometry geometry) {
    // This is the inverse of fromCoreServiceAreaPolygonCutoffGeometry. Any added constant falls to
    // the handler and may yield null.
    switch (geometry) {
      case RINGS:
        return CoreServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return CoreServiceAreaPolygonCutoffGeometry.DISKS;
      default:
        EnumUtils.handleUnknownValue(ServiceAreaPolygonCutoffGeometry.class, geometry);
        return null;
    }
  }

}
