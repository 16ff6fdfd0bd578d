package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;
import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionaryRenderer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;

/**
 * This class holds static helpers that turn core (JNI) objects into their public API wrappers. The
 * polymorphic converters read the core object's type tag and call the matching subclass factory.
 * The single-type converters hand the object straight to one factory.
 */
public final class EnumConverter {

  /**
   * Returns null for a null job and never throws in that case. Every non-null job must carry one
   * of the listed tags; any other tag raises UnsupportedOperationException naming the job.
   */
  public static Job toJob(CoreJob job) {
    if (job != null) {
      // The cast in each case depends on the type reported by getJobType() matching the runtime
      // class of the native wrapper. If a new tag is added on the core side without a case here,
      // the default branch throws. If a tag is paired with the wrong cast, a ClassCastException is
      // raised instead of an UnsupportedOperationException.
      switch (job.getJobType()) {
      case GENERATEGEODATABASEJOB:
        return GenerateGeodatabaseJob.createFromInternal((CoreGenerateGeodatabaseJob) job);
      case SYNCGEODATABASEJOB:
        return SyncGeodatabaseJob.createFromInternal((CoreSyncGeodatabaseJob) job);
      case EXPORTTILECACHEJOB:
        return ExportTileCacheJob.createFromInternal((CoreExportTileCacheJob) job);
      case ESTIMATETILECACHESIZEJOB:
        return EstimateTileCacheSizeJob.createFromInternal((CoreEstimateTileCacheSizeJob) job);
      case GEOPROCESSINGJOB:
        return GeoprocessingJob.createFromInternal((CoreGeoprocessingJob) job);
      case GENERATEOFFLINEMAPJOB:
        return GenerateOfflineMapJob.createFromInternal((CoreGenerateOfflineMapJob) job);
      case EXPORTVECTORTILESJOB:
        return ExportVectorTilesJob.createFromInternal((CoreExportVectorTilesJob) job);
      case OFFLINEMAPSYNCJOB:
        return OfflineMapSyncJob.createFromInternal((CoreOfflineMapSyncJob) job);
      case DOWNLOADPREPLANNEDOFFLINEMAPJOB:
        return DownloadPreplannedOfflineMapJob.createFromInternal((CoreDownloadPreplannedOfflineMapJob) job);
      default:
        // The message concatenates the core object, so its toString() output appears in the
        // exception text.
        throw new UnsupportedOperationException(
            "Conversion from CoreJob " + job + " to Job is not supported.");
      }
    }

    // This is reached only when the argument was null; every non-null path either returns inside
    // the switch or throws.
    return null;
  }

  /**
   * Null in gives null out. A non-null node whose KML node type is not among the eight listed
   * throws UnsupportedOperationException.
   */
  public static KmlNode toKmlNode(CoreKMLNode node) {
    if (node != null) {
      switch (node.getKmlNodeType()) {
      case KMLDOCUMENT:
        return KmlDocument.createFromInternal((CoreKMLDocument) node);
      case KMLFOLDER:
        return KmlFolder.createFromInternal((CoreKMLFolder) node);
      case KMLNETWORKLINK:
        return KmlNetworkLink.createFromInternal((CoreKMLNetworkLink) node);
      case KMLPLACEMARK:
        return KmlPlacemark.createFromInternal((CoreKMLPlacemark) node);
      case KMLPHOTOOVERLAY:
        return KmlPhotoOverlay.createFromInternal((CoreKMLPhotoOverlay) node);
      case KMLGROUNDOVERLAY:
        return KmlGroundOverlay.createFromInternal((CoreKMLGroundOverlay) node);
      case KMLSCREENOVERLAY:
        return KmlScreenOverlay.createFromInternal((CoreKMLScreenOverlay) node);
      case KMLTOUR:
        return KmlTour.createFromInternal((CoreKMLTour) node);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLNode " + node + " to KmlNode is not supported.");
      }
    }

    return null;
  }

  /**
   * Null in gives null out. Each listed layer type is cast to its core class and wrapped by the
   * matching public layer factory. Every other tag throws.
   */
  public static Layer toLayer(CoreLayer layer) {
    if (layer != null) {
      switch (layer.getLayerType()) {
      case IMAGETILEDLAYER:
        return ImageTiledLayer.createFromInternal((CoreImageTiledLayer) layer);
      case SERVICEIMAGETILEDLAYER:
        return ServiceImageTiledLayer.createFromInternal((CoreServiceImageTiledLayer) layer);
      case ARCGISMAPIMAGELAYER:
        return ArcGISMapImageLayer.createFromInternal((CoreArcGISMapImageLayer) layer);
      case ARCGISTILEDLAYER:
        return ArcGISTiledLayer.createFromInternal((CoreArcGISTiledLayer) layer);
      case FEATURECOLLECTIONLAYER:
        return FeatureCollectionLayer.createFromInternal((CoreFeatureCollectionLayer) layer);
      case FEATURELAYER:
        return FeatureLayer.createFromInternal((CoreFeatureLayer) layer);
      case KMLLAYER:
        return KmlLayer.createFromInternal((CoreKMLLayer) layer);
      case RASTERLAYER:
        return RasterLayer.createFromInternal((CoreRasterLayer) layer);
      // UNSUPPORTEDLAYER and UNKNOWNLAYER have dedicated wrappers and return normally. Only a tag
      // with no case at all reaches the default branch and throws, so a layer the core cannot
      // fully read still converts.
      case UNSUPPORTEDLAYER:
        return UnsupportedLayer.createFromInternal((CoreUnsupportedLayer) layer);
      case MOBILEBASEMAPLAYER:
        return MobileBasemapLayer.createFromInternal((CoreMobileBasemapLayer) layer);
      case ARCGISVECTORTILEDLAYER:
        return ArcGISVectorTiledLayer.createFromInternal((CoreArcGISVectorTiledLayer) layer);
      case ARCGISSCENELAYER:
        return ArcGISSceneLayer.createFromInternal((CoreArcGISSceneLayer) layer);
      case WMTSLAYER:
        return WmtsLayer.createFromInternal((CoreWMTSLayer) layer);
      case OPENSTREETMAPLAYER:
        return OpenStreetMapLayer.createFromInternal((CoreOpenStreetMapLayer) layer);
      case WEBTILEDLAYER:
        return WebTiledLayer.createFromInternal((CoreWebTiledLayer) layer);
      case BINGMAPSLAYER:
        return BingMapsLayer.createFromInternal((CoreBingMapsLayer) layer);
      case ENCLAYER:
        return EncLayer.createFromInternal((CoreENCLayer) layer);
      case WMSLAYER:
        return WmsLayer.createFromInternal((CoreWMSLayer) layer);
      case INTEGRATEDMESHLAYER:
        return IntegratedMeshLayer.createFromInternal((CoreIntegratedMeshLayer) layer);
      case POINTCLOUDLAYER:
        return PointCloudLayer.createFromInternal((CorePointCloudLayer) layer);
      case GROUPLAYER:
        return GroupLayer.createFromInternal((CoreGroupLayer) layer);
      case ANNOTATIONLAYER:
        return AnnotationLayer.createFromInternal((CoreAnnotationLayer) layer);
      case SUBTYPEFEATURELAYER:
        return SubtypeFeatureLayer.createFromInternal((CoreSubtypeFeatureLayer) layer);
      case UNKNOWNLAYER:
        return UnknownLayer.createFromInternal((CoreUnknownLayer) layer);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLayer " + layer + " to Layer is not supported.");
      }
    }

    return null;
  }

  /**
   * There is no null check here, unlike the switch-based converters. Whatever the factory does
   * with a null argument applies unchanged.
   */
  public static LinearUnit toLinearUnit(CoreLinearUnit unit) {
    return LinearUnit.createFromInternal(unit);
  }
  
  /**
   * The argument is passed straight through with no null check or type dispatch. Only one wrapper
   * class exists for this core type.
   */
  public static LocatorInfo toLocatorInfo(CoreLocatorInfo info) {
    return LocatorInfo.createFromInternal(info);
  }

  /**
   * The argument is passed straight through without a null check. Points are not dispatched by
   * type here, so a CorePoint always becomes a Point.
   */
  public static Point toPoint(CorePoint point) {
    return Point.createFromInternal(point);
  }

  /**
   * The argument is passed straight through without a null check or type dispatch.
   */
  public static Polygon toPolygon(CorePolygon polygon) {
    return Polygon.createFromInternal(polygon);
  }

  /**
   * The argument is passed straight through without a null check or type dispatch.
   */
  public static Polyline toPolyline(CorePolyline polyline) {
    return Polyline.createFromInternal(polyline);
  }

  /**
   * Null in gives null out. Unlisted raster types throw UnsupportedOperationException.
   */
  public static Raster toRaster(CoreRaster raster) {
    if (raster != null) {
      // Each subtype tag must reach its own factory before any base handling. Routing
      // MOSAICDATASETRASTER, GEOPACKAGERASTER or IMAGESERVICERASTER through the RASTER case would
      // produce a plain Raster and lose the subtype.
      switch (raster.getRasterType()) {
      case RASTER:
        // This case has no downcast. A plain RASTER tag is wrapped through the base Raster factory
        // with the CoreRaster as given, so only the subtype tags need the narrower core class.
        return Raster.createFromInternal(raster);
      case MOSAICDATASETRASTER:
        return MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster) raster);
      case GEOPACKAGERASTER:
        return GeoPackageRaster.createFromInternal((CoreGeoPackageRaster) raster);
      case IMAGESERVICERASTER:
        return ImageServiceRaster.createFromInternal((CoreImageServiceRaster) raster);      
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRaster " + raster + " to Raster is not supported.");
      }
    }

    return null;
  }

  /**
   * Null in gives null out. Each of the six renderer tags is cast to its core class before
   * wrapping, and any other tag throws.
   */
  public static Renderer toRenderer(CoreRenderer renderer) {
    if (renderer != null) {
      switch (renderer.getRendererType()) {
      case CLASSBREAKSRENDERER:
        return ClassBreaksRenderer.createFromInternal((CoreClassBreaksRenderer) renderer);
      case DICTIONARYRENDERER:
        return DictionaryRenderer.createFromInternal((CoreDictionaryRenderer) renderer);
      case SIMPLERENDERER:
        return SimpleRenderer.createFromInternal((CoreSimpleRenderer) renderer);
      case UNIQUEVALUERENDERER:
        return UniqueValueRenderer.createFromInternal((CoreUniqueValueRenderer) renderer);
      // UNSUPPORTEDRENDERER is wrapped like any other renderer rather than rejected. The exception
      // is reserved for tags this switch does not list.
      case UNSUPPORTEDRENDERER:
        return UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer) renderer);
      case HEATMAPRENDERER:
        return HeatmapRenderer.createFromInternal((CoreHeatmapRenderer) renderer);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRenderer " + renderer + " to Renderer is not supported.");
      }
    }

    return null;
  }

  /**
   * Null in gives null out. The switch keeps a default branch, so new segment types fail loudly
   * instead of returning null.
   */
  public static Segment toSegment(CoreSegment segment) {
    if (segment != null) {
      // LINESEGMENT is the only segment type handled. Any other segment type reported by the core
      // throws UnsupportedOperationException rather than being approximated as a line segment.
      switch (segment.getSegmentType()) {
      case LINESEGMENT:
        return LineSegment.createFromInternal((CoreLineSegment) segment);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSegment " + segment + " to Segment is not supported.");
      }
    }

    return null;
  }

  /**
   * The symbol is passed straight through with no null check. Only the simple line symbol type is
   * converted here, not symbols in general.
   */
  public static SimpleLineSymbol toSimpleLineSymbol(CoreSimpleLineSymbol symbol) {
    return SimpleLineSymbol.createFromInternal(symbol);
  }

  /**
   * Null in gives null out. The tag comes from getSourceType(), and each of the five sublayer
   * source kinds maps to its own wrapper. Unlisted kinds throw.
   */
  public static SublayerSource toSublayerSource(CoreSublayerSource source) {
    if (source != null) {
      switch (source.getSourceType()) {
      case MAPSUBLAYERSOURCE:
        return MapSublayerSource.createFromInternal((CoreMapSublayerSource) source);
      case TABLEQUERYSUBLAYERSOURCE:
        return TableQuerySublayerSource.createFromInternal((CoreTableQuerySublayerSource) source);
      case TABLEJOINSUBLAYERSOURCE:
        return TableJoinSublayerSource.createFromInternal((CoreTableJoinSublayerSource) source);
      case TABLESUBLAYERSOURCE:
        return TableSublayerSource.createFromInternal((CoreTableSublayerSource) source);
      case RASTERSUBLAYERSOURCE:
        return RasterSublayerSource.createFromInternal((CoreRasterSublayerSource) source);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSublayerSource " + source + " to SublayerSource is not supported.");
      }
    }

    return null;
  }
}
