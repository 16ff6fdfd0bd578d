package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSceneSymbolAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreSelectionMode;
import com.esri.arcgisruntime.internal.jni.CoreServiceType;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;

/**
 * Converter for enums
 */
public final class EnumConverter {

  /**
   * Maps the core rotation type to the public one. Each constant has a same-named partner, so
   * converting with toCoreRotationType and back gives the starting value.
   */
  public static RotationType fromCoreRotationType(CoreRotationType coreRotationType) {
    // Null is checked before the switch, because switching on a null enum throws a
    // NullPointerException that names no argument.
    Preconditions.checkNotNull(coreRotationType, "coreRotationType");
    switch (coreRotationType) {
      case ARITHMETIC:
        return RotationType.ARITHMETIC;

      case GEOGRAPHIC:
        return RotationType.GEOGRAPHIC;
      // This is reached only if CoreRotationType gains a constant that is not listed above. New
      // constants fail loudly here instead of mapping to a guess.
      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreRotationType " + coreRotationType + " to RotationType not supported.");
    }
  }

  /**
   * This is the inverse of fromCoreRotationType. Any constant added to either enum must be added
   * to both methods, or the round trip breaks.
   */
  public static CoreRotationType toCoreRotationType(RotationType rotationType) {
    Preconditions.checkNotNull(rotationType, "rotationType");
    switch (rotationType) {
      case ARITHMETIC:
        return CoreRotationType.ARITHMETIC;

      case GEOGRAPHIC:
        return CoreRotationType.GEOGRAPHIC;
      default:
        throw new UnsupportedOperationException(
                "Conversion from RotationType " + rotationType + " to CoreRotationType not supported.");
    }
  }

  /**
   * Maps the core visibility of a scene location to the public nested enum. Core names are run
   * together (HIDDENBYBASESURFACE), and public names are split with underscores
   * (HIDDEN_BY_BASE_SURFACE), so the pairs are matched by hand, not by name.
   */
  public static LocationToScreenResult.SceneLocationVisibility fromCoreSceneLocationVisibility(
          CoreSceneLocationVisibility coreSceneLocationVisibility) {
    // The null check runs before the switch so the error names the argument.
    Preconditions.checkNotNull(coreSceneLocationVisibility, "coreSceneLocationVisibility");
    switch (coreSceneLocationVisibility) {
      case VISIBLE:
        return LocationToScreenResult.SceneLocationVisibility.VISIBLE;

      case HIDDENBYBASESURFACE:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_BASE_SURFACE;

      case HIDDENBYEARTH:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_EARTH;

      case HIDDENBYELEVATION:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_ELEVATION;

      case NOTONSCREEN:
        return LocationToScreenResult.SceneLocationVisibility.NOT_ON_SCREEN;
      // Any core visibility not listed above throws instead of being reported as VISIBLE or
      // NOT_ON_SCREEN.
      default:
        throw new UnsupportedOperationException("Conversion from CoreSceneLocationVisibility "
                + coreSceneLocationVisibility + " to LocationToScreenResult.SceneLocationVisibility not supported.");
    }
  }

  /**
   * Converts core to public even though the name starts with "to". The inverse is
   * toCoreSceneSymbolAnchorPosition, and the four constants map one to one.
   */
  public static SceneSymbol.AnchorPosition toSceneSymbolAnchorPosition(CoreSceneSymbolAnchorPosition coreSceneSymbolAnchorPosition) {
    Preconditions.checkNotNull(coreSceneSymbolAnchorPosition, "coreSceneSymbolAnchorPosition");
    switch (coreSceneSymbolAnchorPosition) {
      case TOP:
        return SceneSymbol.AnchorPosition.TOP;
      case BOTTOM:
        return SceneSymbol.AnchorPosition.BOTTOM;
      case CENTER:
        return SceneSymbol.AnchorPosition.CENTER;
      case ORIGIN:
        return SceneSymbol.AnchorPosition.ORIGIN;
      // This is reached only for a core anchor position added after this mapping was written.
      default:
        throw new UnsupportedOperationException("Conversion from CoreSceneSymbolAnchorPosition "
                + coreSceneSymbolAnchorPosition + " to SceneSymbol.AnchorPosition not supported.");
    }
  }

  /**
   * The inverse of toSceneSymbolAnchorPosition. Keep the two case lists identical.
   */
  public static CoreSceneSymbolAnchorPosition toCoreSceneSymbolAnchorPosition(SceneSymbol.AnchorPosition anchorPosition) {
    Preconditions.checkNotNull(anchorPosition, "anchorPosition");
    switch (anchorPosition) {
      case TOP:
        return CoreSceneSymbolAnchorPosition.TOP;
      case BOTTOM:
        return CoreSceneSymbolAnchorPosition.BOTTOM;
      case CENTER:
        return CoreSceneSymbolAnchorPosition.CENTER;
      case ORIGIN:
        return CoreSceneSymbolAnchorPosition.ORIGIN;
      default:
        throw new UnsupportedOperationException(
                "Conversion from SceneSymbol.AnchorPosition " + anchorPosition + " to CoreSceneSymbol.AnchorPosition not supported.");
    }
  }

  /**
   * Converts core to public. WEBMERCATOR becomes WEB_MERCATOR, so a name-based lookup such as
   * valueOf would fail for that constant.
   */
  public static ArcGISScene.SceneViewTilingScheme toSceneViewTilingScheme(CoreSceneViewTilingScheme coreSceneViewTilingScheme) {
    Preconditions.checkNotNull(coreSceneViewTilingScheme, "coreSceneViewTilingScheme");
    switch (coreSceneViewTilingScheme) {
      case GEOGRAPHIC:
        return ArcGISScene.SceneViewTilingScheme.GEOGRAPHIC;
      case WEBMERCATOR:
        return ArcGISScene.SceneViewTilingScheme.WEB_MERCATOR;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSceneViewTilingScheme "
                + coreSceneViewTilingScheme + " to ArcGISScene.SceneViewTilingScheme not supported.");
    }
  }

  /**
   * The inverse of toSceneViewTilingScheme. WEB_MERCATOR maps back to WEBMERCATOR.
   */
  public static CoreSceneViewTilingScheme toCoreSceneViewTilingScheme(ArcGISScene.SceneViewTilingScheme sceneViewTilingScheme) {
    Preconditions.checkNotNull(sceneViewTilingScheme, "sceneViewTilingScheme");
    switch (sceneViewTilingScheme) {
      case GEOGRAPHIC:
        return CoreSceneViewTilingScheme.GEOGRAPHIC;
      case WEB_MERCATOR:
        return CoreSceneViewTilingScheme.WEBMERCATOR;
      default:
        throw new UnsupportedOperationException("Conversion from ArcGISScene.SceneViewTilingScheme "
                + sceneViewTilingScheme + " to CoreArcGISScene.SceneViewTilingScheme not supported.");
    }
  }

  /**
   * There is only a public-to-core conversion for selection mode. The three modes map to
   * same-named core constants.
   */
  public static CoreSelectionMode toCoreSelectionMode(FeatureLayer.SelectionMode selectionMode) {
    Preconditions.checkNotNull(selectionMode, "selectionMode");
    switch (selectionMode) {
      case ADD:
        return CoreSelectionMode.ADD;
      case NEW:
        return CoreSelectionMode.NEW;
      case SUBTRACT:
        return CoreSelectionMode.SUBTRACT;
      // This is reached only if FeatureLayer.SelectionMode gains a constant with no core
      // counterpart listed here.
      default:
        throw new UnsupportedOperationException("Conversion from FeatureLayer.SelectionMode " + selectionMode + " to CoreFeatureLayer.SelectionMode not supported.");
    }
  }

  /**
   * Converts the core service type to the public source type. UNKNOWN maps to UNKNOWN, so an
   * unrecognised service still converts; only a constant missing from this list throws.
   */
  public static ServiceSourceType toServiceSourceType(CoreServiceType coreServiceType) {
    Preconditions.checkNotNull(coreServiceType, "coreServiceType");
    switch (coreServiceType) {
      case UNKNOWN:
        return ServiceSourceType.UNKNOWN;
      case FEATURESERVICE:
        return ServiceSourceType.FEATURE_SERVICE;
      case IMAGESERVICE:
        return ServiceSourceType.IMAGE_SERVICE;
      case MAPSERVICE:
        return ServiceSourceType.MAP_SERVICE;
      // Constants in CoreServiceType that are not among the four above, if any exist, end up here
      // and throw.
      default:
        throw new UnsupportedOperationException("Conversion from CoreServiceType " + coreServiceType + " to ServiceSourceType not supported.");
    }
  }

  /**
   * Converts the core fill style to the public one. NULL here is an enum constant, not a Java
   * null; it maps to Style.NULL and does not trip the null check.
   */
  public static SimpleFillSymbol.Style toSimpleFillSymbolStyle(CoreSimpleFillSymbolStyle coreSimpleFillSymbolStyle) {
    Preconditions.checkNotNull(coreSimpleFillSymbolStyle, "coreSimpleFillSymbolStyle");
    switch (coreSimpleFillSymbolStyle) {
      case BACKWARDDIAGONAL:
        return SimpleFillSymbol.Style.BACKWARD_DIAGONAL;
      case CROSS:
        return SimpleFillSymbol.Style.CROSS;
      case DIAGONALCROSS:
        return SimpleFillSymbol.Style.DIAGONAL_CROSS;
      case FORWARDDIAGONAL:
        return SimpleFillSymbol.Style.FORWARD_DIAGONAL;
      case HORIZONTAL:
        return SimpleFillSymbol.Style.HORIZONTAL;
      // NULL is a real style constant, so it has its own case.
      case NULL:
        return SimpleFillSymbol.Style.NULL;
      case SOLID:
        return SimpleFillSymbol.Style.SOLID;
      case VERTICAL:
        return SimpleFillSymbol.Style.VERTICAL;
    default:
      throw new UnsupportedOperationException("Conversion from CoreSimpleFillSymbolStyle " + coreSimpleFillSymbolStyle + " to SimpleFillSymbol.Style not supported.");
    }
  }

  /**
   * The inverse of toSimpleFillSymbolStyle. The underscore names BACKWARD_DIAGONAL, DIAGONAL_CROSS
   * and FORWARD_DIAGONAL map to the run-together core names.
   */
  public static CoreSimpleFillSymbolStyle toCoreSimpleFillSymbolStyle(SimpleFillSymbol.Style style) {
    Preconditions.checkNotNull(style, "style");
    switch (style) {
      case BACKWARD_DIAGONAL:
        return CoreSimpleFillSymbolStyle.BACKWARDDIAGONAL;
      case CROSS:
        return CoreSimpleFillSymbolStyle.CROSS;
      case DIAGONAL_CROSS:
        return CoreSimpleFillSymbolStyle.DIAGONALCROSS;
      case FORWARD_DIAGONAL:
        return CoreSimpleFillSymbolStyle.FORWARDDIAGONAL;
      case HORIZONTAL:
        return CoreSimpleFillSymbolStyle.HORIZONTAL;
      // Style.NULL maps to the core NULL constant, not to a Java null.
      case NULL:
        return CoreSimpleFillSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleFillSymbolStyle.SOLID;
      case VERTICAL:
        return CoreSimpleFillSymbolStyle.VERTICAL;
    default:
      throw new UnsupportedOperationException("Conversion from SimpleFillSymbol.Style " + style + " to CoreSimpleFillSymbol.Style not supported.");
    }
  }

  /**
   * Converts the core marker placement to the public one. BEGINANDEND becomes BEGIN_AND_END.
   */
  public static SimpleLineSymbol.MarkerPlacement fromCoreSimpleLineSymbolMarkerPlacement(CoreSimpleLineSymbolMarkerPlacement coreSimpleLineSymbolMarkerPlacement) {
    Preconditions.checkNotNull(coreSimpleLineSymbolMarkerPlacement, "coreSimpleLineSymbolMarkerPlacement");
    switch (coreSimpleLineSymbolMarkerPlacement) {
      case BEGIN:
        return SimpleLineSymbol.MarkerPlacement.BEGIN;
      case END:
        return SimpleLineSymbol.MarkerPlacement.END;
      case BEGINANDEND:
        return SimpleLineSymbol.MarkerPlacement.BEGIN_AND_END;
    default:
      throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerPlacement " + coreSimpleLineSymbolMarkerPlacement + " to SimpleLineSymbol.MarkerPlacement not supported.");
    }
  }

  /**
   * The inverse of fromCoreSimpleLineSymbolMarkerPlacement. Keep the three cases in step with it.
   */
  public static CoreSimpleLineSymbolMarkerPlacement toCoreSimpleLineSymbolMarkerPlacement(SimpleLineSymbol.MarkerPlacement markerPlacement) {
    Preconditions.checkNotNull(markerPlacement, "markerPlacement");
    switch (markerPlacement) {
      case BEGIN:
        return CoreSimpleLineSymbolMarkerPlacement.BEGIN;
      case END:
        return CoreSimpleLineSymbolMarkerPlacement.END;
      case BEGIN_AND_END:
        return CoreSimpleLineSymbolMarkerPlacement.BEGINANDEND;
      default:
        throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.MarkerPlacement " + markerPlacement + " to CoreSimpleLineSymbol.MarkerPlacement not supported.");
    }
  }

  /**
   * Converts the core marker style. Only NONE and ARROW are mapped, so any other core constant
   * throws.
   */
  public static SimpleLineSymbol.MarkerStyle fromCoreSimpleLineSymbolMarkerStyle(CoreSimpleLineSymbolMarkerStyle coreSimpleLineSymbolMarkerStyle) {
    Preconditions.checkNotNull(coreSimpleLineSymbolMarkerStyle, "coreSimpleLineSymbolMarkerStyle");
    switch (coreSimpleLineSymbolMarkerStyle) {
      case NONE:
        return SimpleLineSymbol.MarkerStyle.NONE;
      case ARROW:
        return SimpleLineSymbol.MarkerStyle.ARROW;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerStyle " + coreSimpleLineSymbolMarkerStyle + " to SimpleLineSymbol.MarkerStyle not supported.");
    }
  }

  /**
   * The inverse of fromCoreSimpleLineSymbolMarkerStyle. It covers NONE and ARROW only.
   */
  public static CoreSimpleLineSymbolMarkerStyle toCoreSimpleLineSymbolMarkerStyle(SimpleLineSymbol.MarkerStyle markerStyle) {
    Preconditions.checkNotNull(markerStyle, "markerStyle");
    switch (markerStyle) {
      case NONE:
        return CoreSimpleLineSymbolMarkerStyle.NONE;
      case ARROW:
        return CoreSimpleLineSymbolMarkerStyle.ARROW;
      default:
        throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.MarkerStyle " + markerStyle + " to CoreSimpleLineSymbol.MarkerStyle not supported.");
    }
  }

  /**
   * Converts the core line style. DASHDOT and DASHDOTDOT become DASH_DOT and DASH_DOT_DOT. NULL is
   * a style constant, not a Java null.
   */
  public static SimpleLineSymbol.Style fromCoreSimpleLineSymbolStyle(CoreSimpleLineSymbolStyle coreSimpleLineSymbolStyle) {
    Preconditions.checkNotNull(coreSimpleLineSymbolStyle, "coreSimpleLineSymbolStyle");
    switch (coreSimpleLineSymbolStyle) {
      case DASH:
        return SimpleLineSymbol.Style.DASH;
      case DASHDOT:
        return SimpleLineSymbol.Style.DASH_DOT;
      case DASHDOTDOT:
        return SimpleLineSymbol.Style.DASH_DOT_DOT;
      case DOT:
        return SimpleLineSymbol.Style.DOT;
      case NULL:
        return SimpleLineSymbol.Style.NULL;
      case SOLID:
        return SimpleLineSymbol.Style.SOLID;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolStyle " + coreSimpleLineSymbolStyle + " to SimpleLineSymbol.Style not supported.");
    }
  }

  /**
   * The inverse of fromCoreSimpleLineSymbolStyle. The six cases must match it one to one.
   */
  public static CoreSimpleLineSymbolStyle toCoreSimpleLineSymbolStyle(SimpleLineSymbol.Style style) {
    Preconditions.checkNotNull(style, "style");
    switch (style) {
      case DASH:
        return CoreSimpleLineSymbolStyle.DASH;
      case DASH_DOT:
        return CoreSimpleLineSymbolStyle.DASHDOT;
      case DASH_DOT_DOT:
        return CoreSimpleLineSymbolStyle.DASHDOTDOT;
      case DOT:
        return CoreSimpleLineSymbolStyle.DOT;
      case NULL:
        return CoreSimpleLineSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleLineSymbolStyle.SOLID;
      default:
        throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.Style " + style + " to CoreSimpleLineSymbol.Style not supported.");
    }
  }

  /**
   * Converts the core 3D marker style. All six names are identical on both sides.
   */
  public static SimpleMarkerSceneSymbol.Style toSimpleMarkerSceneSymbolStyle(CoreSimpleMarkerSceneSymbolStyle coreSimpleMarkerSceneSymbolStyle) {
    Preconditions.checkNotNull(coreSimpleMarkerSceneSymbolStyle, "coreSimpleMarkerSceneSymbolStyle");
    switch (coreSimpleMarkerSceneSymbolStyle) {
      case CONE:
        return SimpleMarkerSceneSymbol.Style.CONE;
      case CUBE:
        return SimpleMarkerSceneSymbol.Style.CUBE;
      case CYLINDER:
        return SimpleMarkerSceneSymbol.Style.CYLINDER;
      case DIAMOND:
        return SimpleMarkerSceneSymbol.Style.DIAMOND;
      case SPHERE:
        return SimpleMarkerSceneSymbol.Style.SPHERE;
      case TETRAHEDRON:
        return SimpleMarkerSceneSymbol.Style.TETRAHEDRON;
    default:
      throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSceneSymbolStyle " + coreSimpleMarkerSceneSymbolStyle + " to SimpleMarkerSceneSymbol.Style not supported.");
    }
  }

  /**
   * The inverse of toSimpleMarkerSceneSymbolStyle.
   */
  public static CoreSimpleMarkerSceneSymbolStyle toCoreSimpleMarkerSceneSymbolStyle(SimpleMarkerSceneSymbol.Style style) {
    Preconditions.checkNotNull(style, "style");
    switch (style) {
      case CONE:
        return CoreSimpleMarkerSceneSymbolStyle.CONE;
      case CUBE:
        return CoreSimpleMarkerSceneSymbolStyle.CUBE;
      case CYLINDER:
        return CoreSimpleMarkerSceneSymbolStyle.CYLINDER;
      case DIAMOND:
        return CoreSimpleMarkerSceneSymbolStyle.DIAMOND;
      case SPHERE:
        return CoreSimpleMarkerSceneSymbolStyle.SPHERE;
      case TETRAHEDRON:
        return CoreSimpleMarkerSceneSymbolStyle.TETRAHEDRON;
    default:
      throw new UnsupportedOperationException("Conversion from SimpleMarkerSceneSymbol.Style " + style + " to CoreSimpleMarkerSceneSymbol.Style not supported.");
    }
  }

  /**
   * Converts the core 2D marker style. The six names match on both sides, including the
   * single-letter X.
   */
  public static SimpleMarkerSymbol.Style toSimpleMarkerSymbolStyle(CoreSimpleMarkerSymbolStyle coreSimpleMarkerSymbolStyle) {
    Preconditions.checkNotNull(coreSimpleMarkerSymbolStyle, "coreSimpleMarkerSymbolStyle");
    switch (coreSimpleMarkerSymbolStyle) {
      case CIRCLE:
        return SimpleMarkerSymbol.Style.CIRCLE;
      case CROSS:
        return SimpleMarkerSymbol.Style.CROSS;
      case DIAMOND:
        return SimpleMarkerSymbol.Style.DIAMOND;
      case SQUARE:
        return SimpleMarkerSymbol.Style.SQUARE;
      case TRIANGLE:
        return SimpleMarkerSymbol.Style.TRIANGLE;
      case X:
        return SimpleMarkerSymbol.Style.X;
    default:
      throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSymbolStyle " + coreSimpleMarkerSymbolStyle + " to SimpleMarkerSymbol.Style not supported.");
    }
  }

  /**
   * The inverse of toSimpleMarkerSymbolStyle.
   */
  public static CoreSimpleMarkerSymbolStyle toCoreSimpleMarkerSymbolStyle(SimpleMarkerSymbol.Style style) {
    Preconditions.checkNotNull(style, "style");
    switch (style) {
      case CIRCLE:
        return CoreSimpleMarkerSymbolStyle.CIRCLE;
      case CROSS:
        return CoreSimpleMarkerSymbolStyle.CROSS;
      case DIAMOND:
        return CoreSimpleMarkerSymbolStyle.DIAMOND;
      case SQUARE:
        return CoreSimpleMarkerSymbolStyle.SQUARE;
      case TRIANGLE:
        return CoreSimpleMarkerSymbolStyle.TRIANGLE;
      case X:
        return CoreSimpleMarkerSymbolStyle.X;
    default:
      throw new UnsupportedOperationException("Conversion from SimpleMarkerSymbol.Style " + style + " to CoreSimpleMarkerSymbol.Style not supported.");
    }
  }

  /**
   * Converts the core slope type. PERCENTRISE becomes PERCENT_RISE. NONE is a real constant and
   * converts normally.
   */
  public static SlopeType toSlopeType(CoreSlopeType coreSlopeType) {
    Preconditions.checkNotNull(coreSlopeType, "coreSlopeType");
    switch (coreSlopeType) {
      case NONE:
        return SlopeType.NONE;
      case DEGREE:
        return SlopeType.DEGREE;
      case PERCENTRISE:
        return SlopeType.PERCENT_RISE;
      case SCALED:
        return SlopeType.SCALED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSlopeType " + coreSlopeType + " to SlopeType not supported.");
    }
  }

  /**
   * The inverse of toSlopeType. PERCENT_RISE maps back to PERCENTRISE.
   */
  public static CoreSlopeType toCoreSlopeType(SlopeType slopeType) {
    Preconditions.checkNotNull(slopeType, "slopeType");
    switch (slopeType) {
      case NONE:
        return CoreSlopeType.NONE;
      case DEGREE:
        return CoreSlopeType.DEGREE;
      case PERCENT_RISE:
        return CoreSlopeType.PERCENTRISE;
      case SCALED:
        return CoreSlopeType.SCALED;
      default:
        throw new UnsupportedOperationException("Conversion from SlopeType " + slopeType + " to CoreSlopeType not supported.");
    }
  }

  /**
   * Converts the core sort order. Only ASCENDING and DESCENDING exist in this mapping.
   */
  public static QueryParameters.SortOrder toSortOrder(CoreSortOrder coreSortOrder) {
    Preconditions.checkNotNull(coreSortOrder, "coreSortOrder");
    switch (coreSortOrder) {
      case ASCENDING:
        return QueryParameters.SortOrder.ASCENDING;
      case DESCENDING:
        return QueryParameters.SortOrder.DESCENDING;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSortOrder " + coreSortOrder + " to QueryParameters.SortOrder not supported.");
    }
  }

  /**
   * The inverse of toSortOrder.
   */
  public static CoreSortOrder toCoreSortOrder(QueryParameters.SortOrder sortOrder) {
    Preconditions.checkNotNull(sortOrder, "sortOrder");
    switch (sortOrder) {
      case ASCENDING:
        return CoreSortOrder.ASCENDING;
      case DESCENDING:
        return CoreSortOrder.DESCENDING;
      default:
        throw new UnsupportedOperationException("Conversion from QueryParameters.SortOrder " + sortOrder + " to CoreQueryParameters.SortOrder not supported.");
    }
  }

  /**
   * Converts the core space effect. STARS and TRANSPARENT are the only mapped values.
   */
  public static SpaceEffect toSpaceEffect(CoreSpaceEffect coreSpaceEffect) {
    Preconditions.checkNotNull(coreSpaceEffect, "coreSpaceEffect");
    switch (coreSpaceEffect) {
      case STARS:
        return SpaceEffect.STARS;
      case TRANSPARENT:
        return SpaceEffect.TRANSPARENT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSpaceEffect " + coreSpaceEffect + " to SpaceEffect not supported.");
    }
  }

  /**
   * The inverse of toSpaceEffect.
   */
  public static CoreSpaceEffect toCoreSpaceEffect(SpaceEffect spaceEffect) {
    Preconditions.checkNotNull(spaceEffect, "spaceEffect");
    switch (spaceEffect) {
      case STARS:
        return CoreSpaceEffect.STARS;
      case TRANSPARENT:
        return CoreSpaceEffect.TRANSPARENT;
      default:
        throw new UnsupportedOperationException("Conversion from SpaceEffect " + spaceEffect + " to CoreSpaceEffect not supported.");
    }
  }

  /**
   * Converts the core spatial relationship. UNKNOWN converts like any other constant.
   * ENVELOPEINTERSECTS and INDEXINTERSECTS gain underscores on the public side.
   */
  public static QueryParameters.SpatialRelationship toSpatialRelationship(CoreSpatialRelationship coreSpatialRelationship) {
    Preconditions.checkNotNull(coreSpatialRelationship, "coreSpatialRelationship");
    switch (coreSpatialRelationship) {
      case UNKNOWN:
        return QueryParameters.SpatialRelationship.UNKNOWN;
      case RELATE:
        return QueryParameters.SpatialRelationship.RELATE;
      case EQUALS:
        return QueryParameters.SpatialRelationship.EQUALS;
      case DISJOINT:
        return QueryParameters.SpatialRelationship.DISJOINT;
      case INTERSECTS:
        return QueryParameters.SpatialRelationship.INTERSECTS;
      case TOUCHES:
        return QueryParameters.SpatialRelationship.TOUCHES;
      case CROSSES:
        return QueryParameters.SpatialRelationship.CROSSES;
      case WITHIN:
        return QueryParameters.SpatialRelationship.WITHIN;
      case CONTAINS:
        return QueryParameters.SpatialRelationship.CONTAINS;
      case OVERLAPS:
        return QueryParameters.SpatialRelationship.OVERLAPS;
      case ENVELOPEINTERSECTS:
        return QueryParameters.SpatialRelationship.ENVELOPE_INTERSECTS;
      case INDEXINTERSECTS:
        return QueryParameters.SpatialRelationship.INDEX_INTERSECTS;
      // This is reached only for a core relationship missing from the twelve cases above.
      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreSpatialRelationship " + coreSpatialRelationship + " to QueryParameters.SpatialRelationship not supported.");
    }
  }

  /**
   * The inverse of toSpatialRelationship. The same twelve constants must appear in both methods,
   * or a value converts one way and throws the other.
   */
  public static CoreSpatialRelationship toCoreSpatialRelationship(QueryParameters.SpatialRelationship spatialRelationship) {
    Preconditions.checkNotNull(spatialRelationship, "spatialRelationship");
    switch (spatialRelationship) {
      case UNKNOWN:
        return CoreSpatialRelationship.UNKNOWN;
      case RELATE:
        return CoreSpatialRelationship.RELATE;
      case EQUALS:
        return CoreSpatialRelationship.EQUALS;
      case DISJOINT:
        return CoreSpatialRelationship.DISJOINT;
      case INTERSECTS:
        return CoreSpatialRelationship.INTERSECTS;
      case TOUCHES:
        return CoreSpatialRelationship.TOUCHES;
      case CROSSES:
        return CoreSpatialRelationship.CROSSES;
      case WITHIN:
        return CoreSpatialRelationship.WITHIN;
      case CONTAINS:
        return CoreSpatialRelationship.CONTAINS;
      case OVERLAPS:
        return CoreSpatialRelationship.OVERLAPS;
      case ENVELOPE_INTERSECTS:
        return CoreSpatialRelationship.ENVELOPEINTERSECTS;
      case INDEX_INTERSECTS:
        return CoreSpatialRelationship.INDEXINTERSECTS;
      default:
        throw new UnsupportedOperationException(
                "Conversion from QueryParameters.SpatialRelationship " + spatialRelationship + " to CoreQueryParameters.SpatialRelationship not supported.");
    }
  }

  /**
   * Converts the core statistic type. STANDARDDEVIATION becomes STANDARD_DEVIATION, and the other
   * six names are identical.
   */
  public static StatisticType toStatisticType(CoreStatisticType coreStatisticType) {
    Preconditions.checkNotNull(coreStatisticType, "coreStatisticType");
    switch (coreStatisticType) {
      case AVERAGE:
        return StatisticType.AVERAGE;
      case COUNT:
        return StatisticType.COUNT;
      case MAXIMUM:
        return StatisticType.MAXIMUM;
      case MINIMUM:
        return StatisticType.MINIMUM;
      case STANDARDDEVIATION:
        return StatisticType.STANDARD_DEVIATION;
      case SUM:
        return StatisticType.SUM;
      case VARIANCE:
        return StatisticType.VARIANCE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreStatisticType " + coreStatisticType + " to StatisticType not supported.");
    }
  }

  /**
   * The inverse of toStatisticType. STANDARD_DEVIATION maps back to STANDARDDEVIATION.
   */
  public static CoreStatisticType toCoreStatisticType(StatisticType statisticType) {
    Preconditions.checkNotNull(statisticType, "statisticType");
    switch (statisticType) {
      case AVERAGE:
        return CoreStatisticType.AVERAGE;
      case COUNT:
        return CoreStatisticType.COUNT;
      case MAXIMUM:
        return CoreStatisticType.MAXIMUM;
      case MINIMUM:
        return CoreStatisticType.MINIMUM;
      case STANDARD_DEVIATION:
        return CoreStatisticType.STANDARDDEVIATION;
      case SUM:
        return CoreStatisticType.SUM;
      case VARIANCE:
        return CoreStatisticType.VARIANCE;
      default:
        throw new UnsupportedOperationException("Conversion from StatisticType " + statisticType + " to CoreStatisticType not supported.");
    }
  }
}
