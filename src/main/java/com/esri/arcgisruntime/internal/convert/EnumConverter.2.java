package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreEncAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreEncColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreEncDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreEncPointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomainType;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGarsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

/**
 * Converts enum instances between public API and core implementations.
 */
public final class EnumConverter {



  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param destinationTableRowFilter public API enum
   * @return core implementation enum
   */
  public static CoreDestinationTableRowFilter toCoreDestinationTableRowFilter(
      GenerateOfflineMapParameters.DestinationTableRowFilter destinationTableRowFilter) {

    // Null is rejected here with the parameter name, so callers get a clear failure instead of an
    // error from inside the switch.
    Preconditions.checkNotNull(destinationTableRowFilter, "destinationTableRowFilter");

    CoreDestinationTableRowFilter coreDestinationTableRowFilter;

    // Switching on a null enum would throw a NullPointerException with no useful message, so the
    // null check above has to stay before this switch; the same order holds in every converter in
    // this class.
    switch (destinationTableRowFilter) {

      case ALL:
        coreDestinationTableRowFilter = CoreDestinationTableRowFilter.ALL;
        break;

      case RELATED_ONLY:
        coreDestinationTableRowFilter = CoreDestinationTableRowFilter.RELATEDONLY;
        break;


      // Reached only for a constant with no case above; the conversion throws rather than
      // returning a default, so adding a constant to either enum means adding a case here.
      default:
        throw new UnsupportedOperationException(
            "Conversion from GenerateOfflineMapParameters.DestinationTableRowFilter " +
                destinationTableRowFilter + " to CoreGenerateOfflineMapParameters.DestinationTableRowFilter not supported.");
    }

    return coreDestinationTableRowFilter;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreDrawStatus core implementation enum
   * @return public API enum
   */
  public static DrawStatus toDrawStatus(CoreDrawStatus coreDrawStatus) {

    // The core value comes from the native layer and is checked for null before the switch relies
    // on it.
    Preconditions.checkNotNull(coreDrawStatus, "coreDrawStatus");

    DrawStatus drawStatus;

    switch (coreDrawStatus) {

      // Core constants drop the underscore, so INPROGRESS maps to IN_PROGRESS; matching is by
      // meaning, not by name, and a rename on either side must be mirrored here.
      case INPROGRESS:
        drawStatus = DrawStatus.IN_PROGRESS;
        break;

      case COMPLETED:
        drawStatus = DrawStatus.COMPLETED;
        break;


      // Any draw status other than the two handled ones throws, so callers only ever see
      // IN_PROGRESS or COMPLETED.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDrawStatus " +
                coreDrawStatus + " to DrawStatus not supported.");
    }

    return drawStatus;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreDrawingTool core implementation enum
   * @return public API enum
   */
  public static FeatureTemplate.DrawingTool toDrawingTool(CoreDrawingTool coreDrawingTool) {

    Preconditions.checkNotNull(coreDrawingTool, "coreDrawingTool");

    FeatureTemplate.DrawingTool drawingTool;

    switch (coreDrawingTool) {

      // UNKNOWN and NONE are separate constants on both sides and are kept distinct; folding one
      // into the other would change what callers see for a template.
      case UNKNOWN:
        drawingTool = FeatureTemplate.DrawingTool.UNKNOWN;
        break;

      case AUTOCOMPLETEPOLYGON:
        drawingTool = FeatureTemplate.DrawingTool.AUTO_COMPLETE_POLYGON;
        break;

      case CIRCLE:
        drawingTool = FeatureTemplate.DrawingTool.CIRCLE;
        break;

      case DOWNARROW:
        drawingTool = FeatureTemplate.DrawingTool.DOWN_ARROW;
        break;

      case ELLIPSE:
        drawingTool = FeatureTemplate.DrawingTool.ELLIPSE;
        break;

      case FREEHAND:
        drawingTool = FeatureTemplate.DrawingTool.FREEHAND;
        break;

      case LEFTARROW:
        drawingTool = FeatureTemplate.DrawingTool.LEFT_ARROW;
        break;

      case LINE:
        drawingTool = FeatureTemplate.DrawingTool.LINE;
        break;

      case NONE:
        drawingTool = FeatureTemplate.DrawingTool.NONE;
        break;

      case POINT:
        drawingTool = FeatureTemplate.DrawingTool.POINT;
        break;

      case POLYGON:
        drawingTool = FeatureTemplate.DrawingTool.POLYGON;
        break;

      case RECTANGLE:
        drawingTool = FeatureTemplate.DrawingTool.RECTANGLE;
        break;

      case RIGHTARROW:
        drawingTool = FeatureTemplate.DrawingTool.RIGHT_ARROW;
        break;

      case TEXT:
        drawingTool = FeatureTemplate.DrawingTool.TEXT;
        break;

      case TRIANGLE:
        drawingTool = FeatureTemplate.DrawingTool.TRIANGLE;
        break;

      case UPARROW:
        drawingTool = FeatureTemplate.DrawingTool.UP_ARROW;
        break;


      // A drawing tool added on the core side throws here until it is given a matching public
      // constant.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDrawingTool " +
                coreDrawingTool + " to FeatureTemplate.DrawingTool not supported.");
    }

    return drawingTool;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreEncAreaSymbolizationType core implementation enum
   * @return public API enum
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType toEncAreaSymbolizationType(
      CoreEncAreaSymbolizationType coreEncAreaSymbolizationType) {

    // The name passed for the error message differs in case from the parameter; only the message
    // is affected.
    Preconditions.checkNotNull(coreEncAreaSymbolizationType, "coreENCAreaSymbolizationType");

    EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType
        encAreaSymbolizationType;

    switch (coreEncAreaSymbolizationType) {

      case PLAIN:
        encAreaSymbolizationType =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.PLAIN;
        break;

      case SYMBOLIZED:
        encAreaSymbolizationType =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.SYMBOLIZED;
        break;


      // Only PLAIN and SYMBOLIZED convert; any other core value throws.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreENCAreaSymbolizationType " +
                coreEncAreaSymbolizationType + " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType not supported.");
    }

    return encAreaSymbolizationType;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param areaSymbolizationType public API enum
   * @return core implementation enum
   */
  public static CoreEncAreaSymbolizationType toCoreAreaSymbolizationType(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType areaSymbolizationType) {

    Preconditions.checkNotNull(areaSymbolizationType, "areaSymbolizationType");

    CoreEncAreaSymbolizationType coreEncAreaSymbolizationType;

    switch (areaSymbolizationType) {

      case PLAIN:
        coreEncAreaSymbolizationType = CoreEncAreaSymbolizationType.PLAIN;
        break;

      case SYMBOLIZED:
        coreEncAreaSymbolizationType = CoreEncAreaSymbolizationType.SYMBOLIZED;
        break;


      // This conversion and the one above should stay inverse: each public constant maps back to
      // the core constant it came from.
      default:
        throw new UnsupportedOperationException(
            "Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType " +
                areaSymbolizationType + " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType not supported.");
    }

    return coreEncAreaSymbolizationType;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreEncColorScheme core implementation enum
   * @return public API enum
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme toEncColorScheme(
      CoreEncColorScheme coreEncColorScheme) {

    Preconditions.checkNotNull(coreEncColorScheme, "coreENCColorScheme");

    EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme encColorScheme;

    switch (coreEncColorScheme) {

      // Each color scheme maps one to one by name; DAY, DUSK and NIGHT stay in step with the
      // reverse conversion below.
      case DAY:
        encColorScheme =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DAY;
        break;

      case DUSK:
        encColorScheme =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DUSK;
        break;

      case NIGHT:
        encColorScheme =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.NIGHT;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreENCColorScheme " +
                coreEncColorScheme + " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme not supported.");
    }

    return encColorScheme;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param colorScheme public API enum
   * @return core implementation enum
   */
  public static CoreEncColorScheme toCoreColorScheme(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme colorScheme) {

    Preconditions.checkNotNull(colorScheme, "colorScheme");

    CoreEncColorScheme coreEncColorScheme;

    switch (colorScheme) {

      case DAY:
        coreEncColorScheme = CoreEncColorScheme.DAY;
        break;

      case DUSK:
        coreEncColorScheme = CoreEncColorScheme.DUSK;
        break;

      case NIGHT:
        coreEncColorScheme = CoreEncColorScheme.NIGHT;
        break;


      // A public color scheme with no case here throws instead of falling back to a default
      // scheme.
      default:
        throw new UnsupportedOperationException(
            "Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme " +
                colorScheme + " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme not supported.");
    }

    return coreEncColorScheme;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreEncDisplayDepthUnits core implementation enum
   * @return public API enum
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits toDisplayDepthUnits(
      CoreEncDisplayDepthUnits coreEncDisplayDepthUnits) {

    Preconditions.checkNotNull(coreEncDisplayDepthUnits, "coreENCDisplayDepthUnits");

    EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits displayDepthUnits;

    switch (coreEncDisplayDepthUnits) {

      // Units keep their identity across the boundary; no value is rescaled here, only the unit
      // label changes type.
      case METERS:
        displayDepthUnits =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.METERS;
        break;

      case FEET:
        displayDepthUnits =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FEET;
        break;

      case FATHOMS:
        displayDepthUnits =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FATHOMS;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreENCDisplayDepthUnits " +
                coreEncDisplayDepthUnits + " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits not supported.");
    }

    return displayDepthUnits;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param displayDepthUnits public API enum
   * @return core implementation enum
   */
  public static CoreEncDisplayDepthUnits toCoreDisplayDepthUnits(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits displayDepthUnits) {

    Preconditions.checkNotNull(displayDepthUnits, "displayDepthUnits");

    CoreEncDisplayDepthUnits coreEncDisplayDepthUnits;

    switch (displayDepthUnits) {

      case METERS:
        coreEncDisplayDepthUnits = CoreEncDisplayDepthUnits.METERS;
        break;

      case FEET:
        coreEncDisplayDepthUnits = CoreEncDisplayDepthUnits.FEET;
        break;

      case FATHOMS:
        coreEncDisplayDepthUnits = CoreEncDisplayDepthUnits.FATHOMS;
        break;


      // Any unit other than METERS, FEET or FATHOMS throws rather than being treated as meters.
      default:
        throw new UnsupportedOperationException(
            "Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits " +
                displayDepthUnits + " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits not supported.");
    }

    return coreEncDisplayDepthUnits;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreEncPointSymbolizationType core implementation enum
   * @return public API enum
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType toEncPointSymbolizationType(
      CoreEncPointSymbolizationType coreEncPointSymbolizationType) {

    Preconditions.checkNotNull(coreEncPointSymbolizationType, "coreENCPointSymbolizationType");

    EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType
        encPointSymbolizationType;

    switch (coreEncPointSymbolizationType) {

      case SIMPLIFIED:
        encPointSymbolizationType =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.SIMPLIFIED;
        break;

      // PAPERCHART on the core side is PAPER_CHART in the public enum.
      case PAPERCHART:
        encPointSymbolizationType =
            EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.PAPER_CHART;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreENCPointSymbolizationType " +
                coreEncPointSymbolizationType + " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType not supported.");
    }

    return encPointSymbolizationType;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param pointSymbolizationType public API enum
   * @return core implementation enum
   */
  public static CoreEncPointSymbolizationType toCorePointSymbolizationType(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType pointSymbolizationType) {

    Preconditions.checkNotNull(pointSymbolizationType, "pointSymbolizationType");

    CoreEncPointSymbolizationType coreEncPointSymbolizationType;

    switch (pointSymbolizationType) {

      case SIMPLIFIED:
        coreEncPointSymbolizationType = CoreEncPointSymbolizationType.SIMPLIFIED;
        break;

      // The reverse of the mapping above: PAPER_CHART goes back to PAPERCHART, so a round trip
      // returns the original value.
      case PAPER_CHART:
        coreEncPointSymbolizationType = CoreEncPointSymbolizationType.PAPERCHART;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType " +
                pointSymbolizationType + " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType not supported.");
    }

    return coreEncPointSymbolizationType;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreEditOperation core implementation enum
   * @return public API enum
   */
  public static EditResult.EditOperation toEditOperation(CoreEditOperation coreEditOperation) {

    Preconditions.checkNotNull(coreEditOperation, "coreEditOperation");

    EditResult.EditOperation editOperation;

    switch (coreEditOperation) {

      // UNKNOWN is passed through as its own value rather than rejected, so callers must handle it
      // as a possible edit operation.
      case UNKNOWN:
        editOperation = EditResult.EditOperation.UNKNOWN;
        break;

      case ADD:
        editOperation = EditResult.EditOperation.ADD;
        break;

      case UPDATE:
        editOperation = EditResult.EditOperation.UPDATE;
        break;

      case DELETE:
        editOperation = EditResult.EditOperation.DELETE;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreEditOperation " +
                coreEditOperation + " to EditResult.EditOperation not supported.");
    }

    return editOperation;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreErrorDomainType core implementation enum
   * @return public API enum
   */
  public static ArcGISRuntimeException.ErrorDomain toErrorDomain(CoreErrorDomainType coreErrorDomainType) {

    Preconditions.checkNotNull(coreErrorDomainType, "coreErrorDomainType");

    ArcGISRuntimeException.ErrorDomain errorDomain;

    switch (coreErrorDomainType) {

      // UNKNOWN is a valid result here, not an error, and is passed through unchanged.
      case UNKNOWN:
        errorDomain = ArcGISRuntimeException.ErrorDomain.UNKNOWN;
        break;

      // Core names run words together, so ARCGISRUNTIME maps to ARCGIS_RUNTIME and ARCGISSERVER to
      // ARCGIS_SERVER.
      case ARCGISRUNTIME:
        errorDomain = ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME;
        break;

      case ARCGISSERVER:
        errorDomain = ArcGISRuntimeException.ErrorDomain.ARCGIS_SERVER;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreErrorDomainType " +
                coreErrorDomainType + " to ArcGISRuntimeException.ErrorDomain not supported.");
    }

    return errorDomain;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreExpirationType core implementation enum
   * @return public API enum
   */
  public static ExpirationType toExpirationType(CoreExpirationType coreExpirationType) {

    Preconditions.checkNotNull(coreExpirationType, "coreExpirationType");

    ExpirationType expirationType;

    switch (coreExpirationType) {

      // Only the two expiration behaviors convert; anything else throws.
      case ALLOWEXPIREDACCESS:
        expirationType = ExpirationType.ALLOW_EXPIRED_ACCESS;
        break;

      case PREVENTEXPIREDACCESS:
        expirationType = ExpirationType.PREVENT_EXPIRED_ACCESS;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreExpirationType " +
                coreExpirationType + " to ExpirationType not supported.");
    }

    return expirationType;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreExtrusionMode core implementation enum
   * @return public API enum
   */
  public static Renderer.SceneProperties.ExtrusionMode toExtrusionMode(CoreExtrusionMode coreExtrusionMode) {

    Preconditions.checkNotNull(coreExtrusionMode, "coreExtrusionMode");

    Renderer.SceneProperties.ExtrusionMode extrusionMode;

    switch (coreExtrusionMode) {

      case NONE:
        extrusionMode = Renderer.SceneProperties.ExtrusionMode.NONE;
        break;

      case MINIMUM:
        extrusionMode = Renderer.SceneProperties.ExtrusionMode.MINIMUM;
        break;

      case MAXIMUM:
        extrusionMode = Renderer.SceneProperties.ExtrusionMode.MAXIMUM;
        break;

      // ABSOLUTEHEIGHT and BASEHEIGHT gain underscores in the public enum; the reverse conversion
      // below must use the same pairs.
      case ABSOLUTEHEIGHT:
        extrusionMode = Renderer.SceneProperties.ExtrusionMode.ABSOLUTE_HEIGHT;
        break;

      case BASEHEIGHT:
        extrusionMode = Renderer.SceneProperties.ExtrusionMode.BASE_HEIGHT;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreExtrusionMode " +
                coreExtrusionMode + " to Renderer.SceneProperties.ExtrusionMode not supported.");
    }

    return extrusionMode;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param extrusionMode public API enum
   * @return core implementation enum
   */
  public static CoreExtrusionMode toCoreExtrusionMode(
      Renderer.SceneProperties.ExtrusionMode extrusionMode) {

    Preconditions.checkNotNull(extrusionMode, "extrusionMode");

    CoreExtrusionMode coreExtrusionMode;

    switch (extrusionMode) {

      case NONE:
        coreExtrusionMode = CoreExtrusionMode.NONE;
        break;

      case MINIMUM:
        coreExtrusionMode = CoreExtrusionMode.MINIMUM;
        break;

      case MAXIMUM:
        coreExtrusionMode = CoreExtrusionMode.MAXIMUM;
        break;

      // Mirror of the mapping above, so converting to core and back returns the same extrusion
      // mode.
      case ABSOLUTE_HEIGHT:
        coreExtrusionMode = CoreExtrusionMode.ABSOLUTEHEIGHT;
        break;

      case BASE_HEIGHT:
        coreExtrusionMode = CoreExtrusionMode.BASEHEIGHT;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from Renderer.SceneProperties.ExtrusionMode " +
                extrusionMode + " to CoreRenderer.SceneProperties.ExtrusionMode not supported.");
    }

    return coreExtrusionMode;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreFeatureRenderingMode core implementation enum
   * @return public API enum
   */
  public static FeatureLayer.RenderingMode toFeatureRenderingMode(
      CoreFeatureRenderingMode coreFeatureRenderingMode) {

    Preconditions.checkNotNull(coreFeatureRenderingMode, "coreFeatureRenderingMode");

    FeatureLayer.RenderingMode renderingMode;

    switch (coreFeatureRenderingMode) {

      // The three rendering modes map one to one by name in both directions.
      case AUTOMATIC:
        renderingMode = FeatureLayer.RenderingMode.AUTOMATIC;
        break;

      case STATIC:
        renderingMode = FeatureLayer.RenderingMode.STATIC;
        break;

      case DYNAMIC:
        renderingMode = FeatureLayer.RenderingMode.DYNAMIC;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFeatureRenderingMode " +
                coreFeatureRenderingMode + " to FeatureLayer.RenderingMode not supported.");
    }

    return renderingMode;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param renderingMode public API enum
   * @return core implementation enum
   */
  public static CoreFeatureRenderingMode toCoreFeatureRenderingMode(
      FeatureLayer.RenderingMode renderingMode) {

    Preconditions.checkNotNull(renderingMode, "renderingMode");

    CoreFeatureRenderingMode coreFeatureRenderingMode;

    switch (renderingMode) {

      case AUTOMATIC:
        coreFeatureRenderingMode = CoreFeatureRenderingMode.AUTOMATIC;
        break;

      case STATIC:
        coreFeatureRenderingMode = CoreFeatureRenderingMode.STATIC;
        break;

      case DYNAMIC:
        coreFeatureRenderingMode = CoreFeatureRenderingMode.DYNAMIC;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from FeatureLayer.RenderingMode " +
                renderingMode + " to CoreFeatureLayer.RenderingMode not supported.");
    }

    return coreFeatureRenderingMode;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreFeatureRequestMode core implementation enum
   * @return public API enum
   */
  public static ServiceFeatureTable.FeatureRequestMode toFeatureRequestMode(
      CoreFeatureRequestMode coreFeatureRequestMode) {

    Preconditions.checkNotNull(coreFeatureRequestMode, "coreFeatureRequestMode");

    ServiceFeatureTable.FeatureRequestMode featureRequestMode;

    switch (coreFeatureRequestMode) {

      // UNDEFINED is carried over as a value of its own, not rejected, in both directions.
      case UNDEFINED:
        featureRequestMode = ServiceFeatureTable.FeatureRequestMode.UNDEFINED;
        break;

      // ONINTERACTIONCACHE and ONINTERACTIONNOCACHE differ only by NO; keep each paired with its
      // public constant, since swapping them would change caching behavior.
      case ONINTERACTIONCACHE:
        featureRequestMode = ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_CACHE;
        break;

      case ONINTERACTIONNOCACHE:
        featureRequestMode = ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_NO_CACHE;
        break;

      case MANUALCACHE:
        featureRequestMode = ServiceFeatureTable.FeatureRequestMode.MANUAL_CACHE;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFeatureRequestMode " +
                coreFeatureRequestMode + " to ServiceFeatureTable.FeatureRequestMode not supported.");
    }

    return featureRequestMode;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param featureRequestMode public API enum
   * @return core implementation enum
   */
  public static CoreFeatureRequestMode toCoreFeatureRequestMode(
      ServiceFeatureTable.FeatureRequestMode featureRequestMode) {

    Preconditions.checkNotNull(featureRequestMode, "featureRequestMode");

    CoreFeatureRequestMode coreFeatureRequestMode;

    switch (featureRequestMode) {

      case UNDEFINED:
        coreFeatureRequestMode = CoreFeatureRequestMode.UNDEFINED;
        break;

      // Mirror of the core-to-public mapping, so a round trip keeps the request mode unchanged.
      case ON_INTERACTION_CACHE:
        coreFeatureRequestMode = CoreFeatureRequestMode.ONINTERACTIONCACHE;
        break;

      case ON_INTERACTION_NO_CACHE:
        coreFeatureRequestMode = CoreFeatureRequestMode.ONINTERACTIONNOCACHE;
        break;

      case MANUAL_CACHE:
        coreFeatureRequestMode = CoreFeatureRequestMode.MANUALCACHE;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from ServiceFeatureTable.FeatureRequestMode " +
                featureRequestMode + " to CoreServiceFeatureTable.FeatureRequestMode not supported.");
    }

    return coreFeatureRequestMode;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreFieldType core implementation enum
   * @return public API enum
   */
  public static Field.Type toFieldType(CoreFieldType coreFieldType) {

    Preconditions.checkNotNull(coreFieldType, "coreFieldType");

    Field.Type type;

    switch (coreFieldType) {

      case UNKNOWN:
        type = Field.Type.UNKNOWN;
        break;

      // The core enum names fields by storage width while the public enum uses Java type names, so
      // INT16 becomes SHORT, INT32 becomes INTEGER, FLOAT32 becomes FLOAT and FLOAT64 becomes
      // DOUBLE; keep these pairs aligned by width, not by spelling.
      case INT16:
        type = Field.Type.SHORT;
        break;

      case INT32:
        type = Field.Type.INTEGER;
        break;

      case GUID:
        type = Field.Type.GUID;
        break;

      // FLOAT32 is a single-precision value and maps to FLOAT, not DOUBLE; swapping the two would
      // misreport the precision a field stores.
      case FLOAT32:
        type = Field.Type.FLOAT;
        break;

      case FLOAT64:
        type = Field.Type.DOUBLE;
        break;

      case DATE:
        type = Field.Type.DATE;
        break;

      case TEXT:
        type = Field.Type.TEXT;
        break;

      case OID:
        type = Field.Type.OID;
        break;

      case GLOBALID:
        type = Field.Type.GLOBALID;
        break;

      case BLOB:
        type = Field.Type.BLOB;
        break;

      case GEOMETRY:
        type = Field.Type.GEOMETRY;
        break;

      case RASTER:
        type = Field.Type.RASTER;
        break;

      case XML:
        type = Field.Type.XML;
        break;


      // Any core constant without a case here, such as one added to the core enum later, ends up
      // in this branch and throws instead of being guessed at, so a new core field type needs its
      // own case before it can reach callers.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFieldType " +
                coreFieldType + " to Field.Type not supported.");
    }

    return type;
  }


  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreFontDecoration core implementation enum
   * @return public API enum
   */
  public static TextSymbol.FontDecoration toFontDecoration(CoreFontDecoration coreFontDecoration) {

    Preconditions.checkNotNull(coreFontDecoration, "coreFontDecoration");

    TextSymbol.FontDecoration fontDecoration;

    switch (coreFontDecoration) {

      // LINETHROUGH maps to LINE_THROUGH; the other decorations keep their names.
      case LINETHROUGH:
        fontDecoration = TextSymbol.FontDecoration.LINE_THROUGH;
        break;

      case NONE:
        fontDecoration = TextSymbol.FontDecoration.NONE;
        break;

      case UNDERLINE:
        fontDecoration = TextSymbol.FontDecoration.UNDERLINE;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFontDecoration " +
                coreFontDecoration + " to TextSymbol.FontDecoration not supported.");
    }

    return fontDecoration;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param fontDecoration public API enum
   * @return core implementation enum
   */
  public static CoreFontDecoration toCoreFontDecoration(TextSymbol.FontDecoration fontDecoration) {

    Preconditions.checkNotNull(fontDecoration, "fontDecoration");

    CoreFontDecoration coreFontDecoration;

    switch (fontDecoration) {

      // Reverse of the mapping above, so a decoration survives a round trip.
      case LINE_THROUGH:
        coreFontDecoration = CoreFontDecoration.LINETHROUGH;
        break;

      case NONE:
        coreFontDecoration = CoreFontDecoration.NONE;
        break;

      case UNDERLINE:
        coreFontDecoration = CoreFontDecoration.UNDERLINE;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from TextSymbol.FontDecoration " +
                fontDecoration + " to CoreTextSymbol.FontDecoration not supported.");
    }

    return coreFontDecoration;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreFontStyle core implementation enum
   * @return public API enum
   */
  public static TextSymbol.FontStyle toFontStyle(CoreFontStyle coreFontStyle) {

    Preconditions.checkNotNull(coreFontStyle, "coreFontStyle");

    TextSymbol.FontStyle fontStyle;

    switch (coreFontStyle) {

      // The three font styles map one to one by name in both directions.
      case ITALIC:
        fontStyle = TextSymbol.FontStyle.ITALIC;
        break;

      case NORMAL:
        fontStyle = TextSymbol.FontStyle.NORMAL;
        break;

      case OBLIQUE:
        fontStyle = TextSymbol.FontStyle.OBLIQUE;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFontStyle " +
                coreFontStyle + " to TextSymbol.FontStyle not supported.");
    }

    return fontStyle;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param fontStyle public API enum
   * @return core implementation enum
   */
  public static CoreFontStyle toCoreFontStyle(TextSymbol.FontStyle fontStyle) {

    Preconditions.checkNotNull(fontStyle, "fontStyle");

    CoreFontStyle coreFontStyle;

    switch (fontStyle) {

      case ITALIC:
        coreFontStyle = CoreFontStyle.ITALIC;
        break;

      case NORMAL:
        coreFontStyle = CoreFontStyle.NORMAL;
        break;

      case OBLIQUE:
        coreFontStyle = CoreFontStyle.OBLIQUE;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from TextSymbol.FontStyle " +
                fontStyle + " to CoreTextSymbol.FontStyle not supported.");
    }

    return coreFontStyle;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreFontWeight core implementation enum
   * @return public API enum
   */
  public static TextSymbol.FontWeight toFontWeight(CoreFontWeight coreFontWeight) {

    Preconditions.checkNotNull(coreFontWeight, "coreFontWeight");

    TextSymbol.FontWeight fontWeight;

    switch (coreFontWeight) {

      // Only BOLD and NORMAL convert; any other weight throws.
      case BOLD:
        fontWeight = TextSymbol.FontWeight.BOLD;
        break;

      case NORMAL:
        fontWeight = TextSymbol.FontWeight.NORMAL;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFontWeight " +
                coreFontWeight + " to TextSymbol.FontWeight not supported.");
    }

    return fontWeight;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param fontWeight public API enum
   * @return core implementation enum
   */
  public static CoreFontWeight toCoreFontWeight(TextSymbol.FontWeight fontWeight) {

    Preconditions.checkNotNull(fontWeight, "fontWeight");

    CoreFontWeight coreFontWeight;

    switch (fontWeight) {

      case BOLD:
        coreFontWeight = CoreFontWeight.BOLD;
        break;

      case NORMAL:
        coreFontWeight = CoreFontWeight.NORMAL;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from TextSymbol.FontWeight " +
                fontWeight + " to CoreTextSymbol.FontWeight not supported.");
    }

    return coreFontWeight;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param garsConversionMode public API enum
   * @return core implementation enum
   */
  public static CoreGarsConversionMode toCoreGarsConversionMode(
      CoordinateFormatter.GarsConversionMode garsConversionMode) {

    // Only the public-to-core direction is done here; LOWER_LEFT becomes LOWERLEFT and CENTER
    // keeps its name.
    Preconditions.checkNotNull(garsConversionMode, "garsConversionMode");

    CoreGarsConversionMode coreGarsConversionMode;

    switch (garsConversionMode) {

      case LOWER_LEFT:
        coreGarsConversionMode = CoreGarsConversionMode.LOWERLEFT;
        break;

      case CENTER:
        coreGarsConversionMode = CoreGarsConversionMode.CENTER;
        break;


      // A public mode with no case here throws instead of defaulting to either LOWERLEFT or
      // CENTER.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoordinateFormatter.GarsConversionMode " +
                garsConversionMode + " to CoreCoordinateFormatter.GarsConversionMode not supported.");
    }

    return coreGarsConversionMode;
  }

  /**
   * Converts from core implementation enum to public API enum.
   *
   * @param coreGenerateLayerQueryOption core implementation enum
   * @return public API enum
   */
  public static GenerateLayerOption.QueryOption toGenerateLayerQueryOption(
      CoreGenerateLayerQueryOption coreGenerateLayerQueryOption) {

    Preconditions.checkNotNull(coreGenerateLayerQueryOption, "coreGenerateLayerQueryOption");

    GenerateLayerOption.QueryOption queryOption;

    switch (coreGenerateLayerQueryOption) {

      case ALL:
        queryOption = GenerateLayerOption.QueryOption.ALL;
        break;

      case NONE:
        queryOption = GenerateLayerOption.QueryOption.NONE;
        break;

      // USEFILTER maps to USE_FILTER; ALL and NONE keep their names.
      case USEFILTER:
        queryOption = GenerateLayerOption.QueryOption.USE_FILTER;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGenerateLayerQueryOption " +
                coreGenerateLayerQueryOption + " to GenerateLayerOption.QueryOption not supported.");
    }

    return queryOption;
  }

  /**
   * Converts from public API enum to core implementation enum.
   *
   * @param queryOption public API enum
   * @return core implementation enum
   */
  public static CoreGenerateLayerQueryOption toCoreGenerateLayerQueryOption(
      GenerateLayerOption.QueryOption queryOption) {

    Preconditions.checkNotNull(queryOption, "queryOption");

    CoreGenerateLayerQueryOption coreGenerateLayerQueryOption;

    switch (queryOption) {

      case ALL:
        coreGenerateLayerQueryOption = CoreGenerateLayerQueryOption.ALL;
        break;

      case NONE:
        coreGenerateLayerQueryOption = CoreGenerateLayerQueryOption.NONE;
        break;

      // Reverse of the mapping above, so a query option survives a round trip.
      case USE_FILTER:
        coreGenerateLayerQueryOption = CoreGenerateLayerQueryOption.USEFILTER;
        break;


      default:
        throw new UnsupportedOperationException(
            "Conversion from GenerateLayerOption.QueryOption " +
                queryOption + " to CoreGenerateLayerOption.QueryOption not supported.");
    }

    return coreGenerateLayerQueryOption;
  }

}
