package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.arcgisservices.VersionAccess;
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
import com.esri.arcgisruntime.data.FeatureSet;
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
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.SyncModel;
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
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.Access;
import com.esri.arcgisruntime.internal.jni.AssociationType;
import com.esri.arcgisruntime.internal.jni.AttributeDataType;
import com.esri.arcgisruntime.internal.jni.CategoryComparisonOperator;
import com.esri.arcgisruntime.internal.jni.ComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureLayerInfoServiceType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapServiceSublayerType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreBasemapType;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreColorRampPresetType;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreEditResult;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreEncAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreEncColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreEncDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreEncPointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomainType;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreGarsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnits;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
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
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreLineOfSightTargetVisibility;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreLocalItemType;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreMgrsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreMgrsGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreMosaicMethod;
import com.esri.arcgisruntime.internal.jni.CoreMosaicOperation;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreNetworkDirectionsSupport;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CoreOgcAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreOnlineOnlyServicesOption;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CorePansharpenType;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CorePortalAccess;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CorePreplannedPackagingStatus;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolationType;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipRole;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreRendererClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreRendererNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSceneSymbolAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreSelectionMode;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreServiceType;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTextAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTileCache;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreTimeRelation;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUsngGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;
import com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.internal.jni.FilterScope;
import com.esri.arcgisruntime.internal.jni.PropagatorFunctionType;
import com.esri.arcgisruntime.internal.jni.SourceType;
import com.esri.arcgisruntime.internal.jni.SourceUsageType;
import com.esri.arcgisruntime.internal.jni.SubnetworkControllerType;
import com.esri.arcgisruntime.internal.jni.TerminalDirectionality;
import com.esri.arcgisruntime.internal.jni.TierType;
import com.esri.arcgisruntime.internal.jni.TopologyType;
import com.esri.arcgisruntime.internal.jni.TraceFunctionType;
import com.esri.arcgisruntime.internal.jni.TraceResultType;
import com.esri.arcgisruntime.internal.jni.TraceType;
import com.esri.arcgisruntime.internal.jni.VerticalAlignment;
import com.esri.arcgisruntime.internal.jni.ViewpointType;
import com.esri.arcgisruntime.internal.jni.WMSVersion;
import com.esri.arcgisruntime.internal.jni.WrapMode;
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
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.ImageAdjustmentLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.MosaicMethod;
import com.esri.arcgisruntime.raster.MosaicOperation;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.DictionaryRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.FillSymbolLayer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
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
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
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
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;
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
import com.esri.arcgisruntime.tasks.networkanalysis.NetworkDirectionsSupport;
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
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedPackagingStatus;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityElementTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilitySubnetworkControllerType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalDirectionality;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierTopologyType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceAndCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceOrCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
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

  /**
   * Converts enum instances between public API and core implementations.
   */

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

    // Conversions between core enum values and their public counterparts.

    /**
     * Converts a {@link CoreGenerateOfflineMapUpdateMode} enum to a {@link GenerateOfflineMapUpdateMode} enum value.
     *
     * @param coreGenerateOfflineMapUpdateMode to convert
     * @return the converted enum
     */
    public static GenerateOfflineMapUpdateMode fromCoreOfflineMapUpdateMode(CoreGenerateOfflineMapUpdateMode coreGenerateOfflineMapUpdateMode) {
        // The null check must come before the switch, because switching on a null enum reference
        // throws a NullPointerException with no parameter name.
        Preconditions.checkNotNull(coreGenerateOfflineMapUpdateMode, "coreGenerateOfflineMapUpdateMode");
        switch (coreGenerateOfflineMapUpdateMode) {
            case SYNCWITHFEATURESERVICES:
                return GenerateOfflineMapUpdateMode.SYNC_WITH_FEATURE_SERVICES;
            case NOUPDATES:
                return GenerateOfflineMapUpdateMode.NO_UPDATES;
        }
        // Reached only when the core enum holds a constant with no case above, for example one
        // added later; the switch has no default so that every missing mapping surfaces here
        // instead of returning a wrong value.
        throw new UnsupportedOperationException("Conversion from CoreGenerateOfflineMapUpdateMode " +
                coreGenerateOfflineMapUpdateMode + " to GenerateOfflineMapUpdateMode not supported.");
    }

    /**
     * Converts a {@link GenerateOfflineMapUpdateMode} enum to a {@link CoreGenerateOfflineMapUpdateMode}
     * enum value.
     *
     * @param generateOfflineMapUpdateMode to convert
     * @return the converted enum
     */
    public static CoreGenerateOfflineMapUpdateMode toCoreOfflineMapUpdateMode(GenerateOfflineMapUpdateMode generateOfflineMapUpdateMode) {
        // Rejected here rather than in the switch, so a null is reported under this parameter
        // name.
        Preconditions.checkNotNull(generateOfflineMapUpdateMode, "generateOfflineMapUpdateMode");
        switch (generateOfflineMapUpdateMode) {
            case SYNC_WITH_FEATURE_SERVICES:
                return CoreGenerateOfflineMapUpdateMode.SYNCWITHFEATURESERVICES;
            case NO_UPDATES:
                return CoreGenerateOfflineMapUpdateMode.NOUPDATES;
        }
        // Reached only for a constant not handled above; keep the cases in step with
        // toCoreOfflineMapUpdateMode's counterpart fromCoreOfflineMapUpdateMode so both directions
        // stay inverse.
        throw new UnsupportedOperationException("Conversion from GenerateOfflineMapUpdateMode " +
                generateOfflineMapUpdateMode + " to CoreGenerateOfflineMapUpdateMode not supported.");
    }

    /**
     * Converts a {@link GeodeticCurveType} enum to a {@link CoreGeodeticCurveType} enum value.
     *
     * @param geodeticCurveType to convert
     * @return the converted enum
     */
    public static CoreGeodeticCurveType toCoreGeodeticCurveType(GeodeticCurveType geodeticCurveType) {
        // Only the public-to-core direction exists for curve types in this class.
        Preconditions.checkNotNull(geodeticCurveType, "geodeticCurveType");

        switch (geodeticCurveType) {
            case GEODESIC:
                return CoreGeodeticCurveType.GEODESIC;
            case LOXODROME:
                return CoreGeodeticCurveType.LOXODROME;
            case GREAT_ELLIPTIC:
                return CoreGeodeticCurveType.GREATELLIPTIC;
            case NORMAL_SECTION:
                return CoreGeodeticCurveType.NORMALSECTION;
            case SHAPE_PRESERVING:
                return CoreGeodeticCurveType.SHAPEPRESERVING;
        }

        // Reached only if GeodeticCurveType gains a constant with no core counterpart listed
        // above.
        throw new UnsupportedOperationException("Conversion from GeodeticCurveType " + geodeticCurveType + " to CoreGeodeticCurveType not supported.");
    }

    /**
     * Converts a {@link CoreGeometryBuilderType} enum to a {@link GeometryBuilderType} enum value.
     *
     * @param coreGeometryBuilderType to convert
     * @return the converted enum
     */
    public static GeometryBuilderType toGeometryBuilderType(
            CoreGeometryBuilderType coreGeometryBuilderType) {
        // Despite the "to" prefix, this converts from the core type to the public type.
        Preconditions.checkNotNull(coreGeometryBuilderType, "coreGeometryBuilderType");
        switch (coreGeometryBuilderType) {
            case POINTBUILDER:
                return GeometryBuilderType.POINT_BUILDER;
            case ENVELOPEBUILDER:
                return GeometryBuilderType.ENVELOPE_BUILDER;
            case POLYLINEBUILDER:
                return GeometryBuilderType.POLYLINE_BUILDER;
            case POLYGONBUILDER:
                return GeometryBuilderType.POLYGON_BUILDER;
            case MULTIPOINTBUILDER:
                return GeometryBuilderType.MULTIPOINT_BUILDER;
        }

        // Reached only if the core builder type gains a constant not listed above.
        throw new UnsupportedOperationException("Conversion from CoreGeometryBuilderType " +
                coreGeometryBuilderType + " to GeometryBuilderType not supported.");
    }

    /**
     * Converts a {@link CoreGeometryDimension} enum to a {@link GeometryDimension} enum value.
     *
     * @param coreGeometryDimension to convert
     * @return the converted enum
     */
    public static GeometryDimension toGeometryDimension(CoreGeometryDimension coreGeometryDimension) {
        // Only the core-to-public direction exists for dimensions in this class.
        Preconditions.checkNotNull(coreGeometryDimension, "coreGeometryDimension");
        switch (coreGeometryDimension) {
            case POINT:
                return GeometryDimension.POINT;
            case CURVE:
                return GeometryDimension.CURVE;
            case AREA:
                return GeometryDimension.AREA;
            case VOLUME:
                return GeometryDimension.VOLUME;
            case UNKNOWN:
                return GeometryDimension.UNKNOWN;
        }
        // Reached only for a core dimension constant with no case above; UNKNOWN is mapped
        // explicitly and does not land here.
        throw new UnsupportedOperationException("Conversion from CoreGeometryDimension " +
                coreGeometryDimension + " to GeometryDimension not supported.");
    }

    /**
     * Returns a CoreGeometryExtendOptions enum as an int corresponding to an enum set of ExtendOptions.
     *
     * @param extendOptions enum set of ExtendOptions
     * @return int value of a CoreGeometryExtendOptions enum
     */
    public static int toCoreExtendOptions(EnumSet<ExtendOptions> extendOptions) {

        // A null set is treated like an empty set and yields 0, the same value DEFAULT maps to, so
        // callers never get an exception here for a missing set.
        if (extendOptions == null) {
            return 0;
        }

        // Each option is a distinct bit (1, 2, 4, 8, 16), so OR-ing combines them without loss;
        // for example RELOCATE_ENDS and DO_NOT_EXTEND_FROM_END_POINT give 1 | 16 = 17. DEFAULT
        // contributes 0 and leaves the other bits unchanged.
        int coreGeometryExtendOptions = 0;
        // Duplicate options cannot occur in an EnumSet, and OR-ing the same bit twice would not
        // change the result anyway.
        for (ExtendOptions extendOption : extendOptions) {
            coreGeometryExtendOptions = coreGeometryExtendOptions | toCoreExtendOption(extendOption);
        }

        // An empty set skips the loop and returns 0.
        return coreGeometryExtendOptions;
    }

    /**
     * Returns a CoreGeometryExtendOptions enum value as an int corresponding to the given ExtendOptions.
     *
     * @param extendOptions enum value of ExtendOptions
     * @return int value of a CoreGeometryExtendOptions enum
     */
    public static int toCoreExtendOption(ExtendOptions extendOptions) {

        // Unlike the other converters, a null single option is not rejected but mapped to 0, which
        // is the same as DEFAULT.
        if (extendOptions == null) {
            return 0;
        }

        // These numbers are bit values combined by toCoreExtendOptions; each non-default option
        // must keep its own power of two, or two options would collide in the combined int.
        switch (extendOptions) {
            case DEFAULT:
                return 0;
            case RELOCATE_ENDS:
                return 1;
            case KEEP_END_ATTRIBUTES:
                return 2;
            case NO_END_ATTRIBUTES:
                return 4;
            case DO_NOT_EXTEND_FROM_START_POINT:
                return 8;
            case DO_NOT_EXTEND_FROM_END_POINT:
                return 16;
        }
        // Reached only if ExtendOptions gains a constant not listed above; such a value would
        // otherwise be silently dropped from the combined flags.
        throw new UnsupportedOperationException("Conversion from ExtendOptions " +
                extendOptions + " to CoreGeometryExtendOptions not supported.");
    }

    /**
     * Converts a {@link GeometryOffsetType} enum to a {@link CoreGeometryOffsetType} enum value.
     *
     * @param geometryOffsetType to convert
     * @return the converted enum
     */
    public static CoreGeometryOffsetType toCoreGeometryOffsetType(GeometryOffsetType geometryOffsetType) {
        // Only the public-to-core direction exists for offset types in this class.
        Preconditions.checkNotNull(geometryOffsetType, "geometryOffsetType");
        switch (geometryOffsetType) {
            case MITERED:
                return CoreGeometryOffsetType.MITERED;
            case BEVELLED:
                return CoreGeometryOffsetType.BEVELLED;
            case ROUNDED:
                return CoreGeometryOffsetType.ROUNDED;
            case SQUARED:
                return CoreGeometryOffsetType.SQUARED;
        }
        throw new UnsupportedOperationException("Conversion from GeometryOffsetType " +
                geometryOffsetType + " to CoreGeometryOffsetType not supported.");
    }

    /**
     * Converts a {@link CoreGeometryType} enum to a {@link GeometryType} enum value.
     *
     * @param coreGeometryType to convert
     * @return the converted enum
     */
    public static GeometryType fromCoreGeometryType(CoreGeometryType coreGeometryType) {
        // UNKNOWN maps to UNKNOWN in both directions, so this method and toCoreGeometryType are
        // exact inverses over the listed constants.
        Preconditions.checkNotNull(coreGeometryType, "coreGeometryType");
        switch (coreGeometryType) {
            case POINT:
                return GeometryType.POINT;
            case ENVELOPE:
                return GeometryType.ENVELOPE;
            case POLYLINE:
                return GeometryType.POLYLINE;
            case POLYGON:
                return GeometryType.POLYGON;
            case MULTIPOINT:
                return GeometryType.MULTIPOINT;
            case UNKNOWN:
                return GeometryType.UNKNOWN;
        }
        // Reached only if the core geometry type gains a constant not listed above.
        throw new UnsupportedOperationException("Conversion from CoreGeometryType " +
                coreGeometryType + " to GeometryType not supported.");
    }

    /**
     * Converts a {@link GeometryType} enum to a {@link CoreGeometryType} enum value.
     *
     * @param geometryType to convert
     * @return the converted enum
     */
    public static CoreGeometryType toCoreGeometryType(GeometryType geometryType) {
        // Must stay the inverse of fromCoreGeometryType; adding a constant means adding a case to
        // both methods.
        Preconditions
                .checkNotNull(geometryType, "geometryType");
        switch (geometryType) {
            case POINT:
                return CoreGeometryType.POINT;
            case ENVELOPE:
                return CoreGeometryType.ENVELOPE;
            case POLYLINE:
                return CoreGeometryType.POLYLINE;
            case POLYGON:
                return CoreGeometryType.POLYGON;
            case MULTIPOINT:
                return CoreGeometryType.MULTIPOINT;
            case UNKNOWN:
                return CoreGeometryType.UNKNOWN;
        }
        throw new UnsupportedOperationException("Conversion from GeometryType " +
                geometryType + " to CoreGeometryType not supported.");
    }

    /**
     * Converts a {@link CoreGeoprocessingExecutionType} enum to a {@link GeoprocessingParameters.ExecutionType} enum
     * value.
     *
     * @param coreGeoprocessingExecutionType to convert
     * @return the converted enum
     */
    public static GeoprocessingParameters.ExecutionType fromCoreGeoprocessingExecutionType(
            CoreGeoprocessingExecutionType coreGeoprocessingExecutionType) {
        // Must stay the inverse of toCoreGeoprocessingExecutionType.
        Preconditions.checkNotNull(coreGeoprocessingExecutionType, "coreGeoprocessingExecutionType");
        switch (coreGeoprocessingExecutionType) {
            case ASYNCHRONOUSSUBMIT:
                return GeoprocessingParameters.ExecutionType.ASYNCHRONOUS_SUBMIT;
            case SYNCHRONOUSEXECUTE:
                return GeoprocessingParameters.ExecutionType.SYNCHRONOUS_EXECUTE;
        }
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingExecutionType " +
                coreGeoprocessingExecutionType + " to GeoprocessingParameters.ExecutionType not supported.");
    }

    /**
     * Converts a {@link GeoprocessingParameters.ExecutionType} enum to a {@link CoreGeoprocessingExecutionType}
     * enum value.
     *
     * @param executionType to convert
     * @return the converted enum
     */
    public static CoreGeoprocessingExecutionType toCoreGeoprocessingExecutionType(GeoprocessingParameters.ExecutionType executionType) {
        // Must stay the inverse of fromCoreGeoprocessingExecutionType.
        Preconditions.checkNotNull(executionType, "executionType");
        switch (executionType) {
            case ASYNCHRONOUS_SUBMIT:
                return CoreGeoprocessingExecutionType.ASYNCHRONOUSSUBMIT;
            case SYNCHRONOUS_EXECUTE:
                return CoreGeoprocessingExecutionType.SYNCHRONOUSEXECUTE;
        }
        throw new UnsupportedOperationException("Conversion from GeoprocessingParameters.ExecutionType " +
                executionType + " to CoreGeoprocessingParameters.ExecutionType not supported.");
    }

    /**
     * Converts a {@link CoreGeoprocessingLinearUnits} enum to a {@link GeoprocessingLinearUnit.Unit} enum value.
     *
     * @param coreGeoprocessingLinearUnits to convert
     * @return the converted enum
     */
    public static GeoprocessingLinearUnit.Unit fromCoreGeoprocessingLinearUnit(
            CoreGeoprocessingLinearUnits coreGeoprocessingLinearUnits) {
        // The eleven units map one to one by name; toCoreGeoprocessingLinearUnit holds the reverse
        // table and must change with this one.
        Preconditions.checkNotNull(coreGeoprocessingLinearUnits, "coreGeoprocessingLinearUnits");
        switch (coreGeoprocessingLinearUnits) {
            case CENTIMETER:
                return GeoprocessingLinearUnit.Unit.CENTIMETER;
            case DECIMETER:
                return GeoprocessingLinearUnit.Unit.DECIMETER;
            case KILOMETER:
                return GeoprocessingLinearUnit.Unit.KILOMETER;
            case METER:
                return GeoprocessingLinearUnit.Unit.METER;
            case MILLIMETER:
                return GeoprocessingLinearUnit.Unit.MILLIMETER;
            case POINT:
                return GeoprocessingLinearUnit.Unit.POINT;
            case USNAUTICALMILE:
                return GeoprocessingLinearUnit.Unit.US_NAUTICAL_MILE;
            case USSURVEYFOOT:
                return GeoprocessingLinearUnit.Unit.US_SURVEY_FOOT;
            case USSURVEYINCH:
                return GeoprocessingLinearUnit.Unit.US_SURVEY_INCH;
            case USSURVEYMILE:
                return GeoprocessingLinearUnit.Unit.US_SURVEY_MILE;
            case USSURVEYYARD:
                return GeoprocessingLinearUnit.Unit.US_SURVEY_YARD;
        }
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingLinearUnits " +
                coreGeoprocessingLinearUnits + " to GeoprocessingLinearUnit.Unit not supported.");
    }

    /**
     * Converts a {@link GeoprocessingLinearUnit.Unit} enum to a {@link CoreGeoprocessingLinearUnits}
     * enum value.
     *
     * @param unit to convert
     * @return the converted enum
     */
    public static CoreGeoprocessingLinearUnits toCoreGeoprocessingLinearUnit(GeoprocessingLinearUnit.Unit unit) {
        // Reverse of fromCoreGeoprocessingLinearUnit; the two tables must list the same eleven
        // units.
        Preconditions.checkNotNull(unit, "unit");
        switch (unit) {
            case CENTIMETER:
                return CoreGeoprocessingLinearUnits.CENTIMETER;
            case DECIMETER:
                return CoreGeoprocessingLinearUnits.DECIMETER;
            case KILOMETER:
                return CoreGeoprocessingLinearUnits.KILOMETER;
            case METER:
                return CoreGeoprocessingLinearUnits.METER;
            case MILLIMETER:
                return CoreGeoprocessingLinearUnits.MILLIMETER;
            case POINT:
                return CoreGeoprocessingLinearUnits.POINT;
            case US_NAUTICAL_MILE:
                return CoreGeoprocessingLinearUnits.USNAUTICALMILE;
            case US_SURVEY_FOOT:
                return CoreGeoprocessingLinearUnits.USSURVEYFOOT;
            case US_SURVEY_INCH:
                return CoreGeoprocessingLinearUnits.USSURVEYINCH;
            case US_SURVEY_MILE:
                return CoreGeoprocessingLinearUnits.USSURVEYMILE;
            case US_SURVEY_YARD:
                return CoreGeoprocessingLinearUnits.USSURVEYYARD;
        }
        throw new UnsupportedOperationException("Conversion from GeoprocessingLinearUnit.Unit " +
                unit + " to CoreGeoprocessingLinearUnit.Unit not supported.");
    }

    /**
     * Converts a {@link CoreGeoprocessingParameterDirection} enum to a {@link GeoprocessingParameterInfo.Direction}
     * enum value.
     *
     * @param coreGeoprocessingParameterDirection to convert
     * @return the converted enum
     */
    public static GeoprocessingParameterInfo.Direction fromCoreGeoprocessingParameterDirection(
            CoreGeoprocessingParameterDirection coreGeoprocessingParameterDirection) {
        // Only INPUT and OUTPUT are handled, and only in the core-to-public direction.
        Preconditions.checkNotNull(coreGeoprocessingParameterDirection, "coreGeoprocessingParameterDirection");
        switch (coreGeoprocessingParameterDirection) {
            case INPUT:
                return GeoprocessingParameterInfo.Direction.INPUT;
            case OUTPUT:
                return GeoprocessingParameterInfo.Direction.OUTPUT;
        }
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterDirection " +
                coreGeoprocessingParameterDirection + " to GeoprocessingParameterInfo.Direction not supported.");
    }

    /**
     * Converts a {@link CoreGeoprocessingParameterType} enum to a {@link GeoprocessingParameter.Type} enum value.
     *
     * @param coreGeoprocessingParameterType to convert
     * @return the converted enum
     */
    public static GeoprocessingParameter.Type fromCoreGeoprocessingParameterType(
            CoreGeoprocessingParameterType coreGeoprocessingParameterType) {
        // GEOPROCESSINGUNKNOWNPARAMETER has an explicit mapping, so an unrecognised-parameter
        // value from the core still converts instead of throwing.
        Preconditions.checkNotNull(coreGeoprocessingParameterType, "coreGeoprocessingParameterType");
        switch (coreGeoprocessingParameterType) {
            case GEOPROCESSINGBOOLEAN:
                return GeoprocessingParameter.Type.GEOPROCESSING_BOOLEAN;
            case GEOPROCESSINGDATAFILE:
                return GeoprocessingParameter.Type.GEOPROCESSING_DATA_FILE;
            case GEOPROCESSINGDATE:
                return GeoprocessingParameter.Type.GEOPROCESSING_DATE;
            case GEOPROCESSINGDOUBLE:
                return GeoprocessingParameter.Type.GEOPROCESSING_DOUBLE;
            case GEOPROCESSINGFEATURES:
                return GeoprocessingParameter.Type.GEOPROCESSING_FEATURES;
            case GEOPROCESSINGLINEARUNIT:
                return GeoprocessingParameter.Type.GEOPROCESSING_LINEAR_UNIT;
            case GEOPROCESSINGLONG:
                return GeoprocessingParameter.Type.GEOPROCESSING_LONG;
            case GEOPROCESSINGMULTIVALUE:
                return GeoprocessingParameter.Type.GEOPROCESSING_MULTI_VALUE;
            case GEOPROCESSINGRASTER:
                return GeoprocessingParameter.Type.GEOPROCESSING_RASTER;
            case GEOPROCESSINGSTRING:
                return GeoprocessingParameter.Type.GEOPROCESSING_STRING;
            case GEOPROCESSINGUNKNOWNPARAMETER:
                return GeoprocessingParameter.Type.GEOPROCESSING_UNKNOWN_PARAMETER;
        }
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterType " +
                coreGeoprocessingParameterType + " to GeoprocessingParameter.Type not supported.");
    }

    /**
     * Converts a {@link GeoprocessingParameter.Type} enum to a {@link CoreGeoprocessingParameterType} enum value.
     *
     * @param type to convert
     * @return the converted enum
     */
    public static CoreGeoprocessingParameterType toCoreGeoprocessingParameterType(GeoprocessingParameter.Type type) {
        // Reverse of fromCoreGeoprocessingParameterType; both must list the same eleven types.
        Preconditions.checkNotNull(type, "type");
        switch (type) {
            case GEOPROCESSING_BOOLEAN:
                return CoreGeoprocessingParameterType.GEOPROCESSINGBOOLEAN;
            case GEOPROCESSING_DATA_FILE:
                return CoreGeoprocessingParameterType.GEOPROCESSINGDATAFILE;
            case GEOPROCESSING_DATE:
                return CoreGeoprocessingParameterType.GEOPROCESSINGDATE;
            case GEOPROCESSING_DOUBLE:
                return CoreGeoprocessingParameterType.GEOPROCESSINGDOUBLE;
            case GEOPROCESSING_FEATURES:
                return CoreGeoprocessingParameterType.GEOPROCESSINGFEATURES;
            case GEOPROCESSING_LINEAR_UNIT:
                return CoreGeoprocessingParameterType.GEOPROCESSINGLINEARUNIT;
            case GEOPROCESSING_LONG:
                return CoreGeoprocessingParameterType.GEOPROCESSINGLONG;
            case GEOPROCESSING_MULTI_VALUE:
                return CoreGeoprocessingParameterType.GEOPROCESSINGMULTIVALUE;
            case GEOPROCESSING_RASTER:
                return CoreGeoprocessingParameterType.GEOPROCESSINGRASTER;
            case GEOPROCESSING_STRING:
                return CoreGeoprocessingParameterType.GEOPROCESSINGSTRING;
            case GEOPROCESSING_UNKNOWN_PARAMETER:
                return CoreGeoprocessingParameterType.GEOPROCESSINGUNKNOWNPARAMETER;
        }
        throw new UnsupportedOperationException("Conversion from GeoprocessingParameter.Type " +
                type + " to CoreGeoprocessingParameter.Type not supported.");
    }

    /**
     * Converts a {@link CoreGraphicsRenderingMode} enum to a {@link GraphicsOverlay.RenderingMode} enum value.
     *
     * @param coreGraphicsRenderingMode to convert
     * @return the converted enum
     */
    public static GraphicsOverlay.RenderingMode fromCoreGraphicsRenderingMode(CoreGraphicsRenderingMode coreGraphicsRenderingMode) {
        // Must stay the inverse of toCoreGraphicsRenderingMode.
        Preconditions.checkNotNull(coreGraphicsRenderingMode, "coreGraphicsRenderingMode");
        switch (coreGraphicsRenderingMode) {
            case DYNAMIC:
                return GraphicsOverlay.RenderingMode.DYNAMIC;
            case STATIC:
                return GraphicsOverlay.RenderingMode.STATIC;
        }
        throw new UnsupportedOperationException("Conversion from CoreGraphicsRenderingMode " +
                coreGraphicsRenderingMode + " to GraphicsOverlay.RenderingMode not supported.");
    }

    /**
     * Converts a {@link GraphicsOverlay.RenderingMode} enum to a {@link CoreGraphicsRenderingMode} enum value.
     *
     * @param renderingMode to convert
     * @return the converted enum
     */
    public static CoreGraphicsRenderingMode toCoreGraphicsRenderingMode(GraphicsOverlay.RenderingMode renderingMode) {
        Preconditions.checkNotNull(renderingMode, "renderingMode");
        switch (renderingMode) {
            case DYNAMIC:
                return CoreGraphicsRenderingMode.DYNAMIC;
            case STATIC:
                return CoreGraphicsRenderingMode.STATIC;
        }
        throw new UnsupportedOperationException("Conversion from GraphicsOverlay.RenderingMode " +
                renderingMode + " to CoreGraphicsOverlay.RenderingMode not supported.");
    }

    /**
     * Converts a {@link CoreGridLabelPosition} enum to a {@link Grid.LabelPosition} enum value.
     *
     * @param coreGridLabelPosition to convert
     * @return the converted enum
     */
    public static Grid.LabelPosition fromCoreGridLabelPosition(CoreGridLabelPosition coreGridLabelPosition) {
        // Must stay the inverse of toCoreGridLabelPosition; the seven positions map one to one.
        Preconditions.checkNotNull(coreGridLabelPosition, "coreGridLabelPosition");
        switch (coreGridLabelPosition) {
            case GEOGRAPHIC:
                return Grid.LabelPosition.GEOGRAPHIC;
            case BOTTOMLEFT:
                return Grid.LabelPosition.BOTTOM_LEFT;
            case BOTTOMRIGHT:
                return Grid.LabelPosition.BOTTOM_RIGHT;
            case TOPLEFT:
                return Grid.LabelPosition.TOP_LEFT;
            case TOPRIGHT:
                return Grid.LabelPosition.TOP_RIGHT;
            case CENTER:
                return Grid.LabelPosition.CENTER;
            case ALLSIDES:
                return Grid.LabelPosition.ALL_SIDES;

        }
        throw new UnsupportedOperationException("Conversion from CoreGridLabelPosition " +
                coreGridLabelPosition + " to Grid.LabelPosition not supported.");
    }

    /**
     * Converts a {@link Grid.LabelPosition} enum to a {@link CoreGridLabelPosition} enum value.
     *
     * @param labelPosition to convert
     * @return the converted enum
     */
    public static CoreGridLabelPosition toCoreGridLabelPosition(Grid.LabelPosition labelPosition) {
        // Reverse of fromCoreGridLabelPosition.
        Preconditions.checkNotNull(labelPosition, "labelPosition");
        switch (labelPosition) {
            case GEOGRAPHIC:
                return CoreGridLabelPosition.GEOGRAPHIC;
            case BOTTOM_LEFT:
                return CoreGridLabelPosition.BOTTOMLEFT;
            case BOTTOM_RIGHT:
                return CoreGridLabelPosition.BOTTOMRIGHT;
            case TOP_LEFT:
                return CoreGridLabelPosition.TOPLEFT;
            case TOP_RIGHT:
                return CoreGridLabelPosition.TOPRIGHT;
            case CENTER:
                return CoreGridLabelPosition.CENTER;
            case ALL_SIDES:
                return CoreGridLabelPosition.ALLSIDES;
        }
        throw new UnsupportedOperationException("Conversion from Grid.LabelPosition " +
                labelPosition + " to CoreGrid.LabelPosition not supported.");
    }

    /**
     * Converts a {@link CoreGroupVisibilityMode} enum to a {@link GroupVisibilityMode} enum value.
     *
     * @param coreGroupVisibilityMode to convert
     * @return the converted enum
     */
    public static GroupVisibilityMode fromCoreGroupVisibilityMode(CoreGroupVisibilityMode coreGroupVisibilityMode) {
        // Must stay the inverse of toCoreGroupVisibilityMode.
        Preconditions.checkNotNull(coreGroupVisibilityMode, "coreGroupVisibilityMode");
        switch (coreGroupVisibilityMode) {
            case INDEPENDENT:
                return GroupVisibilityMode.INDEPENDENT;
            case INHERITED:
                return GroupVisibilityMode.INHERITED;
            case EXCLUSIVE:
                return GroupVisibilityMode.EXCLUSIVE;
        }
        throw new UnsupportedOperationException("Conversion from CoreGroupVisibilityMode " +
                coreGroupVisibilityMode + " to GroupVisibilityMode not supported.");
    }

    /**
     * Converts a {@link GroupVisibilityMode} enum to a {@link CoreGroupVisibilityMode} enum value.
     *
     * @param groupVisibilityMode to convert
     * @return the converted enum
     */
    public static CoreGroupVisibilityMode toCoreGroupVisibilityMode(GroupVisibilityMode groupVisibilityMode) {
        Preconditions.checkNotNull(groupVisibilityMode, "groupVisibilityMode");
        switch (groupVisibilityMode) {
            case INDEPENDENT:
                return CoreGroupVisibilityMode.INDEPENDENT;
            case INHERITED:
                return CoreGroupVisibilityMode.INHERITED;
            case EXCLUSIVE:
                return CoreGroupVisibilityMode.EXCLUSIVE;
        }
        throw new UnsupportedOperationException("Conversion from GroupVisibilityMode " +
                groupVisibilityMode + " to CoreGroupVisibilityMode not supported.");
    }

    /**
     * Converts a {@link CoreHorizontalAlignment} enum to a {@link TextSymbol.HorizontalAlignment} enum value.
     *
     * @param coreHorizontalAlignment to convert
     * @return the converted enum
     */
    public static TextSymbol.HorizontalAlignment fromCoreHorizontalAlignment(CoreHorizontalAlignment coreHorizontalAlignment) {
        // Must stay the inverse of toCoreHorizontalAlignment.
        Preconditions.checkNotNull(coreHorizontalAlignment, "coreHorizontalAlignment");
        switch (coreHorizontalAlignment) {
            case CENTER:
                return TextSymbol.HorizontalAlignment.CENTER;
            case LEFT:
                return TextSymbol.HorizontalAlignment.LEFT;
            case RIGHT:
                return TextSymbol.HorizontalAlignment.RIGHT;
        }
        throw new UnsupportedOperationException("Conversion from CoreHorizontalAlignment " +
                coreHorizontalAlignment + " to TextSymbol.HorizontalAlignment not supported.");
    }

    /**
     * Converts a {@link TextSymbol.HorizontalAlignment} enum to a {@link CoreHorizontalAlignment} enum value.
     *
     * @param horizontalAlignment to convert
     * @return the converted enum
     */
    public static CoreHorizontalAlignment toCoreHorizontalAlignment(TextSymbol.HorizontalAlignment horizontalAlignment) {
        Preconditions.checkNotNull(horizontalAlignment, "horizontalAlignment");
        switch (horizontalAlignment) {
            case CENTER:
                return CoreHorizontalAlignment.CENTER;
            case LEFT:
                return CoreHorizontalAlignment.LEFT;
            case RIGHT:
                return CoreHorizontalAlignment.RIGHT;
        }
        throw new UnsupportedOperationException("Conversion from TextSymbol.HorizontalAlignment " +
                horizontalAlignment + " to CoreTextSymbol.HorizontalAlignment not supported.");
    }

    /**
     * Converts a {@link CoreJobStatus} enum to a {@link Job.Status} enum value.
     *
     * @param coreJobStatus to convert
     * @return the converted enum
     */
    public static Job.Status fromCoreJobStatus(CoreJobStatus coreJobStatus) {
        // Only the core-to-public direction exists for job status; a core status outside these
        // five cases ends in the exception below.
        Preconditions.checkNotNull(coreJobStatus, "coreJobStatus");
        switch (coreJobStatus) {
            case NOTSTARTED:
                return Job.Status.NOT_STARTED;
            case STARTED:
                return Job.Status.STARTED;
            case PAUSED:
                return Job.Status.PAUSED;
            case SUCCEEDED:
                return Job.Status.SUCCEEDED;
            case FAILED:
                return Job.Status.FAILED;
        }
        // Reached for any core job status not listed above, so a new core status makes this
        // conversion throw rather than guess a public status.
        throw new UnsupportedOperationException("Conversion from CoreJobStatus " +
                coreJobStatus + " to Job.Status not supported.");
    }

    /**
     * Converts a {@link CoreJoinType} enum to a {@link TableJoinSublayerSource.JoinType} enum value.
     *
     * @param coreJoinType to convert
     * @return the converted enum
     */
    public static TableJoinSublayerSource.JoinType fromCoreJoinType(CoreJoinType coreJoinType) {
        // UNKNOWN is mapped explicitly in both directions, keeping this method and toCoreJoinType
        // exact inverses.
        Preconditions.checkNotNull(coreJoinType, "coreJoinType");
        switch (coreJoinType) {
            case INNERJOIN:
                return TableJoinSublayerSource.JoinType.INNER_JOIN;
            case LEFTOUTERJOIN:
                return TableJoinSublayerSource.JoinType.LEFT_OUTER_JOIN;
            case UNKNOWN:
                return TableJoinSublayerSource.JoinType.UNKNOWN;
        }

        throw new UnsupportedOperationException("Conversion from CoreJoinType " + coreJoinType + " to TableJoinSublayerSource.JoinType not supported.");
    }

    /**
     * Converts a {@link TableJoinSublayerSource.JoinType} enum to a {@link CoreJoinType} enum value.
     *
     * @param joinType to convert
     * @return the converted enum
     */
    public static CoreJoinType toCoreJoinType(TableJoinSublayerSource.JoinType joinType) {
        // Reverse of fromCoreJoinType.
        Preconditions.checkNotNull(joinType, "joinType");
        switch (joinType) {
            case INNER_JOIN:
                return CoreJoinType.INNERJOIN;
            case LEFT_OUTER_JOIN:
                return CoreJoinType.LEFTOUTERJOIN;
            case UNKNOWN:
                return CoreJoinType.UNKNOWN;
        }
        throw new UnsupportedOperationException("Conversion from TableJoinSublayerSource.JoinType " +
                joinType + " to CoreTableJoinSublayerSource.JoinType not supported.");
    }

  // Converts between the core (JNI) enum types and the public API enum types.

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

  /**
   * Converts enumerated types between the core (JNI) types and the public API types.
   */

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

  // Conversions between core and public API enum values for popup date formats, expression
  // return types, media types, string field options, portal access levels and portal item types.

  /**
   * Maps a core date format to the public API value, one to one, including UNKNOWN to UNKNOWN, so
   * a value converted here and back through toCoreDateFormat comes out unchanged. Null input is
   * rejected before the switch, because switching on a null enum would throw a
   * NullPointerException with no parameter name.
   */
  public static PopupFieldFormat.DateFormat toPopupDateFormat(final CorePopupDateFormat coreDateFormat) {

    // Checked first so a null argument is reported under this name instead of surfacing as a
    // NullPointerException from the switch.
    Preconditions.checkNotNull(coreDateFormat, "corePopupDateFormat");

    // Every case returns, so control only gets past the switch when the core enum holds a constant
    // not listed here. Java also needs a statement after a non-exhaustive enum switch in a method
    // with a return value, which the throw below provides.
    switch (coreDateFormat) {
      case DAYSHORTMONTHYEAR: return PopupFieldFormat.DateFormat.DAY_SHORT_MONTH_YEAR;
      case LONGDATE: return PopupFieldFormat.DateFormat.LONG_DATE;
      case LONGMONTHDAYYEAR: return PopupFieldFormat.DateFormat.LONG_MONTH_DAY_YEAR;
      case LONGMONTHYEAR: return PopupFieldFormat.DateFormat.LONG_MONTH_YEAR;
      case SHORTDATE: return PopupFieldFormat.DateFormat.SHORT_DATE;
      case SHORTDATELE: return PopupFieldFormat.DateFormat.SHORT_DATE_LE;
      case SHORTDATELELONGTIME: return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME;
      case SHORTDATELELONGTIME24: return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME_24;
      case SHORTDATELESHORTTIME: return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME;
      case SHORTDATELESHORTTIME24: return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME_24;
      case SHORTDATELONGTIME: return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME;
      case SHORTDATELONGTIME24: return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME_24;
      case SHORTDATESHORTTIME: return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME;
      case SHORTDATESHORTTIME24: return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME_24;
      case SHORTMONTHYEAR: return PopupFieldFormat.DateFormat.SHORT_MONTH_YEAR;
      case YEAR: return PopupFieldFormat.DateFormat.YEAR;
      case UNKNOWN: return PopupFieldFormat.DateFormat.UNKNOWN;
    }

    // coreDateFormat cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from CorePopupDateFormat " + coreDateFormat + " to " +
        "PopupFieldFormat.DateFormat not supported.");
  }

  /**
   * Inverse of toPopupDateFormat; both switches must list the same pairs, or a value converted one
   * way will not convert back to itself.
   */
  public static CorePopupDateFormat toCoreDateFormat(final PopupFieldFormat.DateFormat dateFormat) {

    // Rejecting null here is what makes the closing comment true: after the switch, dateFormat is
    // known to be an unlisted constant, not null.
    Preconditions.checkNotNull(dateFormat, "dateFormat");

    switch (dateFormat) {
      case DAY_SHORT_MONTH_YEAR: return CorePopupDateFormat.DAYSHORTMONTHYEAR;
      case LONG_DATE: return CorePopupDateFormat.LONGDATE;
      case LONG_MONTH_DAY_YEAR: return CorePopupDateFormat.LONGMONTHDAYYEAR;
      case LONG_MONTH_YEAR: return CorePopupDateFormat.LONGMONTHYEAR;
      case SHORT_DATE: return CorePopupDateFormat.SHORTDATE;
      case SHORT_DATE_LE: return CorePopupDateFormat.SHORTDATELE;
      case SHORT_DATE_LE_LONG_TIME: return CorePopupDateFormat.SHORTDATELELONGTIME;
      case SHORT_DATE_LE_LONG_TIME_24: return CorePopupDateFormat.SHORTDATELELONGTIME24;
      case SHORT_DATE_LE_SHORT_TIME: return CorePopupDateFormat.SHORTDATELESHORTTIME;
      case SHORT_DATE_LE_SHORT_TIME_24: return CorePopupDateFormat.SHORTDATELESHORTTIME24;
      case SHORT_DATE_LONG_TIME: return CorePopupDateFormat.SHORTDATELONGTIME;
      case SHORT_DATE_LONG_TIME_24: return CorePopupDateFormat.SHORTDATELONGTIME24;
      case SHORT_DATE_SHORT_TIME: return CorePopupDateFormat.SHORTDATESHORTTIME;
      case SHORT_DATE_SHORT_TIME_24: return CorePopupDateFormat.SHORTDATESHORTTIME24;
      case SHORT_MONTH_YEAR: return CorePopupDateFormat.SHORTMONTHYEAR;
      case YEAR: return CorePopupDateFormat.YEAR;
      case UNKNOWN: return CorePopupDateFormat.UNKNOWN;
    }

    // dateFormat cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from PopupFieldFormat.DateFormat " + dateFormat + " to " +
        "CorePopupFieldFormat.DateFormat not supported.");
  }

  /**
   * Only STRING and NUMBER are handled, and this enum has no UNKNOWN case, so any other core
   * return type ends in UnsupportedOperationException rather than a fallback value.
   */
  public static PopupExpression.ReturnType toPopupExpressionReturnType(final CorePopupExpressionReturnType coreReturnType) {

    // Null is rejected before the switch, which would otherwise throw on a null enum.
    Preconditions.checkNotNull(coreReturnType, "corePopupExpressionReturnType");

    switch (coreReturnType) {
      case STRING: return PopupExpression.ReturnType.STRING;
      case NUMBER: return PopupExpression.ReturnType.NUMBER;
    }

    // coreReturnType cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from CorePopupExpressionReturnType " + coreReturnType + " to " +
        "PopupExpression.ReturnType not supported.");
  }

  /**
   * Inverse of toPopupExpressionReturnType; adding a return type means adding a case in both
   * methods to keep the round trip intact.
   */
  public static CorePopupExpressionReturnType toCoreExpressionReturnType(PopupExpression.ReturnType returnType) {

    // Null is rejected up front, so the throw after the switch only ever reports an unlisted
    // constant.
    Preconditions.checkNotNull(returnType, "returnType");

    switch (returnType) {
      case STRING: return CorePopupExpressionReturnType.STRING;
      case NUMBER: return CorePopupExpressionReturnType.NUMBER;
    }

    // returnType cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from PopupExpression.ReturnType " + returnType + " to " +
        "CorePopupExpression.ReturnType not supported.");
  }

  /**
   * Maps core media types to the public enum. The chart kinds differ only by underscores, for
   * example PIECHART becomes PIE_CHART; UNKNOWN passes through as UNKNOWN.
   */
  public static PopupMedia.Type toPopupMediaType(final CorePopupMediaType coreMediaType) {

    // The name passed here appears in the message when a null media type is rejected.
    Preconditions.checkNotNull(coreMediaType, "corePopupMediaType");

    switch (coreMediaType) {
      case IMAGE: return PopupMedia.Type.IMAGE;
      case BARCHART: return PopupMedia.Type.BAR_CHART;
      case COLUMNCHART: return PopupMedia.Type.COLUMN_CHART;
      case LINECHART: return PopupMedia.Type.LINE_CHART;
      case PIECHART: return PopupMedia.Type.PIE_CHART;
      case UNKNOWN: return PopupMedia.Type.UNKNOWN;
    }

    // coreMediaType cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from CorePopupMediaType " + coreMediaType + " to " +
        "PopupMedia.Type not supported.");
  }

  /**
   * Inverse of toPopupMediaType; the two switches must stay in step so that a type survives a
   * round trip.
   */
  public static CorePopupMediaType toCorePopupMediaType(PopupMedia.Type type) {

    // Null is rejected before the switch; the exception below is then reached only for a constant
    // not covered.
    Preconditions.checkNotNull(type, "type");

    switch (type) {
      case IMAGE: return CorePopupMediaType.IMAGE;
      case BAR_CHART: return CorePopupMediaType.BARCHART;
      case COLUMN_CHART: return CorePopupMediaType.COLUMNCHART;
      case LINE_CHART: return CorePopupMediaType.LINECHART;
      case PIE_CHART: return CorePopupMediaType.PIECHART;
      case UNKNOWN: return CorePopupMediaType.UNKNOWN;
    }

    // type cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from PopupMedia.Type " + type + " to CorePopupMedia.Type not supported.");
  }

  /**
   * Maps the core string field option to the public one, with UNKNOWN kept as UNKNOWN rather than
   * turned into an exception.
   */
  public static PopupField.StringFieldOption toPopupStringFieldOption(final CorePopupStringFieldOption coreStringOption) {

    // Null is rejected before the switch, which would otherwise throw on a null enum without
    // naming the argument.
    Preconditions.checkNotNull(coreStringOption, "corePopupStringFieldOption");

    switch (coreStringOption) {
      case SINGLELINE: return PopupField.StringFieldOption.SINGLE_LINE;
      case MULTILINE: return PopupField.StringFieldOption.MULTI_LINE;
      case RICHTEXT: return PopupField.StringFieldOption.RICH_TEXT;
      case UNKNOWN: return PopupField.StringFieldOption.UNKNOWN;
    }

    // coreStringOption cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from CorePopupStringFieldOption " + coreStringOption + " to " +
        "PopupField.StringFieldOption not supported.");
  }

  /**
   * Inverse of toPopupStringFieldOption. The name given to the null check is stringFieldOption,
   * not the parameter name option, so that is the name shown in the error for null input.
   */
  public static CorePopupStringFieldOption toCoreStringFieldOption(final PopupField.StringFieldOption option) {

    Preconditions.checkNotNull(option, "stringFieldOption");

    switch (option) {
      case SINGLE_LINE: return CorePopupStringFieldOption.SINGLELINE;
      case MULTI_LINE: return CorePopupStringFieldOption.MULTILINE;
      case RICH_TEXT: return CorePopupStringFieldOption.RICHTEXT;
      case UNKNOWN: return CorePopupStringFieldOption.UNKNOWN;
    }

    // option cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from PopupField.StringFieldOption " + option + " to " +
        "CorePopupField.StringFieldOption not supported.");
  }

  /**
   * Converts a core access level to PortalItem.Access; all five values, UNKNOWN included, map to
   * the constant of the same name.
   */
  public static PortalItem.Access toPopupPortalAccess(final CorePortalAccess corePortalAccess) {

    // Null is rejected here rather than letting the switch throw without naming the argument.
    Preconditions.checkNotNull(corePortalAccess, "corePortalAccess");

    switch (corePortalAccess) {
      case UNKNOWN: return PortalItem.Access.UNKNOWN;
      case ORGANIZATION: return PortalItem.Access.ORGANIZATION;
      case PRIVATE: return PortalItem.Access.PRIVATE;
      case PUBLIC: return PortalItem.Access.PUBLIC;
      case SHARED: return PortalItem.Access.SHARED;
    }

    // corePortalAccess cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from CorePortalAccess " + corePortalAccess + " to " +
        "PortalItem.Access not supported.");
  }

  /**
   * Inverse of toPopupPortalAccess; both methods list the same five constants, so each level
   * round-trips to itself.
   */
  public static CorePortalAccess toCorePortalAccess(final PortalItem.Access access) {

    // Null is rejected here, so only a new unmapped constant can reach the exception after the
    // switch.
    Preconditions.checkNotNull(access, "access");

    switch (access) {
      case UNKNOWN: return CorePortalAccess.UNKNOWN;
      case ORGANIZATION: return CorePortalAccess.ORGANIZATION;
      case PRIVATE: return CorePortalAccess.PRIVATE;
      case PUBLIC: return CorePortalAccess.PUBLIC;
      case SHARED: return CorePortalAccess.SHARED;
    }

    // access cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from PortalItem.Access " + access + " to " +
        "CorePortalItem.Access not supported.");
  }

  /**
   * Only the core-to-API direction exists here for item types, and this is the one switch that
   * lists more than a hundred constants. A constant added to CorePortalItemType without a case
   * here does not fail to compile; it falls past the switch and throws
   * UnsupportedOperationException at run time, so each new core value needs a matching line.
   */
  public static PortalItem.Type toPopupPortalItemType(final CorePortalItemType corePortalItemType) {

    // Null is rejected before the long switch, so the exception after it always names a real
    // constant.
    Preconditions.checkNotNull(corePortalItemType, "corePortalItemType");

    switch (corePortalItemType) {
      case UNKNOWN: return PortalItem.Type.UNKNOWN;
      case ARCGISPROADDIN: return PortalItem.Type.ARCGIS_PRO_ADD_IN;
      case ARCPADPACKAGE: return PortalItem.Type.ARCPAD_PACKAGE;
      case CADDRAWING: return PortalItem.Type.CAD_DRAWING;
      case CSV: return PortalItem.Type.CSV;
      case CITYENGINEWEBSCENE: return PortalItem.Type.CITY_ENGINE_WEB_SCENE;
      case CODEATTACHMENT: return PortalItem.Type.CODE_ATTACHMENT;
      case CODESAMPLE: return PortalItem.Type.CODE_SAMPLE;
      case COLORSET: return PortalItem.Type.COLOR_SET;
      case DESKTOPADDIN: return PortalItem.Type.DESKTOP_ADD_IN;
      case DESKTOPAPPLICATION: return PortalItem.Type.DESKTOP_APPLICATION;
      case DESKTOPAPPLICATIONTEMPLATE: return PortalItem.Type.DESKTOP_APPLICATION_TEMPLATE;
      case DESKTOPSTYLE: return PortalItem.Type.DESKTOP_STYLE;
      case DOCUMENTLINK: return PortalItem.Type.DOCUMENT_LINK;
      case EXPLORERADDIN: return PortalItem.Type.EXPLORER_ADD_IN;
      case EXPLORERLAYER: return PortalItem.Type.EXPLORER_LAYER;
      case EXPLORERMAP: return PortalItem.Type.EXPLORER_MAP;
      case FEATURECOLLECTION: return PortalItem.Type.FEATURE_COLLECTION;
      case FEATURECOLLECTIONTEMPLATE: return PortalItem.Type.FEATURE_COLLECTION_TEMPLATE;
      case FEATURESERVICE: return PortalItem.Type.FEATURE_SERVICE;
      case FILEGEODATABASE: return PortalItem.Type.FILE_GEODATABASE;
      case FORM: return PortalItem.Type.FORM;
      case GEOCODINGSERVICE: return PortalItem.Type.GEOCODING_SERVICE;
      case GEODATASERVICE: return PortalItem.Type.GEODATA_SERVICE;
      case GEOMETRYSERVICE: return PortalItem.Type.GEOMETRY_SERVICE;
      case GEOPROCESSINGPACKAGE: return PortalItem.Type.GEOPROCESSING_PACKAGE;
      case GEOPROCESSINGPACKAGEPROVERSION: return PortalItem.Type.GEOPROCESSING_PACKAGE_PRO_VERSION;
      case GEOPROCESSINGSAMPLE: return PortalItem.Type.GEOPROCESSING_SAMPLE;
      case GEOPROCESSINGSERVICE: return PortalItem.Type.GEOPROCESSING_SERVICE;
      case GLOBEDOCUMENT: return PortalItem.Type.GLOBE_DOCUMENT;
      case GLOBESERVICE: return PortalItem.Type.GLOBE_SERVICE;
      case IMAGE: return PortalItem.Type.IMAGE;
      case IMAGECOLLECTION: return PortalItem.Type.IMAGE_COLLECTION;
      case IMAGESERVICE: return PortalItem.Type.IMAGE_SERVICE;
      case INSIGHTSMODEL: return PortalItem.Type.INSIGHTS_MODEL;
      case INSIGHTSPAGE: return PortalItem.Type.INSIGHTS_PAGE;
      case INSIGHTSWORKBOOK: return PortalItem.Type.INSIGHTS_WORKBOOK;
      case IWORKKEYNOTE: return PortalItem.Type.IWORK_KEYNOTE;
      case IWORKNUMBERS: return PortalItem.Type.IWORK_NUMBERS;
      case IWORKPAGES: return PortalItem.Type.IWORK_PAGES;
      case KML: return PortalItem.Type.KML;
      case KMLCOLLECTION: return PortalItem.Type.KML_COLLECTION;
      case LAYER: return PortalItem.Type.LAYER;
      case LAYERPACKAGE: return PortalItem.Type.LAYER_PACKAGE;
      case LAYOUT: return PortalItem.Type.LAYOUT;
      case LOCATORPACKAGE: return PortalItem.Type.LOCATOR_PACKAGE;
      case MAPDOCUMENT: return PortalItem.Type.MAP_DOCUMENT;
      case MAPPACKAGE: return PortalItem.Type.MAP_PACKAGE;
      case MAPSERVICE: return PortalItem.Type.MAP_SERVICE;
      case MAPTEMPLATE: return PortalItem.Type.MAP_TEMPLATE;
      case MICROSOFTEXCEL: return PortalItem.Type.MICROSOFT_EXCEL;
      case MICROSOFTPOWERPOINT: return PortalItem.Type.MICROSOFT_POWERPOINT;
      case MICROSOFTWORD: return PortalItem.Type.MICROSOFT_WORD;
      case MOBILEAPPLICATION: return PortalItem.Type.MOBILE_APPLICATION;
      case MOBILEBASEMAPPACKAGE: return PortalItem.Type.MOBILE_BASEMAP_PACKAGE;
      case MOBILEMAPPACKAGE: return PortalItem.Type.MOBILE_MAP_PACKAGE;
      case NATIVEAPPLICATION: return PortalItem.Type.NATIVE_APPLICATION;
      case NATIVEAPPLICATIONINSTALLER: return PortalItem.Type.NATIVE_APPLICATION_INSTALLER;
      case NATIVEAPPLICATIONTEMPLATE: return PortalItem.Type.NATIVE_APPLICATION_TEMPLATE;
      case NETCDF: return PortalItem.Type.NET_CDF;
      case NETWORKANALYSISSERVICE: return PortalItem.Type.NETWORK_ANALYSIS_SERVICE;
      case OPERATIONVIEW: return PortalItem.Type.OPERATION_VIEW;
      case OPERATIONSDASHBOARDADDIN: return PortalItem.Type.OPERATIONS_DASHBOARD_ADDIN;
      case OPERATIONSDASHBOARDEXTENSION: return PortalItem.Type.OPERATIONS_DASHBOARD_EXTENSION;
      case PDF: return PortalItem.Type.PDF;
      case PROJECTPACKAGE: return PortalItem.Type.PROJECT_PACKAGE;
      case PROJECTTEMPLATE: return PortalItem.Type.PROJECT_TEMPLATE;
      case PROMAP: return PortalItem.Type.PRO_MAP;
      case PUBLISHEDMAP: return PortalItem.Type.PUBLISHED_MAP;
      case RASTERFUNCTIONTEMPLATE: return PortalItem.Type.RASTER_FUNCTION_TEMPLATE;
      case RELATIONALDATABASECONNECTION: return PortalItem.Type.RELATIONAL_DATABASE_CONNECTION;
      case REPORTTEMPLATE: return PortalItem.Type.REPORT_TEMPLATE;
      case RULEPACKAGE: return PortalItem.Type.RULE_PACKAGE;
      case SCENEDOCUMENT: return PortalItem.Type.SCENE_DOCUMENT;
      case SCENEPACKAGE: return PortalItem.Type.SCENE_PACKAGE;
      case SCENESERVICE: return PortalItem.Type.SCENE_SERVICE;
      case SERVICEDEFINITION: return PortalItem.Type.SERVICE_DEFINITION;
      case SHAPEFILE: return PortalItem.Type.SHAPEFILE;
      case STATISTICALDATACOLLECTION: return PortalItem.Type.STATISTICAL_DATA_COLLECTION;
      case SYMBOLSET: return PortalItem.Type.SYMBOL_SET;
      case TASKFILE: return PortalItem.Type.TASK_FILE;
      case TILEPACKAGE: return PortalItem.Type.TILE_PACKAGE;
      case VECTORTILEPACKAGE: return PortalItem.Type.VECTOR_TILE_PACKAGE;
      case VECTORTILESERVICE: return PortalItem.Type.VECTOR_TILE_SERVICE;
      case VISIODOCUMENT: return PortalItem.Type.VISIO_DOCUMENT;
      case VR360EXPERIENCE: return PortalItem.Type.VR_360_EXPERIENCE;
      case WFS: return PortalItem.Type.WFS;
      case WMS: return PortalItem.Type.WMS;
      case WMTS: return PortalItem.Type.WMTS;
      case WEBMAP: return PortalItem.Type.WEBMAP;
      case WEBMAPPINGAPPLICATION: return PortalItem.Type.WEB_MAPPING_APPLICATION;
      case WEBSCENE: return PortalItem.Type.WEB_SCENE;
      case WINDOWSMOBILEPACKAGE: return PortalItem.Type.WINDOWS_MOBILE_PACKAGE;
      case WORKFLOWMANAGERPACKAGE: return PortalItem.Type.WORKFLOW_MANAGER_PACKAGE;
      case WORKFLOWMANAGERSERVICE: return PortalItem.Type.WORKFLOW_MANAGER_SERVICE;
      case WORKFORCEPROJECT: return PortalItem.Type.WORKFORCE_PROJECT;
      case SQLITEGEODATABASE: return PortalItem.Type.SQLITE_GEODATABASE;
      case MAPAREA: return PortalItem.Type.MAP_AREA;
      case HUBINITIATIVE: return PortalItem.Type.HUB_INITIATIVE;
      case HUBSITEAPPLICATION: return PortalItem.Type.HUB_SITE_APPLICATION;
      case HUBPAGE: return PortalItem.Type.HUB_PAGE;
      case APPBUILDEREXTENSION: return PortalItem.Type.APP_BUILDER_EXTENSION;
      case APPBUILDERWIDGETPACKAGE: return PortalItem.Type.APP_BUILDER_WIDGET_PACKAGE;
      case DASHBOARD: return PortalItem.Type.DASHBOARD;

      case ARCGISPROCONFIGURATION: return PortalItem.Type.ARCGIS_PRO_CONFIGURATION;
      case CONTENTCATEGORYSET: return PortalItem.Type.CONTENT_CATEGORY_SET;
      case INSIGHTSTHEME: return PortalItem.Type.INSIGHTS_THEME;
      case MOBILESCENEPACKAGE: return PortalItem.Type.MOBILE_SCENE_PACKAGE;
      case ORIENTEDIMAGERYCATALOG: return PortalItem.Type.ORIENTED_IMAGERY_CATALOG;
      case ORTHOMAPPINGPROJECT: return PortalItem.Type.ORTHO_MAPPING_PROJECT;
      case ORTHOMAPPINGTEMPLATE: return PortalItem.Type.ORTHO_MAPPING_TEMPLATE;
      case SOLUTION: return PortalItem.Type.SOLUTION;

      case BUILDINGSCENELAYER: return PortalItem.Type.BUILDING_SCENE_LAYER;
      case COMPACTTILEPACKAGE: return PortalItem.Type.COMPACT_TILE_PACKAGE;
      case DATASTORE: return PortalItem.Type.DATA_STORE;
      case DEEPLEARNINGPACKAGE: return PortalItem.Type.DEEP_LEARNING_PACKAGE;
      case EXCALIBURIMAGERYPROJECT: return PortalItem.Type.EXCALIBUR_IMAGERY_PROJECT;
      case GEOPACKAGE: return PortalItem.Type.GEOPACKAGE;
      case MISSION: return PortalItem.Type.MISSION;
      case SITEAPPLICATION: return PortalItem.Type.SITE_APPLICATION;
      case SITEPAGE: return PortalItem.Type.SITE_PAGE;
      case BIGDATAANALYTIC: return PortalItem.Type.BIG_DATA_ANALYTIC;
      case FEED: return PortalItem.Type.FEED;
      case REALTIMEANALYTIC: return PortalItem.Type.REAL_TIME_ANALYTIC;
      case PROREPORT: return PortalItem.Type.PRO_REPORT;
      case QUICKCAPTUREPROJECT: return PortalItem.Type.QUICK_CAPTURE_PROJECT;
      case SURVEY123ADDIN: return PortalItem.Type.SURVEY123_ADD_IN;
      case URBANMODEL: return PortalItem.Type.URBAN_MODEL;
      case WEBEXPERIENCE: return PortalItem.Type.WEB_EXPERIENCE;
    }

    // corePortalItemType cannot be null (checked earlier)
    throw new UnsupportedOperationException("Conversion from CorePortalItemType " + corePortalItemType + " to " +
        "PortalItem.Type not supported.");
  }

	/**
	 * Converts between public API enums and their core counterparts.
	 */

	/**
	 * Maps a public portal item type to the core type of the same meaning. Null is rejected up
	 * front by the precondition check. UNKNOWN is passed through as the core UNKNOWN rather than
	 * being treated as an error.
	 */
	public static CorePortalItemType toCorePortalItemType(PortalItem.Type type) {
		Preconditions.checkNotNull(type, "type");
		switch (type) {
		// UNKNOWN is an ordinary case, so asking for an unrecognized type still yields a core
		// value and does not throw.
		case UNKNOWN:
			return CorePortalItemType.UNKNOWN;
		case WEBMAP:
			return CorePortalItemType.WEBMAP;
		case WEB_SCENE:
			return CorePortalItemType.WEBSCENE;
		case FEATURE_COLLECTION:
			return CorePortalItemType.FEATURECOLLECTION;
		case FEATURE_COLLECTION_TEMPLATE:
			return CorePortalItemType.FEATURECOLLECTIONTEMPLATE;
		case WEB_MAPPING_APPLICATION:
			return CorePortalItemType.WEBMAPPINGAPPLICATION;
		case MAP_SERVICE:
			return CorePortalItemType.MAPSERVICE;
		case FEATURE_SERVICE:
			return CorePortalItemType.FEATURESERVICE;
		case SCENE_SERVICE:
			return CorePortalItemType.SCENESERVICE;
		case SCENE_PACKAGE:
			return CorePortalItemType.SCENEPACKAGE;
		case VECTOR_TILE_SERVICE:
			return CorePortalItemType.VECTORTILESERVICE;
		case VECTOR_TILE_PACKAGE:
			return CorePortalItemType.VECTORTILEPACKAGE;
		case WMS:
			return CorePortalItemType.WMS;
		case WMTS:
			return CorePortalItemType.WMTS;
		case WFS:
			return CorePortalItemType.WFS;
		case WORKFLOW_MANAGER_SERVICE:
			return CorePortalItemType.WORKFLOWMANAGERSERVICE;
		case GEOMETRY_SERVICE:
			return CorePortalItemType.GEOMETRYSERVICE;
		case GEOCODING_SERVICE:
			return CorePortalItemType.GEOCODINGSERVICE;
		case NETWORK_ANALYSIS_SERVICE:
			return CorePortalItemType.NETWORKANALYSISSERVICE;
		case GEOPROCESSING_SERVICE:
			return CorePortalItemType.GEOPROCESSINGSERVICE;
		case IMAGE_SERVICE:
			return CorePortalItemType.IMAGESERVICE;
		case IMAGE_COLLECTION:
			return CorePortalItemType.IMAGECOLLECTION;
		case KML:
			return CorePortalItemType.KML;
		case KML_COLLECTION:
			return CorePortalItemType.KMLCOLLECTION;
		case GLOBE_SERVICE:
			return CorePortalItemType.GLOBESERVICE;
		case MAP_PACKAGE:
			return CorePortalItemType.MAPPACKAGE;
		case GEOPROCESSING_PACKAGE:
			return CorePortalItemType.GEOPROCESSINGPACKAGE;
		case GEOPROCESSING_PACKAGE_PRO_VERSION:
			return CorePortalItemType.GEOPROCESSINGPACKAGEPROVERSION;
		case LAYER:
			return CorePortalItemType.LAYER;
		case LAYER_PACKAGE:
			return CorePortalItemType.LAYERPACKAGE;
		case TILE_PACKAGE:
			return CorePortalItemType.TILEPACKAGE;
		case FILE_GEODATABASE:
			return CorePortalItemType.FILEGEODATABASE;
		case GEOPROCESSING_SAMPLE:
			return CorePortalItemType.GEOPROCESSINGSAMPLE;
		case LOCATOR_PACKAGE:
			return CorePortalItemType.LOCATORPACKAGE;
		case RULE_PACKAGE:
			return CorePortalItemType.RULEPACKAGE;
		case PROJECT_PACKAGE:
			return CorePortalItemType.PROJECTPACKAGE;
		case PROJECT_TEMPLATE:
			return CorePortalItemType.PROJECTTEMPLATE;
		case TASK_FILE:
			return CorePortalItemType.TASKFILE;
		case CSV:
			return CorePortalItemType.CSV;
		case NET_CDF:
			return CorePortalItemType.NETCDF;
		case SHAPEFILE:
			return CorePortalItemType.SHAPEFILE;
		case SERVICE_DEFINITION:
			return CorePortalItemType.SERVICEDEFINITION;
		case DESKTOP_APPLICATION:
			return CorePortalItemType.DESKTOPAPPLICATION;
		case APP_BUILDER_EXTENSION:
			return CorePortalItemType.APPBUILDEREXTENSION;
		case APP_BUILDER_WIDGET_PACKAGE:
			return CorePortalItemType.APPBUILDERWIDGETPACKAGE;
		case ARCPAD_PACKAGE:
			return CorePortalItemType.ARCPADPACKAGE;
		case CAD_DRAWING:
			return CorePortalItemType.CADDRAWING;
		case CITY_ENGINE_WEB_SCENE:
			return CorePortalItemType.CITYENGINEWEBSCENE;
		case CODE_SAMPLE:
			return CorePortalItemType.CODESAMPLE;
		case DESKTOP_ADD_IN:
			return CorePortalItemType.DESKTOPADDIN;
		case EXPLORER_ADD_IN:
			return CorePortalItemType.EXPLORERADDIN;
		case EXPLORER_LAYER:
			return CorePortalItemType.EXPLORERLAYER;
		case FORM:
			return CorePortalItemType.FORM;
		case GEODATA_SERVICE:
			return CorePortalItemType.GEODATASERVICE;
		case GLOBE_DOCUMENT:
			return CorePortalItemType.GLOBEDOCUMENT;
		case MAP_DOCUMENT:
			return CorePortalItemType.MAPDOCUMENT;
		case PRO_MAP:
			return CorePortalItemType.PROMAP;
		case REPORT_TEMPLATE:
			return CorePortalItemType.REPORTTEMPLATE;
		case SCENE_DOCUMENT:
			return CorePortalItemType.SCENEDOCUMENT;
		case MAP_TEMPLATE:
			return CorePortalItemType.MAPTEMPLATE;
		case WINDOWS_MOBILE_PACKAGE:
			return CorePortalItemType.WINDOWSMOBILEPACKAGE;
		case DESKTOP_STYLE:
			return CorePortalItemType.DESKTOPSTYLE;
		case WORKFLOW_MANAGER_PACKAGE:
			return CorePortalItemType.WORKFLOWMANAGERPACKAGE;
		case PUBLISHED_MAP:
			return CorePortalItemType.PUBLISHEDMAP;
		case RELATIONAL_DATABASE_CONNECTION:
			return CorePortalItemType.RELATIONALDATABASECONNECTION;
		case GEOPACKAGE:
			return CorePortalItemType.GEOPACKAGE;
		case COMPACT_TILE_PACKAGE:
			return CorePortalItemType.COMPACTTILEPACKAGE;
		case DATA_STORE:
			return CorePortalItemType.DATASTORE;
		case NATIVE_APPLICATION:
			return CorePortalItemType.NATIVEAPPLICATION;
		case MOBILE_BASEMAP_PACKAGE:
			return CorePortalItemType.MOBILEBASEMAPPACKAGE;
		case MOBILE_MAP_PACKAGE:
			return CorePortalItemType.MOBILEMAPPACKAGE;
		case ARCGIS_PRO_ADD_IN:
			return CorePortalItemType.ARCGISPROADDIN;
		case BUILDING_SCENE_LAYER:
			return CorePortalItemType.BUILDINGSCENELAYER;
		case EXPLORER_MAP:
			return CorePortalItemType.EXPLORERMAP;
		case SQLITE_GEODATABASE:
			return CorePortalItemType.SQLITEGEODATABASE;
		case PRO_REPORT:
			return CorePortalItemType.PROREPORT;
		case VISIO_DOCUMENT:
			return CorePortalItemType.VISIODOCUMENT;
		case SURVEY123_ADD_IN:
			return CorePortalItemType.SURVEY123ADDIN;
		case URBAN_MODEL:
			return CorePortalItemType.URBANMODEL;
		case WEB_EXPERIENCE:
			return CorePortalItemType.WEBEXPERIENCE;
		case WORKFORCE_PROJECT:
			return CorePortalItemType.WORKFORCEPROJECT;
		case IWORK_KEYNOTE:
			return CorePortalItemType.IWORKKEYNOTE;
		case IWORK_NUMBERS:
			return CorePortalItemType.IWORKNUMBERS;
		case IWORK_PAGES:
			return CorePortalItemType.IWORKPAGES;
		case SITE_APPLICATION:
			return CorePortalItemType.SITEAPPLICATION;
		case SITE_PAGE:
			return CorePortalItemType.SITEPAGE;
		case BIG_DATA_ANALYTIC:
			return CorePortalItemType.BIGDATAANALYTIC;
		case FEED:
			return CorePortalItemType.FEED;
		case REAL_TIME_ANALYTIC:
			return CorePortalItemType.REALTIMEANALYTIC;
		case OPERATION_VIEW:
			return CorePortalItemType.OPERATIONVIEW;
		case EXCALIBUR_IMAGERY_PROJECT:
			return CorePortalItemType.EXCALIBURIMAGERYPROJECT;
		case QUICK_CAPTURE_PROJECT:
			return CorePortalItemType.QUICKCAPTUREPROJECT;
		case MICROSOFT_WORD:
			return CorePortalItemType.MICROSOFTWORD;
		case MICROSOFT_POWERPOINT:
			return CorePortalItemType.MICROSOFTPOWERPOINT;
		case MICROSOFT_EXCEL:
			return CorePortalItemType.MICROSOFTEXCEL;
		case PDF:
			return CorePortalItemType.PDF;
		case IMAGE:
			return CorePortalItemType.IMAGE;
		case CODE_ATTACHMENT:
			return CorePortalItemType.CODEATTACHMENT;
		case DEEP_LEARNING_PACKAGE:
			return CorePortalItemType.DEEPLEARNINGPACKAGE;
		case INSIGHTS_WORKBOOK:
			return CorePortalItemType.INSIGHTSWORKBOOK;
		case INSIGHTS_PAGE:
			return CorePortalItemType.INSIGHTSPAGE;
		case ARCGIS_PRO_CONFIGURATION:
			return CorePortalItemType.ARCGISPROCONFIGURATION;
		case SOLUTION:
			return CorePortalItemType.SOLUTION;
		case MOBILE_SCENE_PACKAGE:
			return CorePortalItemType.MOBILESCENEPACKAGE;
		case MISSION:
			return CorePortalItemType.MISSION;
		case ORIENTED_IMAGERY_CATALOG:
			return CorePortalItemType.ORIENTEDIMAGERYCATALOG;
		case MOBILE_APPLICATION:
			return CorePortalItemType.MOBILEAPPLICATION;
		case NATIVE_APPLICATION_INSTALLER:
			return CorePortalItemType.NATIVEAPPLICATIONINSTALLER;
		case CONTENT_CATEGORY_SET:
			return CorePortalItemType.CONTENTCATEGORYSET;
		case INSIGHTS_MODEL:
			return CorePortalItemType.INSIGHTSMODEL;
		case LAYOUT:
			return CorePortalItemType.LAYOUT;
		case HUB_SITE_APPLICATION:
			return CorePortalItemType.HUBSITEAPPLICATION;
		case COLOR_SET:
			return CorePortalItemType.COLORSET;
		case SYMBOL_SET:
			return CorePortalItemType.SYMBOLSET;
		case OPERATIONS_DASHBOARD_EXTENSION:
			return CorePortalItemType.OPERATIONSDASHBOARDEXTENSION;
		case OPERATIONS_DASHBOARD_ADDIN:
			return CorePortalItemType.OPERATIONSDASHBOARDADDIN;
		case RASTER_FUNCTION_TEMPLATE:
			return CorePortalItemType.RASTERFUNCTIONTEMPLATE;
		case ORTHO_MAPPING_TEMPLATE:
			return CorePortalItemType.ORTHOMAPPINGTEMPLATE;
		case STATISTICAL_DATA_COLLECTION:
			return CorePortalItemType.STATISTICALDATACOLLECTION;
		case HUB_INITIATIVE:
			return CorePortalItemType.HUBINITIATIVE;
		case HUB_PAGE:
			return CorePortalItemType.HUBPAGE;
		case DASHBOARD:
			return CorePortalItemType.DASHBOARD;
		case DOCUMENT_LINK:
			return CorePortalItemType.DOCUMENTLINK;
		case VR_360_EXPERIENCE:
			return CorePortalItemType.VR360EXPERIENCE;
		case ORTHO_MAPPING_PROJECT:
			return CorePortalItemType.ORTHOMAPPINGPROJECT;
		case MAP_AREA:
			return CorePortalItemType.MAPAREA;
		case DESKTOP_APPLICATION_TEMPLATE:
			return CorePortalItemType.DESKTOPAPPLICATIONTEMPLATE;
		case INSIGHTS_THEME:
			return CorePortalItemType.INSIGHTSTHEME;
		case NATIVE_APPLICATION_TEMPLATE:
			return CorePortalItemType.NATIVEAPPLICATIONTEMPLATE;
		default:
			// Every PortalItem.Type constant listed above maps to exactly one core constant. A
			// public constant with no case here lands in the default branch and throws, so each
			// new public type needs its own case. The mapping is by name with the underscores
			// removed, for example WEB_SCENE to WEBSCENE and VR_360_EXPERIENCE to VR360EXPERIENCE.
			throw new UnsupportedOperationException("Conversion from PortalItem.Type " + type + " to CorePortalItem.Type not supported.");
		}
	}
	
	/**
	 * Unlike the other converters, this one does not call Preconditions.checkNotNull first. A null
	 * coreStatus makes the switch itself throw NullPointerException before any case is tested, so
	 * callers get that exception rather than one naming the argument.
	 */
	public static PreplannedPackagingStatus toPreplannedPackagingStatus(CorePreplannedPackagingStatus coreStatus) {
		switch (coreStatus) {
		case UNKNOWN:
			return PreplannedPackagingStatus.UNKNOWN;
		case PROCESSING:
			return PreplannedPackagingStatus.PROCESSING;
		case FAILED:
			return PreplannedPackagingStatus.FAILED;
		case COMPLETE:
			return PreplannedPackagingStatus.COMPLETE;
		}
		// This is reached only when coreStatus is a constant with no case above. A switch
		// statement over an enum does not have to cover every constant, so the method needs this
		// throw to compile, and it turns an unmapped value into an immediate failure instead of a
		// silent default.
		throw new UnsupportedOperationException(
				"Conversion from CorePreplannedPackagingStatus " + coreStatus + " to PreplannedPackagingStatus not supported.");
	}	
	
	/**
	 * Converts the core scheduled-updates option into the public one. Only NOUPDATES and
	 * DOWNLOADALLUPDATES are mapped. Any other core constant reaches the throw below.
	 */
	public static PreplannedScheduledUpdatesOption toPreplannedScheduledUpdatesOption(
		CorePreplannedScheduledUpdatesOption corePreplannedScheduledUpdatesOption) {
		Preconditions.checkNotNull(corePreplannedScheduledUpdatesOption, "corePreplannedScheduledUpdatesOption");
		switch (corePreplannedScheduledUpdatesOption) {
		case NOUPDATES:
			return PreplannedScheduledUpdatesOption.NO_UPDATES;
		case DOWNLOADALLUPDATES:
			return PreplannedScheduledUpdatesOption.DOWNLOAD_ALL_UPDATES;
		}
		// Reached for a core option with no case above, which keeps the conversion failing loudly
		// rather than guessing an option.
		throw new UnsupportedOperationException("Conversion from CorePreplannedScheduledUpdatesOption " + corePreplannedScheduledUpdatesOption
			+ " to PreplannedScheduledUpdatesOption not supported.");
	}

	/**
	 * Inverse of toPreplannedScheduledUpdatesOption. The two methods must be kept in step, so that
	 * converting a value to core and back returns the same constant.
	 */
	public static CorePreplannedScheduledUpdatesOption toCorePreplannedScheduledUpdatesOption(
		PreplannedScheduledUpdatesOption preplannedScheduledUpdatesOption) {
		Preconditions.checkNotNull(preplannedScheduledUpdatesOption, "preplannedScheduledUpdatesOption");
		switch(preplannedScheduledUpdatesOption) {
		case NO_UPDATES:
			return CorePreplannedScheduledUpdatesOption.NOUPDATES;
		case DOWNLOAD_ALL_UPDATES:
			return CorePreplannedScheduledUpdatesOption.DOWNLOADALLUPDATES;		
		}
		throw new UnsupportedOperationException("Conversion from PreplannedScheduledUpdatesOption " + preplannedScheduledUpdatesOption
			+ " to CorePreplannedScheduledUpdatesOption not supported.");
	}
	
	/**
	 * Maps the three core update modes to their public equivalents. The pairs must match
	 * toCorePreplannedUpdateMode in the opposite direction.
	 */
	public static PreplannedUpdateMode toPreplannedUpdateMode(CorePreplannedUpdateMode corePreplannedUpdateMode) {
		Preconditions.checkNotNull(corePreplannedUpdateMode, "corePreplannedUpdateMode");
		switch (corePreplannedUpdateMode) {
		case NOUPDATES:
			return PreplannedUpdateMode.NO_UPDATES;
		case SYNCWITHFEATURESERVICES:
			return PreplannedUpdateMode.SYNC_WITH_FEATURE_SERVICES;
		case DOWNLOADSCHEDULEDUPDATES:
			return PreplannedUpdateMode.DOWNLOAD_SCHEDULED_UPDATES;	
		}
		// Reached only for a core update mode without a case above.
		throw new UnsupportedOperationException("Conversion from CorePreplannedUpdateMode " + corePreplannedUpdateMode + " to PreplannedUpdateMode not supported.");
	}
	
	/**
	 * Inverse of toPreplannedUpdateMode. Adding a public mode needs a case here and in the reverse
	 * method.
	 */
	public static CorePreplannedUpdateMode toCorePreplannedUpdateMode(PreplannedUpdateMode preplannedUpdateMode) {
		Preconditions.checkNotNull(preplannedUpdateMode, "preplannedUpdateMode");
		switch(preplannedUpdateMode) {		
		case NO_UPDATES:
			return CorePreplannedUpdateMode.NOUPDATES;
		case SYNC_WITH_FEATURE_SERVICES:
			return CorePreplannedUpdateMode.SYNCWITHFEATURESERVICES;
		case DOWNLOAD_SCHEDULED_UPDATES:
			return CorePreplannedUpdateMode.DOWNLOADSCHEDULEDUPDATES;
		}
		throw new UnsupportedOperationException("Conversion from PreplannedUpdateMode " + preplannedUpdateMode + " to CorePreplannedUpdateMode not supported.");
	}
	
	/**
	 * Only the public-to-core direction exists for color ramp presets. NONE maps to the core NONE
	 * rather than being rejected.
	 */
	public static CoreColorRampPresetType toCoreColorRampPresetType(ColorRamp.PresetType presetType) {
		Preconditions.checkNotNull(presetType, "presetType");
		switch (presetType) {
		case NONE:
			return CoreColorRampPresetType.NONE;
		case ELEVATION:
			return CoreColorRampPresetType.ELEVATION;
		case DEM_SCREEN:
			return CoreColorRampPresetType.DEMSCREEN;
		case DEM_LIGHT:
			return CoreColorRampPresetType.DEMLIGHT;
		}
		// Reached only for a preset type with no case above.
		throw new UnsupportedOperationException("Conversion from ColorRamp.PresetType " + presetType +
				" to CoreColorRamp.PresetType not supported.");
	}

	/**
	 * Maps how many fields a service feature table query loads. IDS_ONLY, MINIMUM and LOAD_ALL
	 * correspond to IDSONLY, MINIMUM and LOADALL.
	 */
	public static CoreQueryFeatureFields toCoreQueryFeatureFields(ServiceFeatureTable.QueryFeatureFields queryFeatureFields) {
		Preconditions.checkNotNull(queryFeatureFields, "queryFeatureFields");
		switch (queryFeatureFields) {
		case IDS_ONLY:
			return CoreQueryFeatureFields.IDSONLY;
		case MINIMUM:
			return CoreQueryFeatureFields.MINIMUM;
		case LOAD_ALL:
			return CoreQueryFeatureFields.LOADALL;
		}
		throw new UnsupportedOperationException("Conversion from ServiceFeatureTable.QueryFeatureFields " + queryFeatureFields +
				" to CoreServiceFeatureTable.QueryFeatureFields not supported.");
	}

	/**
	 * Core-to-public only. The three cardinalities map by name with the underscores restored, for
	 * example ONETOMANY to ONE_TO_MANY.
	 */
	public static RelationshipCardinality toRelationshipCardinality(CoreRelationshipCardinality coreRelationshipCardinality) {
		Preconditions.checkNotNull(coreRelationshipCardinality, "coreRelationshipCardinality");
		switch (coreRelationshipCardinality) {
		case MANYTOMANY:
			return RelationshipCardinality.MANY_TO_MANY;
		case ONETOMANY:
			return RelationshipCardinality.ONE_TO_MANY;
		case ONETOONE:
			return RelationshipCardinality.ONE_TO_ONE;
		}
		throw new UnsupportedOperationException("Conversion from CoreRelationshipCardinality " + coreRelationshipCardinality +
				" to RelationshipCardinality not supported.");
	}

	/**
	 * NONE is a valid result meaning no violation. It is mapped like the other constants and is
	 * not treated as missing input.
	 */
	public static RelationshipConstraintViolation toRelationshipConstraintViolation(
			CoreRelationshipConstraintViolationType coreRelationshipConstraintViolationType) {
		Preconditions.checkNotNull(coreRelationshipConstraintViolationType, "coreRelationshipConstraintViolationType");
		switch (coreRelationshipConstraintViolationType) {
		case NONE:
			return RelationshipConstraintViolation.NONE;
		case CARDINALITY:
			return RelationshipConstraintViolation.CARDINALITY;
		case ORPHANED:
			return RelationshipConstraintViolation.ORPHANED;
		}
		throw new UnsupportedOperationException("Conversion from CoreRelationshipConstraintViolationType " + coreRelationshipConstraintViolationType +
				" to RelationshipConstraintViolation not supported.");
	}

	/**
	 * Only DESTINATION and ORIGIN are mapped. Any other core role throws below.
	 */
	public static RelationshipRole toRelationshipRole(CoreRelationshipRole coreRelationshipRole) {
		Preconditions.checkNotNull(coreRelationshipRole, "coreRelationshipRole");
		switch (coreRelationshipRole) {
		case DESTINATION:
			return RelationshipRole.DESTINATION;
		case ORIGIN:
			return RelationshipRole.ORIGIN;
		}
		throw new UnsupportedOperationException("Conversion from CoreRelationshipRole " + coreRelationshipRole +
				" to RelationshipRole not supported.");
	}

	/**
	 * Seven core classification methods map to the public ones, including MANUAL. Any core method
	 * not listed reaches the throw below.
	 */
	public static ClassBreaksRenderer.RendererClassificationMethod toRendererClassificationMethod(
			CoreRendererClassificationMethod coreRendererClassificationMethod) {
		Preconditions.checkNotNull(coreRendererClassificationMethod, "coreRendererClassificationMethod");
		switch (coreRendererClassificationMethod) {
		case DEFINEDINTERVAL:
			return ClassBreaksRenderer.RendererClassificationMethod.DEFINED_INTERVAL;
		case EQUALINTERVAL:
			return ClassBreaksRenderer.RendererClassificationMethod.EQUAL_INTERVAL;
		case GEOMETRICALINTERVAL:
			return ClassBreaksRenderer.RendererClassificationMethod.GEOMETRICAL_INTERVAL;
		case NATURALBREAKS:
			return ClassBreaksRenderer.RendererClassificationMethod.NATURAL_BREAKS;
		case QUANTILE:
			return ClassBreaksRenderer.RendererClassificationMethod.QUANTILE;
		case STANDARDDEVIATION:
			return ClassBreaksRenderer.RendererClassificationMethod.STANDARD_DEVIATION;
		case MANUAL:
			return ClassBreaksRenderer.RendererClassificationMethod.MANUAL;
		}
		throw new UnsupportedOperationException("Conversion from CoreRendererClassificationMethod " + coreRendererClassificationMethod +
				" to ClassBreaksRenderer.RendererClassificationMethod not supported.");
	}

	/**
	 * Core-to-public normalization types. This must stay in step with
	 * toCoreRendererNormalizationType below so that converting a value to core and back returns
	 * the same constant.
	 */
	public static ClassBreaksRenderer.NormalizationType toRendererNormalizationType(
			CoreRendererNormalizationType coreRendererNormalizationType) {
		Preconditions.checkNotNull(coreRendererNormalizationType, "coreRendererNormalizationType");
		switch (coreRendererNormalizationType) {
		case BYFIELD:
			return ClassBreaksRenderer.NormalizationType.BY_FIELD;
		case BYLOG:
			return ClassBreaksRenderer.NormalizationType.BY_LOG;
		case BYPERCENTOFTOTAL:
			return ClassBreaksRenderer.NormalizationType.BY_PERCENT_OF_TOTAL;
		case NONE:
			return ClassBreaksRenderer.NormalizationType.NONE;
		}
		throw new UnsupportedOperationException("Conversion from CoreRendererNormalizationType " + coreRendererNormalizationType +
				" to ClassBreaksRenderer.NormalizationType not supported.");
	}

	/**
	 * Inverse of toRendererNormalizationType. NONE is passed through and not treated as absent.
	 */
	public static CoreRendererNormalizationType toCoreRendererNormalizationType(ClassBreaksRenderer.NormalizationType normalizationType) {
		Preconditions.checkNotNull(normalizationType, "normalizationType");
		switch (normalizationType) {
		case BY_FIELD:
			return CoreRendererNormalizationType.BYFIELD;
		case BY_LOG:
			return CoreRendererNormalizationType.BYLOG;
		case BY_PERCENT_OF_TOTAL:
			return CoreRendererNormalizationType.BYPERCENTOFTOTAL;
		case NONE:
			return CoreRendererNormalizationType.NONE;
		}
		throw new UnsupportedOperationException("Conversion from ClassBreaksRenderer.NormalizationType " +
				normalizationType + " to CoreClassBreaksRenderer.NormalizationType not supported.");
	}

	/**
	 * Core-to-public attachment options for offline map generation. The four constants pair with
	 * toCoreReturnLayerAttachmentOption below.
	 */
	public static GenerateOfflineMapParameters.ReturnLayerAttachmentOption toReturnLayerAttachmentOption(
		CoreReturnLayerAttachmentOption coreReturnLayerAttachmentOption) {
		Preconditions.checkNotNull(coreReturnLayerAttachmentOption, "coreReturnLayerAttachmentOption");
		switch (coreReturnLayerAttachmentOption) {
		case NONE:
			return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.NONE;
		case ALLLAYERS:
			return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.ALL_LAYERS;
		case READONLYLAYERS:
			return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.READ_ONLY_LAYERS;
		case EDITABLELAYERS:
			return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.EDITABLE_LAYERS;
		}
		throw new UnsupportedOperationException("Conversion from CoreReturnLayerAttachmentOption " + coreReturnLayerAttachmentOption +
			" to GenerateOfflineMapParameters.ReturnLayerAttachmentOption not supported.");
	}

	/**
	 * Inverse of toReturnLayerAttachmentOption. A public option added without a case here reaches
	 * the throw below.
	 */
	public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(
		GenerateOfflineMapParameters.ReturnLayerAttachmentOption returnLayerAttachmentOption) {
		Preconditions.checkNotNull(returnLayerAttachmentOption, "returnLayerAttachmentOption");
		switch (returnLayerAttachmentOption) {
			case NONE:
				return CoreReturnLayerAttachmentOption.NONE;
			case ALL_LAYERS:
				return CoreReturnLayerAttachmentOption.ALLLAYERS;
			case READ_ONLY_LAYERS:
				return CoreReturnLayerAttachmentOption.READONLYLAYERS;
			case EDITABLE_LAYERS:
				return CoreReturnLayerAttachmentOption.EDITABLELAYERS;
		}
		throw new UnsupportedOperationException("Conversion from GenerateOfflineMapParameters.ReturnLayerAttachmentOption " + returnLayerAttachmentOption +
				" to CoreGenerateOfflineMapParameters.ReturnLayerAttachmentOption not supported.");
	}

  /**
   * Converter for enums
   */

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

  /**
   * Static helpers that translate between the public API enums and the core enums from the internal
   * jni package. Each method maps constants one to one by name, and underscores are dropped on the
   * core side where they differ. Every method rejects null first and throws
   * UnsupportedOperationException for any constant it has no case for.
   */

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

  /**
   * Conversion utility methods.
   *
   */

  //*****************************************************************************************
  //  Conversion functions for UtilityNetwork

  public static com.esri.arcgisruntime.internal.jni.ComparisonOperator toCoreUtilityAttributeComparisonOperator(UtilityAttributeComparisonOperator utilityAttributeComparisonOperator) {
    // Every converter in this class rejects null first, so the switch never sees null. A switch on
    // a null enum would otherwise throw a NullPointerException with no useful message.
    Preconditions.checkNotNull(utilityAttributeComparisonOperator, "utilityAttributeComparisonOperator");
    switch (utilityAttributeComparisonOperator) {
      // The public names use underscores and the core names run the words together, so cases map
      // by meaning, not by name(). Calling valueOf on the name would fail for entries like
      // NOT_EQUAL and NOTEQUAL.
      case EQUAL: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.EQUAL;
      case NOT_EQUAL: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.NOTEQUAL;
      case GREATER_THAN: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.GREATERTHAN;
      case GREATER_THAN_EQUAL: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.GREATERTHANEQUAL;
      case LESS_THAN: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.LESSTHAN;
      case LESS_THAN_EQUAL: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.LESSTHANEQUAL;
      case INCLUDES_THE_VALUES: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.INCLUDESTHEVALUES;
      case DOES_NOT_INCLUDE_THE_VALUES: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.DOESNOTINCLUDETHEVALUES;
      case INCLUDES_ANY: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.INCLUDESANY;
      case DOES_NOT_INCLUDE_ANY: return com.esri.arcgisruntime.internal.jni.ComparisonOperator.DOESNOTINCLUDEANY;
      // The default branch is reached only if the public enum gains a constant with no case above.
      // Adding a constant on either side without a matching case makes this conversion throw at
      // run time rather than fail to compile.
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityAttributeComparisonOperator " + utilityAttributeComparisonOperator + " " +
                "to CoreUtilityAttributeComparisonOperator not supported.");
    }
  }

  /**
   * Core values are converted to public values. Only EXISTS and DOES_NOT_EXIST are mapped, and any
   * other core value throws UnsupportedOperationException.
   */
  public static UtilityCategoryComparisonOperator fromCoreUtilityCategoryComparisonOperator(com.esri.arcgisruntime.internal.jni.CategoryComparisonOperator coreUtilityCategoryComparisonOperator) {
    Preconditions.checkNotNull(coreUtilityCategoryComparisonOperator, "coreUtilityCategoryComparisonOperator");
    switch (coreUtilityCategoryComparisonOperator) {
      case EXISTS: return UtilityCategoryComparisonOperator.EXISTS;
      case DOESNOTEXIST: return UtilityCategoryComparisonOperator.DOES_NOT_EXIST;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityCategoryComparisonOperator " + coreUtilityCategoryComparisonOperator + " " +
                "to UtilityCategoryComparisonOperator not supported.");
    }
  }

  /**
   * This is the inverse of fromCoreUtilityCategoryComparisonOperator. The two must stay in step so
   * a value survives a round trip unchanged.
   */
  public static com.esri.arcgisruntime.internal.jni.CategoryComparisonOperator toCoreUtilityCategoryComparisonOperator(UtilityCategoryComparisonOperator utilityCategoryComparisonOperator) {
    Preconditions.checkNotNull(utilityCategoryComparisonOperator, "utilityCategoryComparisonOperator");
    switch (utilityCategoryComparisonOperator) {
      case EXISTS: return com.esri.arcgisruntime.internal.jni.CategoryComparisonOperator.EXISTS;
      case DOES_NOT_EXIST: return com.esri.arcgisruntime.internal.jni.CategoryComparisonOperator.DOESNOTEXIST;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityCategoryComparisonOperator " + utilityCategoryComparisonOperator + " " +
                "to CoreUtilityCategoryComparisonOperator not supported.");
    }
  }

  /**
   * Only INTEGER, FLOAT, DOUBLE and BOOLEAN convert. Any other core data type throws instead of
   * falling back to a default type.
   */
  public static UtilityNetworkAttribute.DataType fromCoreUtilityNetworkAttributeDataType(com.esri.arcgisruntime.internal.jni.AttributeDataType coreUtilityNetworkAttributeDataType) {
    Preconditions.checkNotNull(coreUtilityNetworkAttributeDataType, "coreUtilityNetworkAttributeDataType");
    switch (coreUtilityNetworkAttributeDataType) {
      case INTEGER: return UtilityNetworkAttribute.DataType.INTEGER;
      case FLOAT: return UtilityNetworkAttribute.DataType.FLOAT;
      case DOUBLE: return UtilityNetworkAttribute.DataType.DOUBLE;
      case BOOLEAN: return UtilityNetworkAttribute.DataType.BOOLEAN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityNetworkAttributeDataType " + coreUtilityNetworkAttributeDataType + " " +
                "to UtilityNetworkAttribute.DataType not supported.");
    }
  }

  /**
   * There is no reverse converter in this class for the source type, so this mapping runs only
   * from core to public.
   */
  public static UtilityNetworkSource.Type fromCoreUtilityNetworkSourceType(com.esri.arcgisruntime.internal.jni.SourceType coreUtilityNetworkSourceType) {
    Preconditions.checkNotNull(coreUtilityNetworkSourceType, "coreUtilityNetworkSourceType");
    switch (coreUtilityNetworkSourceType) {
      case JUNCTION: return UtilityNetworkSource.Type.JUNCTION;
      case EDGE: return UtilityNetworkSource.Type.EDGE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityNetworkSourceType " + coreUtilityNetworkSourceType + " " +
                "to UtilityNetworkSource.Type not supported.");
    }
  }

  /**
   * Multi-word core names map to underscore names, for example SUBNETLINE to SUBNET_LINE and
   * STRUCTUREEDGEOBJECT to STRUCTURE_EDGE_OBJECT. A core value with no case throws.
   */
  public static UtilityNetworkSource.UsageType fromCoreUtilityNetworkSourceUsageType(com.esri.arcgisruntime.internal.jni.SourceUsageType coreUtilityNetworkSourceUsageType) {
    Preconditions.checkNotNull(coreUtilityNetworkSourceUsageType, "coreUtilityNetworkSourceUsageType");
    switch (coreUtilityNetworkSourceUsageType) {
      case DEVICE: return UtilityNetworkSource.UsageType.DEVICE;
      case JUNCTION: return UtilityNetworkSource.UsageType.JUNCTION;
      case LINE: return UtilityNetworkSource.UsageType.LINE;
      case ASSEMBLY: return UtilityNetworkSource.UsageType.ASSEMBLY;
      case SUBNETLINE: return UtilityNetworkSource.UsageType.SUBNET_LINE;
      case STRUCTUREJUNCTION: return UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION;
      case STRUCTURELINE: return UtilityNetworkSource.UsageType.STRUCTURE_LINE;
      case STRUCTUREBOUNDARY: return UtilityNetworkSource.UsageType.STRUCTURE_BOUNDARY;
      case JUNCTIONOBJECT: return UtilityNetworkSource.UsageType.JUNCTION_OBJECT;
      case EDGEOBJECT: return UtilityNetworkSource.UsageType.EDGE_OBJECT;
      case STRUCTUREJUNCTIONOBJECT: return UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION_OBJECT;
      case STRUCTUREEDGEOBJECT: return UtilityNetworkSource.UsageType.STRUCTURE_EDGE_OBJECT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityNetworkSourceUsageType " + coreUtilityNetworkSourceUsageType + " " +
                "to UtilityNetworkSource.UsageType not supported.");
    }
  }

  /**
   * This is paired with toCoreUtilityPropagatorFunctionType. Both switches list the same three
   * values, and adding one means editing both.
   */
  public static UtilityPropagatorFunctionType fromCoreUtilityPropagatorFunctionType(com.esri.arcgisruntime.internal.jni.PropagatorFunctionType coreUtilityPropagatorFunctionType) {
    Preconditions.checkNotNull(coreUtilityPropagatorFunctionType, "coreUtilityPropagatorFunctionType");
    switch (coreUtilityPropagatorFunctionType) {
      case BITWISEAND: return UtilityPropagatorFunctionType.BITWISE_AND;
      case MAX: return UtilityPropagatorFunctionType.MAX;
      case MIN: return UtilityPropagatorFunctionType.MIN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityPropagatorFunctionType " + coreUtilityPropagatorFunctionType + " " +
                "to UtilityPropagatorFunctionType not supported.");
    }
  }

  /**
   * BITWISE_AND maps to BITWISEAND. MAX and MIN keep the same name on both sides.
   */
  public static com.esri.arcgisruntime.internal.jni.PropagatorFunctionType toCoreUtilityPropagatorFunctionType(UtilityPropagatorFunctionType utilityPropagatorFunctionType) {
    Preconditions.checkNotNull(utilityPropagatorFunctionType, "utilityPropagatorFunctionType");
    switch (utilityPropagatorFunctionType) {
      case BITWISE_AND: return com.esri.arcgisruntime.internal.jni.PropagatorFunctionType.BITWISEAND;
      case MAX: return com.esri.arcgisruntime.internal.jni.PropagatorFunctionType.MAX;
      case MIN: return com.esri.arcgisruntime.internal.jni.PropagatorFunctionType.MIN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityPropagatorFunctionType " + utilityPropagatorFunctionType + " " +
                "to CoreUtilityPropagatorFunctionType not supported.");
    }
  }

  /**
   * NONE is a real mapped value here, not a fallback. Unknown core values still throw.
   */
  public static UtilitySubnetworkControllerType fromCoreUtilitySubnetworkControllerType(com.esri.arcgisruntime.internal.jni.SubnetworkControllerType coreUtilitySubnetworkControllerType) {
    Preconditions.checkNotNull(coreUtilitySubnetworkControllerType, "coreUtilitySubnetworkControllerType");
    switch (coreUtilitySubnetworkControllerType) {
      case NONE: return UtilitySubnetworkControllerType.NONE;
      case SOURCE: return UtilitySubnetworkControllerType.SOURCE;
      case SINK: return UtilitySubnetworkControllerType.SINK;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilitySubnetworkControllerType " + coreUtilitySubnetworkControllerType + " " +
                "to UtilitySubnetworkControllerType not supported.");
    }
  }

  /**
   * Only the two directionality values convert. Anything else throws.
   */
  public static UtilityTerminalDirectionality fromCoreUtilityTerminalDirectionality(com.esri.arcgisruntime.internal.jni.TerminalDirectionality coreUtilityTerminalDirectionality) {
    Preconditions.checkNotNull(coreUtilityTerminalDirectionality, "coreUtilityTerminalDirectionality");
    switch (coreUtilityTerminalDirectionality) {
      case UNIDIRECTIONAL: return UtilityTerminalDirectionality.UNIDIRECTIONAL;
      case BIDIRECTIONAL: return UtilityTerminalDirectionality.BIDIRECTIONAL;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTerminalDirectionality " + coreUtilityTerminalDirectionality + " " +
                "to UtilityTerminalDirectionality not supported.");
    }
  }

  /**
   * Only RADIAL and MESH convert. Anything else throws.
   */
  public static UtilityTierTopologyType fromCoreUtilityTierTopologyType(com.esri.arcgisruntime.internal.jni.TopologyType coreUtilityTierTopologyType) {
    Preconditions.checkNotNull(coreUtilityTierTopologyType, "coreUtilityTierTopologyType");
    switch (coreUtilityTierTopologyType) {
      case RADIAL: return UtilityTierTopologyType.RADIAL;
      case MESH: return UtilityTierTopologyType.MESH;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTierTopologyType " + coreUtilityTierTopologyType + " " +
                "to UtilityTierTopologyType not supported.");
    }
  }

  /**
   * Only HIERARCHICAL and PARTITIONED convert. Anything else throws.
   */
  public static UtilityTierType fromCoreUtilityTierType(com.esri.arcgisruntime.internal.jni.TierType coreUtilityTierType) {
    Preconditions.checkNotNull(coreUtilityTierType, "coreUtilityTierType");
    switch (coreUtilityTierType) {
      case HIERARCHICAL: return UtilityTierType.HIERARCHICAL;
      case PARTITIONED: return UtilityTierType.PARTITIONED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTierType " + coreUtilityTierType + " " +
                "to UtilityTierType not supported.");
    }
  }

  /**
   * This is the inverse of toCoreUtilityTraceFunctionType. The six cases must match one to one in
   * both methods.
   */
  public static UtilityTraceFunctionType fromCoreUtilityTraceFunctionType(com.esri.arcgisruntime.internal.jni.TraceFunctionType coreUtilityTraceFunctionType) {
    Preconditions.checkNotNull(coreUtilityTraceFunctionType, "coreUtilityTraceFunctionType");
    switch (coreUtilityTraceFunctionType) {
      case ADD: return UtilityTraceFunctionType.ADD;
      case AVERAGE: return UtilityTraceFunctionType.AVERAGE;
      case COUNT: return UtilityTraceFunctionType.COUNT;
      case MAX: return UtilityTraceFunctionType.MAX;
      case MIN: return UtilityTraceFunctionType.MIN;
      case SUBTRACT: return UtilityTraceFunctionType.SUBTRACT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTraceFunctionType " + coreUtilityTraceFunctionType + " " +
                "to UtilityTraceFunctionType not supported.");
    }
  }

  /**
   * Each name is identical on both sides, but the mapping is still written out so that a core-side
   * rename shows up here as a compile error.
   */
  public static com.esri.arcgisruntime.internal.jni.TraceFunctionType toCoreUtilityTraceFunctionType(UtilityTraceFunctionType utilityTraceFunctionType) {
    Preconditions.checkNotNull(utilityTraceFunctionType, "utilityTraceFunctionType");
    switch (utilityTraceFunctionType) {
      case ADD: return com.esri.arcgisruntime.internal.jni.TraceFunctionType.ADD;
      case AVERAGE: return com.esri.arcgisruntime.internal.jni.TraceFunctionType.AVERAGE;
      case COUNT: return com.esri.arcgisruntime.internal.jni.TraceFunctionType.COUNT;
      case MAX: return com.esri.arcgisruntime.internal.jni.TraceFunctionType.MAX;
      case MIN: return com.esri.arcgisruntime.internal.jni.TraceFunctionType.MIN;
      case SUBTRACT: return com.esri.arcgisruntime.internal.jni.TraceFunctionType.SUBTRACT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityTraceFunctionType " + utilityTraceFunctionType + " " +
                "to CoreUtilityTraceFunctionType not supported.");
    }
  }

  /**
   * FUNCTIONOUTPUTS maps to FUNCTION_OUTPUTS. The other two keep their names.
   */
  public static UtilityTraceResult.Type fromCoreUtilityTraceResultType(com.esri.arcgisruntime.internal.jni.TraceResultType coreUtilityTraceResultType) {
    Preconditions.checkNotNull(coreUtilityTraceResultType, "coreUtilityTraceResultType");
    switch (coreUtilityTraceResultType) {
      case ELEMENTS: return UtilityTraceResult.Type.ELEMENTS;
      case FUNCTIONOUTPUTS: return UtilityTraceResult.Type.FUNCTION_OUTPUTS;
      case GEOMETRY: return UtilityTraceResult.Type.GEOMETRY;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTraceResultType " + coreUtilityTraceResultType + " " +
                "to UtilityTraceResult.Type not supported.");
    }
  }

  /**
   * The null check reports the argument as "type", not as the parameter name, so the message
   * differs from the sibling converters.
   */
  public static com.esri.arcgisruntime.internal.jni.TraceResultType toCoreUtilityTraceResultType(UtilityTraceResult.Type utilityTraceResultType) {
    Preconditions.checkNotNull(utilityTraceResultType, "type");
    switch (utilityTraceResultType) {
      case ELEMENTS: return com.esri.arcgisruntime.internal.jni.TraceResultType.ELEMENTS;
      case FUNCTION_OUTPUTS: return com.esri.arcgisruntime.internal.jni.TraceResultType.FUNCTIONOUTPUTS;
      case GEOMETRY: return com.esri.arcgisruntime.internal.jni.TraceResultType.GEOMETRY;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityTraceResult.Type " + utilityTraceResultType + " " +
                "to CoreUtilityTraceResult.Type not supported.");
    }
  }

  /**
   * SHORTESTPATH maps to SHORTEST_PATH. Keep this in step with toCoreUtilityTraceType.
   */
  public static UtilityTraceType fromCoreUtilityTraceType(com.esri.arcgisruntime.internal.jni.TraceType coreUtilityTraceType) {
    Preconditions.checkNotNull(coreUtilityTraceType, "coreUtilityTraceType");
    switch (coreUtilityTraceType) {
      case CONNECTED: return UtilityTraceType.CONNECTED;
      case SUBNETWORK: return UtilityTraceType.SUBNETWORK;
      case UPSTREAM: return UtilityTraceType.UPSTREAM;
      case DOWNSTREAM: return UtilityTraceType.DOWNSTREAM;
      case ISOLATION: return UtilityTraceType.ISOLATION;
      case LOOPS: return UtilityTraceType.LOOPS;
      case SHORTESTPATH: return UtilityTraceType.SHORTEST_PATH;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTraceType " + coreUtilityTraceType + " " +
                "to UtilityTraceType not supported.");
    }
  }

  /**
   * This is the inverse of fromCoreUtilityTraceType, with seven cases on each side.
   */
  public static com.esri.arcgisruntime.internal.jni.TraceType toCoreUtilityTraceType(UtilityTraceType utilityTraceType) {
    Preconditions.checkNotNull(utilityTraceType, "utilityTraceType");
    switch (utilityTraceType) {
      case CONNECTED: return com.esri.arcgisruntime.internal.jni.TraceType.CONNECTED;
      case SUBNETWORK: return com.esri.arcgisruntime.internal.jni.TraceType.SUBNETWORK;
      case UPSTREAM: return com.esri.arcgisruntime.internal.jni.TraceType.UPSTREAM;
      case DOWNSTREAM: return com.esri.arcgisruntime.internal.jni.TraceType.DOWNSTREAM;
      case ISOLATION: return com.esri.arcgisruntime.internal.jni.TraceType.ISOLATION;
      case LOOPS: return com.esri.arcgisruntime.internal.jni.TraceType.LOOPS;
      case SHORTEST_PATH: return com.esri.arcgisruntime.internal.jni.TraceType.SHORTESTPATH;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityTraceType " + utilityTraceType + " " +
                "to CoreUtilityTraceType not supported.");
    }
  }

  /**
   * The core enum is FilterScope while the public one is UtilityTraversabilityScope.
   * JUNCTIONSANDEDGES maps to JUNCTIONS_AND_EDGES.
   */
  public static UtilityTraversabilityScope fromCoreUtilityTraversabilityScope(com.esri.arcgisruntime.internal.jni.FilterScope coreUtilityTraversabilityScope) {
    Preconditions.checkNotNull(coreUtilityTraversabilityScope, "coreUtilityTraversabilityScope");
    switch (coreUtilityTraversabilityScope) {
      case JUNCTIONSANDEDGES: return UtilityTraversabilityScope.JUNCTIONS_AND_EDGES;
      case JUNCTIONS: return UtilityTraversabilityScope.JUNCTIONS;
      case EDGES: return UtilityTraversabilityScope.EDGES;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityTraversabilityScope " + coreUtilityTraversabilityScope + " " +
                "to UtilityTraversabilityScope not supported.");
    }
  }

  /**
   * This is the inverse of fromCoreUtilityTraversabilityScope.
   */
  public static com.esri.arcgisruntime.internal.jni.FilterScope toCoreUtilityTraversabilityScope(UtilityTraversabilityScope utilityTraversabilityScope) {
    Preconditions.checkNotNull(utilityTraversabilityScope, "utilityTraversabilityScope");
    switch (utilityTraversabilityScope) {
      case JUNCTIONS_AND_EDGES: return com.esri.arcgisruntime.internal.jni.FilterScope.JUNCTIONSANDEDGES;
      case JUNCTIONS: return com.esri.arcgisruntime.internal.jni.FilterScope.JUNCTIONS;
      case EDGES: return com.esri.arcgisruntime.internal.jni.FilterScope.EDGES;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityTraversabilityScope " + utilityTraversabilityScope + " " +
                "to CoreUtilityTraversabilityScope not supported.");
    }
  }

  // -------------------------------------------------------------------------------------------------------

  public static VersionAccess fromCoreVersionAccess(Access coreVersionAccess) {
    // Core Access and public VersionAccess share the names PUBLIC, PROTECTED and PRIVATE. Other
    // core values throw.
    Preconditions.checkNotNull(coreVersionAccess, "coreVersionAccess");
    switch (coreVersionAccess) {
      case PUBLIC: return VersionAccess.PUBLIC;
      case PROTECTED: return VersionAccess.PROTECTED;
      case PRIVATE: return VersionAccess.PRIVATE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreVersionAccess " + coreVersionAccess + " " +
                "to VersionAccess not supported.");
    }
  }

  /**
   * This is the inverse of fromCoreVersionAccess.
   */
  public static Access toCoreVersionAccess(VersionAccess versionAccess) {
    Preconditions.checkNotNull(versionAccess, "versionAccess");
    switch (versionAccess) {
      case PUBLIC: return Access.PUBLIC;
      case PROTECTED: return Access.PROTECTED;
      case PRIVATE: return Access.PRIVATE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from VersionAccess " + versionAccess + " " +
                "to CoreVersionAccess not supported.");
    }
  }

  /**
   * Only BOTTOM, MIDDLE and TOP convert. Anything else throws.
   */
  public static TextSymbol.VerticalAlignment fromCoreVerticalAlignment(VerticalAlignment coreVerticalAlignment) {
    Preconditions.checkNotNull(coreVerticalAlignment, "coreVerticalAlignment");
    switch (coreVerticalAlignment) {
      case BOTTOM: return TextSymbol.VerticalAlignment.BOTTOM;
      case MIDDLE: return TextSymbol.VerticalAlignment.MIDDLE;
      case TOP: return TextSymbol.VerticalAlignment.TOP;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreVerticalAlignment " + coreVerticalAlignment + " " +
                "to TextSymbol.VerticalAlignment not supported.");
    }
  }

  /**
   * This is the inverse of fromCoreVerticalAlignment.
   */
  public static VerticalAlignment toCoreVerticalAlignment(TextSymbol.VerticalAlignment verticalAlignment) {
    Preconditions.checkNotNull(verticalAlignment, "verticalAlignment");
    switch (verticalAlignment) {
      case BOTTOM: return VerticalAlignment.BOTTOM;
      case MIDDLE: return VerticalAlignment.MIDDLE;
      case TOP: return VerticalAlignment.TOP;
      default:
        throw new UnsupportedOperationException(
            "Conversion from TextSymbol.VerticalAlignment " + verticalAlignment + " " +
                "to CoreTextSymbol.VerticalAlignment not supported.");
    }
  }

  /**
   * UNKNOWN is mapped as an ordinary value, so it passes through instead of throwing.
   */
  public static Viewpoint.Type fromCoreViewpointType(ViewpointType coreViewpointType) {
    Preconditions.checkNotNull(coreViewpointType, "coreViewpointType");
    switch (coreViewpointType) {
      case CENTERANDSCALE: return Viewpoint.Type.CENTER_AND_SCALE;
      case BOUNDINGGEOMETRY: return Viewpoint.Type.BOUNDING_GEOMETRY;
      case UNKNOWN: return Viewpoint.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreViewpointType " + coreViewpointType + " " +
                "to Viewpoint.Type not supported.");
    }
  }

  /**
   * The null check reports the argument as "type". UNKNOWN converts back to the core UNKNOWN.
   */
  public static ViewpointType toCoreViewpointType(Viewpoint.Type viewpointType) {
    Preconditions.checkNotNull(viewpointType, "type");
    switch (viewpointType) {
      case CENTER_AND_SCALE: return ViewpointType.CENTERANDSCALE;
      case BOUNDING_GEOMETRY: return ViewpointType.BOUNDINGGEOMETRY;
      case UNKNOWN: return ViewpointType.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from Viewpoint.Type " + viewpointType + " " +
                "to CoreViewpoint.Type not supported.");
    }
  }

  /**
   * The version digits gain separators, for example V111 becomes V1_1_1. There is no reverse
   * converter in this class.
   */
  public static WmsVersion fromCoreWMSVersion(WMSVersion coreWMSVersion) {
    Preconditions.checkNotNull(coreWMSVersion, "coreWMSVersion");
    switch (coreWMSVersion) {
      case V110: return WmsVersion.V1_1_0;
      case V111: return WmsVersion.V1_1_1;
      case V130: return WmsVersion.V1_3_0;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreWMSVersion " + coreWMSVersion + " " +
                "to WmsVersion not supported.");
    }
  }

  /**
   * ENABLEDWHENSUPPORTED maps to ENABLE_WHEN_SUPPORTED. Note that the public name drops the "D" of
   * "ENABLED".
   */
  public static WrapAroundMode fromCoreWrapAroundMode(WrapMode coreWrapAroundMode) {
    Preconditions.checkNotNull(coreWrapAroundMode, "coreWrapAroundMode");
    switch (coreWrapAroundMode) {
      case ENABLEDWHENSUPPORTED: return WrapAroundMode.ENABLE_WHEN_SUPPORTED;
      case DISABLED: return WrapAroundMode.DISABLED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreWrapAroundMode " + coreWrapAroundMode + " " +
                "to WrapAroundMode not supported.");
    }
  }

  /**
   * This is the inverse of fromCoreWrapAroundMode. Only two modes exist on each side.
   */
  public static WrapMode toCoreWrapAroundMode(WrapAroundMode wrapAroundMode) {
    Preconditions.checkNotNull(wrapAroundMode, "wrapAroundMode");
    switch (wrapAroundMode) {
      case ENABLE_WHEN_SUPPORTED: return WrapMode.ENABLEDWHENSUPPORTED;
      case DISABLED: return WrapMode.DISABLED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from WrapAroundMode " + wrapAroundMode + " " +
                "to CoreWrapAroundMode not supported.");
    }
  }

  // Sublayers and camera -----------------------------------------------------------------------------------

  public static ArcGISSublayer fromCoreArcGISSublayer(CoreArcGISSublayer coreArcGISSublayer) {
    // A null core sublayer maps to null rather than throwing, unlike the enum converters here,
    // which reject null through Preconditions.checkNotNull before switching.
    if (coreArcGISSublayer != null) {
      // The runtime sublayer type picks the wrapper class. Each cast below is only valid because
      // the reported type matches that concrete core class, so a new type value needs both a case
      // and a matching cast here.
      switch (coreArcGISSublayer.getSublayerType()) {
        // The factory is given the downcast core object. Casting to a different core class than
        // the reported type would fail with ClassCastException at run time.
        case ARCGISMAPIMAGESUBLAYER: return ArcGISMapImageSublayer.createFromInternal((CoreArcGISMapImageSublayer) coreArcGISSublayer);
        case ARCGISTILEDSUBLAYER: return ArcGISTiledSublayer.createFromInternal((CoreArcGISTiledSublayer) coreArcGISSublayer);
        case SUBTYPESUBLAYER: return SubtypeSublayer.createFromInternal((CoreSubtypeSublayer) coreArcGISSublayer);
        default:
          // Any sublayer type without a case, including one added to the core enum later, fails
          // loudly here instead of returning null. Null is kept to mean "no core sublayer".
          throw new UnsupportedOperationException(
              "Conversion from CoreArcGISSublayer " + coreArcGISSublayer + " " +
                  "to ArcGISSublayer is not supported.");
      }
    }
    return null;
  }

  /**
   * No null check is done here, so null handling rests entirely on Camera.createFromInternal.
   */
  public static Camera fromCoreCamera(CoreCamera coreCamera) {
    return Camera.createFromInternal(coreCamera);
  }

  /**
   * Converts core objects to their public API counterparts, choosing the concrete public
   * type from the core object's type.
   */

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

  /**
   * This class holds static helpers that turn core (JNI) objects into their public API wrappers. The
   * polymorphic converters read the core object's type tag and call the matching subclass factory.
   * The single-type converters hand the object straight to one factory.
   */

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

  /**
   * Maps native Core* objects to their public wrapper types by asking each object for its runtime
   * type tag and casting to the matching Core subclass. Every converter returns null for a null
   * input rather than throwing, so callers can pass through optional native values unchanged.
   */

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
      switch (coreType.getObjectType()) {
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

  /**
   * Static lookup from Java API classes to the core value types used when passing typed values to
   * native code.
   */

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
