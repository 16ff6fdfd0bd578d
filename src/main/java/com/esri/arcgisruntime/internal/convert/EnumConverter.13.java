package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTileCache;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityElementTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceAndCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceOrCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

/**
 * Maps native Core* objects to their public wrapper types by asking each object for its runtime
 * type tag and casting to the matching Core subclass. Every converter returns null for a null
 * input rather than throwing, so callers can pass through optional native values unchanged.
 */
public final class EnumConverter {
  public static Symbol fromCoreSymbol(CoreSymbol coreType) {
    Symbol returnObj = null;
    if (coreType != null) {
      // The cast in each case relies on the type tag agreeing with the object's actual class; a
      // mismatch surfaces as a ClassCastException, not as the UnsupportedOperationException below.
      switch (coreType.getSymbolType()) {
      case SIMPLEFILLSYMBOL:
        returnObj = SimpleFillSymbol.createFromInternal((CoreSimpleFillSymbol) coreType);
        break;
      case SIMPLELINESYMBOL:
        returnObj = SimpleLineSymbol.createFromInternal((CoreSimpleLineSymbol) coreType);
        break;
      case SIMPLEMARKERSYMBOL:
        returnObj = SimpleMarkerSymbol.createFromInternal((CoreSimpleMarkerSymbol) coreType);
        break;
      case PICTUREMARKERSYMBOL:
        returnObj = PictureMarkerSymbol.createFromInternal((CorePictureMarkerSymbol) coreType);
        break;
      case TEXTSYMBOL:
        returnObj = TextSymbol.createFromInternal((CoreTextSymbol) coreType);
        break;
      case SIMPLEMARKERSCENESYMBOL:
        returnObj = SimpleMarkerSceneSymbol.createFromInternal((CoreSimpleMarkerSceneSymbol) coreType);
        break;
      case MODELSCENESYMBOL:
        returnObj = ModelSceneSymbol.createFromInternal((CoreModelSceneSymbol) coreType);
        break;
      case DISTANCECOMPOSITESCENESYMBOL:
        returnObj = DistanceCompositeSceneSymbol.createFromInternal((CoreDistanceCompositeSceneSymbol) coreType);
        break;
      case COMPOSITESYMBOL:
        returnObj = CompositeSymbol.createFromInternal((CoreCompositeSymbol) coreType);
        break;
      case PICTUREFILLSYMBOL:
        returnObj = PictureFillSymbol.createFromInternal((CorePictureFillSymbol) coreType);
        break;
      case MULTILAYERPOINTSYMBOL:
        returnObj = MultilayerPointSymbol.createFromInternal((CoreMultilayerPointSymbol) coreType);
        break;
      case MULTILAYERPOLYLINESYMBOL:
        returnObj = MultilayerPolylineSymbol.createFromInternal((CoreMultilayerPolylineSymbol) coreType);
        break;
      case MULTILAYERPOLYGONSYMBOL:
        returnObj = MultilayerPolygonSymbol.createFromInternal((CoreMultilayerPolygonSymbol) coreType);
        break;
      // Both UNSUPPORTEDSYMBOL and UNKNOWN fall back to the base Symbol wrapper instead of
      // failing, so a symbol type this layer has no class for still yields a usable object. Only
      // tags outside every listed case reach the default and throw.
      case UNSUPPORTEDSYMBOL:
      case UNKNOWN:
        returnObj = Symbol.createFromInternal(coreType);
        break;
      // A new tag added on the native side lands here until a case is added, so extending the
      // symbol set needs a matching case, or callers get an exception at conversion time.
      default:
        throw new UnsupportedOperationException(
            "Conversion from " + "CoreSymbol" + " " + coreType + " to " + "Symbol is not supported.");
      }
    }
    return returnObj;
  }

  public static SymbolLayer fromCoreSymbolLayer(CoreSymbolLayer coreType) {
    SymbolLayer returnObj = null;
    if (coreType != null) {
      // The abstract layer kinds (marker, stroke, fill) have no public wrapper and throw
      // immediately; only their concrete subtypes and the plain SYMBOLLAYER tag convert.
      switch (coreType.getSymbolLayerType()) {
      // The plain SYMBOLLAYER tag maps to the base wrapper without a cast, mirroring the generic
      // fallback used for symbols.
      case SYMBOLLAYER:
        returnObj = SymbolLayer.createFromInternal(coreType);
        break;
      // Unlike the default branch, this message omits the object itself, so it names only the type
      // that cannot be converted.
      case MARKERSYMBOLLAYER:
        throw new UnsupportedOperationException(
            "Conversion from " + "CoreMarkerSymbolLayer" + " to " + "MarkerSymbolLayer is not supported.");
      case VECTORMARKERSYMBOLLAYER:
        returnObj = VectorMarkerSymbolLayer.createFromInternal((CoreVectorMarkerSymbolLayer) coreType);
        break;
      case STROKESYMBOLLAYER:
        throw new UnsupportedOperationException(
            "Conversion from " + "CoreStrokeSymbolLayer" + " to " + "StrokeSymbolLayer is not supported.");
      case SOLIDSTROKESYMBOLLAYER:
        returnObj = SolidStrokeSymbolLayer.createFromInternal((CoreSolidStrokeSymbolLayer) coreType);
        break;
      case PICTUREMARKERSYMBOLLAYER:
        returnObj = PictureMarkerSymbolLayer.createFromInternal((CorePictureMarkerSymbolLayer) coreType);
        break;
      case FILLSYMBOLLAYER:
        throw new UnsupportedOperationException(
            "Conversion from " + "CoreFillSymbolLayer" + " to " + "FillSymbolLayer is not supported.");
      case SOLIDFILLSYMBOLLAYER:
        returnObj = SolidFillSymbolLayer.createFromInternal((CoreSolidFillSymbolLayer) coreType);
        break;
      case PICTUREFILLSYMBOLLAYER:
        returnObj = PictureFillSymbolLayer.createFromInternal((CorePictureFillSymbolLayer) coreType);
        break;
      case HATCHFILLSYMBOLLAYER:
        returnObj = HatchFillSymbolLayer.createFromInternal((CoreHatchFillSymbolLayer) coreType);
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from " + "CoreSymbolLayer" + " " + coreType + " to " + "SymbolLayer is not supported.");
      }
    }
    return returnObj;
  }

  public static SymbolStyle fromCoreSymbolStyle(CoreSymbolStyle coreType) {
    SymbolStyle returnObj = null;
    if (coreType != null) {
      // DICTIONARYSYMBOLSTYLE must stay a separate case from SYMBOLSTYLE so dictionary styles keep
      // their specialised wrapper; any other tag throws.
      switch (coreType.getSymbolStyleType()) {
      case DICTIONARYSYMBOLSTYLE:
        returnObj = DictionarySymbolStyle.createFromInternal((CoreDictionarySymbolStyle) coreType);
        break;
      case SYMBOLSTYLE:
        returnObj = SymbolStyle.createFromInternal(coreType);
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from " + "CoreSymbolStyle" + " " + coreType + " to " + "SymbolStyle is not supported.");
      }
    }
    return returnObj;
  }

  /**
   * No null check or type switch here: the argument goes straight to the factory, so null handling
   * depends entirely on TileCache.createFromInternal.
   */
  public static TileCache fromCoreTileCache(CoreTileCache coreType) {
    return TileCache.createFromInternal(coreType);
  }

  public static Unit fromCoreUnit(CoreUnit coreType) {
    Unit returnObj = null;
    if (coreType != null) {
      // Units split into linear, angular and area; each tag selects the matching Core subclass for
      // the cast.
      switch (coreType.getUnitType()) {
      case LINEARUNIT:
        returnObj = LinearUnit.createFromInternal((CoreLinearUnit) coreType);
        break;
      case ANGULARUNIT:
        returnObj = AngularUnit.createFromInternal((CoreAngularUnit) coreType);
        break;
      case AREAUNIT:
        returnObj = AreaUnit.createFromInternal((CoreAreaUnit) coreType);
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from " + "CoreUnit" + " " + coreType + " to " + "Unit is not supported.");
      }
    }
    return returnObj;
  }

  public static UtilityTraceCondition fromCoreUtilityTraceCondition(CoreUtilityTraceCondition coreType) {
    UtilityTraceCondition returnObj = null;
    if (coreType != null) {
      // AND and OR conditions are converted like the comparison kinds; each factory receives the
      // composite as a whole.
      switch (coreType.getTraceConditionType()) {
      case UTILITYNETWORKATTRIBUTECOMPARISON:
        returnObj = UtilityNetworkAttributeComparison
            .createFromInternal((CoreUtilityNetworkAttributeComparison) coreType);
        break;
      case UTILITYCATEGORYCOMPARISON:
        returnObj = UtilityCategoryComparison.createFromInternal((CoreUtilityCategoryComparison) coreType);
        break;
      case UTILITYTRACEANDCONDITION:
        returnObj = UtilityTraceAndCondition.createFromInternal((CoreUtilityTraceAndCondition) coreType);
        break;
      case UTILITYTRACEORCONDITION:
        returnObj = UtilityTraceOrCondition.createFromInternal((CoreUtilityTraceOrCondition) coreType);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from " + "CoreUtilityTraceCondition" + " " + coreType + " to "
            + "UtilityTraceCondition is not supported.");
      }
    }
    return returnObj;
  }

  public static UtilityTraceResult fromCoreUtilityTraceResult(CoreUtilityTraceResult coreType) {
    UtilityTraceResult returnObj = null;
    if (coreType != null) {
      // Only element, function and geometry results convert; any other result tag throws rather
      // than falling back to the base type, unlike symbols.
      switch (coreType.getTraceResultType()) {
      case UTILITYELEMENTTRACERESULT:
        returnObj = UtilityElementTraceResult.createFromInternal((CoreUtilityElementTraceResult) coreType);
        break;
      case UTILITYFUNCTIONTRACERESULT:
        returnObj = UtilityFunctionTraceResult.createFromInternal((CoreUtilityFunctionTraceResult) coreType);
        break;
      case UTILITYGEOMETRYTRACERESULT:
        returnObj = UtilityGeometryTraceResult.createFromInternal((CoreUtilityGeometryTraceResult) coreType);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from " + "CoreUtilityTraceResult" + " " + coreType + " to "
            + "UtilityTraceResult is not supported.");
      }
    }
    return returnObj;
  }

  /**
   * Same direct pass-through as the tile cache converter: there is no null check or type switch,
   * so null handling is left to Viewpoint.createFromInternal.
   */
  public static Viewpoint fromCoreViewpoint(CoreViewpoint coreType) {
    return Viewpoint.createFromInternal(coreType);
  }
}
