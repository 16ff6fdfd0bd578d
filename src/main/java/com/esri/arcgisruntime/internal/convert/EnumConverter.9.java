package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreTextAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreTimeRelation;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.internal.jni.CoreUsngGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.AssociationType;
import com.esri.arcgisruntime.internal.jni.ComparisonOperator;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;

/**
 * Static helpers that translate between the public API enums and the core enums from the internal
 * jni package. Each method maps constants one to one by name, and underscores are dropped on the
 * core side where they differ. Every method rejects null first and throws
 * UnsupportedOperationException for any constant it has no case for.
 */
public final class EnumConverter {

  /**
   * Converts given public StrokeSymbolLayer.CapStyle to the equivalent core enum value.
   *
   * @param capStyle enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if capStyle cannot be converted
   */
  public static CoreStrokeSymbolLayerCapStyle toCoreStrokeCapStyle(StrokeSymbolLayer.CapStyle capStyle) {
    // The null check runs before the switch. A switch on a null enum would throw a bare
    // NullPointerException, and this check raises its error with the parameter name instead.
    Preconditions.checkNotNull(capStyle, "capStyle");
    // The default branch is reached only by a constant with no case here. A constant added to the
    // public enum therefore fails at runtime with UnsupportedOperationException rather than being
    // mapped silently, so a new constant needs a case added here.
    switch (capStyle) {
      case BUTT:
        return CoreStrokeSymbolLayerCapStyle.BUTT;
      case ROUND:
        return CoreStrokeSymbolLayerCapStyle.ROUND;
      case SQUARE:
        return CoreStrokeSymbolLayerCapStyle.SQUARE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from StrokeSymbolLayer.CapStyle " + capStyle + " to CoreStrokeSymbolLayer.CapStyle not supported.");
    }
  }

  /**
   * Converts given core StrokeSymbolLayerCapStyle to the equivalent public enum value.
   *
   * @param styleCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if styleCore cannot be converted
   */
  public static StrokeSymbolLayer.CapStyle toStrokeCapStyle(CoreStrokeSymbolLayerCapStyle styleCore) {
    // The name passed to the check is the core enum's name, not the parameter name, so that name
    // is what appears in the error.
    Preconditions.checkNotNull(styleCore, "coreStrokeSymbolLayerCapStyle");
    // This is the inverse of toCoreStrokeCapStyle. The two must keep the same constant pairs so
    // that a value converted to core and back comes out unchanged.
    switch (styleCore) {
      case BUTT:
        return StrokeSymbolLayer.CapStyle.BUTT;
      case ROUND:
        return StrokeSymbolLayer.CapStyle.ROUND;
      case SQUARE:
        return StrokeSymbolLayer.CapStyle.SQUARE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreStrokeSymbolLayerCapStyle " + styleCore + " to StrokeSymbolLayer.CapStyle not supported.");
    }
  }

  /**
   * Converts given public StrokeSymbolLayer.LineStyle3D to the equivalent core enum value.
   *
   * @param lineStyle3D enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if lineStyle3D cannot be converted
   */
  public static CoreStrokeSymbolLayerLineStyle3D toCoreStrokeLineStyle3D(StrokeSymbolLayer.LineStyle3D lineStyle3D) {
    Preconditions.checkNotNull(lineStyle3D, "lineStyle3D");
    // Only TUBE and STRIP are handled, and any other constant falls through to the exception.
    switch (lineStyle3D) {
      case TUBE:
        return CoreStrokeSymbolLayerLineStyle3D.TUBE;
      case STRIP:
        return CoreStrokeSymbolLayerLineStyle3D.STRIP;
      default:
        throw new UnsupportedOperationException(
            "Conversion from StrokeSymbolLayer.LineStyle3D " + lineStyle3D + " to CoreStrokeSymbolLayer.LineStyle3D not supported.");
    }
  }

  /**
   * Converts given core StrokeSymbolLayerLineStyle3D to the equivalent public enum value.
   *
   * @param lineStyle3DCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if lineStyle3DCore cannot be converted
   */
  public static StrokeSymbolLayer.LineStyle3D toStrokeLineStyle3D(CoreStrokeSymbolLayerLineStyle3D lineStyle3DCore) {
    Preconditions.checkNotNull(lineStyle3DCore, "coreStrokeSymbolLayerLineStyle3D");
    // This is the inverse of toCoreStrokeLineStyle3D, with the same two constants paired the same
    // way.
    switch (lineStyle3DCore) {
      case TUBE:
        return StrokeSymbolLayer.LineStyle3D.TUBE;
      case STRIP:
        return StrokeSymbolLayer.LineStyle3D.STRIP;
      default:
        throw new UnsupportedOperationException("Conversion from CoreStrokeSymbolLayerLineStyle3D " + lineStyle3DCore
            + " to StrokeSymbolLayer.LineStyle3D not supported.");
    }
  }

  /**
   * Converts given public LayerSceneProperties.SurfacePlacement to the equivalent core enum value.
   *
   * @param surfacePlacement enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if surfacePlacement cannot be converted
   */
  public static CoreSurfacePlacement toCoreSurfacePlacement(LayerSceneProperties.SurfacePlacement surfacePlacement) {
    Preconditions.checkNotNull(surfacePlacement, "surfacePlacement");
    // Core names drop the underscores, so DRAPED_BILLBOARDED maps to DRAPEDBILLBOARDED and
    // RELATIVE_TO_SCENE maps to RELATIVETOSCENE. A name-based lookup such as valueOf would fail on
    // these, which is why each case is spelled out.
    switch (surfacePlacement) {
      case DRAPED_BILLBOARDED:
        return CoreSurfacePlacement.DRAPEDBILLBOARDED;
      case DRAPED:
        return CoreSurfacePlacement.DRAPED;
      case ABSOLUTE:
        return CoreSurfacePlacement.ABSOLUTE;
      case RELATIVE:
        return CoreSurfacePlacement.RELATIVE;
      case RELATIVE_TO_SCENE:
        return CoreSurfacePlacement.RELATIVETOSCENE;
      case DRAPED_FLAT:
        return CoreSurfacePlacement.DRAPEDFLAT;
      default:
        throw new UnsupportedOperationException("Conversion from LayerSceneProperties.SurfacePlacement "
            + surfacePlacement + " to CoreLayerSceneProperties.SurfacePlacement not supported.");
    }
  }

  /**
   * Converts given core SurfacePlacement to the equivalent public enum value.
   *
   * @param surfacePlacementCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if surfacePlacementCore cannot be converted
   */
  public static LayerSceneProperties.SurfacePlacement toSurfacePlacement(CoreSurfacePlacement surfacePlacementCore) {
    Preconditions.checkNotNull(surfacePlacementCore, "coreSurfacePlacement");
    // Each core constant is matched explicitly. The names differ by underscores, so the public
    // constant cannot be derived from the core name.
    switch (surfacePlacementCore) {
      case DRAPEDBILLBOARDED:
        return LayerSceneProperties.SurfacePlacement.DRAPED_BILLBOARDED;
      case DRAPED:
        return LayerSceneProperties.SurfacePlacement.DRAPED_BILLBOARDED;
      case ABSOLUTE:
        return LayerSceneProperties.SurfacePlacement.ABSOLUTE;
      case RELATIVE:
        return LayerSceneProperties.SurfacePlacement.RELATIVE;
      case RELATIVETOSCENE:
        return LayerSceneProperties.SurfacePlacement.RELATIVE_TO_SCENE;
      case DRAPEDFLAT:
        return LayerSceneProperties.SurfacePlacement.DRAPED_FLAT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSurfacePlacement "
            + surfacePlacementCore + " to LayerSceneProperties.SurfacePlacement not supported.");
    }
  }

  /**
   * Converts given public SymbolAnchor.PlacementMode to the equivalent core enum value.
   *
   * @param placementMode enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if placementMode cannot be converted
   */
  public static CoreSymbolAnchorPlacementMode toCoreSymbolAnchorPlacementMode(SymbolAnchor.PlacementMode placementMode) {
    Preconditions.checkNotNull(placementMode, "placementMode");
    // The two constants have identical names on both sides and map straight across.
    switch (placementMode) {
      case RELATIVE:
        return CoreSymbolAnchorPlacementMode.RELATIVE;
      case ABSOLUTE:
        return CoreSymbolAnchorPlacementMode.ABSOLUTE;
      default:
        throw new UnsupportedOperationException("Conversion from SymbolAnchor.PlacementMode " + placementMode
            + " to CoreSymbolAnchor.PlacementMode not supported.");
    }
  }

  /**
   * Converts given core SymbolAnchorPlacementMode to the equivalent public enum value.
   *
   * @param placementModeCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if placementModeCore cannot be converted
   */
  public static SymbolAnchor.PlacementMode toSymbolAnchorPlacementMode(CoreSymbolAnchorPlacementMode placementModeCore) {
    Preconditions.checkNotNull(placementModeCore, "coreSymbolAnchorPlacementMode");
    // This is the inverse of toCoreSymbolAnchorPlacementMode, and it must stay consistent with it.
    switch (placementModeCore) {
      case RELATIVE:
        return SymbolAnchor.PlacementMode.RELATIVE;
      case ABSOLUTE:
        return SymbolAnchor.PlacementMode.ABSOLUTE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSymbolAnchorPlacementMode "
            + placementModeCore + " to SymbolAnchor.PlacementMode not supported.");
    }
  }

  /**
   * Converts given public MarkerSymbol.AngleAlignment to the equivalent core enum value.
   *
   * @param angleAlignment enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if angleAlignment cannot be converted
   */
  public static CoreSymbolAngleAlignment toCoreAngleAlignment(MarkerSymbol.AngleAlignment angleAlignment) {
    Preconditions.checkNotNull(angleAlignment, "angleAlignment");
    // MAP and SCREEN have the same names in both enums.
    switch (angleAlignment) {
      case MAP:
        return CoreSymbolAngleAlignment.MAP;
      case SCREEN:
        return CoreSymbolAngleAlignment.SCREEN;
      default:
        throw new UnsupportedOperationException("Conversion from MarkerSymbol.AngleAlignment " + angleAlignment
            + " to CoreMarkerSymbol.AngleAlignment not supported.");
    }
  }

  /**
   * Converts given core SymbolAngleAlignment to the equivalent public enum value.
   *
   * @param angleAlignmentCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if angleAlignmentCore cannot be converted
   */
  public static MarkerSymbol.AngleAlignment toAngleAlignment(CoreSymbolAngleAlignment angleAlignmentCore) {
    Preconditions.checkNotNull(angleAlignmentCore, "coreSymbolAngleAlignment");
    // This is the inverse of toCoreAngleAlignment.
    switch (angleAlignmentCore) {
      case MAP:
        return MarkerSymbol.AngleAlignment.MAP;
      case SCREEN:
        return MarkerSymbol.AngleAlignment.SCREEN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSymbolAngleAlignment "
            + angleAlignmentCore + " to MarkerSymbol.AngleAlignment not supported.");
    }
  }

  /**
   * Converts given public SymbolSizeUnits to the equivalent core enum value.
   *
   * @param symbolSizeUnits enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if symbolSizeUnits cannot be converted
   */
  public static CoreSymbolSizeUnits toCoreSymbolSizeUnits(SymbolSizeUnits symbolSizeUnits) {
    Preconditions.checkNotNull(symbolSizeUnits, "symbolSizeUnits");
    // DIPS and METERS have identical names in both enums.
    switch (symbolSizeUnits) {
      case DIPS:
        return CoreSymbolSizeUnits.DIPS;
      case METERS:
        return CoreSymbolSizeUnits.METERS;
      default:
        throw new UnsupportedOperationException("Conversion from SymbolSizeUnits " + symbolSizeUnits
            + " to CoreSymbolSizeUnits not supported.");
    }
  }

  /**
   * Converts given core SymbolSizeUnits to the equivalent public enum value.
   *
   * @param symbolSizeUnitsCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if symbolSizeUnitsCore cannot be converted
   */
  public static SymbolSizeUnits toSymbolSizeUnits(CoreSymbolSizeUnits symbolSizeUnitsCore) {
    Preconditions.checkNotNull(symbolSizeUnitsCore, "coreSymbolSizeUnits");
    // This is the inverse of toCoreSymbolSizeUnits. Keep the two in step when a unit is added.
    switch (symbolSizeUnitsCore) {
      case DIPS:
        return SymbolSizeUnits.DIPS;
      case METERS:
        return SymbolSizeUnits.METERS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSymbolSizeUnits "
            + symbolSizeUnitsCore + " to SymbolSizeUnits not supported.");
    }
  }

  /**
   * Converts given public SyncGeodatabaseParameters.SyncDirection to the equivalent core enum value.
   *
   * @param syncDirection enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if syncDirection cannot be converted
   */
  public static CoreSyncDirection toCoreSyncDirection(SyncGeodatabaseParameters.SyncDirection syncDirection) {
    Preconditions.checkNotNull(syncDirection, "syncDirection");
    // All four directions, including NONE, have a core counterpart with the same name.
    switch (syncDirection) {
      case NONE:
        return CoreSyncDirection.NONE;
      case DOWNLOAD:
        return CoreSyncDirection.DOWNLOAD;
      case UPLOAD:
        return CoreSyncDirection.UPLOAD;
      case BIDIRECTIONAL:
        return CoreSyncDirection.BIDIRECTIONAL;
      default:
        throw new UnsupportedOperationException("Conversion from SyncGeodatabaseParameters.SyncDirection " + syncDirection
            + " to CoreSyncGeodatabaseParameters.SyncDirection not supported.");
    }
  }

  /**
   * Converts given core SyncDirection to the equivalent public enum value.
   *
   * @param syncDirectionCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if syncDirectionCore cannot be converted
   */
  public static SyncGeodatabaseParameters.SyncDirection toSyncDirection(CoreSyncDirection syncDirectionCore) {
    Preconditions.checkNotNull(syncDirectionCore, "coreSyncDirection");
    // This is the inverse of toCoreSyncDirection. A direction converted to core and back returns
    // unchanged.
    switch (syncDirectionCore) {
      case NONE:
        return SyncGeodatabaseParameters.SyncDirection.NONE;
      case DOWNLOAD:
        return SyncGeodatabaseParameters.SyncDirection.DOWNLOAD;
      case UPLOAD:
        return SyncGeodatabaseParameters.SyncDirection.UPLOAD;
      case BIDIRECTIONAL:
        return SyncGeodatabaseParameters.SyncDirection.BIDIRECTIONAL;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSyncDirection " + syncDirectionCore + " to SyncGeodatabaseParameters.SyncDirection not supported.");
    }
  }

  /**
   * Converts given public SyncModel to the equivalent core enum value.
   *
   * @param syncModel enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if syncModel cannot be converted
   */
  public static CoreSyncModel toCoreSyncModel(SyncModel syncModel) {
    Preconditions.checkNotNull(syncModel, "syncModel");
    // Here the names are not the same. PER_GEODATABASE becomes GEODATABASE and PER_LAYER becomes
    // LAYER, while only NONE keeps its name.
    switch (syncModel) {
      case NONE:
        return CoreSyncModel.NONE;
      case PER_GEODATABASE:
        return CoreSyncModel.GEODATABASE;
      case PER_LAYER:
        return CoreSyncModel.LAYER;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SyncModel " + syncModel + " to CoreSyncModel not supported.");
    }
  }

  /**
   * Converts given core SyncModel to the equivalent public enum value.
   *
   * @param syncModelCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if syncModelCore cannot be converted
   */
  public static SyncModel toSyncModel(CoreSyncModel syncModelCore) {
    Preconditions.checkNotNull(syncModelCore, "coreSyncModel");
    // This is the inverse of toCoreSyncModel, so GEODATABASE goes back to PER_GEODATABASE and
    // LAYER to PER_LAYER. Both methods must change together if these names change.
    switch (syncModelCore) {
      case NONE:
        return SyncModel.NONE;
      case GEODATABASE:
        return SyncModel.PER_GEODATABASE;
      case LAYER:
        return SyncModel.PER_LAYER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSyncModel " + syncModelCore + " to SyncModel not supported.");
    }
  }

  /**
   * Converts given core TextAntialiasingMode to the equivalent public enum value.
   *
   * @param textAntialiasingModeCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if textAntialiasingModeCore cannot be converted
   */
  public static TextAntiAliasingMode toTextAntiAliasingMode(CoreTextAntialiasingMode textAntialiasingModeCore) {
    Preconditions.checkNotNull(textAntialiasingModeCore, "coreTextAntialiasingMode");
    // Only the core-to-public direction is provided in this class for the anti-aliasing mode.
    switch (textAntialiasingModeCore) {
      case NONE:
        return TextAntiAliasingMode.NONE;
      case NORMAL:
        return TextAntiAliasingMode.NORMAL;
      case FORCE:
        return TextAntiAliasingMode.FORCE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreTextAntialiasingMode "
            + textAntialiasingModeCore + " to TextAntiAliasingMode not supported.");
    }
  }

  /**
   * Converts given public ImageFormat to the equivalent core enum value.
   *
   * @param imageFormat enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if imageFormat cannot be converted
   */
  public static CoreTileImageFormat toCoreImageFormat(TileInfo.ImageFormat imageFormat) {
    Preconditions.checkNotNull(imageFormat, "imageFormat");
    // UNKNOWN is an ordinary mapped constant here and does not reach the exception. Only a
    // constant with no case throws.
    switch (imageFormat) {
      case PNG:
        return CoreTileImageFormat.PNG;
      case PNG8:
        return CoreTileImageFormat.PNG8;
      case PNG24:
        return CoreTileImageFormat.PNG24;
      case PNG32:
        return CoreTileImageFormat.PNG32;
      case JPG:
        return CoreTileImageFormat.JPG;
      case MIXED:
        return CoreTileImageFormat.MIXED;
      case LERC:
        return CoreTileImageFormat.LERC;
      case UNKNOWN:
        return CoreTileImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from TileInfo.ImageFormat " + imageFormat
            + " to CoreTileInfo.ImageFormat not supported.");
    }
  }

  /**
   * Converts given core TileImageFormat to the equivalent public enum value.
   *
   * @param coreTileImageFormat core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if coreTileImageFormat cannot be converted
   */
  public static TileInfo.ImageFormat toImageFormat(CoreTileImageFormat coreTileImageFormat) {
    Preconditions.checkNotNull(coreTileImageFormat, "coreTileImageFormat");
    // This is the inverse of toCoreImageFormat. All eight formats, including UNKNOWN and MIXED,
    // round-trip unchanged.
    switch (coreTileImageFormat) {
      case PNG:
        return TileInfo.ImageFormat.PNG;
      case PNG8:
        return TileInfo.ImageFormat.PNG8;
      case PNG24:
        return TileInfo.ImageFormat.PNG24;
      case PNG32:
        return TileInfo.ImageFormat.PNG32;
      case JPG:
        return TileInfo.ImageFormat.JPG;
      case MIXED:
        return TileInfo.ImageFormat.MIXED;
      case LERC:
        return TileInfo.ImageFormat.LERC;
      case UNKNOWN:
        return TileInfo.ImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreTileImageFormat " + coreTileImageFormat
            + " to TileInfo.ImageFormat not supported.");
    }
  }

  /**
   * Converts given core TimeRelation to the equivalent public enum value.
   *
   * @param timeRelationCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if timeRelationCore cannot be converted
   */
  public static ServiceTimeInfo.TimeRelation toTimeRelation(CoreTimeRelation timeRelationCore) {
    Preconditions.checkNotNull(timeRelationCore, "coreTimeRelation");
    // The core names run words together, so AFTERSTARTOVERLAPSEND maps to
    // AFTER_START_OVERLAPS_END. Only core-to-public conversion is provided in this class.
    switch (timeRelationCore) {
      case UNKNOWN:
        return ServiceTimeInfo.TimeRelation.UNKNOWN;
      case OVERLAPS:
        return ServiceTimeInfo.TimeRelation.OVERLAPS;
      case AFTERSTARTOVERLAPSEND:
        return ServiceTimeInfo.TimeRelation.AFTER_START_OVERLAPS_END;
      case OVERLAPSSTARTWITHINEND:
        return ServiceTimeInfo.TimeRelation.OVERLAPS_START_WITHIN_END;
      default:
        throw new UnsupportedOperationException("Conversion from CoreTimeRelation " + timeRelationCore
            + " to ServiceTimeInfo.TimeRelation not supported.");
    }
  }

  /**
   * Converts given public TimeUnit to the equivalent core enum value.
   *
   * @param timeUnit enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if timeUnit cannot be converted
   */
  public static CoreTimeUnit toCoreTimeUnit(TimeUnit timeUnit) {
    Preconditions.checkNotNull(timeUnit, "timeUnit");
    // There are eleven units including UNKNOWN. The case order does not matter, but each public
    // constant needs exactly one case.
    switch (timeUnit) {
      case UNKNOWN:
        return CoreTimeUnit.UNKNOWN;
      case CENTURIES:
        return CoreTimeUnit.CENTURIES;
      case DAYS:
        return CoreTimeUnit.DAYS;
      case HOURS:
        return CoreTimeUnit.HOURS;
      case DECADES:
        return CoreTimeUnit.DECADES;
      case MILLISECONDS:
        return CoreTimeUnit.MILLISECONDS;
      case MINUTES:
        return CoreTimeUnit.MINUTES;
      case MONTHS:
        return CoreTimeUnit.MONTHS;
      case SECONDS:
        return CoreTimeUnit.SECONDS;
      case YEARS:
        return CoreTimeUnit.YEARS;
      case WEEKS:
        return CoreTimeUnit.WEEKS;
      default:
        throw new UnsupportedOperationException("Conversion from TimeUnit " + timeUnit
            + " to CoreTimeUnit not supported.");
    }
  }

  /**
   * Converts given core CoreTimeUnit to the equivalent public enum value.
   *
   * @param coreTimeUnit core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if coreTimeUnit cannot be converted
   */
  public static TimeUnit toTimeUnit(CoreTimeUnit coreTimeUnit) {
    Preconditions.checkNotNull(coreTimeUnit, "coreTimeUnit");
    // This is the inverse of toCoreTimeUnit, with the same eleven pairs.
    switch (coreTimeUnit) {
      case UNKNOWN:
        return TimeUnit.UNKNOWN;
      case CENTURIES:
        return TimeUnit.CENTURIES;
      case DAYS:
        return TimeUnit.DAYS;
      case HOURS:
        return TimeUnit.HOURS;
      case DECADES:
        return TimeUnit.DECADES;
      case MILLISECONDS:
        return TimeUnit.MILLISECONDS;
      case MINUTES:
        return TimeUnit.MINUTES;
      case MONTHS:
        return TimeUnit.MONTHS;
      case SECONDS:
        return TimeUnit.SECONDS;
      case YEARS:
        return TimeUnit.YEARS;
      case WEEKS:
        return TimeUnit.WEEKS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreTimeUnit " + coreTimeUnit
            + " to TimeUnit not supported.");
    }
  }

  /**
   * Converts given public UsngGrid.LabelUnit to the equivalent core enum value.
   *
   * @param labelUnit enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if labelUnit cannot be converted
   */
  public static CoreUsngGridLabelUnit toCoreLabelUnit(UsngGrid.LabelUnit labelUnit) {
    Preconditions.checkNotNull(labelUnit, "labelUnit");
    // KILOMETERS_METERS maps to the core name without the underscore, KILOMETERSMETERS.
    switch (labelUnit) {
      case KILOMETERS_METERS:
        return CoreUsngGridLabelUnit.KILOMETERSMETERS;
      case METERS:
        return CoreUsngGridLabelUnit.METERS;
      default:
        throw new UnsupportedOperationException("Conversion from UsngGrid.LabelUnit " + labelUnit
            + " to CoreUsngGrid.LabelUnit not supported.");
    }
  }

  /**
   * Converts given core UsngGridLabelUnit to the equivalent public enum value.
   *
   * @param labelUnitCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if labelUnitCore cannot be converted
   */
  public static UsngGrid.LabelUnit toLabelUnit(CoreUsngGridLabelUnit labelUnitCore) {
    // The name given to the check is "coreUSNGGridLabelUnit", with a different capitalization from
    // the type, and that name is what the error reports.
    Preconditions.checkNotNull(labelUnitCore, "coreUSNGGridLabelUnit");
    // This is the inverse of toCoreLabelUnit.
    switch (labelUnitCore) {
      case KILOMETERSMETERS:
        return UsngGrid.LabelUnit.KILOMETERS_METERS;
      case METERS:
        return UsngGrid.LabelUnit.METERS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUSNGGridLabelUnit "
            + labelUnitCore + " to UsngGrid.LabelUnit not supported.");
    }
  }

  /**
   * Converts given public CoordinateFormatter.UtmConversionMode to the equivalent core enum value.
   *
   * @param utmConversionMode enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if utmConversionMode cannot be converted
   */
  public static CoreUtmConversionMode toCoreUtmConversionMode(CoordinateFormatter.UtmConversionMode utmConversionMode) {
    Preconditions.checkNotNull(utmConversionMode, "utmConversionMode");
    // The public names with underscores map to joined core names, so LATITUDE_BAND_INDICATORS
    // becomes LATITUDEBANDINDICATORS.
    switch (utmConversionMode) {
      case LATITUDE_BAND_INDICATORS:
        return CoreUtmConversionMode.LATITUDEBANDINDICATORS;
      case NORTH_SOUTH_INDICATORS:
        return CoreUtmConversionMode.NORTHSOUTHINDICATORS;
      default:
        throw new UnsupportedOperationException("Conversion from CoordinateFormatter.UtmConversionMode "
            + utmConversionMode + " to CoreCoordinateFormatter.UtmConversionMode not supported.");
    }
  }

  /**
   * Converts given core UnitSystem to the equivalent public enum value.
   *
   * @param unitSystemCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if unitSystemCore cannot be converted
   */
  public static UnitSystem toUnitSystem(CoreUnitSystem unitSystemCore) {
    Preconditions.checkNotNull(unitSystemCore, "coreUnitSystem");
    // IMPERIAL and METRIC map by identical name.
    switch (unitSystemCore) {
      case IMPERIAL:
        return UnitSystem.IMPERIAL;
      case METRIC:
        return UnitSystem.METRIC;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUnitSystem " + unitSystemCore
            + " to UnitSystem not supported.");
    }
  }

  /**
   * Converts given public UnitSystem to the equivalent core enum value.
   *
   * @param unitSystem enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if unitSystem cannot be converted
   */
  public static CoreUnitSystem toCoreUnitSystem(UnitSystem unitSystem) {
    Preconditions.checkNotNull(unitSystem, "unitSystem");
    // This is the inverse of toUnitSystem. Keep both in step.
    switch (unitSystem) {
      case IMPERIAL:
        return CoreUnitSystem.IMPERIAL;
      case METRIC:
        return CoreUnitSystem.METRIC;
      default:
        throw new UnsupportedOperationException("Conversion from UnitSystem " + unitSystem
            + " to CoreUnitSystem not supported.");
    }
  }

  /**
   * Converts given core UnitType to the equivalent public enum value.
   *
   * @param unitTypeCore core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if unitTypeCore cannot be converted
   */
  public static UnitType toUnitType(CoreUnitType unitTypeCore) {
    Preconditions.checkNotNull(unitTypeCore, "coreUnitType");
    // The core names lack underscores, so LINEARUNIT maps to LINEAR_UNIT and so on. UNKNOWN is
    // mapped rather than rejected.
    switch (unitTypeCore) {
      case LINEARUNIT:
        return UnitType.LINEAR_UNIT;
      case ANGULARUNIT:
        return UnitType.ANGULAR_UNIT;
      case AREAUNIT:
        return UnitType.AREA_UNIT;
      case UNKNOWN:
        return UnitType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUnitType " + unitTypeCore
            + " to UnitType not supported.");
    }
  }

  /**
   * Converts given core UtilityAssociationRole to the equivalent public enum value.
   *
   * @param coreUtilityAssociationRole core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if coreUtilityAssociationRole cannot be converted
   */
  public static UtilityAssociationRole toUtilityAssociationRole(CoreUtilityAssociationRole coreUtilityAssociationRole) {
    Preconditions.checkNotNull(coreUtilityAssociationRole, "coreUtilityAssociationRole");
    // NONE is a regular role and returns UtilityAssociationRole.NONE. It does not throw.
    switch (coreUtilityAssociationRole) {
      case NONE:
        return UtilityAssociationRole.NONE;
      case CONTAINER:
        return UtilityAssociationRole.CONTAINER;
      case STRUCTURE:
        return UtilityAssociationRole.STRUCTURE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationRole "
            + coreUtilityAssociationRole + " to UtilityAssociationRole not supported.");
    }
  }

  /**
   * Converts given core UtilityAssociationType to the equivalent public enum value.
   *
   * @param coreUtilityAssociationType core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if coreUtilityAssociationType cannot be converted
   */
  public static UtilityAssociationType toUtilityAssociationType(AssociationType coreUtilityAssociationType) {
    Preconditions.checkNotNull(coreUtilityAssociationType, "coreUtilityAssociationType");
    // The core type here is AssociationType from the jni package, not a Core-prefixed enum. The
    // error text still calls it CoreUtilityAssociationType.
    switch (coreUtilityAssociationType) {
      case CONNECTIVITY:
        return UtilityAssociationType.CONNECTIVITY;
      case CONTAINMENT:
        return UtilityAssociationType.CONTAINMENT;
      case ATTACHMENT:
        return UtilityAssociationType.ATTACHMENT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationType "
            + coreUtilityAssociationType + " to UtilityAssociationType not supported.");
    }
  }

  /**
   * Converts given public UtilityAssociationType to the equivalent core enum value.
   *
   * @param utilityAssociationType enum to convert
   * @return the equivalent core enum value
   *
   * @throws UnsupportedOperationException if utilityAssociationType cannot be converted
   */
  public static AssociationType toCoreUtilityAssociationType(UtilityAssociationType utilityAssociationType) {
    Preconditions.checkNotNull(utilityAssociationType, "utilityAssociationType");
    // This is the inverse of toUtilityAssociationType, with the same three constants.
    switch (utilityAssociationType) {
      case CONNECTIVITY:
        return AssociationType.CONNECTIVITY;
      case CONTAINMENT:
        return AssociationType.CONTAINMENT;
      case ATTACHMENT:
        return AssociationType.ATTACHMENT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityAssociationType " + utilityAssociationType + " to CoreUtilityAssociationType not supported.");
    }
  }

  /**
   * Converts given core UtilityAttributeComparisonOperator to the equivalent public enum value.
   *
   * @param coreUtilityAttributeComparisonOperator core enum to convert
   * @return the equivalent public enum value
   *
   * @throws UnsupportedOperationException if coreUtilityAttributeComparisonOperator cannot be converted
   */
  public static UtilityAttributeComparisonOperator toUtilityAttributeComparisonOperator(
      ComparisonOperator coreUtilityAttributeComparisonOperator) {
    Preconditions.checkNotNull(coreUtilityAttributeComparisonOperator, "coreUtilityAttributeComparisonOperator");
    // There are ten operators. Each joined core name maps to the underscored public one, so
    // DOESNOTINCLUDETHEVALUES becomes DOES_NOT_INCLUDE_THE_VALUES.
    switch (coreUtilityAttributeComparisonOperator) {
      case EQUAL:
        return UtilityAttributeComparisonOperator.EQUAL;
      case NOTEQUAL:
        return UtilityAttributeComparisonOperator.NOT_EQUAL;
      case GREATERTHAN:
        return UtilityAttributeComparisonOperator.GREATER_THAN;
      case GREATERTHANEQUAL:
        return UtilityAttributeComparisonOperator.GREATER_THAN_EQUAL;
      case LESSTHAN:
        return UtilityAttributeComparisonOperator.LESS_THAN;
      case LESSTHANEQUAL:
        return UtilityAttributeComparisonOperator.LESS_THAN_EQUAL;
      case INCLUDESTHEVALUES:
        return UtilityAttributeComparisonOperator.INCLUDES_THE_VALUES;
      case DOESNOTINCLUDETHEVALUES:
        return UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_THE_VALUES;
      case INCLUDESANY:
        return UtilityAttributeComparisonOperator.INCLUDES_ANY;
      case DOESNOTINCLUDEANY:
        return UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_ANY;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAttributeComparisonOperator "
            + coreUtilityAttributeComparisonOperator + " to UtilityAttributeComparisonOperator not supported.");
    }
  }
}
