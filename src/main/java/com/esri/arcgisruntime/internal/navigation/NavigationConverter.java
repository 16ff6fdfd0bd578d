package com.esri.arcgisruntime.internal.navigation;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreDestinationStatus;
import com.esri.arcgisruntime.internal.jni.CoreReroutingStrategy;
import com.esri.arcgisruntime.internal.jni.CoreVoiceGuidanceType;
import com.esri.arcgisruntime.navigation.DestinationStatus;
import com.esri.arcgisruntime.navigation.RouteTracker;
import com.esri.arcgisruntime.navigation.VoiceGuidance;

/**
 * Static-only converters between the native navigation enums and the public navigation enums; each
 * method maps one constant to one constant and has no state.
 */
public final class NavigationConverter {

  /**
   * Converts a CoreDestinationStatus value into the equivalent DestinationStatus value.
   *
   * @param coreDestinationStatus CoreDestinationStatus value to be converted.
   * @return equivalent DestinationStatus value for coreDestinationStatus.
   * @throws UnsupportedOperationException in case there is no conversion for coreDestinationStatus.
   */
  public static DestinationStatus toDestinationStatus(final CoreDestinationStatus coreDestinationStatus) {
    // Null is rejected here, before the switch, which would otherwise throw a bare
    // NullPointerException without the parameter name.
    Preconditions.checkNotNull(coreDestinationStatus, "coreDestinationStatus");

    switch (coreDestinationStatus) {
      case NOTREACHED:
        return DestinationStatus.NOT_REACHED;
      case APPROACHING:
        return DestinationStatus.APPROACHING;
      case REACHED:
        return DestinationStatus.REACHED;
      // Reached only when the native enum has a constant with no public counterpart; adding a
      // constant on either side needs a new case here.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDestinationStatus" + coreDestinationStatus +
                " to DestinationStatus is not supported.");
    }
  }

  /**
   * Converts a CoreVoiceGuidanceType value into the equivalent VoiceGuidance.Type value.
   *
   * @param coreVoiceGuidanceType CoreVoiceGuidanceType value to be converted.
   * @return equivalent VoiceGuidance.Type value for coreVoiceGuidanceType.
   * @throws UnsupportedOperationException in case there is no conversion for coreVoiceGuidanceType.
   */
  public static VoiceGuidance.Type toVoiceGuidanceType(final CoreVoiceGuidanceType coreVoiceGuidanceType) {
    // Checked up front so a null input reports the parameter name instead of failing inside the
    // switch.
    Preconditions.checkNotNull(coreVoiceGuidanceType, "coreVoiceGuidanceType");

    switch (coreVoiceGuidanceType) {
      case APPROACHINGMANEUVER:
        return VoiceGuidance.Type.APPROACHING_MANEUVER;
      case ATMANEUVER:
        return VoiceGuidance.Type.AT_MANEUVER;
      case APPROACHINGDESTINATION:
        return VoiceGuidance.Type.APPROACHING_DESTINATION;
      // Any native voice guidance type outside the three mapped ones ends up here rather than
      // being silently dropped.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreVoiceGuidanceType" + coreVoiceGuidanceType +
                " to VoiceGuidance.Type is not supported.");
    }
  }

  /**
   * Converts a ReroutingStrategy to a CoreReroutingStrategy.
   *
   * @param reroutingStrategy ReroutingStrategy to be converted
   * @return Converted ReroutingStrategy into a CoreReroutingStrategy
   * @throws NullPointerException          if reroutingStrategy is null
   * @throws UnsupportedOperationException in case there is no conversion for Rerouting Strategy specified
   */
  public static CoreReroutingStrategy toCoreReroutingStrategy(final RouteTracker.ReroutingStrategy reroutingStrategy) {
    // No null check is made, so a null argument throws NullPointerException from the switch
    // itself, as the javadoc states.
    switch (reroutingStrategy) {
      case TO_NEXT_STOP:
        return CoreReroutingStrategy.TONEXTSTOP;
      case TO_NEXT_WAYPOINT:
        return CoreReroutingStrategy.TONEXTWAYPOINT;
      case RESEQUENCE_STOPS_ONLY:
        return CoreReroutingStrategy.RESEQUENCESTOPSONLY;
      // Guards against public strategy constants added without a native mapping.
      default:
        throw new UnsupportedOperationException("Conversion from RouteTracker.ReroutingStrategy " + reroutingStrategy +
            " to CoreReroutingStrategy not supported.");
    }
  }
}
