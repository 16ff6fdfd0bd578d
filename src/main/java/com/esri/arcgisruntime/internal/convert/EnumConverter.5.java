package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLocalItemType;
import com.esri.arcgisruntime.internal.jni.CoreMgrsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreMgrsGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreMosaicMethod;
import com.esri.arcgisruntime.internal.jni.CoreMosaicOperation;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreNetworkDirectionsSupport;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CoreOgcAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CoreOnlineOnlyServicesOption;
import com.esri.arcgisruntime.internal.jni.CorePansharpenType;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.raster.MosaicMethod;
import com.esri.arcgisruntime.raster.MosaicOperation;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.tasks.networkanalysis.NetworkDirectionsSupport;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;

/**
 * Converts enumerated types between the core (JNI) types and the public API types.
 */
public final class EnumConverter {

  /**
   * Converts Core linear unit ID to linear unit ID.
   *
   * @param coreLinearUnit core linear unit ID
   * @return linear unit ID object
   */
  public static LinearUnitId fromCoreLinearUnitId(CoreLinearUnitId coreLinearUnit) {
    // The null check must run before the switch. Switching on a null enum throws a bare
    // NullPointerException, while this call reports which parameter was null.
    Preconditions.checkNotNull(coreLinearUnit, "coreLinearUnitId");
    switch (coreLinearUnit) {
      case OTHER:
        return LinearUnitId.OTHER;
      case CENTIMETERS:
        return LinearUnitId.CENTIMETERS;
      case FEET:
        return LinearUnitId.FEET;
      case INCHES:
        return LinearUnitId.INCHES;
      case KILOMETERS:
        return LinearUnitId.KILOMETERS;
      case METERS:
        return LinearUnitId.METERS;
      case MILES:
        return LinearUnitId.MILES;
      case MILLIMETERS:
        return LinearUnitId.MILLIMETERS;
      // The core name is NAUTICALMILES and the public name is NAUTICAL_MILES. The mapping must be
      // kept explicit here and in toCoreLinearUnitId.
      case NAUTICALMILES:
        return LinearUnitId.NAUTICAL_MILES;
      case YARDS:
        return LinearUnitId.YARDS;
      // Every current constant has a case, so this branch is only reached if the core enum gains a
      // constant that has no mapping yet. It fails loudly rather than returning a wrong unit.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLinearUnitId " + coreLinearUnit + " to LinearUnitId not supported.");
    }
  }

  /**
   * Converts linear unit ID to Core linear unit ID.
   *
   * @param linearUnit linear unit ID
   * @return Core linear unit ID
   */
  public static CoreLinearUnitId toCoreLinearUnitId(LinearUnitId linearUnit) {
    Preconditions.checkNotNull(linearUnit, "linearUnitId");
    switch (linearUnit) {
      case OTHER:
        return CoreLinearUnitId.OTHER;
      case CENTIMETERS:
        return CoreLinearUnitId.CENTIMETERS;
      case FEET:
        return CoreLinearUnitId.FEET;
      case INCHES:
        return CoreLinearUnitId.INCHES;
      case KILOMETERS:
        return CoreLinearUnitId.KILOMETERS;
      case METERS:
        return CoreLinearUnitId.METERS;
      case MILES:
        return CoreLinearUnitId.MILES;
      case MILLIMETERS:
        return CoreLinearUnitId.MILLIMETERS;
      // This mirrors fromCoreLinearUnitId. Both methods must be edited together so that every unit
      // converts to core and back to itself.
      case NAUTICAL_MILES:
        return CoreLinearUnitId.NAUTICALMILES;
      case YARDS:
        return CoreLinearUnitId.YARDS;
      // This branch is only reachable if LinearUnitId gains a constant that is not listed above.
      default:
        throw new UnsupportedOperationException(
            "Conversion from LinearUnitId " + linearUnit + " to CoreLinearUnitId not supported.");
    }
  }

  /**
   * Converts Core LoadStatus enumeration to LoadStatus.
   * @param coreLoadStatus Core LoadStatus enumeration
   * @return LoadStatus enumeration
   */
  public static LoadStatus fromCoreLoadStatus(CoreLoadStatus coreLoadStatus) {
    Preconditions.checkNotNull(coreLoadStatus, "coreLoadStatus");
    switch (coreLoadStatus) {
      case LOADED:
        return LoadStatus.LOADED;
      case LOADING:
        return LoadStatus.LOADING;
      // The core constant names drop the underscores the public names use, so FAILEDTOLOAD and
      // FAILED_TO_LOAD must be paired by hand. Matching by name() would fail here.
      case FAILEDTOLOAD:
        return LoadStatus.FAILED_TO_LOAD;
      case NOTLOADED:
        return LoadStatus.NOT_LOADED;
      // Core UNKNOWN has no public counterpart and is folded into NOT_LOADED, so this conversion
      // loses information. A status that came back as UNKNOWN cannot be told apart from one that
      // was NOT_LOADED.
      case UNKNOWN:
        return LoadStatus.NOT_LOADED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLoadStatus " + coreLoadStatus + " to LoadStatus not supported.");
    }
  }

  /**
   * Converts Core local item type to LocalItem.Type.
   *
   * @param coreLocalItemType core local item type
   * @return local item type object
   */
  public static LocalItem.Type fromCoreLocalItemType(CoreLocalItemType coreLocalItemType) {
    // The braces around each case only scope the returns and change nothing. A constant without a
    // case falls to the default and throws.
    Preconditions.checkNotNull(coreLocalItemType, "coreLocalItemType");
    switch (coreLocalItemType) {
      case UNKNOWN: {
        return LocalItem.Type.UNKNOWN;
      }
      // MOBILEMAP and MOBILEMAPPACKAGE are distinct core values and must not be merged. The same
      // holds for the scene pair.
      case MOBILEMAP: {
        return LocalItem.Type.MOBILE_MAP;
      }
      case MOBILESCENE: {
        return LocalItem.Type.MOBILE_SCENE;
      }
      case MOBILEMAPPACKAGE: {
        return LocalItem.Type.MOBILE_MAP_PACKAGE;
      }
      case MOBILESCENEPACKAGE: {
        return LocalItem.Type.MOBILE_SCENE_PACKAGE;
      }
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLocalItemType " + coreLocalItemType + " to LocalItem.Type not supported.");
    }
  }

  /**
   * Converts MgrsConversionMode to CoreMgrsConversionMode.
   *
   * @param mgrsConversionMode MgrsConversionMode
   * @return mgrs conversion Mode
   */
  public static CoreMgrsConversionMode toCoreMgrsConversionMode
      (CoordinateFormatter.MgrsConversionMode mgrsConversionMode) {
    // Only this direction is provided for the conversion mode. Each of the five public modes maps
    // one to one onto a core constant.
    Preconditions.checkNotNull(mgrsConversionMode, "mgrsConversionMode");
    switch (mgrsConversionMode) {
      case AUTOMATIC:
        return CoreMgrsConversionMode.AUTOMATIC;
      // The public names split the number and zone with underscores, for example
      // NEW_180_IN_ZONE_01 becomes NEW180INZONE01. Keep the zone digits exactly as written,
      // because 01 and 60 are different modes.
      case NEW_180_IN_ZONE_01:
        return CoreMgrsConversionMode.NEW180INZONE01;
      case NEW_180_IN_ZONE_60:
        return CoreMgrsConversionMode.NEW180INZONE60;
      case OLD_180_IN_ZONE_01:
        return CoreMgrsConversionMode.OLD180INZONE01;
      case OLD_180_IN_ZONE_60:
        return CoreMgrsConversionMode.OLD180INZONE60;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoordinateFormatter.MgrsConversionMode " + mgrsConversionMode
                + " to CoreCoordinateFormatter.MgrsConversionMode not supported.");
    }
  }

  /**
   * Converts Core MGRSGridLabelUnit enumeration to MgrsGrid.LabelUnit.
   *
   * @param coreMGRSGridLabelUnit CoreMGRSGridLabelUnit content
   * @return MgrsGrid labelUnit object
   */
  public static MgrsGrid.LabelUnit fromCoreMgrsGridLabelUnit
      (CoreMgrsGridLabelUnit coreMGRSGridLabelUnit) {
    Preconditions.checkNotNull(coreMGRSGridLabelUnit, "coreMGRSGridLabelUnit");
    switch (coreMGRSGridLabelUnit) {
      // The core name KILOMETERSMETERS pairs with KILOMETERS_METERS. toCoreLabelUnit holds the
      // reverse pairing, and the two must stay in step.
      case KILOMETERSMETERS:
        return MgrsGrid.LabelUnit.KILOMETERS_METERS;
      case METERS:
        return MgrsGrid.LabelUnit.METERS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreMGRSGridLabelUnit " + coreMGRSGridLabelUnit + " to MgrsGrid.LabelUnit not supported.");
    }
  }

  /**
   * Converts MgrsGrid.LabelUnit to CoreMgrsGrid.LabelUnit enumeration.
   *
   * @param labelUnit  MgrsGrid.LabelUnit content
   * @return CoreMgrsGrid labelUnit object
   */
  public static CoreMgrsGridLabelUnit toCoreLabelUnit (MgrsGrid.LabelUnit labelUnit) {
    // This is the inverse of fromCoreMgrsGridLabelUnit. Any label unit added to one switch needs a
    // case in the other.
    Preconditions.checkNotNull(labelUnit, "labelUnit");
    switch (labelUnit) {
      case KILOMETERS_METERS:
        return CoreMgrsGridLabelUnit.KILOMETERSMETERS;
      case METERS:
        return CoreMgrsGridLabelUnit.METERS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from MgrsGrid.LabelUnit " + labelUnit + " to CoreMgrsGrid.LabelUnit not supported.");
    }
  }

  /**
   * Converts {@link CoreMapServiceImageFormat CoreMapServiceImageFormat} to {@link
   * ArcGISMapImageLayer.ImageFormat ArcGISMapImageLayer.ImageFormat}.
   *
   * @param coreMapServiceImageFormat the image format to convert
   * @return ArcGISMapImageLayer.ImageFormat object
   */
  public static ArcGISMapImageLayer.ImageFormat fromCoreMapServiceImageFormat
      (CoreMapServiceImageFormat coreMapServiceImageFormat) {
    Preconditions.checkNotNull(coreMapServiceImageFormat, "coreMapServiceImageFormat");
    // The mapping is one to one in both directions, UNKNOWN included, so a format survives a round
    // trip through toCoreImageFormat unchanged.
    switch (coreMapServiceImageFormat) {
      case DEFAULT:
        return ArcGISMapImageLayer.ImageFormat.DEFAULT;
      case PNG:
        return ArcGISMapImageLayer.ImageFormat.PNG;
      case PNG8:
        return ArcGISMapImageLayer.ImageFormat.PNG8;
      case PNG24:
        return ArcGISMapImageLayer.ImageFormat.PNG24;
      case PNG32:
        return ArcGISMapImageLayer.ImageFormat.PNG32;
      case JPG:
        return ArcGISMapImageLayer.ImageFormat.JPG;
      // JPGPNG is the only core format name that loses an underscore in the public name, JPG_PNG.
      case JPGPNG:
        return ArcGISMapImageLayer.ImageFormat.JPG_PNG;
      case BMP:
        return ArcGISMapImageLayer.ImageFormat.BMP;
      case GIF:
        return ArcGISMapImageLayer.ImageFormat.GIF;
      case TIFF:
        return ArcGISMapImageLayer.ImageFormat.TIFF;
      case UNKNOWN:
        return ArcGISMapImageLayer.ImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreMapServiceImageFormat " + coreMapServiceImageFormat
                + " to ArcGISMapImageLayer.ImageFormat not supported.");
    }
  }

  /**
   * Converts {@link ArcGISMapImageLayer.ImageFormat ArcGISMapImageLayer.ImageFormat} to {@link
   * CoreMapServiceImageFormat CoreMapServiceImageFormat}.
   *
   * @param imageFormat the image format to convert
   * @return CoreMapServiceImageFormat object
   */
  public static CoreMapServiceImageFormat toCoreImageFormat
      (ArcGISMapImageLayer.ImageFormat imageFormat) {
    Preconditions.checkNotNull(imageFormat, "imageFormat");
    // This mirrors fromCoreMapServiceImageFormat case for case. DEFAULT and UNKNOWN are passed
    // through as their own values and are not treated as errors.
    switch (imageFormat) {
      case DEFAULT:
        return CoreMapServiceImageFormat.DEFAULT;
      case PNG:
        return CoreMapServiceImageFormat.PNG;
      case PNG8:
        return CoreMapServiceImageFormat.PNG8;
      case PNG24:
        return CoreMapServiceImageFormat.PNG24;
      case PNG32:
        return CoreMapServiceImageFormat.PNG32;
      case JPG:
        return CoreMapServiceImageFormat.JPG;
      case JPG_PNG:
        return CoreMapServiceImageFormat.JPGPNG;
      case BMP:
        return CoreMapServiceImageFormat.BMP;
      case GIF:
        return CoreMapServiceImageFormat.GIF;
      case TIFF:
        return CoreMapServiceImageFormat.TIFF;
      case UNKNOWN:
        return CoreMapServiceImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from ArcGISMapImageLayer.ImageFormat " + imageFormat
                + " to CoreArcGISMapImageLayer.ImageFormat not supported.");
    }
  }

  /**
   * Converts Core Mosaic Method to MosaicMethod.
   *
   * @param coreMosaicMethod Core MosaicMethod
   * @return MosaicMethod
   */
  public static MosaicMethod fromCoreMosaicMethod(CoreMosaicMethod coreMosaicMethod) {
    Preconditions.checkNotNull(coreMosaicMethod, "coreMosaicMethod");
    // The core and public method sets are identical, so conversion in both directions is lossless.
    // Only LOCKRASTER and LOCK_RASTER differ in spelling.
    switch (coreMosaicMethod) {
      case NONE:
        return MosaicMethod.NONE;
      case CENTER:
        return MosaicMethod.CENTER;
      case NORTHWEST:
        return MosaicMethod.NORTHWEST;
      case NADIR:
        return MosaicMethod.NADIR;
      case VIEWPOINT:
        return MosaicMethod.VIEWPOINT;
      case ATTRIBUTE:
        return MosaicMethod.ATTRIBUTE;
      case LOCKRASTER:
        return MosaicMethod.LOCK_RASTER;
      case SEAMLINE:
        return MosaicMethod.SEAMLINE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreMosaicMethod " + coreMosaicMethod + " to MosaicMethod not supported.");
    }
  }

  /**
   * Converts MosaicMethod to Core Mosaic Method.
   *
   * @param mosaicMethod MosaicMethod
   * @return Core MosaicMethod
   */
  public static CoreMosaicMethod toCoreMosaicMethod(MosaicMethod mosaicMethod) {
    Preconditions.checkNotNull(mosaicMethod, "mosaicMethod");
    // This is the inverse of fromCoreMosaicMethod. Adding a method to one side without the other
    // makes that value throw UnsupportedOperationException in one direction only.
    switch (mosaicMethod) {
      case NONE:
        return CoreMosaicMethod.NONE;
      case CENTER:
        return CoreMosaicMethod.CENTER;
      case NORTHWEST:
        return CoreMosaicMethod.NORTHWEST;
      case NADIR:
        return CoreMosaicMethod.NADIR;
      case VIEWPOINT:
        return CoreMosaicMethod.VIEWPOINT;
      case ATTRIBUTE:
        return CoreMosaicMethod.ATTRIBUTE;
      case LOCK_RASTER:
        return CoreMosaicMethod.LOCKRASTER;
      case SEAMLINE:
        return CoreMosaicMethod.SEAMLINE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from MosaicMethod " + mosaicMethod + " to CoreMosaicMethod not supported.");
    }
  }

  /**
   * Converts Core Mosaic Operation to MosaicOperation.
   *
   * @param coreMosaicOperation Core MosaicOperation
   * @return MosaicOperation
   */
  public static MosaicOperation fromCoreMosaicOperation(CoreMosaicOperation coreMosaicOperation) {
    Preconditions.checkNotNull(coreMosaicOperation, "coreMosaicOperation");
    // All seven operations share the same names on both sides, so this switch and
    // toCoreMosaicOperation must list the same constants.
    switch (coreMosaicOperation) {
      case FIRST:
        return MosaicOperation.FIRST;
      case LAST:
        return MosaicOperation.LAST;
      case MIN:
        return MosaicOperation.MIN;
      case MAX:
        return MosaicOperation.MAX;
      case MEAN:
        return MosaicOperation.MEAN;
      case BLEND:
        return MosaicOperation.BLEND;
      case SUM:
        return MosaicOperation.SUM;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreMosaicOperation " + coreMosaicOperation + " to MosaicOperation not supported.");
    }
  }

  /**
   * Converts MosaicOperation to Core Mosaic Operation.
   *
   * @param mosaicOperation MosaicOperation
   * @return CoreMosaicOperation
   */
  public static CoreMosaicOperation toCoreMosaicOperation(MosaicOperation mosaicOperation) {
    Preconditions.checkNotNull(mosaicOperation, "mosaicOperation");
    // This is the inverse of fromCoreMosaicOperation. An unlisted constant reaches the default and
    // throws.
    switch (mosaicOperation) {
      case FIRST:
        return CoreMosaicOperation.FIRST;
      case LAST:
        return CoreMosaicOperation.LAST;
      case MIN:
        return CoreMosaicOperation.MIN;
      case MAX:
        return CoreMosaicOperation.MAX;
      case MEAN:
        return CoreMosaicOperation.MEAN;
      case BLEND:
        return CoreMosaicOperation.BLEND;
      case SUM:
        return CoreMosaicOperation.SUM;
      default:
        throw new UnsupportedOperationException(
            "Conversion from MosaicOperation " + mosaicOperation + " to CoreMosaicOperation not supported.");
    }
  }

  /**
   * Converts {@link CoreNavigationConstraint CoreNavigationConstraint} to {@link NavigationConstraint
   * NavigationConstraint}.
   *
   * @param coreNavigationConstraint the NavigationConstraint to convert
   * @return NavigationConstraint object
   */
  public static NavigationConstraint fromCoreNavigationConstraint
      (CoreNavigationConstraint coreNavigationConstraint) {
    Preconditions.checkNotNull(coreNavigationConstraint, "coreNavigationConstraint");
    // STAYABOVE is the core spelling of STAY_ABOVE. Any other core constant throws rather than
    // silently becoming NONE.
    switch (coreNavigationConstraint) {
      case NONE:
        return NavigationConstraint.NONE;
      case STAYABOVE:
        return NavigationConstraint.STAY_ABOVE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreNavigationConstraint " + coreNavigationConstraint
                + " to NavigationConstraint not supported.");
    }
  }

  /**
   * Converts {@link NavigationConstraint NavigationConstraint} to {@link CoreNavigationConstraint
   * CoreNavigationConstraint}.
   *
   * @param navigationConstraint the NavigationConstraint to convert
   * @return CoreNavigationConstraint object
   */
  public static CoreNavigationConstraint toCoreNavigationConstraint
      (NavigationConstraint navigationConstraint) {
    Preconditions.checkNotNull(navigationConstraint, "navigationConstraint");
    // This is the inverse of fromCoreNavigationConstraint. Both methods cover exactly NONE and the
    // stay-above constraint.
    switch (navigationConstraint) {
      case NONE:
        return CoreNavigationConstraint.NONE;
      case STAY_ABOVE:
        return CoreNavigationConstraint.STAYABOVE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from NavigationConstraint " + navigationConstraint
                + " to CoreNavigationConstraint not supported.");
    }
  }

  /**
   * Converts Core NetworkDirectionsSupport to NetworkDirectionsSupport.
   *
   * @param coreNetworkDirectionsSupport Core NetworkDirectionsSupport
   * @return NetworkDirectionsSupport
   */
  public static NetworkDirectionsSupport fromCoreNetworkDirectionsSupport(
      CoreNetworkDirectionsSupport coreNetworkDirectionsSupport) {
    Preconditions.checkNotNull(coreNetworkDirectionsSupport, "coreNetworkDirectionsSupport");
    // UNKNOWN is kept as its own public value, not mapped to UNSUPPORTED. That lets callers
    // distinguish "not known" from "known unsupported."
    switch (coreNetworkDirectionsSupport) {
      case UNKNOWN:
        return NetworkDirectionsSupport.UNKNOWN;
      case UNSUPPORTED:
        return NetworkDirectionsSupport.UNSUPPORTED;
      case SUPPORTED:
        return NetworkDirectionsSupport.SUPPORTED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNetworkDirectionsSupport "
            + coreNetworkDirectionsSupport + " to NetworkDirectionsSupport not supported.");
    }
  }

  /**
   * Converts Core NoDataTileBehavior to NoDataTileBehavior.
   *
   * @param coreNoDataTileBehavior Core NoDataTileBehavior
   * @return NoDataTileBehavior
   */
  public static ImageTiledLayer.NoDataTileBehavior fromCoreNoDataTileBehavior(CoreNoDataTileBehavior
      coreNoDataTileBehavior) {
    Preconditions.checkNotNull(coreNoDataTileBehavior, "coreNoDataTileBehavior");
    // UNKNOWN is carried across as a real value, so toCoreNoDataTileBehavior can send it back
    // unchanged.
    switch (coreNoDataTileBehavior) {
      case UPSAMPLE:
        return ImageTiledLayer.NoDataTileBehavior.UPSAMPLE;
      case BLANK:
        return ImageTiledLayer.NoDataTileBehavior.BLANK;
      case SHOW:
        return ImageTiledLayer.NoDataTileBehavior.SHOW;
      case UNKNOWN:
        return ImageTiledLayer.NoDataTileBehavior.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNoDataTileBehavior "
            + coreNoDataTileBehavior + " to ImageTiledLayer.NoDataTileBehavior not supported.");
    }
  }

  /**
   * Converts NoDataTileBehavior to Core NoDataTileBehavior.
   *
   * @param noDataTileBehavior NoDataTileBehavior
   * @return CoreNoDataTileBehavior
   */
  public static CoreNoDataTileBehavior toCoreNoDataTileBehavior(ImageTiledLayer.NoDataTileBehavior
      noDataTileBehavior) {
    Preconditions.checkNotNull(noDataTileBehavior, "noDataTileBehavior");
    // This mirrors fromCoreNoDataTileBehavior case for case. All four behaviors round-trip without
    // loss.
    switch (noDataTileBehavior) {
      case UPSAMPLE:
        return CoreNoDataTileBehavior.UPSAMPLE;
      case BLANK:
        return CoreNoDataTileBehavior.BLANK;
      case SHOW:
        return CoreNoDataTileBehavior.SHOW;
      case UNKNOWN:
        return CoreNoDataTileBehavior.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from ImageTiledLayer.NoDataTileBehavior "
            + noDataTileBehavior + " to CoreImageTiledLayer.NoDataTileBehavior not supported.");
    }
  }

  /**
   * Converts Core OgcAxisOrder to OgcAxisOrder.
   *
   * @param coreOGCAxisOrder Core OgcAxisOrder
   * @return OgcAxisOrder
   */
  public static OgcAxisOrder fromCoreOgcAxisOrder(CoreOgcAxisOrder coreOGCAxisOrder) {
    Preconditions.checkNotNull(coreOGCAxisOrder, "coreOGCAxisOrder");
    // NOSWAP is spelled NO_SWAP publicly. AUTO and SWAP share their names on both sides.
    switch (coreOGCAxisOrder) {
      case AUTO:
        return OgcAxisOrder.AUTO;
      case SWAP:
        return OgcAxisOrder.SWAP;
      case NOSWAP:
        return OgcAxisOrder.NO_SWAP;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOGCAxisOrder "
            + coreOGCAxisOrder + " to OgcAxisOrder not supported.");
    }
  }

  /**
   * Converts OgcAxisOrder to Core OgcAxisOrder.
   *
   * @param ogcAxisOrder OgcAxisOrder
   * @return CoreOgcAxisOrder
   */
  public static CoreOgcAxisOrder toCoreOgcAxisOrder(OgcAxisOrder ogcAxisOrder) {
    Preconditions.checkNotNull(ogcAxisOrder, "ogcAxisOrder");
    // This is the inverse of fromCoreOgcAxisOrder. A value converted to core and back always
    // returns the same constant.
    switch (ogcAxisOrder) {
      case AUTO:
        return CoreOgcAxisOrder.AUTO;
      case SWAP:
        return CoreOgcAxisOrder.SWAP;
      case NO_SWAP:
        return CoreOgcAxisOrder.NOSWAP;
      default:
        throw new UnsupportedOperationException("Conversion from OgcAxisOrder " + ogcAxisOrder
            + " to CoreOgcAxisOrder not supported.");
    }
  }

  /** Converts Core OfflineMapParametersType to OfflineMapParametersKey.Type.
   * @param coreOfflineMapParametersType Core OfflineMapParametersType
   * @return OfflineMapParametersKey.Type
   */
  public static OfflineMapParametersKey.Type fromCoreOfflineMapParametersType(CoreOfflineMapParametersType
      coreOfflineMapParametersType) {
    Preconditions.checkNotNull(coreOfflineMapParametersType, "coreOfflineMapParametersType");
    // The core names run the words together, for example GENERATEGEODATABASE becomes
    // GENERATE_GEODATABASE. UNKNOWN is passed through, not rejected.
    switch (coreOfflineMapParametersType) {
      case GENERATEGEODATABASE:
        return OfflineMapParametersKey.Type.GENERATE_GEODATABASE;
      case EXPORTVECTORTILES:
        return OfflineMapParametersKey.Type.EXPORT_VECTOR_TILES;
      case EXPORTTILECACHE:
        return OfflineMapParametersKey.Type.EXPORT_TILE_CACHE;
      case UNKNOWN:
        return OfflineMapParametersKey.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOfflineMapParametersType "
            + coreOfflineMapParametersType + " to OfflineMapParametersKey.Type not supported.");
    }
  }

  /**
   * Converts Core OfflineUpdateAvailability to `OfflineUpdateAvailability`.
   * @param coreOfflineUpdateAvailability Core OfflineUpdateAvailability
   * @return OfflineUpdateAvailability
   */
  public static OfflineUpdateAvailability fromCoreOfflineUpdateAvailability(CoreOfflineUpdateAvailability
      coreOfflineUpdateAvailability) {
    Preconditions.checkNotNull(coreOfflineUpdateAvailability, "coreOfflineUpdateAvailability");
    // There are three states. INDETERMINATE is kept distinct from NONE, so "no update" and "cannot
    // tell" stay separate.
    switch (coreOfflineUpdateAvailability) {
      case AVAILABLE:
        return OfflineUpdateAvailability.AVAILABLE;
      case NONE:
        return OfflineUpdateAvailability.NONE;
      case INDETERMINATE:
        return OfflineUpdateAvailability.INDETERMINATE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOfflineUpdateAvailability "
            + coreOfflineUpdateAvailability + " to OfflineUpdateAvailability not supported.");
    }
  }

  /**
   * Converts Core OnlineOnlyServicesOption to OnlineOnlyServicesOption.
   *
   * @param coreOnlineOnlyServicesOption Core OnlineOnlyServicesOption
   * @return OnlineOnlyServicesOption
   */
  public static GenerateOfflineMapParameters
      .OnlineOnlyServicesOption fromCoreOnlineOnlyServicesOption(CoreOnlineOnlyServicesOption
      coreOnlineOnlyServicesOption) {
    // Unlike the other converters, this one runs no null check first. A null argument makes the
    // enum switch itself throw NullPointerException, and that exception carries no parameter name.
    switch (coreOnlineOnlyServicesOption) {
      case EXCLUDE:
        return GenerateOfflineMapParameters.OnlineOnlyServicesOption.EXCLUDE;
      case INCLUDE:
        return GenerateOfflineMapParameters.OnlineOnlyServicesOption.INCLUDE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOnlineOnlyServicesOption "
            + coreOnlineOnlyServicesOption + " to OnlineOnlyServicesOption not supported.");
    }
  }

  /**
   * Converts OnlineOnlyServicesOption to Core OnlineOnlyServicesOption.
   *
   * @param onlineOnlyServicesOption OnlineOnlyServicesOption
   * @return CoreOnlineOnlyServicesOption
   */
  public static CoreOnlineOnlyServicesOption toCoreOnlineOnlyServicesOption(GenerateOfflineMapParameters
      .OnlineOnlyServicesOption onlineOnlyServicesOption) {
    // There is no null check here either. A null option throws NullPointerException from the
    // switch rather than from Preconditions, so callers see a different message than from the
    // other converters.
    switch (onlineOnlyServicesOption) {
      case EXCLUDE:
        return CoreOnlineOnlyServicesOption.EXCLUDE;
      case INCLUDE:
        return CoreOnlineOnlyServicesOption.INCLUDE;
      default:
        throw new UnsupportedOperationException("Conversion from OnlineOnlyServicesOption "
            + onlineOnlyServicesOption + " to CoreOnlineOnlyServicesOption not supported.");
    }
  }

  /**
   * Converts Core PansharpenType to PansharpenType object.
   *
   * @param corePansharpenType Core PansharpenType
   * @return PansharpenType
   */
  public static RGBRenderer.PansharpenType fromCorePansharpenType(CorePansharpenType corePansharpenType) {
    Preconditions.checkNotNull(corePansharpenType, "corePansharpenType");
    // Only GRAMSCHMIDT differs in spelling, becoming GRAM_SCHMIDT. The other five types share
    // names with the public enum.
    switch (corePansharpenType) {
      case NONE:
        return RGBRenderer.PansharpenType.NONE;
      case IHS:
        return RGBRenderer.PansharpenType.IHS;
      case BROVEY:
        return RGBRenderer.PansharpenType.BROVEY;
      case MEAN:
        return RGBRenderer.PansharpenType.MEAN;
      case ESRI:
        return RGBRenderer.PansharpenType.ESRI;
      case GRAMSCHMIDT:
        return RGBRenderer.PansharpenType.GRAM_SCHMIDT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePansharpenType " + corePansharpenType + " to RGBRenderer.PansharpenType not supported.");
    }
  }

  /**
   * Converts PansharpenType to Core PansharpenType.
   *
   * @param pansharpenType PansharpenType
   * @return CorePansharpenType
   */
  public static CorePansharpenType toCorePansharpenType(RGBRenderer.PansharpenType pansharpenType) {
    Preconditions.checkNotNull(pansharpenType, "pansharpenType");
    // This is the inverse of fromCorePansharpenType. Both switches must list the same six types
    // for round trips to hold.
    switch (pansharpenType) {
      case NONE:
        return CorePansharpenType.NONE;
      case IHS:
        return CorePansharpenType.IHS;
      case BROVEY:
        return CorePansharpenType.BROVEY;
      case MEAN:
        return CorePansharpenType.MEAN;
      case ESRI:
        return CorePansharpenType.ESRI;
      case GRAM_SCHMIDT:
        return CorePansharpenType.GRAMSCHMIDT;
      default:
        throw new UnsupportedOperationException("Conversion from RGBRenderer.PansharpenType "
            + pansharpenType + " to CoreRGBRenderer.PansharpenType not supported.");
    }
  }

  /**
   * Converts Core PixelType to PixelType.
   *
   * @param corePixelType Core PixelType
   * @return PixelType
   */
  public static PixelType fromCorePixelType(CorePixelType corePixelType) {
    Preconditions.checkNotNull(corePixelType, "corePixelType");
    // The core names give sign and width, for example UINT8 becomes UNSIGNED_8_BIT and INT16
    // becomes INTEGER_16_BIT. Sub-byte widths of 1, 2 and 4 bits are unsigned only.
    switch (corePixelType) {
      case UNKNOWN:
        return PixelType.UNKNOWN;
      case UINT1:
        return PixelType.UNSIGNED_1_BIT;
      case UINT2:
        return PixelType.UNSIGNED_2_BIT;
      case UINT4:
        return PixelType.UNSIGNED_4_BIT;
      case UINT8:
        return PixelType.UNSIGNED_8_BIT;
      case INT8:
        return PixelType.INTEGER_8_BIT;
      case UINT16:
        return PixelType.UNSIGNED_16_BIT;
      case INT16:
        return PixelType.INTEGER_16_BIT;
      case UINT32:
        return PixelType.UNSIGNED_32_BIT;
      case INT32:
        return PixelType.INTEGER_32_BIT;
      // The floating point types keep their widths: FLOAT32 becomes FLOAT_32_BIT and FLOAT64
      // becomes FLOAT_64_BIT.
      case FLOAT32:
        return PixelType.FLOAT_32_BIT;
      case FLOAT64:
        return PixelType.FLOAT_64_BIT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePixelType " + corePixelType + " to PixelType not supported.");
    }
  }

}
