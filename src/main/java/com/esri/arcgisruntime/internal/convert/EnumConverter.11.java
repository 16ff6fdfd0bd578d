package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreEditResult;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;

/**
 * Converts core objects to their public API counterparts, choosing the concrete public
 * type from the core object's type.
 */
public final class EnumConverter {

  /**
   * Returns the public controller matching the core controller's type tag. A null controller gives
   * null rather than an exception, so callers can pass through optional values unchecked.
   */
  public static CameraController toCameraController(CoreCameraController controller) {
    if (controller != null) {
      switch (controller.getCameraControllerType()) {
        case GLOBECAMERACONTROLLER:
          // Each cast trusts the type tag: the tag must agree with the core object's runtime
          // class, or the cast throws ClassCastException before any wrapper is built.
          return GlobeCameraController.createFromInternal((CoreGlobeCameraController) controller);
        case ORBITGEOELEMENTCAMERACONTROLLER:
          return OrbitGeoElementCameraController
              .createFromInternal((CoreOrbitGeoElementCameraController) controller);
        case ORBITLOCATIONCAMERACONTROLLER:
          return OrbitLocationCameraController
              .createFromInternal((CoreOrbitLocationCameraController) controller);
        case TRANSFORMATIONMATRIXCAMERACONTROLLER:
          return TransformationMatrixCameraController
              .createFromInternal((CoreTransformationMatrixCameraController) controller);
        default:
          // Reached for any type value without a case above, including values added to the core
          // enum later. Add a case here whenever the core gains a new controller type, or callers
          // get this exception instead of a wrapper.
          throw new UnsupportedOperationException(
              "Conversion from CoreCameraController " + controller + " to CameraController " +
                  "is not supported.");
      }
    }
    // Only reached when the argument was null, since every case above either returns or throws.
    return null;
  }

  /**
   * Maps a core datum transformation to its public subclass by type tag. Null in gives null out;
   * an unknown tag throws UnsupportedOperationException.
   */
  public static DatumTransformation toDatumTransformation(CoreDatumTransformation transformation) {
    if (transformation != null) {
      switch (transformation.getDatumTransformationType()) {
        case GEOGRAPHICTRANSFORMATION:
          return GeographicTransformation
              .createFromInternal((CoreGeographicTransformation) transformation);
        case HORIZONTALVERTICALTRANSFORMATION:
          return HorizontalVerticalTransformation
              .createFromInternal((CoreHorizontalVerticalTransformation) transformation);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreDatumTransformation " + transformation + " to " +
                  "DatumTransformation is not supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core domain to its coded-value, inherited or range counterpart. Null in gives null out;
   * any other tag throws UnsupportedOperationException.
   */
  public static Domain toDomain(CoreDomain domain) {
    if (domain != null) {
      switch (domain.getDomainType()) {
        case CODEDVALUEDOMAIN:
          return CodedValueDomain.createFromInternal((CoreCodedValueDomain) domain);
        case INHERITEDDOMAIN:
          return InheritedDomain.createFromInternal((CoreInheritedDomain) domain);
        case RANGEDOMAIN:
          return RangeDomain.createFromInternal((CoreRangeDomain) domain);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreDomain " + domain + " to Domain is not supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core edit result to the public result type matching its tag. Null in gives null out.
   */
  public static EditResult toEditResult(CoreEditResult result) {
    if (result != null) {
      switch (result.getEditResultType()) {
        case FEATUREEDITRESULT:
          return FeatureEditResult.createFromInternal((CoreFeatureEditResult) result);
        case EDITRESULT:
          // The base result type is wrapped as a plain EditResult without a cast; only the
          // FEATUREEDITRESULT tag gets the richer FeatureEditResult.
          return EditResult.createFromInternal(result);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreEditResult " + result + " to EditResult is not supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core elevation source to its tiled or raster counterpart. Null in gives null out; other
   * source types throw UnsupportedOperationException.
   */
  public static ElevationSource toElevationSource(CoreElevationSource source) {
    if (source != null) {
      switch (source.getElevationSourceType()) {
        case ARCGISTILEDELEVATIONSOURCE:
          return ArcGISTiledElevationSource
              .createFromInternal((CoreArcGISTiledElevationSource) source);
        case RASTERELEVATIONSOURCE:
          return RasterElevationSource.createFromInternal((CoreRasterElevationSource) source);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreElevationSource " + source + " to ElevationSource is not " +
                  "supported.");
      }
    }
    return null;
  }

  public static Envelope toEnvelope(CoreEnvelope envelope) {
    // Unlike the switch-based methods, this passes its argument straight through without a null
    // check, so what a null envelope yields is decided by Envelope.createFromInternal.
    return Envelope.createFromInternal(envelope);
  }

  /**
   * Maps a core feature to its public counterpart by tag. Null in gives null out.
   */
  public static Feature toFeature(CoreFeature feature) {
    if (feature != null) {
      switch (feature.getFeatureType()) {
        case ARCGISFEATURE:
          return ArcGISFeature.createFromInternal((CoreArcGISFeature) feature);
        case FEATURE:
          // A core feature tagged as the base type becomes a plain Feature, so ArcGIS-specific
          // members are only available when the tag is ARCGISFEATURE.
          return Feature.createFromInternal(feature);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreFeature " + feature + " to Feature is not supported.");
      }
    }
    return null;
  }

  public static FeatureSubtype toFeatureSubtype(CoreFeatureSubtype subtype) {
    // Passes the argument straight through with no null check, so what a null subtype yields is
    // decided by FeatureSubtype.createFromInternal.
    return FeatureSubtype.createFromInternal(subtype);
  }

  /**
   * Maps a core feature table to the concrete public table class named by its tag. Null in gives
   * null out; the base tag and unknown tags both throw UnsupportedOperationException.
   */
  public static FeatureTable toFeatureTable(CoreFeatureTable table) {
    if (table != null) {
      switch (table.getFeatureTableType()) {
        case FEATURETABLE:
          // The plain table type has no public counterpart of its own, so it is rejected here
          // instead of falling through to default; only the concrete subtypes below can be
          // wrapped.
          throw new UnsupportedOperationException(
              "Conversion from CoreFeatureTable to FeatureTable is not supported.");
        case SERVICEFEATURETABLE:
          return ServiceFeatureTable.createFromInternal((CoreServiceFeatureTable) table);
        case GEODATABASEFEATURETABLE:
          return GeodatabaseFeatureTable.createFromInternal((CoreGeodatabaseFeatureTable) table);
        case FEATURECOLLECTIONTABLE:
          return FeatureCollectionTable.createFromInternal((CoreFeatureCollectionTable) table);
        case SHAPEFILEFEATURETABLE:
          return ShapefileFeatureTable.createFromInternal((CoreShapefileFeatureTable) table);
        case GEOPACKAGEFEATURETABLE:
          return GeoPackageFeatureTable.createFromInternal((CoreGeoPackageFeatureTable) table);
        case WFSFEATURETABLE:
          return WfsFeatureTable.createFromInternal((CoreWFSFeatureTable) table);
        case OGCFEATURECOLLECTIONTABLE:
          return OgcFeatureCollectionTable.createFromInternal((CoreOGCFeatureCollectionTable) table);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreFeatureTable " + table + " to FeatureTable is not supported.");
      }
    }
    return null;
  }

  /**
   * Only dash effects are supported; a core effect with any other tag throws
   * UnsupportedOperationException. Null in gives null out.
   */
  public static GeometricEffect toGeometricEffect(CoreGeometricEffect effect) {
    if (effect != null) {
      switch (effect.getGeometricEffectType()) {
        case DASHGEOMETRICEFFECT:
          return DashGeometricEffect.createFromInternal((CoreDashGeometricEffect) effect);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreGeometricEffect " + effect + " to GeometricEffect is not " +
                  "supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core geometry to its public geometry class by tag. Null in gives null out; unknown tags
   * throw UnsupportedOperationException.
   */
  public static Geometry toGeometry(CoreGeometry geometry) {
    if (geometry != null) {
      switch (geometry.getGeometryType()) {
        case POINT:
          return Point.createFromInternal((CorePoint) geometry);
        case ENVELOPE:
          // An envelope is also a geometry, so a core geometry tagged ENVELOPE becomes an Envelope
          // here as well as through toEnvelope.
          return Envelope.createFromInternal((CoreEnvelope) geometry);
        case POLYLINE:
          return Polyline.createFromInternal((CorePolyline) geometry);
        case POLYGON:
          return Polygon.createFromInternal((CorePolygon) geometry);
        case MULTIPOINT:
          return Multipoint.createFromInternal((CoreMultipoint) geometry);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreGeometry " + geometry + " to Geometry is not supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core geometry builder to the builder class matching its tag, mirroring the cases in
   * toGeometry. Null in gives null out.
   */
  public static GeometryBuilder toGeometryBuilder(CoreGeometryBuilder builder) {
    if (builder != null) {
      switch (builder.getGeometryBuilderType()) {
        case POINTBUILDER:
          return PointBuilder.createFromInternal((CorePointBuilder) builder);
        case ENVELOPEBUILDER:
          return EnvelopeBuilder.createFromInternal((CoreEnvelopeBuilder) builder);
        case POLYLINEBUILDER:
          return PolylineBuilder.createFromInternal((CorePolylineBuilder) builder);
        case POLYGONBUILDER:
          return PolygonBuilder.createFromInternal((CorePolygonBuilder) builder);
        case MULTIPOINTBUILDER:
          return MultipointBuilder.createFromInternal((CoreMultipointBuilder) builder);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreGeometryBuilder " + builder + " to GeometryBuilder is not " +
                  "supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core geoprocessing parameter to its typed public parameter. The unknown-parameter tag
   * is a supported case with its own wrapper; only tags with no case at all reach the exception.
   * Null in gives null out.
   */
  public static GeoprocessingParameter toGeoprocessingParameter(
      CoreGeoprocessingParameter parameter) {
    if (parameter != null) {
      switch (parameter.getGeoprocessingParameterType()) {
        case GEOPROCESSINGBOOLEAN:
          return GeoprocessingBoolean.createFromInternal((CoreGeoprocessingBoolean) parameter);
        case GEOPROCESSINGDATAFILE:
          return GeoprocessingDataFile.createFromInternal((CoreGeoprocessingDataFile) parameter);
        case GEOPROCESSINGDATE:
          return GeoprocessingDate.createFromInternal((CoreGeoprocessingDate) parameter);
        case GEOPROCESSINGDOUBLE:
          return GeoprocessingDouble.createFromInternal((CoreGeoprocessingDouble) parameter);
        case GEOPROCESSINGFEATURES:
          return GeoprocessingFeatures.createFromInternal((CoreGeoprocessingFeatures) parameter);
        case GEOPROCESSINGLINEARUNIT:
          return GeoprocessingLinearUnit.createFromInternal(
              (CoreGeoprocessingLinearUnit) parameter);
        case GEOPROCESSINGLONG:
          return GeoprocessingLong.createFromInternal((CoreGeoprocessingLong) parameter);
        case GEOPROCESSINGMULTIVALUE:
          return GeoprocessingMultiValue.createFromInternal(
              (CoreGeoprocessingMultiValue) parameter);
        case GEOPROCESSINGRASTER:
          return GeoprocessingRaster.createFromInternal((CoreGeoprocessingRaster) parameter);
        case GEOPROCESSINGSTRING:
          return GeoprocessingString.createFromInternal((CoreGeoprocessingString) parameter);
        case GEOPROCESSINGUNKNOWNPARAMETER:
          return GeoprocessingUnknownParameter
              .createFromInternal((CoreGeoprocessingUnknownParameter) parameter);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreGeoprocessingParameter " + parameter + " to " +
                  "GeoprocessingParameter is not supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core id info to its public counterpart by tag. Null in gives null out.
   */
  public static IdInfo toIdInfo(CoreIdInfo info) {
    if (info != null) {
      switch (info.getIdInfoType()) {
        case IDINFO:
          // The base tag is wrapped as a plain IdInfo from the uncast core object; the two
          // service-specific tags get their own subclasses.
          return IdInfo.createFromInternal(info);
        case MAPSERVICELAYERIDINFO:
          return MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) info);
        case FEATURESERVICELAYERIDINFO:
          return FeatureServiceLayerIdInfo.createFromInternal((CoreFeatureServiceLayerIdInfo) info);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreIdInfo " + info + " to IdInfo is not supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core item to a portal item or local item by tag. Null in gives null out; other item
   * types throw UnsupportedOperationException.
   */
  public static Item toItem(CoreItem item) {
    if (item != null) {
      switch (item.getItemType()) {
        case PORTALITEM:
          return PortalItem.createFromInternal((CorePortalItem) item);
        case LOCALITEM:
          return LocalItem.createFromInternal((CoreLocalItem) item);
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreItem " + item + " to Item is not supported.");
      }
    }
    return null;
  }
}
