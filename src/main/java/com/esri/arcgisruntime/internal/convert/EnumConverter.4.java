package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.internal.jni.CoreKmlAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKmlGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKmlListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreLabelingPlacement;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeGridLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreLineOfSightTargetVisibility;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

// Converts between the core (JNI) enum types and the public API enum types.
public final class EnumConverter {

  // KML

  /**
   * Creates an instance of {@link KmlAltitudeMode} from the CoreKMLAltitudeMode.
   * 
   * @param coreAltitudeMode the CoreKMLAltitudeMode
   * @return a KmlAltitudeMode instance with equivalent properties
   */
  public static KmlAltitudeMode toKmlAltitudeMode(CoreKmlAltitudeMode coreAltitudeMode) {
    // Null is rejected before the switch, because switching on a null enum throws a bare
    // NullPointerException that does not name the argument. The same pattern is used in every
    // converter below.
    Preconditions.checkNotNull(coreAltitudeMode, "coreKMLAltitudeMode"); //$NON-NLS-1$
    // The mapping is one-to-one. toCoreAltitudeMode reverses it exactly, so a value converted both
    // ways comes back unchanged. The two methods must be edited together when a constant is added.
    switch (coreAltitudeMode) {
      case CLAMPTOGROUND:
        return KmlAltitudeMode.CLAMP_TO_GROUND;
      case RELATIVETOGROUND:
        return KmlAltitudeMode.RELATIVE_TO_GROUND;
      case ABSOLUTE:
        return KmlAltitudeMode.ABSOLUTE;
      case UNKNOWN:
        return KmlAltitudeMode.UNKNOWN;
      default:
        // The default branch can only be reached if the core enum gains a constant that has no
        // case here. It fails loudly instead of mapping the value to UNKNOWN.
        throw new UnsupportedOperationException("Conversion from CoreKMLAltitudeMode " + coreAltitudeMode + " to KmlAltitudeMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreKmlAltitudeMode} from the KmlAltitudeMode.
   *
   * @param kmlAltitudeMode the KmlAltitudeMode
   * @return a CoreKmlAltitudeMode instance with equivalent properties
   */
  public static CoreKmlAltitudeMode toCoreAltitudeMode(KmlAltitudeMode kmlAltitudeMode) {
    Preconditions.checkNotNull(kmlAltitudeMode, "kmlAltitudeMode"); //$NON-NLS-1$
    // Inverse of toKmlAltitudeMode. UNKNOWN is passed through to the core as UNKNOWN rather than
    // rejected.
    switch (kmlAltitudeMode) {
      case CLAMP_TO_GROUND:
        return CoreKmlAltitudeMode.CLAMPTOGROUND;
      case RELATIVE_TO_GROUND:
        return CoreKmlAltitudeMode.RELATIVETOGROUND;
      case ABSOLUTE:
        return CoreKmlAltitudeMode.ABSOLUTE;
      case UNKNOWN:
        return CoreKmlAltitudeMode.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from KmlAltitudeMode " + kmlAltitudeMode + " to CoreKmlAltitudeMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlColorMode} from the CoreKMLColorMode.
   * 
   * @param coreColorMode the CoreKMLColorMode
   * @return a KmlColorMode instance with equivalent properties
   */
  public static KmlColorMode toKmlColorMode(CoreKmlColorMode coreColorMode) {
    Preconditions.checkNotNull(coreColorMode, "coreKMLColorMode"); //$NON-NLS-1$
    // This covers both color modes. toCoreColorMode holds the inverse, and the two must stay in
    // step.
    switch (coreColorMode) {
      case NORMAL:
        return KmlColorMode.NORMAL;
      case RANDOM:
        return KmlColorMode.RANDOM;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLColorMode " + coreColorMode + " to KmlColorMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreKmlColorMode} from the KmlColorMode.
   *
   * @param kmlColorMode the KmlColorMode
   * @return a CoreKmlColorMode instance with equivalent properties
   */
  public static CoreKmlColorMode toCoreColorMode(KmlColorMode kmlColorMode) {
    Preconditions.checkNotNull(kmlColorMode, "kmlColorMode"); //$NON-NLS-1$
    switch (kmlColorMode) {
      case NORMAL:
        return CoreKmlColorMode.NORMAL;
      case RANDOM:
        return CoreKmlColorMode.RANDOM;
      default:
        throw new UnsupportedOperationException("Conversion from KmlColorMode " + kmlColorMode + " to CoreKmlColorMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlGeometry.Type} from the CoreKMLGeometryType.
   * 
   * @param coreGeometryType the CoreKMLGeometryType
   * @return a KmlGeometry.Type instance with equivalent properties
   */
  public static KmlGeometry.Type toKmlGeometryType(CoreKmlGeometryType coreGeometryType) {
    // Only a core-to-public direction exists for geometry type. UNKNOWN maps to UNKNOWN and is not
    // treated as an error.
    Preconditions.checkNotNull(coreGeometryType, "coreKMLGeometryType"); //$NON-NLS-1$
    switch (coreGeometryType) {
      case POINT:
        return KmlGeometry.Type.POINT;
      case POLYLINE:
        return KmlGeometry.Type.POLYLINE;
      case POLYGON:
        return KmlGeometry.Type.POLYGON;
      case MODEL:
        return KmlGeometry.Type.MODEL;
      case UNKNOWN:
        return KmlGeometry.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLGeometryType " + coreGeometryType + " to KmlGeometry.Type not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlPlacemark.GraphicType} from the CoreKMLGraphicType.
   * 
   * @param coreGraphicType the CoreKMLGraphicType
   * @return a KmlPlacemark.GraphicType instance with equivalent properties
   */
  public static KmlPlacemark.GraphicType toKmlGraphicType(CoreKmlGraphicType coreGraphicType) {
    Preconditions.checkNotNull(coreGraphicType, "coreKMLGraphicType"); //$NON-NLS-1$
    // Core names run words together (EXTRUDEDPOINT), while the public names separate them with
    // underscores (EXTRUDED_POINT). Each case is paired by hand, so a new constant needs a new
    // case.
    switch (coreGraphicType) {
      case NONE:
        return KmlPlacemark.GraphicType.NONE;
      case POINT:
        return KmlPlacemark.GraphicType.POINT;
      case POLYLINE:
        return KmlPlacemark.GraphicType.POLYLINE;
      case POLYGON:
        return KmlPlacemark.GraphicType.POLYGON;
      case EXTRUDEDPOINT:
        return KmlPlacemark.GraphicType.EXTRUDED_POINT;
      case EXTRUDEDPOLYLINE:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYLINE;
      case EXTRUDEDPOLYGON:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYGON;
      case MODEL:
        return KmlPlacemark.GraphicType.MODEL;
      case MULTIGEOMETRY:
        return KmlPlacemark.GraphicType.MULTI_GEOMETRY;
      case UNKNOWN:
        return KmlPlacemark.GraphicType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLGraphicType " + coreGraphicType + " to KmlPlacemark.GraphicType not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlContainer.ListItemType} from the CoreKMLListItemType.
   *
   * @param coreListItemType the CoreKMLListItemType
   * @return a KmlContainer.ListItemType instance with equivalent properties
   */
  public static KmlContainer.ListItemType toKmlListItemType(CoreKmlListItemType coreListItemType) {
    Preconditions.checkNotNull(coreListItemType, "coreKMLListItemType"); //$NON-NLS-1$
    // toCoreListItemType holds the exact inverse of this mapping. The public names add
    // underscores, as in RADIO_FOLDER.
    switch (coreListItemType) {
      case CHECK:
        return KmlContainer.ListItemType.CHECK;
      case RADIOFOLDER:
        return KmlContainer.ListItemType.RADIO_FOLDER;
      case CHECKHIDECHILDREN:
        return KmlContainer.ListItemType.CHECK_HIDE_CHILDREN;
      case UNKNOWN:
        return KmlContainer.ListItemType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLListItemType " + coreListItemType + " to KmlContainer.ListItemType not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreKmlListItemType} from the KmlContainer.ListItemType.
   *
   * @param kmlListItemType the KmlContainer.ListItemType
   * @return a CoreKmlListItemType instance with equivalent properties
   */
  public static CoreKmlListItemType toCoreListItemType(KmlContainer.ListItemType kmlListItemType) {
    Preconditions.checkNotNull(kmlListItemType, "listItemType"); //$NON-NLS-1$
    // Inverse of toKmlListItemType, and UNKNOWN is accepted. The message in the default branch
    // names the target as a container type, but the value returned is CoreKmlListItemType.
    switch (kmlListItemType) {
      case CHECK:
        return CoreKmlListItemType.CHECK;
      case RADIO_FOLDER:
        return CoreKmlListItemType.RADIOFOLDER;
      case CHECK_HIDE_CHILDREN:
        return CoreKmlListItemType.CHECKHIDECHILDREN;
      case UNKNOWN:
        return CoreKmlListItemType.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from KmlContainer.ListItemType " + kmlListItemType + " to CoreKmlContainer.ListItemType not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlRefreshMode} from the CoreKMLRefreshMode.
   *
   * @param coreRefreshMode the CoreKMLRefreshMode
   * @return a KmlRefreshMode instance with equivalent properties
   */
  public static KmlRefreshMode toKmlRefreshMode(CoreKmlRefreshMode coreRefreshMode) {
    Preconditions.checkNotNull(coreRefreshMode, "coreKMLRefreshMode"); //$NON-NLS-1$
    // The three refresh modes map one-to-one. toCoreRefreshMode is the inverse.
    switch (coreRefreshMode) {
      case ONCHANGE:
        return KmlRefreshMode.ON_CHANGE;
      case ONINTERVAL:
        return KmlRefreshMode.ON_INTERVAL;
      case ONEXPIRE:
        return KmlRefreshMode.ON_EXPIRE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLRefreshMode " + coreRefreshMode + " to KmlRefreshMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreKmlRefreshMode} from the KmlRefreshMode.
   *
   * @param kmlRefreshMode the KmlRefreshMode
   * @return a CoreKmlRefreshMode instance with equivalent properties
   */
  public static CoreKmlRefreshMode toCoreRefreshMode(KmlRefreshMode kmlRefreshMode) {
    Preconditions.checkNotNull(kmlRefreshMode, "kmlRefreshMode"); //$NON-NLS-1$
    // Inverse of toKmlRefreshMode. This enum has no UNKNOWN constant, so every value maps to a
    // concrete core mode.
    switch (kmlRefreshMode) {
      case ON_CHANGE:
        return CoreKmlRefreshMode.ONCHANGE;
      case ON_INTERVAL:
        return CoreKmlRefreshMode.ONINTERVAL;
      case ON_EXPIRE:
        return CoreKmlRefreshMode.ONEXPIRE;
      default:
        throw new UnsupportedOperationException("Conversion from KmlRefreshMode " + kmlRefreshMode + " to CoreKmlRefreshMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlNode.RefreshStatus} from the CoreKMLRefreshStatus.
   *
   * @param coreRefreshStatus the CoreKMLRefreshStatus
   * @return a KmlNode.RefreshStatus instance with equivalent properties
   */
  public static KmlNode.RefreshStatus toKmlRefreshStatus(CoreKmlRefreshStatus coreRefreshStatus) {
    Preconditions.checkNotNull(coreRefreshStatus, "coreKMLRefreshStatus"); //$NON-NLS-1$
    // Refresh status only converts from core to public. FAILED is passed through as a status value
    // and does not throw here.
    switch (coreRefreshStatus) {
      case NONE:
        return KmlNode.RefreshStatus.NONE;
      case INPROGRESS:
        return KmlNode.RefreshStatus.IN_PROGRESS;
      case COMPLETED:
        return KmlNode.RefreshStatus.COMPLETED;
      case FAILED:
        return KmlNode.RefreshStatus.FAILED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLRefreshStatus " + coreRefreshStatus + " to KmlNode.RefreshStatus not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlTourStatus} from the CoreKMLTourStatus.
   *
   * @param coreTourStatus the CoreKMLTourStatus
   * @return a KmlTourStatus instance with equivalent properties
   */
  public static KmlTourStatus toKmlTourStatus(CoreKmlTourStatus coreTourStatus) {
    Preconditions.checkNotNull(coreTourStatus, "coreKMLTourStatus"); //$NON-NLS-1$
    // The six tour states map one-to-one. NOTINITIALIZED becomes NOT_INITIALIZED.
    switch (coreTourStatus) {
      case NOTINITIALIZED:
        return KmlTourStatus.NOT_INITIALIZED;
      case INITIALIZING:
        return KmlTourStatus.INITIALIZING;
      case INITIALIZED:
        return KmlTourStatus.INITIALIZED;
      case PLAYING:
        return KmlTourStatus.PLAYING;
      case PAUSED:
        return KmlTourStatus.PAUSED;
      case COMPLETED:
        return KmlTourStatus.COMPLETED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLTourStatus " + coreTourStatus + " to KmlTourStatus not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlUnitsType} from the CoreKMLUnitsType.
   *
   * @param coreUnitsType the CoreKMLUnitsType
   * @return a KmlUnitsType instance with equivalent properties
   */
  public static KmlUnitsType toKmlUnitsType(CoreKmlUnitsType coreUnitsType) {
    Preconditions.checkNotNull(coreUnitsType, "coreKMLUnitsType"); //$NON-NLS-1$
    // toCoreUnitsType is the inverse. INSETPIXELS becomes INSET_PIXELS.
    switch (coreUnitsType) {
      case FRACTION:
        return KmlUnitsType.FRACTION;
      case PIXELS:
        return KmlUnitsType.PIXELS;
      case INSETPIXELS:
        return KmlUnitsType.INSET_PIXELS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLUnitsType " + coreUnitsType + " to KmlUnitsType not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreKmlUnitsType} from the KmlUnitsType.
   *
   * @param kmlUnitsType the KmlUnitsType
   * @return a CoreKmlUnitsType instance with equivalent properties
   */
  public static CoreKmlUnitsType toCoreUnitsType(KmlUnitsType kmlUnitsType) {
    Preconditions.checkNotNull(kmlUnitsType, "kmlUnitsType"); //$NON-NLS-1$
    // Inverse of toKmlUnitsType. All three units map to a core value.
    switch (kmlUnitsType) {
      case FRACTION:
        return CoreKmlUnitsType.FRACTION;
      case PIXELS:
        return CoreKmlUnitsType.PIXELS;
      case INSET_PIXELS:
        return CoreKmlUnitsType.INSETPIXELS;
      default:
        throw new UnsupportedOperationException("Conversion from KmlUnitsType " + kmlUnitsType + " to CoreKmlUnitsType not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlViewRefreshMode} from the CoreKMLViewRefreshMode.
   *
   * @param coreViewRefreshMode the CoreKMLViewRefreshMode
   * @return a KmlViewRefreshMode instance with equivalent properties
   */
  public static KmlViewRefreshMode toKmlViewRefreshMode(CoreKmlViewRefreshMode coreViewRefreshMode) {
    Preconditions.checkNotNull(coreViewRefreshMode, "coreKMLViewRefreshMode"); //$NON-NLS-1$
    // The four view refresh modes map one-to-one. toCoreViewRefreshMode must be kept in step.
    switch (coreViewRefreshMode) {
      case NEVER:
        return KmlViewRefreshMode.NEVER;
      case ONSTOP:
        return KmlViewRefreshMode.ON_STOP;
      case ONREQUEST:
        return KmlViewRefreshMode.ON_REQUEST;
      case ONREGION:
        return KmlViewRefreshMode.ON_REGION;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLViewRefreshMode " + coreViewRefreshMode + " to KmlViewRefreshMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreKmlViewRefreshMode} from the KmlViewRefreshMode.
   *
   * @param kmlViewRefreshMode the KmlViewRefreshMode
   * @return a CoreKmlViewRefreshMode instance with equivalent properties
   */
  public static CoreKmlViewRefreshMode toCoreViewRefreshMode(KmlViewRefreshMode kmlViewRefreshMode) {
    Preconditions.checkNotNull(kmlViewRefreshMode, "kmlViewRefreshMode"); //$NON-NLS-1$
    // Inverse of toKmlViewRefreshMode.
    switch (kmlViewRefreshMode) {
      case NEVER:
        return CoreKmlViewRefreshMode.NEVER;
      case ON_STOP:
        return CoreKmlViewRefreshMode.ONSTOP;
      case ON_REQUEST:
        return CoreKmlViewRefreshMode.ONREQUEST;
      case ON_REGION:
        return CoreKmlViewRefreshMode.ONREGION;
      default:
        throw new UnsupportedOperationException(
            "Conversion from KmlViewRefreshMode " + kmlViewRefreshMode + " to CoreKmlViewRefreshMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link KmlViewpoint.Type} from the CoreKMLViewpointType.
   *
   * @param coreViewpointType the CoreKMLViewpointType
   * @return a KmlViewpoint.Type instance with equivalent properties
   */
  public static KmlViewpoint.Type toKmlViewpointType(CoreKmlViewpointType coreViewpointType) {
    Preconditions.checkNotNull(coreViewpointType, "coreKMLViewpointType"); //$NON-NLS-1$
    // LOOKAT becomes LOOK_AT. UNKNOWN is passed through rather than rejected.
    switch (coreViewpointType) {
      case CAMERA:
        return KmlViewpoint.Type.CAMERA;
      case LOOKAT:
        return KmlViewpoint.Type.LOOK_AT;
      case UNKNOWN:
        return KmlViewpoint.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLViewpointType " + coreViewpointType + " to KmlViewpoint.Type not supported.");
    }
  }

  /**
   * Creates an instance of {@link LabelingPlacement} from the CoreLabelingPlacement.
   * 
   * @param coreLabelingPlacement the CoreLabelingPlacement
   * @return a LabelingPlacement instance with equivalent properties
   */
  public static LabelingPlacement toLabelingPlacement(CoreLabelingPlacement coreLabelingPlacement) {
    Preconditions.checkNotNull(coreLabelingPlacement, "coreLabelingPlacement"); //$NON-NLS-1$
    // Each core placement maps to the public constant with the same words separated by
    // underscores. The order of the cases does not matter because each returns at once. A
    // placement added to the core enum lands in the default branch and throws until a case is
    // added.
    switch (coreLabelingPlacement) {
      case UNKNOWN:
        return LabelingPlacement.UNKNOWN;
      case LINEABOVEAFTER:
        return LabelingPlacement.LINE_ABOVE_AFTER;
      case LINEABOVEALONG:
        return LabelingPlacement.LINE_ABOVE_ALONG;
      case LINEABOVEBEFORE:
        return LabelingPlacement.LINE_ABOVE_BEFORE;
      case LINEABOVEEND:
        return LabelingPlacement.LINE_ABOVE_END;
      case LINEABOVESTART:
        return LabelingPlacement.LINE_ABOVE_START;
      case LINEBELOWAFTER:
        return LabelingPlacement.LINE_BELOW_AFTER;
      case LINEBELOWALONG:
        return LabelingPlacement.LINE_BELOW_ALONG;
      case LINEBELOWBEFORE:
        return LabelingPlacement.LINE_BELOW_BEFORE;
      case LINEBELOWEND:
        return LabelingPlacement.LINE_BELOW_END;
      case LINEBELOWSTART:
        return LabelingPlacement.LINE_BELOW_START;
      case LINECENTERAFTER:
        return LabelingPlacement.LINE_CENTER_AFTER;
      case LINECENTERALONG:
        return LabelingPlacement.LINE_CENTER_ALONG;
      case LINECENTERBEFORE:
        return LabelingPlacement.LINE_CENTER_BEFORE;
      case LINECENTEREND:
        return LabelingPlacement.LINE_CENTER_END;
      case LINECENTERSTART:
        return LabelingPlacement.LINE_CENTER_START;
      case POINTABOVECENTER:
        return LabelingPlacement.POINT_ABOVE_CENTER;
      case POINTABOVELEFT:
        return LabelingPlacement.POINT_ABOVE_LEFT;
      case POINTABOVERIGHT:
        return LabelingPlacement.POINT_ABOVE_RIGHT;
      case POINTBELOWCENTER:
        return LabelingPlacement.POINT_BELOW_CENTER;
      case POINTBELOWLEFT:
        return LabelingPlacement.POINT_BELOW_LEFT;
      case POINTBELOWRIGHT:
        return LabelingPlacement.POINT_BELOW_RIGHT;
      case POINTCENTERCENTER:
        return LabelingPlacement.POINT_CENTER_CENTER;
      case POINTCENTERLEFT:
        return LabelingPlacement.POINT_CENTER_LEFT;
      case POINTCENTERRIGHT:
        return LabelingPlacement.POINT_CENTER_RIGHT;
      case POLYGONALWAYSHORIZONTAL:
        return LabelingPlacement.POLYGON_ALWAYS_HORIZONTAL;
      default:
        // This is reached only for a core placement with no case above.
        throw new UnsupportedOperationException("Conversion from CoreLabelingPlacement " + coreLabelingPlacement + " to LabelingPlacement not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreLatitudeLongitudeFormat} from {@link CoordinateFormatter.LatitudeLongitudeFormat}.
   *
   * @return core latitude longitude format
   */
  public static CoreLatitudeLongitudeFormat toCoreLatitudeLongitudeFormat(CoordinateFormatter.LatitudeLongitudeFormat latitudeLongitudeFormat) {
    // This map has three formats, while the grid label conversions further down have only two. A
    // value that is valid here may have no counterpart in the grid label enum.
    Preconditions.checkNotNull(latitudeLongitudeFormat, "latitudeLongitudeFormat");
    switch (latitudeLongitudeFormat) {
      case DECIMAL_DEGREES:
        return CoreLatitudeLongitudeFormat.DECIMALDEGREES;
      case DEGREES_DECIMAL_MINUTES:
        return CoreLatitudeLongitudeFormat.DEGREESDECIMALMINUTES;
      case DEGREES_MINUTES_SECONDS:
        return CoreLatitudeLongitudeFormat.DEGREESMINUTESSECONDS;
      default:
        // This branch is only reached if a constant is added to LatitudeLongitudeFormat without a
        // case here. The message names the value so the missing mapping is easy to find.
        throw new UnsupportedOperationException(
            "Conversion from CoordinateFormatter.LatitudeLongitudeFormat " + latitudeLongitudeFormat + " to CoreCoordinateFormatter.LatitudeLongitudeFormat not supported.");
    }
  }

  /**
   * Creates an instance of {@link LatitudeLongitudeGrid.LabelFormat} from the
   * CoreLatitudeLongitudeGridLabelFormat.
   * 
   * @param coreLabelFormat the CoreLatitudeLongitudeGridLabelFormat
   * @return a LatitudeLongitudeGrid.LabelFormat instance with equivalent properties
   */
  public static LatitudeLongitudeGrid.LabelFormat toLatitudeLongitudeGridLabelFormat(CoreLatitudeLongitudeGridLabelFormat coreLabelFormat) {
    Preconditions.checkNotNull(coreLabelFormat, "coreLatitudeLongitudeGridLabelFormat"); //$NON-NLS-1$
    // Only two label formats exist on each side. toCoreLatitudeLongitudeGridLabelFormat holds the
    // inverse.
    switch (coreLabelFormat) {
      case DECIMALDEGREES:
        return LatitudeLongitudeGrid.LabelFormat.DECIMAL_DEGREES;
      case DEGREESMINUTESSECONDS:
        return LatitudeLongitudeGrid.LabelFormat.DEGREES_MINUTES_SECONDS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLatitudeLongitudeGridLabelFormat " + coreLabelFormat + " to LatitudeLongitudeGrid.LabelFormat not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreLatitudeLongitudeGridLabelFormat} from the
   * LatitudeLongitudeGrid.LabelFormat.
   *
   * @param labelFormat the LatitudeLongitudeGrid.LabelFormat
   * @return a CoreLatitudeLongitudeGridLabelFormat instance with equivalent properties
   */
  public static CoreLatitudeLongitudeGridLabelFormat toCoreLatitudeLongitudeGridLabelFormat(LatitudeLongitudeGrid.LabelFormat labelFormat) {
    Preconditions.checkNotNull(labelFormat, "labelFormat"); //$NON-NLS-1$
    // Inverse of toLatitudeLongitudeGridLabelFormat. A degrees-decimal-minutes style has no grid
    // label counterpart in this mapping.
    switch (labelFormat) {
      case DECIMAL_DEGREES:
        return CoreLatitudeLongitudeGridLabelFormat.DECIMALDEGREES;
      case DEGREES_MINUTES_SECONDS:
        return CoreLatitudeLongitudeGridLabelFormat.DEGREESMINUTESSECONDS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from LatitudeLongitudeGrid.LabelFormat " + labelFormat + " to CoreLatitudeLongitudeGrid.LabelFormat not supported.");
    }
  }

  /**
   * Creates an {@link EnumSet} of {@link LayerViewStatus} from the input statuses, which are passed as bit flags.
   */
  public static EnumSet<LayerViewStatus> toLayerViewStatuses(int statuses) {
    // The input is a bit mask, and each of the six lowest bits maps to one status. For example, 9
    // (1 + 8) gives ACTIVE and LOADING, and 63 gives all six. Bits above 32 are ignored. Each bit
    // is tested once, so the list never holds duplicates. The list is collected first and then
    // copied into an EnumSet, so the result iterates in LayerViewStatus declaration order no
    // matter which bit was tested first.
    List<LayerViewStatus> statusList = new ArrayList<LayerViewStatus>();
    // Each test compares against the same single bit it masks, so the result is the same as
    // testing for non-zero. If a flag value here is ever changed, both numbers on the line must
    // change together.
    if ((statuses & 1) == 1) {
      statusList.add(LayerViewStatus.ACTIVE);
    }
    if ((statuses & 2) == 2) {
      statusList.add(LayerViewStatus.NOT_VISIBLE);
    }
    if ((statuses & 4) == 4) {
      statusList.add(LayerViewStatus.OUT_OF_SCALE);
    }
    if ((statuses & 8) == 8) {
      statusList.add(LayerViewStatus.LOADING);
    }
    if ((statuses & 16) == 16) {
      statusList.add(LayerViewStatus.ERROR);
    }
    if ((statuses & 32) == 32) {
      statusList.add(LayerViewStatus.WARNING);
    }
    // EnumSet.copyOf on a plain List needs at least one element, so an input with none of the six
    // low bits set (for example 0 or 64) throws IllegalArgumentException here instead of returning
    // an empty set. Callers must pass a mask with at least one known flag.
    return EnumSet.copyOf(statusList);
  }

  /**
   * Creates an instance of {@link LicenseLevel} from the CoreLicenseLevel.
   * 
   * @param coreLicenseLevel the CoreLicenseLevel
   * @return a LicenseLevel instance with equivalent properties
   */
  public static LicenseLevel toLicenseLevel(CoreLicenseLevel coreLicenseLevel) {
    Preconditions.checkNotNull(coreLicenseLevel, "coreLicenseLevel"); //$NON-NLS-1$
    // The five license levels map by identical names. This converts only from core to public.
    switch (coreLicenseLevel) {
      case DEVELOPER:
        return LicenseLevel.DEVELOPER;
      case LITE:
        return LicenseLevel.LITE;
      case BASIC:
        return LicenseLevel.BASIC;
      case STANDARD:
        return LicenseLevel.STANDARD;
      case ADVANCED:
        return LicenseLevel.ADVANCED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLicenseLevel " + coreLicenseLevel + " to LicenseLevel not supported.");
    }
  }

  /**
   * Creates an instance of {@link LicenseStatus} from the CoreLicenseStatus.
   * 
   * @param coreLicenseStatus the CoreLicenseStatus
   * @return a LicenseStatus instance with equivalent properties
   */
  public static LicenseStatus toLicenseStatus(CoreLicenseStatus coreLicenseStatus) {
    Preconditions.checkNotNull(coreLicenseStatus, "coreLicenseStatus"); //$NON-NLS-1$
    // LOGINREQUIRED becomes LOGIN_REQUIRED. Every status, including INVALID and EXPIRED, is
    // returned as a value and none throws.
    switch (coreLicenseStatus) {
      case INVALID:
        return LicenseStatus.INVALID;
      case EXPIRED:
        return LicenseStatus.EXPIRED;
      case LOGINREQUIRED:
        return LicenseStatus.LOGIN_REQUIRED;
      case VALID:
        return LicenseStatus.VALID;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLicenseStatus " + coreLicenseStatus + " to LicenseStatus not supported.");
    }
  }

  /**
   * Creates an instance of {@link LicenseType} from the CoreLicenseType.
   * 
   * @param coreLicenseType the CoreLicenseType
   * @return a LicenseType instance with equivalent properties
   */
  public static LicenseType toLicenseType(CoreLicenseType coreLicenseType) {
    Preconditions.checkNotNull(coreLicenseType, "coreLicenseType"); //$NON-NLS-1$
    // NAMEDUSER and LICENSEKEY gain underscores in the public names. DEVELOPER keeps its name.
    switch (coreLicenseType) {
      case DEVELOPER:
        return LicenseType.DEVELOPER;
      case NAMEDUSER:
        return LicenseType.NAMED_USER;
      case LICENSEKEY:
        return LicenseType.LICENSE_KEY;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLicenseType " + coreLicenseType + " to LicenseType not supported.");
    }
  }

  /**
   * Creates an instance of {@link LightingMode} from the CoreLightingMode.
   *
   * @param coreLightingMode the CoreLightingMode
   * @return a LightingMode instance with equivalent properties
   */
  public static LightingMode toLightingMode(CoreLightingMode coreLightingMode) {
    Preconditions.checkNotNull(coreLightingMode, "coreLightingMode"); //$NON-NLS-1$
    // toCoreLightingMode is the inverse. NOLIGHT and LIGHTANDSHADOWS gain underscores.
    switch (coreLightingMode) {
      case NOLIGHT:
        return LightingMode.NO_LIGHT;
      case LIGHT:
        return LightingMode.LIGHT;
      case LIGHTANDSHADOWS:
        return LightingMode.LIGHT_AND_SHADOWS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLightingMode " + coreLightingMode + " to LightingMode not supported.");
    }
  }

  /**
   * Creates an instance of {@link CoreLightingMode} from the LightingMode.
   *
   * @param lightingMode the LightingMode
   * @return a CoreLightingMode instance with equivalent properties
   */
  public static CoreLightingMode toCoreLightingMode(LightingMode lightingMode) {
    Preconditions.checkNotNull(lightingMode, "lightingMode"); //$NON-NLS-1$
    // Inverse of toLightingMode. The three modes map one-to-one.
    switch (lightingMode) {
      case NO_LIGHT:
        return CoreLightingMode.NOLIGHT;
      case LIGHT:
        return CoreLightingMode.LIGHT;
      case LIGHT_AND_SHADOWS:
        return CoreLightingMode.LIGHTANDSHADOWS;
      default:
        throw new UnsupportedOperationException("Conversion from LightingMode " + lightingMode + " to CoreLightingMode not supported.");
    }
  }

  /**
   * Creates an instance of LineOfSight - TargetVisibility from the CoreLineOfSightTargetVisibility.
   *
   * @param coreTargetVisibility the CoreLineOfSightTargetVisibility
   * @return a LineOfSight.TargetVisibility instance with equivalent properties
   */
  public static LineOfSight.TargetVisibility toLineOfSightTargetVisibility(CoreLineOfSightTargetVisibility coreTargetVisibility) {
    Preconditions.checkNotNull(coreTargetVisibility, "coreLineOfSightTargetVisibility"); //$NON-NLS-1$
    // UNKNOWN is a normal result of the visibility analysis here and is passed through, not
    // rejected. Only an unmapped core constant reaches the default branch.
    switch (coreTargetVisibility) {
      case VISIBLE:
        return LineOfSight.TargetVisibility.VISIBLE;
      case OBSTRUCTED:
        return LineOfSight.TargetVisibility.OBSTRUCTED;
      case UNKNOWN:
        return LineOfSight.TargetVisibility.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLineOfSightTargetVisibility " + coreTargetVisibility + " to LineOfSight.TargetVisibility not supported.");
    }
  }
}
