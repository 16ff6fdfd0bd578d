package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geoanalysis.GeoElementLineOfSight;
import com.esri.arcgisruntime.geoanalysis.GeoElementViewshed;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationDistanceMeasurement;
import com.esri.arcgisruntime.geoanalysis.LocationLineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationViewshed;
import com.esri.arcgisruntime.geoanalysis.Viewshed;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageAdjustmentLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.FillSymbolLayer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.LineSymbol;
import com.esri.arcgisruntime.symbology.MarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.MultilayerSymbol;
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
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityRoute;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;

/**
 * Static lookup from Java API classes to the core value types used when passing typed values to
 * native code.
 */
public final class EnumConverter {

  /**
   * Maps an API class to the native core value type used for it; subclasses map to the type of their base class.
   */
  public static <T> CoreValueType nativeTypeOf(Class<T> clazz) {
    // A null class is rejected up front, so the chain below can call clazz.equals without a null
    // check of its own.
    Preconditions.checkNotNull(clazz, "clazz");
    // NONE is only a starting value. Every path either assigns a real type or throws, so this
    // method never returns NONE.
    CoreValueType result = CoreValueType.NONE;

    // Each branch compares with Class.equals, so only the exact class matches. A subclass never
    // falls through to its base type's branch. Because each class appears only once, the order of
    // the branches does not change the result.
    if (clazz.equals(Analysis.class)) {
      result = CoreValueType.ANALYSIS;
    } else if (clazz.equals(AnalysisOverlay.class)) {
      result = CoreValueType.ANALYSISOVERLAY;
    } else if (clazz.equals(AnnotationSublayer.class)) {
      result = CoreValueType.ANNOTATIONSUBLAYER;
    } else if (clazz.equals(ArcGISFeatureTable.class)) {
      result = CoreValueType.ARCGISFEATURETABLE;
    } else if (clazz.equals(ArcGISMap.class)) {
      result = CoreValueType.MAP;
    } else if (clazz.equals(ArcGISScene.class)) {
      result = CoreValueType.SCENE;
    } else if (clazz.equals(ArcGISSublayer.class)) {
      result = CoreValueType.ARCGISSUBLAYER;
    } else if (clazz.equals(Attachment.class)) {
      result = CoreValueType.ATTACHMENT;
    } else if (clazz.equals(AttributeParameterValue.class)) {
      result = CoreValueType.ATTRIBUTEPARAMETERVALUE;
    } else if (clazz.equals(Bookmark.class)) {
      result = CoreValueType.BOOKMARK;
    } else if (clazz.equals(ClassBreaksRenderer.ClassBreak.class)) {
      result = CoreValueType.CLASSBREAK;
    } else if (clazz.equals(ClosestFacilityParameters.class)) {
      result = CoreValueType.CLOSESTFACILITYPARAMETERS;
    } else if (clazz.equals(ClosestFacilityResult.class)) {
      result = CoreValueType.CLOSESTFACILITYRESULT;
    } else if (clazz.equals(ClosestFacilityRoute.class)) {
      result = CoreValueType.CLOSESTFACILITYROUTE;
    } else if (clazz.equals(CodedValue.class)) {
      result = CoreValueType.CODEDVALUE;
    } else if (clazz.equals(CostAttribute.class)) {
      result = CoreValueType.COSTATTRIBUTE;
    } else if (clazz.equals(DatumTransformation.class)) {
      result = CoreValueType.DATUMTRANSFORMATION;
    } else if (clazz.equals(DictionarySymbolStyleConfiguration.class)) {
      result = CoreValueType.DICTIONARYSYMBOLSTYLECONFIGURATION;
    } else if (clazz.equals(DirectionEvent.class)) {
      result = CoreValueType.DIRECTIONEVENT;
    } else if (clazz.equals(DirectionManeuver.class)) {
      result = CoreValueType.DIRECTIONMANEUVER;
    } else if (clazz.equals(DirectionMessage.class)) {
      result = CoreValueType.DIRECTIONMESSAGE;
    } else if (clazz.equals(DistanceCompositeSceneSymbol.Range.class)) {
      result = CoreValueType.DISTANCESYMBOLRANGE;
    } else if (clazz.equals(Domain.class)) {
      result = CoreValueType.DOMAIN;
    } else if (clazz.equals(DownloadPreplannedOfflineMapParameters.class)) {
      result = CoreValueType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS;
    } else if (clazz.equals(EditResult.class)) {
      result = CoreValueType.EDITRESULT;
    } else if (clazz.equals(ElevationSource.class)) {
      result = CoreValueType.ELEVATIONSOURCE;
    } else if (clazz.equals(EncDataset.class)) {
      result = CoreValueType.ENCDATASET;
    } else if (clazz.equals(EncFeature.class)) {
      result = CoreValueType.ENCFEATURE;
    } else if (clazz.equals(EstimateTileCacheSizeResult.class)) {
      result = CoreValueType.ESTIMATETILECACHESIZERESULT;
    } else if (clazz.equals(ExportTileCacheParameters.class)) {
      result = CoreValueType.EXPORTTILECACHEPARAMETERS;
    } else if (clazz.equals(ExportVectorTilesParameters.class)) {
      result = CoreValueType.EXPORTVECTORTILESPARAMETERS;
    } else if (clazz.equals(ExtensionLicense.class)) {
      result = CoreValueType.EXTENSIONLICENSE;
    } else if (clazz.equals(Facility.class)) {
      result = CoreValueType.FACILITY;
    } else if (clazz.equals(Feature.class)) {
      result = CoreValueType.FEATURE;
    } else if (clazz.equals(FeatureCollectionTable.class)) {
      result = CoreValueType.FEATURECOLLECTIONTABLE;
    } else if (clazz.equals(FeatureEditResult.class)) {
      result = CoreValueType.FEATUREEDITRESULT;
    } else if (clazz.equals(FeatureQueryResult.class)) {
      result = CoreValueType.FEATUREQUERYRESULT;
    } else if (clazz.equals(FeatureSubtype.class)) {
      result = CoreValueType.FEATURESUBTYPE;
    } else if (clazz.equals(FeatureTable.class)) {
      result = CoreValueType.FEATURETABLE;
    } else if (clazz.equals(FeatureTemplate.class)) {
      result = CoreValueType.FEATURETEMPLATE;
    } else if (clazz.equals(FeatureType.class)) {
      result = CoreValueType.FEATURETYPE;
    } else if (clazz.equals(Field.class)) {
      result = CoreValueType.FIELD;
    } else if (clazz.equals(GenerateGeodatabaseParameters.class)) {
      result = CoreValueType.GENERATEGEODATABASEPARAMETERS;
    } else if (clazz.equals(GenerateLayerOption.class)) {
      result = CoreValueType.GENERATELAYEROPTION;
    } else if (clazz.equals(GenerateOfflineMapParameterOverrides.class)) {
      result = CoreValueType.GENERATEOFFLINEMAPPARAMETEROVERRIDES;
    } else if (clazz.equals(GenerateOfflineMapParameters.class)) {
      result = CoreValueType.GENERATEOFFLINEMAPPARAMETERS;
    } else if (clazz.equals(GeocodeResult.class)) {
      result = CoreValueType.GEOCODERESULT;
    } else if (clazz.equals(Geodatabase.class)) {
      result = CoreValueType.GEODATABASE;
    } else if (clazz.equals(GeodatabaseFeatureTable.class)) {
      result = CoreValueType.GEODATABASEFEATURETABLE;
    } else if (clazz.equals(GeographicTransformationStep.class)) {
      result = CoreValueType.GEOGRAPHICTRANSFORMATIONSTEP;
    } else if (clazz.equals(GeometricEffect.class)) {
      result = CoreValueType.GEOMETRICEFFECT;
    } else if (clazz.equals(Geometry.class)) {
      result = CoreValueType.GEOMETRY;
    } else if (clazz.equals(GeoprocessingFeatureSet.class)) {
      result = CoreValueType.GEOPROCESSINGFEATURESET;
    } else if (clazz.equals(GeoprocessingParameter.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingParameterInfo.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETERINFO;
    } else if (clazz.equals(GeoprocessingParameters.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETERS;
    } else if (clazz.equals(Graphic.class)) {
      result = CoreValueType.GRAPHIC;
    } else if (clazz.equals(GraphicsOverlay.class)) {
      result = CoreValueType.GRAPHICSOVERLAY;
    } else if (clazz.equals(HorizontalVerticalTransformationStep.class)) {
      result = CoreValueType.HORIZONTALVERTICALTRANSFORMATIONSTEP;
    } else if (clazz.equals(IdInfo.class)) {
      result = CoreValueType.IDINFO;
    } else if (clazz.equals(IdentifyGraphicsOverlayResult.class)) {
      result = CoreValueType.IDENTIFYGRAPHICSOVERLAYRESULT;
    } else if (clazz.equals(IdentifyLayerResult.class)) {
      result = CoreValueType.IDENTIFYLAYERRESULT;
    } else if (clazz.equals(ImageFrame.class)) {
      result = CoreValueType.IMAGEFRAME;
    } else if (clazz.equals(ImageOverlay.class)) {
      result = CoreValueType.IMAGEOVERLAY;
    } else if (clazz.equals(Incident.class)) {
      result = CoreValueType.INCIDENT;
    } else if (clazz.equals(ItemResourceCache.class)) {
      result = CoreValueType.ITEMRESOURCECACHE;
    } else if (clazz.equals(Job.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(Job.Message.class)) {
      result = CoreValueType.JOBMESSAGE;
    } else if (clazz.equals(KmlGeometry.class)) {
      result = CoreValueType.KMLGEOMETRY;
    } else if (clazz.equals(KmlNode.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(LabelDefinition.class)) {
      result = CoreValueType.LABELDEFINITION;
    } else if (clazz.equals(LabelingInfo.class)) {
      result = CoreValueType.LABELINGINFO;
    } else if (clazz.equals(Layer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(LegendInfo.class)) {
      result = CoreValueType.LEGENDINFO;
    } else if (clazz.equals(LevelOfDetail.class)) {
      result = CoreValueType.LEVELOFDETAIL;
    } else if (clazz.equals(LicenseInfo.class)) {
      result = CoreValueType.LICENSEINFO;
    } else if (clazz.equals(LocationDataSource.Location.class)) {
      result = CoreValueType.LOCATION;
    } else if (clazz.equals(LocatorAttribute.class)) {
      result = CoreValueType.LOCATORATTRIBUTE;
    } else if (clazz.equals(OfflineCapability.class)) {
      result = CoreValueType.OFFLINECAPABILITY;
    } else if (clazz.equals(OfflineMapCapabilities.class)) {
      result = CoreValueType.OFFLINEMAPCAPABILITIES;
    } else if (clazz.equals(OfflineMapParametersKey.class)) {
      result = CoreValueType.OFFLINEMAPPARAMETERSKEY;
    } else if (clazz.equals(OfflineMapSyncLayerResult.class)) {
      result = CoreValueType.OFFLINEMAPSYNCLAYERRESULT;
    } else if (clazz.equals(OfflineMapSyncParameters.class)) {
      result = CoreValueType.OFFLINEMAPSYNCPARAMETERS;
    } else if (clazz.equals(OfflineMapUpdatesInfo.class)) {
      result = CoreValueType.OFFLINEMAPUPDATESINFO;
    } else if (clazz.equals(OgcFeatureCollectionInfo.class)) {
      result = CoreValueType.OGCFEATURECOLLECTIONINFO;
    } else if (clazz.equals(OgcFeatureCollectionTable.class)) {
      result = CoreValueType.OGCFEATURECOLLECTIONTABLE;
    } else if (clazz.equals(QueryParameters.OrderBy.class)) {
      result = CoreValueType.ORDERBY;
    } else if (clazz.equals(PointBarrier.class)) {
      result = CoreValueType.POINTBARRIER;
    } else if (clazz.equals(PolygonBarrier.class)) {
      result = CoreValueType.POLYGONBARRIER;
    } else if (clazz.equals(PolylineBarrier.class)) {
      result = CoreValueType.POLYLINEBARRIER;
    } else if (clazz.equals(Popup.class)) {
      result = CoreValueType.POPUP;
    } else if (clazz.equals(PopupExpression.class)) {
      result = CoreValueType.POPUPEXPRESSION;
    } else if (clazz.equals(PopupExpressionEvaluation.class)) {
      result = CoreValueType.POPUPEXPRESSIONEVALUATION;
    } else if (clazz.equals(PopupField.class)) {
      result = CoreValueType.POPUPFIELD;
    } else if (clazz.equals(PopupMedia.class)) {
      result = CoreValueType.POPUPMEDIA;
    } else if (clazz.equals(PopupRelatedFeaturesSortOrder.class)) {
      result = CoreValueType.POPUPRELATEDFEATURESSORTORDER;
    } else if (clazz.equals(PortalItem.class)) {
      result = CoreValueType.PORTALITEM;
    } else if (clazz.equals(PreplannedMapArea.class)) {
      result = CoreValueType.PREPLANNEDMAPAREA;
    } else if (clazz.equals(QueryParameters.class)) {
      result = CoreValueType.QUERYPARAMETERS;
    } else if (clazz.equals(RasterCell.class)) {
      result = CoreValueType.RASTERCELL;
    } else if (clazz.equals(RelatedFeatureQueryResult.class)) {
      result = CoreValueType.RELATEDFEATUREQUERYRESULT;
    } else if (clazz.equals(RelationshipInfo.class)) {
      result = CoreValueType.RELATIONSHIPINFO;
    } else if (clazz.equals(RenderingRuleInfo.class)) {
      result = CoreValueType.RENDERINGRULEINFO;
    } else if (clazz.equals(RestrictionAttribute.class)) {
      result = CoreValueType.RESTRICTIONATTRIBUTE;
    } else if (clazz.equals(Route.class)) {
      result = CoreValueType.ROUTE;
    } else if (clazz.equals(RouteParameters.class)) {
      result = CoreValueType.ROUTEPARAMETERS;
    } else if (clazz.equals(RouteResult.class)) {
      result = CoreValueType.ROUTERESULT;
    } else if (clazz.equals(ServiceAreaFacility.class)) {
      result = CoreValueType.SERVICEAREAFACILITY;
    } else if (clazz.equals(ServiceAreaParameters.class)) {
      result = CoreValueType.SERVICEAREAPARAMETERS;
    } else if (clazz.equals(ServiceAreaPolygon.class)) {
      result = CoreValueType.SERVICEAREAPOLYGON;
    } else if (clazz.equals(ServiceAreaPolyline.class)) {
      result = CoreValueType.SERVICEAREAPOLYLINE;
    } else if (clazz.equals(ServiceAreaResult.class)) {
      result = CoreValueType.SERVICEAREARESULT;
    } else if (clazz.equals(ServiceFeatureTable.class)) {
      result = CoreValueType.SERVICEFEATURETABLE;
    } else if (clazz.equals(SpatialReference.class)) {
      result = CoreValueType.SPATIALREFERENCE;
    } else if (clazz.equals(StatisticDefinition.class)) {
      result = CoreValueType.STATISTICDEFINITION;
    } else if (clazz.equals(StatisticRecord.class)) {
      result = CoreValueType.STATISTICRECORD;
    } else if (clazz.equals(StatisticsQueryParameters.class)) {
      result = CoreValueType.STATISTICSQUERYPARAMETERS;
    } else if (clazz.equals(StatisticsQueryResult.class)) {
      result = CoreValueType.STATISTICSQUERYRESULT;
    } else if (clazz.equals(Stop.class)) {
      result = CoreValueType.STOP;
    } else if (clazz.equals(SubtypeSublayer.class)) {
      result = CoreValueType.SUBTYPESUBLAYER;
    } else if (clazz.equals(SuggestResult.class)) {
      result = CoreValueType.SUGGESTRESULT;
    } else if (clazz.equals(Symbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(SymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(SymbolStyle.class)) {
      result = CoreValueType.SYMBOLSTYLE;
    } else if (clazz.equals(SymbolStyleSearchParameters.class)) {
      result = CoreValueType.SYMBOLSTYLESEARCHPARAMETERS;
    } else if (clazz.equals(SymbolStyleSearchResult.class)) {
      result = CoreValueType.SYMBOLSTYLESEARCHRESULT;
    } else if (clazz.equals(SyncGeodatabaseParameters.class)) {
      result = CoreValueType.SYNCGEODATABASEPARAMETERS;
    } else if (clazz.equals(SyncLayerOption.class)) {
      result = CoreValueType.SYNCLAYEROPTION;
    } else if (clazz.equals(SyncLayerResult.class)) {
      result = CoreValueType.SYNCLAYERRESULT;
    } else if (clazz.equals(TileCache.class)) {
      result = CoreValueType.TILECACHE;
    } else if (clazz.equals(TransportationNetworkDataset.class)) {
      result = CoreValueType.TRANSPORTATIONNETWORKDATASET;
    } else if (clazz.equals(TravelMode.class)) {
      result = CoreValueType.TRAVELMODE;
    } else if (clazz.equals(UniqueValueRenderer.UniqueValue.class)) {
      result = CoreValueType.UNIQUEVALUE;
    } else if (clazz.equals(UtilityAssetType.class)) {
      result = CoreValueType.UTILITYASSETTYPE;
    } else if (clazz.equals(UtilityCategory.class)) {
      result = CoreValueType.UTILITYCATEGORY;
    } else if (clazz.equals(UtilityElement.class)) {
      result = CoreValueType.UTILITYELEMENT;
    } else if (clazz.equals(UtilityPropagator.class)) {
      result = CoreValueType.UTILITYPROPAGATOR;
    } else if (clazz.equals(UtilityTraceFunction.class)) {
      result = CoreValueType.UTILITYTRACEFUNCTION;
    } else if (clazz.equals(UtilityTraceFunctionBarrier.class)) {
      result = CoreValueType.UTILITYTRACEFUNCTIONBARRIER;
    } else if (clazz.equals(VectorMarkerSymbolElement.class)) {
      result = CoreValueType.VECTORMARKERSYMBOLELEMENT;
    } else if (clazz.equals(VectorTileCache.class)) {
      result = CoreValueType.VECTORTILECACHE;
    } else if (clazz.equals(WfsFeatureTable.class)) {
      result = CoreValueType.WFSFEATURETABLE;
    } else if (clazz.equals(WfsLayerInfo.class)) {
      result = CoreValueType.WFSLAYERINFO;
    } else if (clazz.equals(WmsFeature.class)) {
      result = CoreValueType.WMSFEATURE;
    } else if (clazz.equals(WmsLayerInfo.class)) {
      result = CoreValueType.WMSLAYERINFO;
    } else if (clazz.equals(WmsSublayer.class)) {
      result = CoreValueType.WMSSUBLAYER;
    } else if (clazz.equals(WmtsLayerInfo.class)) {
      result = CoreValueType.WMTSLAYERINFO;
    } else if (clazz.equals(WmtsTileMatrixSet.TileMatrix.class)) {
      result = CoreValueType.WMTSTILEMATRIX;
    } else if (clazz.equals(WmtsTileMatrixSet.class)) {
      result = CoreValueType.WMTSTILEMATRIXSET;
    } else if (clazz.equals(Boolean.class)) {
      result = CoreValueType.BOOL;
    } else if (clazz.equals(Byte.class)) {
      result = CoreValueType.INT8;
    } else if (clazz.equals(Float.class)) {
      result = CoreValueType.FLOAT32;
    } else if (clazz.equals(Double.class)) {
      result = CoreValueType.FLOAT64;
    } else if (clazz.equals(Integer.class)) {
      result = CoreValueType.INT32;
    } else if (clazz.equals(Long.class)) {
      result = CoreValueType.INT64;
    } else if (clazz.equals(Object.class)) {
      result = CoreValueType.VARIANT;
    } else if (clazz.equals(String.class)) {
      result = CoreValueType.STRING;
    } else if (clazz.equals(AnnotationLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(ArcGISFeature.class)) {
      result = CoreValueType.FEATURE;
    } else if (clazz.equals(ArcGISMapImageLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(ArcGISMapImageSublayer.class)) {
      result = CoreValueType.ARCGISSUBLAYER;
    } else if (clazz.equals(ArcGISSceneLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(ArcGISTiledElevationSource.class)) {
      result = CoreValueType.ELEVATIONSOURCE;
    } else if (clazz.equals(ArcGISTiledLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(ArcGISTiledSublayer.class)) {
      result = CoreValueType.ARCGISSUBLAYER;
    } else if (clazz.equals(ArcGISVectorTiledLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(BingMapsLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(CodedValueDomain.class)) {
      result = CoreValueType.DOMAIN;
    } else if (clazz.equals(CompositeSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(DashGeometricEffect.class)) {
      result = CoreValueType.GEOMETRICEFFECT;
    } else if (clazz.equals(DictionarySymbolStyle.class)) {
      result = CoreValueType.SYMBOLSTYLE;
    } else if (clazz.equals(DistanceCompositeSceneSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(DownloadPreplannedOfflineMapJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(EncLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(Envelope.class)) {
      result = CoreValueType.GEOMETRY;
    } else if (clazz.equals(EstimateTileCacheSizeJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(ExportTileCacheJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(ExportVectorTilesJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(FeatureCollectionLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(FeatureLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(FeatureServiceLayerIdInfo.class)) {
      result = CoreValueType.IDINFO;
    } else if (clazz.equals(FillSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(FillSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(GenerateGeodatabaseJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(GenerateOfflineMapJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(GeoElementLineOfSight.class)) {
      result = CoreValueType.ANALYSIS;
    } else if (clazz.equals(GeoElementViewshed.class)) {
      result = CoreValueType.ANALYSIS;
    } else if (clazz.equals(GeoPackageFeatureTable.class)) {
      result = CoreValueType.FEATURETABLE;
    } else if (clazz.equals(GeographicTransformation.class)) {
      result = CoreValueType.DATUMTRANSFORMATION;
    } else if (clazz.equals(GeoprocessingBoolean.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDataFile.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDate.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDouble.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingFeatures.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(GeoprocessingLinearUnit.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingLong.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingMultiValue.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingRaster.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingString.class)) {
      result = CoreValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GroupLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(HatchFillSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(HorizontalVerticalTransformation.class)) {
      result = CoreValueType.DATUMTRANSFORMATION;
    } else if (clazz.equals(ImageAdjustmentLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(ImageTiledLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(InheritedDomain.class)) {
      result = CoreValueType.DOMAIN;
    } else if (clazz.equals(IntegratedMeshLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(KmlContainer.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(KmlDocument.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(KmlFolder.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(KmlGroundOverlay.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(KmlLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(KmlNetworkLink.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(KmlPhotoOverlay.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(KmlPlacemark.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(KmlScreenOverlay.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(KmlTour.class)) {
      result = CoreValueType.KMLNODE;
    } else if (clazz.equals(LineOfSight.class)) {
      result = CoreValueType.ANALYSIS;
    } else if (clazz.equals(LineSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(LocationDistanceMeasurement.class)) {
      result = CoreValueType.ANALYSIS;
    } else if (clazz.equals(LocationLineOfSight.class)) {
      result = CoreValueType.ANALYSIS;
    } else if (clazz.equals(LocationViewshed.class)) {
      result = CoreValueType.ANALYSIS;
    } else if (clazz.equals(MapServiceLayerIdInfo.class)) {
      result = CoreValueType.IDINFO;
    } else if (clazz.equals(MarkerSceneSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(MarkerSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(MarkerSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(MobileBasemapLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(ModelSceneSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(MultilayerPointSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(MultilayerPolygonSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(MultilayerPolylineSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(MultilayerSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(Multipart.class)) {
      result = CoreValueType.GEOMETRY;
    } else if (clazz.equals(Multipoint.class)) {
      result = CoreValueType.GEOMETRY;
    } else if (clazz.equals(OfflineMapSyncJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(OpenStreetMapLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(PictureFillSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(PictureFillSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(PictureMarkerSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(PictureMarkerSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(Point.class)) {
      result = CoreValueType.GEOMETRY;
    } else if (clazz.equals(PointCloudLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(Polygon.class)) {
      result = CoreValueType.GEOMETRY;
    } else if (clazz.equals(Polyline.class)) {
      result = CoreValueType.GEOMETRY;
    } else if (clazz.equals(RangeDomain.class)) {
      result = CoreValueType.DOMAIN;
    } else if (clazz.equals(RasterElevationSource.class)) {
      result = CoreValueType.ELEVATIONSOURCE;
    } else if (clazz.equals(RasterLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(ServiceImageTiledLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(ShapefileFeatureTable.class)) {
      result = CoreValueType.FEATURETABLE;
    } else if (clazz.equals(SimpleFillSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(SimpleLineSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(SimpleMarkerSceneSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(SimpleMarkerSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(SolidFillSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(SolidStrokeSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(StrokeSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(SubtypeFeatureLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(SyncGeodatabaseJob.class)) {
      result = CoreValueType.JOB;
    } else if (clazz.equals(TextSymbol.class)) {
      result = CoreValueType.SYMBOL;
    } else if (clazz.equals(UnknownLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(UnsupportedLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(VectorMarkerSymbolLayer.class)) {
      result = CoreValueType.SYMBOLLAYER;
    } else if (clazz.equals(Viewshed.class)) {
      result = CoreValueType.ANALYSIS;
    } else if (clazz.equals(WebTiledLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(WmsLayer.class)) {
      result = CoreValueType.LAYER;
    } else if (clazz.equals(WmtsLayer.class)) {
      result = CoreValueType.LAYER;
    } else {
      // Any class not listed, including a subclass of a listed type that has no entry of its own,
      // ends up here. The check is exact class equality, not assignability, so adding a new API
      // subclass means adding its own branch.
      throw new UnsupportedOperationException("Not implemented " + clazz.getName());
    }
    return result;
  }
}
