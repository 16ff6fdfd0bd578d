package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureLayerInfoServiceType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapServiceSublayerType;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreBasemapType;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import java.util.Calendar;
import java.util.UUID;

/**
 * Conversions between public SDK types and their internal JNI counterparts.
 */
public final class EnumConverter  {

  /**
   * Converts the specified Calendar to a Core date/time value.
   *
   * @return The Core date/time value, or null if the calendar is null
   */
  public static CoreDateTime toCoreDateTime(Calendar dateTime) {
    // A null Calendar passes through as null, so an optional date stays unset. Only the instant in
    // milliseconds is carried over; the Calendar's time zone is not.
    if (dateTime != null) {
      return CoreDateTime.fromMillis(dateTime.getTimeInMillis());
    }
    return null;
  }

  /**
   * Converts the specified Core date/time value to a Calendar.
   *
   * @return The Calendar, or null if the core date/time is null
   */
  public static Calendar toCalendar(CoreDateTime coreDateTime) {
    // A null Core value passes through as null, mirroring toCoreDateTime.
    if (coreDateTime != null) {
      return CalendarConverter.toCalendar(coreDateTime.getMillis());
    }
    return null;
  }

  /**
   * Splits a packed ARGB int into its red, green, blue and alpha bytes, masking each to 0..255
   * after the shift. For example 0x80112233 gives red 0x11, green 0x22, blue 0x33 and alpha 0x80.
   * The arguments are passed in red, green, blue, alpha order, so alpha comes last even though it
   * is the top byte of the int.
   */
  public static CoreColor toCoreColor(int color) {
    return new CoreRGBColor(
      (short) ((color >> 16) & 0xff),
      (short) ((color >> 8) & 0xff),
      (short) ((color) & 0xff),
      (short) ((color >> 24) & 0xff)
    );
  }

  /**
   * This is the reverse of toCoreColor. Only CoreRGBColor carries a packed value, so any other
   * CoreColor subtype is rejected and not approximated.
   */
  public static int toArgb(CoreColor coreColor) {
    Preconditions.checkNotNull(coreColor, "color");
    if (!(coreColor instanceof CoreRGBColor)) {
      throw new UnsupportedOperationException("Cannot convert " + coreColor.getClass().getSimpleName() + " to argb");
    }
    // The Core value is narrowed to int. Only its low 32 bits, which hold the four color bytes,
    // are kept.
    int argb = (int)((CoreRGBColor) coreColor).getColorValue();
    // Swaps the red and blue bytes and keeps alpha and green in place. The Core value is treated
    // as alpha, blue, green, red from high byte to low. For example 0x80332211 becomes 0x80112233.
    // The right shift of the 0xFF0000 mask is safe from sign extension because that mask has
    // already cleared the top byte.
    return (argb & 0xFF00FF00) | ((argb & 0xFF) << 16) | ((argb & 0xFF0000) >> 16);
  }

  /**
   * Returns null for a null GUID and for a GUID whose string form is empty. Callers must handle
   * null.
   */
  public static UUID toUuid(CoreGUID coreGuid) {
    if (coreGuid != null) {
      final String str = coreGuid.toString();
      // An empty GUID string maps to null rather than being parsed, which would throw.
      if (!StringUtils.isNotEmpty(str)) {
        return null;
      }
      // Strips one leading "{" and one trailing "}", because UUID.fromString does not accept
      // braces. A GUID string in any other form makes fromString throw IllegalArgumentException.
      return UUID.fromString(str.replaceAll("^\\{|\\}$", ""));
    }
    return null;
  }

  /**
   * Unlike the other converters, this has no null check. A null uuid throws NullPointerException
   * when toString is called.
   */
  public static CoreGUID toCoreGuid(UUID uuid) {
    // UUID.toString gives the lower-case hyphenated form with no braces. toUuid accepts that form
    // as well as the braced form.
    return new CoreGUID(uuid.toString());
  }

  /**
   * Converts a FeatureSet to a CoreElement.
   *
   * @param featureSet The FeatureSet to convert.
   * @return CoreElement wrapping the internal object of the FeatureSet, or null if the FeatureSet is null.
   */
  public static CoreElement toCoreElement(FeatureSet featureSet) {
    // Each supported FeatureSet implementation exposes its own getInternal, so every subtype needs
    // its own branch. A new FeatureSet implementation must be added here, or it falls through to
    // the exception.
    if (featureSet == null) {
      return null;
    } else if (featureSet instanceof FeatureQueryResult) {
      return CoreElement.fromFeatureSet(((FeatureQueryResult) featureSet).getInternal());
    } else if (featureSet instanceof FeatureCollectionTable) {
      return CoreElement.fromFeatureSet(((FeatureCollectionTable) featureSet).getInternal());
    } else if (featureSet instanceof GeoprocessingFeatureSet) {
      return CoreElement.fromFeatureSet(((GeoprocessingFeatureSet) featureSet).getInternal());
    } else if (featureSet instanceof RelatedFeatureQueryResult) {
      return CoreElement.fromFeatureSet(((RelatedFeatureQueryResult) featureSet).getInternal());
    } else {
      throw new UnsupportedOperationException("Conversion from FeatureSet to CoreElement not supported.");
    }
  }

  /**
   * Only dictionaries keyed by STRING can be wrapped. A null dictionary gives null, and any other
   * key type throws.
   */
  public static CoreDictionaryMap<String, ?> toDictionaryMap(CoreDictionary coreDictionary) {
    if (coreDictionary == null) {
      return null;
    }
    // The key type is checked before the value type. A dictionary with a bad key type therefore
    // reports the key, even if its value type is also unsupported.
    if (coreDictionary.getKeyType() != CoreValueType.STRING) {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, key of type " + coreDictionary.getKeyType());
    }
    final CoreValueType valueType = coreDictionary.getValueType();

    // STRING and VARIANT values both produce the same wrapper. Every other value type throws
    // before a map is built.
    if (valueType == CoreValueType.STRING) {
      return new CoreDictionaryMap<>(coreDictionary);
    }
    if (valueType != CoreValueType.VARIANT) {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type " + valueType);
    }
    return new CoreDictionaryMap<>(coreDictionary);
  }

  /**
   * Converts a Core angular unit ID value to the public AngularUnit ID enumeration type.
   *
   * @param coreAngularUnitId The Core angular unit ID value to convert.
   * @return The angular unit ID type.
   */
  public static AngularUnitId toAngularUnitId(CoreAngularUnitId coreAngularUnitId) {
    Preconditions.checkNotNull(coreAngularUnitId, "coreAngularUnitId");
    // Every constant is mapped explicitly. The default branch is reached only if a constant is
    // added to the Core enum without a case here.
    switch (coreAngularUnitId) {
      case OTHER:
        return AngularUnitId.OTHER;
      case DEGREES:
        return AngularUnitId.DEGREES;
      case GRADS:
        return AngularUnitId.GRADS;
      case MINUTES:
        return AngularUnitId.MINUTES;
      case RADIANS:
        return AngularUnitId.RADIANS;
      case SECONDS:
        return AngularUnitId.SECONDS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAngularUnitId " + coreAngularUnitId + " to AngularUnitId not supported.");
    }
  }

  /**
   * Converts a public AngularUnit ID enumeration type to a Core angular unit ID value.
   *
   * @param angularUnitId The public angular unit ID value to convert.
   * @return The Core angular unit ID type.
   */
  public static CoreAngularUnitId toCoreAngularUnitId(AngularUnitId angularUnitId) {
    Preconditions.checkNotNull(angularUnitId, "angularUnitId");
    // This must stay the exact inverse of toAngularUnitId, so that a value survives a round trip
    // unchanged.
    switch (angularUnitId) {
      case OTHER:
        return CoreAngularUnitId.OTHER;
      case DEGREES:
        return CoreAngularUnitId.DEGREES;
      case GRADS:
        return CoreAngularUnitId.GRADS;
      case MINUTES:
        return CoreAngularUnitId.MINUTES;
      case RADIANS:
        return CoreAngularUnitId.RADIANS;
      case SECONDS:
        return CoreAngularUnitId.SECONDS;
      default:
        throw new UnsupportedOperationException("Conversion from AngularUnitId " + angularUnitId + " to CoreAngularUnitId not supported.");
    }
  }

  /**
   * Converts a public AnimationCurve enumeration type to a Core animation curve value.
   *
   * @param animationCurve The public animation curve value to convert.
   * @return The Core animation curve type.
   */
  public static CoreAnimationCurve toAnimationCurve(AnimationCurve animationCurve) {
    Preconditions.checkNotNull(animationCurve, "animationCurve");
    // There is no reverse converter here. The mapping runs only from the public enum to Core, and
    // names differ only by underscores.
    switch (animationCurve) {
      case LINEAR:
        return CoreAnimationCurve.LINEAR;
      case EASE_IN_QUAD:
        return CoreAnimationCurve.EASEINQUAD;
      case EASE_OUT_QUAD:
        return CoreAnimationCurve.EASEOUTQUAD;
      case EASE_IN_OUT_QUAD:
        return CoreAnimationCurve.EASEINOUTQUAD;
      case EASE_IN_CUBIC:
        return CoreAnimationCurve.EASEINCUBIC;
      case EASE_OUT_CUBIC:
        return CoreAnimationCurve.EASEOUTCUBIC;
      case EASE_IN_OUT_CUBIC:
        return CoreAnimationCurve.EASEINOUTCUBIC;
      case EASE_IN_QUART:
        return CoreAnimationCurve.EASEINQUART;
      case EASE_OUT_QUART:
        return CoreAnimationCurve.EASEOUTQUART;
      case EASE_IN_OUT_QUART:
        return CoreAnimationCurve.EASEINOUTQUART;
      case EASE_IN_QUINT:
        return CoreAnimationCurve.EASEINQUINT;
      case EASE_OUT_QUINT:
        return CoreAnimationCurve.EASEOUTQUINT;
      case EASE_IN_OUT_QUINT:
        return CoreAnimationCurve.EASEINOUTQUINT;
      case EASE_IN_SINE:
        return CoreAnimationCurve.EASEINSINE;
      case EASE_OUT_SINE:
        return CoreAnimationCurve.EASEOUTSINE;
      case EASE_IN_OUT_SINE:
        return CoreAnimationCurve.EASEINOUTSINE;
      case EASE_IN_EXPO:
        return CoreAnimationCurve.EASEINEXPO;
      case EASE_OUT_EXPO:
        return CoreAnimationCurve.EASEOUTEXPO;
      case EASE_IN_OUT_EXPO:
        return CoreAnimationCurve.EASEINOUTEXPO;
      case EASE_IN_CIRC:
        return CoreAnimationCurve.EASEINCIRC;
      case EASE_OUT_CIRC:
        return CoreAnimationCurve.EASEOUTCIRC;
      case EASE_IN_OUT_CIRC:
        return CoreAnimationCurve.EASEINOUTCIRC;
      default:
        throw new UnsupportedOperationException("Conversion from AnimationCurve " + animationCurve + " to CoreAnimationCurve not supported.");
    }
  }

  /**
   * Converts a Core antialiasing mode to a public antialiasing mode enumeration.
   *
   * @param coreAntialiasingMode The Core antialiasing mode to convert.
   * @return The public antialiasing mode.
   */
  public static AntiAliasingMode toAntiAliasingMode(CoreAntialiasingMode coreAntialiasingMode) {
    Preconditions.checkNotNull(coreAntialiasingMode, "coreAntialiasingMode");
    // Only this direction is converted. A Core mode with no case here throws rather than falling
    // back to a default.
    switch (coreAntialiasingMode) {
    case BEST:
      return AntiAliasingMode.BEST;
    case FAST:
      return AntiAliasingMode.FAST;
    case FASTEST:
      return AntiAliasingMode.FASTEST;
    case NONE:
      return AntiAliasingMode.NONE;
    case NORMAL:
      return AntiAliasingMode.NORMAL;
    default:
      throw new UnsupportedOperationException("Conversion from CoreAntialiasingMode " + coreAntialiasingMode + " to AntiAliasingMode not supported.");
    }
  }

  /**
   * Converts a Core ArcGISFeatureLayerInfo service type value to a public ArcGISFeatureLayerInfo.ServiceType enumeration type.
   *
   * @param coreServiceType The Core ArcGISFeatureLayerInfo.ServiceType value to convert.
   * @return The ArcGISFeatureLayerInfo.ServiceType type.
   */
  public static ArcGISFeatureLayerInfo.ServiceType toFeatureLayerServiceType(CoreArcGISFeatureLayerInfoServiceType coreServiceType) {
    Preconditions.checkNotNull(coreServiceType, "coreArcGISFeatureLayerInfoServiceType");
    // UNKNOWN is a real constant that maps across, so an unrecognised service type still converts.
    // Only a Core constant that is missing from this switch throws.
    switch (coreServiceType) {
      case ANNOTATIONLAYER:
        return ArcGISFeatureLayerInfo.ServiceType.ANNOTATION_LAYER;
      case GROUPLAYER:
        return ArcGISFeatureLayerInfo.ServiceType.GROUP_LAYER;
      case TABLE:
        return ArcGISFeatureLayerInfo.ServiceType.TABLE;
      case LAYER:
        return ArcGISFeatureLayerInfo.ServiceType.LAYER;
      case UNKNOWN:
        return ArcGISFeatureLayerInfo.ServiceType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreArcGISFeatureLayerInfoServiceType " + coreServiceType +
            " to ArcGISFeatureLayerInfo.ServiceType not supported.");
    }
  }

  /**
   * Converts a Core ArcGISMapServiceSublayerInfo service type value to a public ArcGISMapServiceSublayerInfo.ServiceType enumeration type.
   *
   * @param coreSublayerType The Core ArcGISMapServiceSublayerInfo.ServiceType value to convert.
   * @return The ArcGISMapServiceSublayerInfo.ServiceType type.
   */
  public static ArcGISMapServiceSublayerInfo.ServiceType toSublayerServiceType(CoreArcGISMapServiceSublayerType coreSublayerType) {
    Preconditions.checkNotNull(coreSublayerType, "coreArcGISMapServiceSublayerType");
    // As with feature layers, UNKNOWN passes through as a value. A Core constant not listed here
    // throws.
    switch (coreSublayerType) {
      case FEATURELAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.FEATURE_LAYER;
      case GROUPLAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.GROUP_LAYER;
      case NETWORKANALYSISLAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.NETWORK_ANALYSIS_LAYER;
      case RASTERLAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.RASTER_LAYER;
      case TABLE:
        return ArcGISMapServiceSublayerInfo.ServiceType.TABLE;
      case UNKNOWN:
        return ArcGISMapServiceSublayerInfo.ServiceType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreArcGISMapServiceSublayerType " +
            coreSublayerType + " to ArcGISMapServiceSublayerInfo.ServiceType not supported.");
    }
  }

  /**
   * Converts a Core area unit ID value to the public AreaUnit ID enumeration type.
   *
   * @param coreAreaUnitId The Core area unit ID value to convert.
   * @return The area unit ID type.
   */
  public static AreaUnitId toAreaUnitId(CoreAreaUnitId coreAreaUnitId) {
    Preconditions.checkNotNull(coreAreaUnitId, "coreAreaUnitId");
    // OTHER maps across directly and is not used as a fallback. Core constants without a case
    // throw.
    switch (coreAreaUnitId) {
      case OTHER:
        return AreaUnitId.OTHER;
      case ACRES:
        return AreaUnitId.ACRES;
      case HECTARES:
        return AreaUnitId.HECTARES;
      case SQUARECENTIMETERS:
        return AreaUnitId.SQUARE_CENTIMETERS;
      case SQUAREDECIMETERS:
        return AreaUnitId.SQUARE_DECIMETERS;
      case SQUAREFEET:
        return AreaUnitId.SQUARE_FEET;
      case SQUAREKILOMETERS:
        return AreaUnitId.SQUARE_KILOMETERS;
      case SQUAREMETERS:
        return AreaUnitId.SQUARE_METERS;
      case SQUAREMILLIMETERS:
        return AreaUnitId.SQUARE_MILLIMETERS;
      case SQUAREMILES:
        return AreaUnitId.SQUARE_MILES;
      case SQUAREYARDS:
        return AreaUnitId.SQUARE_YARDS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAreaUnitId " + coreAreaUnitId + " to AreaUnitId not supported.");
    }
  }

  /**
   * Converts a public AreaUnit ID enumeration type to a Core area unit ID value.
   *
   * @param areaUnitId The public area unit ID value to convert.
   * @return The Core area unit ID type.
   */
  public static CoreAreaUnitId toCoreAreaUnitId(AreaUnitId areaUnitId) {
    Preconditions.checkNotNull(areaUnitId, "areaUnitId");
    // This must mirror toAreaUnitId case for case so that round trips are lossless.
    switch (areaUnitId) {
      case OTHER:
        return CoreAreaUnitId.OTHER;
      case ACRES:
        return CoreAreaUnitId.ACRES;
      case HECTARES:
        return CoreAreaUnitId.HECTARES;
      case SQUARE_CENTIMETERS:
        return CoreAreaUnitId.SQUARECENTIMETERS;
      case SQUARE_DECIMETERS:
        return CoreAreaUnitId.SQUAREDECIMETERS;
      case SQUARE_FEET:
        return CoreAreaUnitId.SQUAREFEET;
      case SQUARE_KILOMETERS:
        return CoreAreaUnitId.SQUAREKILOMETERS;
      case SQUARE_METERS:
        return CoreAreaUnitId.SQUAREMETERS;
      case SQUARE_MILLIMETERS:
        return CoreAreaUnitId.SQUAREMILLIMETERS;
      case SQUARE_MILES:
        return CoreAreaUnitId.SQUAREMILES;
      case SQUARE_YARDS:
        return CoreAreaUnitId.SQUAREYARDS;
      default:
        throw new UnsupportedOperationException("Conversion from AreaUnitId " + areaUnitId + " to CoreAreaUnitId not supported.");
    }
  }

  /**
   * Converts a Core atmosphere effect to a public AtmosphereEffect enumeration.
   *
   * @param coreAtmosphereEffect The Core atmosphere effect to convert.
   * @return The public atmosphere effect.
   */
  public static AtmosphereEffect toAtmosphereEffect(CoreAtmosphereEffect coreAtmosphereEffect) {
    Preconditions.checkNotNull(coreAtmosphereEffect, "coreAtmosphereEffect");
    // The three effects map one to one in both directions. Keep this switch in step with
    // toCoreAtmosphereEffect.
    switch (coreAtmosphereEffect) {
      case HORIZONONLY:
        return AtmosphereEffect.HORIZON_ONLY;
      case NONE:
        return AtmosphereEffect.NONE;
      case REALISTIC:
        return AtmosphereEffect.REALISTIC;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAtmosphereEffect " + coreAtmosphereEffect + " to AtmosphereEffect not supported.");
    }
  }

  /**
   * Converts a public AtmosphereEffect enumeration to a Core atmosphere effect.
   *
   * @param atmosphereEffect The public atmosphere effect to convert.
   * @return The Core atmosphere effect.
   */
  public static CoreAtmosphereEffect toCoreAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
    Preconditions.checkNotNull(atmosphereEffect, "atmosphereEffect");
    switch (atmosphereEffect) {
      case HORIZON_ONLY:
        return CoreAtmosphereEffect.HORIZONONLY;
      case NONE:
        return CoreAtmosphereEffect.NONE;
      case REALISTIC:
        return CoreAtmosphereEffect.REALISTIC;
      default:
        throw new UnsupportedOperationException("Conversion from AtmosphereEffect " + atmosphereEffect + " to CoreAtmosphereEffect not supported.");
    }
  }

  /**
   * Converts a Core attachment sync direction to a public GenerateGeodatabaseParameters.AttachmentSyncDirection enumeration.
   *
   * @param coreAttachmentSyncDirection The Core attachment sync direction to convert.
   * @return The public GenerateGeodatabaseParameters.AttachmentSyncDirection.
   */
  public static GenerateGeodatabaseParameters.AttachmentSyncDirection toAttachmentSyncDirection(CoreAttachmentSyncDirection coreAttachmentSyncDirection) {
    Preconditions.checkNotNull(coreAttachmentSyncDirection, "coreAttachmentSyncDirection");
    // The same three directions exist on both sides. Keep this switch in step with
    // toCoreAttachmentSyncDirection.
    switch (coreAttachmentSyncDirection) {
      case BIDIRECTIONAL:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.BIDIRECTIONAL;
      case NONE:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.NONE;
      case UPLOAD:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.UPLOAD;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAttachmentSyncDirection " +
                coreAttachmentSyncDirection + " to GenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
    }
  }

  /**
   * Converts a public GenerateGeodatabaseParameters.AttachmentSyncDirection enumeration type to a Core attachment sync direction.
   *
   * @param attachmentSyncDirection The public GenerateGeodatabaseParameters.AttachmentSyncDirection to convert.
   * @return The Core attachment sync direction.
   */
  public static CoreAttachmentSyncDirection toCoreAttachmentSyncDirection(GenerateGeodatabaseParameters.AttachmentSyncDirection attachmentSyncDirection) {
    Preconditions.checkNotNull(attachmentSyncDirection, "attachmentSyncDirection");
    switch (attachmentSyncDirection) {
      case BIDIRECTIONAL:
        return CoreAttachmentSyncDirection.BIDIRECTIONAL;
      case NONE:
        return CoreAttachmentSyncDirection.NONE;
      case UPLOAD:
        return CoreAttachmentSyncDirection.UPLOAD;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateGeodatabaseParameters.AttachmentSyncDirection " +
                attachmentSyncDirection + " to CoreGenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
    }
  }

  /**
   * Only the public-to-Core direction exists. A Basemap.Type without a case here throws, so new
   * basemap types need a case.
   */
  public static CoreBasemapType toCoreBasemapType(Basemap.Type basemapType) {
    Preconditions.checkNotNull(basemapType, "type");
    switch (basemapType) {
      case IMAGERY:
        return CoreBasemapType.IMAGERY;
      case IMAGERY_WITH_LABELS:
        return CoreBasemapType.IMAGERYWITHLABELS;
      case LIGHT_GRAY_CANVAS:
        return CoreBasemapType.LIGHTGRAYCANVAS;
      case NATIONAL_GEOGRAPHIC:
        return CoreBasemapType.NATIONALGEOGRAPHIC;
      case OPEN_STREET_MAP:
        return CoreBasemapType.OPENSTREETMAP;
      case OCEANS:
        return CoreBasemapType.OCEANS;
      case STREETS:
        return CoreBasemapType.STREETS;
      case TERRAIN_WITH_LABELS:
        return CoreBasemapType.TERRAINWITHLABELS;
      case TOPOGRAPHIC:
        return CoreBasemapType.TOPOGRAPHIC;
      case IMAGERY_WITH_LABELS_VECTOR:
        return CoreBasemapType.IMAGERYWITHLABELSVECTOR;
      case LIGHT_GRAY_CANVAS_VECTOR:
        return CoreBasemapType.LIGHTGRAYCANVASVECTOR;
      case NAVIGATION_VECTOR:
        return CoreBasemapType.NAVIGATIONVECTOR;
      case STREETS_NIGHT_VECTOR:
        return CoreBasemapType.STREETSNIGHTVECTOR;
      case STREETS_VECTOR:
        return CoreBasemapType.STREETSVECTOR;
      case STREETS_WITH_RELIEF_VECTOR:
        return CoreBasemapType.STREETSWITHRELIEFVECTOR;
      case TERRAIN_WITH_LABELS_VECTOR:
        return CoreBasemapType.TERRAINWITHLABELSVECTOR;
      case TOPOGRAPHIC_VECTOR:
        return CoreBasemapType.TOPOGRAPHICVECTOR;
      case DARK_GRAY_CANVAS_VECTOR:
        return CoreBasemapType.DARKGRAYCANVASVECTOR;
      default:
        throw new UnsupportedOperationException("Conversion from Basemap.Type " + basemapType + " to CoreBasemap.Type not supported.");
    }
  }

  /**
   * Converts a Core BingMapsLayerStyle value to a public BingMapsLayer.Style enumeration type.
   *
   * @param coreBingMapsLayerStyle The Core BingMapsLayerStyle value to convert.
   * @return The BingMapsLayer.Style type.
   */
  public static BingMapsLayer.Style toBingMapsLayerStyle(CoreBingMapsLayerStyle coreBingMapsLayerStyle) {
    Preconditions.checkNotNull(coreBingMapsLayerStyle, "coreBingMapsLayerStyle");
    // The styles map one to one. Keep this switch in step with toCoreBingMapsLayerStyle.
    switch (coreBingMapsLayerStyle) {
      case AERIAL:
        return BingMapsLayer.Style.AERIAL;
      case HYBRID:
        return BingMapsLayer.Style.HYBRID;
      case ROAD:
        return BingMapsLayer.Style.ROAD;
      default:
        throw new UnsupportedOperationException("Conversion from CoreBingMapsLayerStyle " + coreBingMapsLayerStyle + " to BingMapsLayer.Style not supported.");
    }
  }

  /**
   * Converts a public BingMapsLayer.Style enumeration type to a Core BingMapsLayerStyle value.
   *
   * @param style The public BingMapsLayer.Style value to convert.
   * @return The Core BingMapsLayerStyle type.
   */
  public static CoreBingMapsLayerStyle toCoreBingMapsLayerStyle(BingMapsLayer.Style style) {
    Preconditions.checkNotNull(style, "style");
    switch (style) {
      case AERIAL:
        return CoreBingMapsLayerStyle.AERIAL;
      case HYBRID:
        return CoreBingMapsLayerStyle.HYBRID;
      case ROAD:
        return CoreBingMapsLayerStyle.ROAD;
      default:
        throw new UnsupportedOperationException("Conversion from BingMapsLayer.Style " + style + " to CoreBingMapsLayer.Style not supported.");
    }
  }

  /**
   * Converts a Core CoreDestinationTableRowFilter enumeration to a public GenerateOfflineMapParameters.DestinationTableRowFilter enumeration.
   *
   * @param coreRowFilter The Core destination table row filter to convert.
   * @return The public destination table row filter.
   */
  public static GenerateOfflineMapParameters.DestinationTableRowFilter toDestinationTableRowFilter(
      CoreDestinationTableRowFilter coreRowFilter) {
    Preconditions.checkNotNull(coreRowFilter, "coreDestinationTableRowFilter");
    // Only ALL and RELATEDONLY are handled. Any other Core filter throws.
    switch (coreRowFilter) {
    case ALL:
      return GenerateOfflineMapParameters.DestinationTableRowFilter.ALL;
    case RELATEDONLY:
      return GenerateOfflineMapParameters.DestinationTableRowFilter.RELATED_ONLY;
    default:
      throw new UnsupportedOperationException("Conversion from CoreDestinationTableRowFilter " + coreRowFilter +
          " to GenerateOfflineMapParameters.DestinationTableRowFilter not supported.");
    }
  }
}
