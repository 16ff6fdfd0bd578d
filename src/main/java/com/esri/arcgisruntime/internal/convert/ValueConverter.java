/*
 * Converts values both ways between runtime API objects and CoreElement, the value type the
 * internal jni layer uses, whose getType() says which typed getter holds the value. The class also
 * builds CoreDictionary, CoreVector and CoreArray containers from Java maps and iterables. Reading
 * goes through fromElement. It first offers the element to CoreElementConverter and otherwise
 * switches on the element's CoreValueType to pick a factory. Writing goes through toElement, which
 * picks a converter from the value's runtime class, or through toElementOfType, which picks one
 * from a requested CoreValueType. The class keeps no state, so its static methods can be called in
 * any order.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTableEditResult;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreArrayBuilder;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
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
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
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
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociation;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityDomainNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminal;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfiguration;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfigurationPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionOutput;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * {@link CoreElement} 和其他运行时值之间的转换。
 */
public final class ValueConverter {
    /**
     * Turns a CoreElement into the matching Java value and casts it to whatever E the caller
     * expects. The cast is unchecked, so a wrong expected type does not fail here. It fails as a
     * ClassCastException at the caller's assignment. For example, an INT32 element assigned to a
     * Long variable fails there, because this method boxes it as Integer. A null element gives
     * null without consulting anything.
     */
    public static <E> E fromElement(CoreElement coreElement) {
        if (coreElement != null) {
            // CoreElementConverter gets the first chance at every element. Any non-null result it
            // returns is used as is. A type it handles therefore never reaches the switch below,
            // and a change made only in a case here will not affect that type.
            Object out = CoreElementConverter.fromCoreElement(coreElement);
            if (out != null) {
                return (E) out;
                // 找到动态类型。
            }
            // The switch is on an enum, so the order of the cases does not change which one runs;
            // each type label appears once. Reading order is containers, date, error and GUID
            // first, then wrapped API objects, then enum-valued formats, then numbers and strings.
            // NONE gives null, and any label without a case goes to the default branch.
            switch (coreElement.getType()) {
                case ARRAY:
                    // An array comes back as whatever LazyCoreArrayList.wrap builds around
                    // getArray(). This method does not convert the array's members itself.
                    return (E) LazyCoreArrayList.wrap(coreElement.getArray());
                case DATETIME:
                    // A date goes through elementToCalendar at the bottom of this class. That
                    // method returns null for a null CoreDateTime and otherwise builds a Calendar
                    // from the epoch milliseconds. calendarToElement is the reverse path.
                    return (E) elementToCalendar(coreElement.getDateTime());
                case DICTIONARY:
                    // A dictionary is mapped by EnumConverter.toDictionaryMap, not by
                    // dictionaryToMap further down. dictionaryToMap reads every key and value with
                    // getString() and so only suits string-to-string content.
                    return (E) EnumConverter.toDictionaryMap(coreElement.getDictionary());
                case ERROR:
                    // An ERROR element becomes an ArcGISRuntimeException object that is returned
                    // as an ordinary value, not thrown. A caller that should fail on an error has
                    // to check the result's type and throw it itself.
                    return (E) ArcGISRuntimeException.createFromInternal(coreElement.getError());
                case GUID:
                    // A GUID becomes a java.util.UUID through EnumConverter.toUuid. uuidToElement
                    // does the reverse through the UUID's string form and a temporary CoreGUID.
                    return (E) EnumConverter.toUuid(coreElement.getGUID());
                case GEOPACKAGEFEATURETABLE:
                    // From here on, most cases pass the typed getter's result to the static
                    // createFromInternal of the class named by the label. The getter, the factory
                    // and the label must all name the same type. Copying a case while changing
                    // only one of them would hand a core object to the wrong factory.
                    return (E) GeoPackageFeatureTable.createFromInternal(coreElement.getGeoPackageFeatureTable());
                case GEOPACKAGERASTER:
                    return (E) GeoPackageRaster.createFromInternal(coreElement.getGeoPackageRaster());
                case ANALYSISOVERLAY:
                    return (E) AnalysisOverlay.createFromInternal(coreElement.getAnalysisOverlay());
                case ANNOTATIONSUBLAYER:
                    return (E) AnnotationSublayer.createFromInternal(coreElement.getAnnotationSublayer());
                case MAP:
                    return (E) ArcGISMap.createFromInternal(coreElement.getMap());
                case SCENE:
                    return (E) ArcGISScene.createFromInternal(coreElement.getScene());
                case SUBTYPESUBLAYER:
                    return (E) SubtypeSublayer.createFromInternal(coreElement.getSubtypeSublayer());
                case ARCGISSUBLAYER:
                    // This case goes through EnumConverter.fromCoreArcGISSublayer instead of a
                    // createFromInternal on ArcGISSublayer. The same EnumConverter routing is used
                    // by DATUMTRANSFORMATION, DOMAIN, EDITRESULT, ELEVATIONSOURCE, FEATURE, both
                    // feature table labels, GEOMETRICEFFECT, GEOMETRY, GEOPROCESSINGPARAMETER,
                    // IDINFO, JOB, KMLNODE, LAYER, the symbol labels, UTILITYTRACERESULT and the
                    // format enums.
                    return (E) EnumConverter.fromCoreArcGISSublayer(coreElement.getArcGISSublayer());
                case ATTACHMENT:
                    return (E) Attachment.createFromInternal(coreElement.getAttachment());
                case ATTRIBUTEPARAMETERVALUE:
                    return (E) AttributeParameterValue.createFromInternal(coreElement.getAttributeParameterValue());
                case BOOKMARK:
                    return (E) Bookmark.createFromInternal(coreElement.getBookmark());
                case CLASSBREAK:
                    // Nested types such as ClassBreaksRenderer.ClassBreak are built by their own
                    // static createFromInternal, the same way top-level classes are. In the other
                    // direction, toElement matches them by the nested class name.
                    return (E) ClassBreaksRenderer.ClassBreak.createFromInternal(coreElement.getClassBreak());
                case CLOSESTFACILITYPARAMETERS:
                    return (E) ClosestFacilityParameters.createFromInternal(coreElement.getClosestFacilityParameters());
                case CLOSESTFACILITYRESULT:
                    return (E) ClosestFacilityResult.createFromInternal(coreElement.getClosestFacilityResult());
                case CLOSESTFACILITYROUTE:
                    return (E) ClosestFacilityRoute.createFromInternal(coreElement.getClosestFacilityRoute());
                case CODEDVALUE:
                    return (E) CodedValue.createFromInternal(coreElement.getCodedValue());
                case COSTATTRIBUTE:
                    return (E) CostAttribute.createFromInternal(coreElement.getCostAttribute());
                case DATUMTRANSFORMATION:
                    return (E) EnumConverter.toDatumTransformation(coreElement.getDatumTransformation());
                case DICTIONARYSYMBOLSTYLECONFIGURATION:
                    return (E) DictionarySymbolStyleConfiguration.createFromInternal(coreElement.getDictionarySymbolStyleConfiguration());
                case DIRECTIONEVENT:
                    return (E) DirectionEvent.createFromInternal(coreElement.getDirectionEvent());
                case DIRECTIONMANEUVER:
                    return (E) DirectionManeuver.createFromInternal(coreElement.getDirectionManeuver());
                case DIRECTIONMESSAGE:
                    return (E) DirectionMessage.createFromInternal(coreElement.getDirectionMessage());
                case DISTANCESYMBOLRANGE:
                    // The DISTANCESYMBOLRANGE label maps to the nested
                    // DistanceCompositeSceneSymbol.Range class. On the writing side,
                    // symbolRangeToElement is the method that produces this label.
                    return (E) DistanceCompositeSceneSymbol.Range.createFromInternal(coreElement.getDistanceSymbolRange());
                case DOMAIN:
                    return (E) EnumConverter.toDomain(coreElement.getDomain());
                case DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS:
                    return (E) DownloadPreplannedOfflineMapParameters.createFromInternal(coreElement.getDownloadPreplannedOfflineMapParameters());
                case FEATUREEDITRESULT:
                    // FEATUREEDITRESULT and EDITRESULT are separate labels with separate
                    // factories: the class's own createFromInternal here, and
                    // EnumConverter.toEditResult in the next case. toElement tests
                    // FeatureEditResult before EditResult, so both directions keep the two apart.
                    return (E) FeatureEditResult.createFromInternal(coreElement.getFeatureEditResult());
                case EDITRESULT:
                    return (E) EnumConverter.toEditResult(coreElement.getEditResult());
                case ELEVATIONSOURCE:
                    return (E) EnumConverter.toElevationSource(coreElement.getElevationSource());
                case ENCDATASET:
                    return (E) EncDataset.createFromInternal(coreElement.getEncDataset());
                case ENCFEATURE:
                    return (E) EncFeature.createFromInternal(coreElement.getEncFeature());
                case ESTIMATETILECACHESIZERESULT:
                    return (E) EstimateTileCacheSizeResult.createFromInternal(coreElement.getEstimateTileCacheSizeResult());
                case EXPORTTILECACHEPARAMETERS:
                    return (E) ExportTileCacheParameters.createFromInternal(coreElement.getExportTileCacheParameters());
                case EXPORTVECTORTILESPARAMETERS:
                    return (E) ExportVectorTilesParameters.createFromInternal(coreElement.getExportVectorTilesParameters());
                case EXTENSIONLICENSE:
                    return (E) ExtensionLicense.createFromInternal(coreElement.getExtensionLicense());
                case FACILITY:
                    return (E) Facility.createFromInternal(coreElement.getFacility());
                case ARCGISFEATURE:
                    // ARCGISFEATURE uses ArcGISFeature.createFromInternal, while FEATURE goes
                    // through EnumConverter.toFeature. On the writing side, toElement has only a
                    // Feature branch. toElementOfType likewise has only a FEATURE branch.
                    return (E) ArcGISFeature.createFromInternal(coreElement.getArcGISFeature());
                case FEATURE:
                    return (E) EnumConverter.toFeature(coreElement.getFeature());
                case FEATUREQUERYRESULT:
                    return (E) FeatureQueryResult.createFromInternal(coreElement.getFeatureQueryResult());
                case FEATURESUBTYPE:
                    return (E) FeatureSubtype.createFromInternal(coreElement.getFeatureSubtype());
                case GEODATABASEFEATURETABLE:
                    // The table labels each have their own case. GEODATABASEFEATURETABLE,
                    // SERVICEFEATURETABLE, FEATURECOLLECTIONTABLE, OGCFEATURECOLLECTIONTABLE and
                    // WFSFEATURETABLE use class factories directly. ARCGISFEATURETABLE and
                    // FEATURETABLE both go through EnumConverter.toFeatureTable, each with its own
                    // getter.
                    return (E) GeodatabaseFeatureTable.createFromInternal(coreElement.getGeodatabaseFeatureTable());
                case SERVICEFEATURETABLE:
                    return (E) ServiceFeatureTable.createFromInternal(coreElement.getServiceFeatureTable());
                case ARCGISFEATURETABLE:
                    return (E) EnumConverter.toFeatureTable(coreElement.getArcGISFeatureTable());
                case FEATURECOLLECTIONTABLE:
                    return (E) FeatureCollectionTable.createFromInternal(coreElement.getFeatureCollectionTable());
                case OGCFEATURECOLLECTIONTABLE:
                    return (E) OgcFeatureCollectionTable.createFromInternal(coreElement.getOgcFeatureCollectionTable());
                case WFSFEATURETABLE:
                    return (E) WfsFeatureTable.createFromInternal(coreElement.getWfsFeatureTable());
                case FEATURETABLE:
                    // This shares EnumConverter.toFeatureTable with the ARCGISFEATURETABLE case.
                    // The argument here comes from getFeatureTable() rather than
                    // getArcGISFeatureTable().
                    return (E) EnumConverter.toFeatureTable(coreElement.getFeatureTable());
                case FEATURETABLEEDITRESULT:
                    return (E) FeatureTableEditResult.createFromInternal(coreElement.getFeatureTableEditResult());
                case FEATURETEMPLATE:
                    return (E) FeatureTemplate.createFromInternal(coreElement.getFeatureTemplate());
                case FEATURETYPE:
                    return (E) FeatureType.createFromInternal(coreElement.getFeatureType());
                case FIELD:
                    return (E) Field.createFromInternal(coreElement.getField());
                case GENERATEGEODATABASEPARAMETERS:
                    return (E) GenerateGeodatabaseParameters.createFromInternal(coreElement.getGenerateGeodatabaseParameters());
                case GENERATELAYEROPTION:
                    return (E) GenerateLayerOption.createFromInternal(coreElement.getGenerateLayerOption());
                case GENERATEOFFLINEMAPPARAMETEROVERRIDES:
                    return (E) GenerateOfflineMapParameterOverrides.createFromInternal(coreElement.getGenerateOfflineMapParameterOverrides());
                case GENERATEOFFLINEMAPPARAMETERS:
                    return (E) GenerateOfflineMapParameters.createFromInternal(coreElement.getGenerateOfflineMapParameters());
                case GEOCODERESULT:
                    return (E) GeocodeResult.createFromInternal(coreElement.getGeocodeResult());
                case GEODATABASE:
                    return (E) Geodatabase.createFromInternal(coreElement.getGeodatabase());
                case GEOGRAPHICTRANSFORMATIONSTEP:
                    return (E) GeographicTransformationStep.createFromInternal(coreElement.getGeographicTransformationStep());
                case GEOMETRICEFFECT:
                    return (E) EnumConverter.toGeometricEffect(coreElement.getGeometricEffect());
                case GEOMETRY:
                    // Geometry is read through EnumConverter.toGeometry. In the writing direction,
                    // toElement tests GeometricEffect just above Geometry, and both produce their
                    // own labels.
                    return (E) EnumConverter.toGeometry(coreElement.getGeometry());
                case GEOPROCESSINGFEATURESET:
                    return (E) GeoprocessingFeatureSet.createFromInternal(coreElement.getGeoprocessingFeatureSet());
                case GEOPROCESSINGPARAMETER:
                    return (E) EnumConverter.toGeoprocessingParameter(coreElement.getGeoprocessingParameter());
                case GEOPROCESSINGPARAMETERINFO:
                    return (E) GeoprocessingParameterInfo.createFromInternal(coreElement.getGeoprocessingParameterInfo());
                case GEOPROCESSINGPARAMETERS:
                    return (E) GeoprocessingParameters.createFromInternal(coreElement.getGeoprocessingParameters());
                case GRAPHIC:
                    // GRAPHIC and GRAPHICSOVERLAY are separate labels. geoElementsToVector also
                    // builds GRAPHIC-typed vectors when its first element is a Graphic.
                    return (E) Graphic.createFromInternal(coreElement.getGraphic());
                case GRAPHICSOVERLAY:
                    return (E) GraphicsOverlay.createFromInternal(coreElement.getGraphicsOverlay());
                case HORIZONTALVERTICALTRANSFORMATIONSTEP:
                    return (E) HorizontalVerticalTransformationStep.createFromInternal(coreElement.getHorizontalVerticalTransformationStep());
                case IDINFO:
                    return (E) EnumConverter.toIdInfo(coreElement.getIdInfo());
                case IDENTIFYGRAPHICSOVERLAYRESULT:
                    return (E) IdentifyGraphicsOverlayResult.createFromInternal(coreElement.getIdentifyGraphicsOverlayResult());
                case IDENTIFYLAYERRESULT:
                    return (E) IdentifyLayerResult.createFromInternal(coreElement.getIdentifyLayerResult());
                case IMAGEFRAME:
                    return (E) ImageFrame.createFromInternal(coreElement.getImageFrame());
                case IMAGEOVERLAY:
                    return (E) ImageOverlay.createFromInternal(coreElement.getImageOverlay());
                case INCIDENT:
                    return (E) Incident.createFromInternal(coreElement.getIncident());
                case PORTALITEM:
                    return (E) PortalItem.createFromInternal(coreElement.getPortalItem());
                case ITEMRESOURCECACHE:
                    return (E) ItemResourceCache.createFromInternal(coreElement.getItemResourceCache());
                case JOB:
                    // JOB goes through EnumConverter.toJob, while the nested JOBMESSAGE type in
                    // the next case uses Job.Message.createFromInternal. Both are returned as
                    // values and are not started or waited on here.
                    return (E) EnumConverter.toJob(coreElement.getJob());
                case JOBMESSAGE:
                    return (E) Job.Message.createFromInternal(coreElement.getJobMessage());
                case KMLGEOMETRY:
                    return (E) KmlGeometry.createFromInternal(coreElement.getKmlGeometry());
                case KMLNODE:
                    return (E) EnumConverter.toKmlNode(coreElement.getKmlNode());
                case LABELDEFINITION:
                    return (E) LabelDefinition.createFromInternal(coreElement.getLabelDefinition());
                case LABELINGINFO:
                    return (E) LabelingInfo.createFromInternal(coreElement.getLabelingInfo());
                case LAYER:
                    // LAYER uses EnumConverter.toLayer. The sublayer labels (ANNOTATIONSUBLAYER,
                    // SUBTYPESUBLAYER, ARCGISSUBLAYER and WMSSUBLAYER) have their own cases. An
                    // element arrives here only when its type is exactly LAYER.
                    return (E) EnumConverter.toLayer(coreElement.getLayer());
                case LEGENDINFO:
                    return (E) LegendInfo.createFromInternal(coreElement.getLegendInfo());
                case LEVELOFDETAIL:
                    return (E) LevelOfDetail.createFromInternal(coreElement.getLevelOfDetail());
                case LICENSEINFO:
                    return (E) LicenseInfo.createFromInternal(coreElement.getLicenseInfo());
                case LOCATION:
                    // LOCATION maps to the nested LocationDataSource.Location class.
                    // locationToElement writes it back with the same label.
                    return (E) LocationDataSource.Location.createFromInternal(coreElement.getLocation());
                case LOCATORATTRIBUTE:
                    return (E) LocatorAttribute.createFromInternal(coreElement.getLocatorAttribute());
                case OFFLINECAPABILITY:
                    return (E) OfflineCapability.createFromInternal(coreElement.getOfflineCapability());
                case OFFLINEMAPCAPABILITIES:
                    return (E) OfflineMapCapabilities.createFromInternal(coreElement.getOfflineMapCapabilities());
                case OFFLINEMAPPARAMETERSKEY:
                    return (E) OfflineMapParametersKey.createFromInternal(coreElement.getOfflineMapParametersKey());
                case OFFLINEMAPSYNCLAYERRESULT:
                    return (E) OfflineMapSyncLayerResult.createFromInternal(coreElement.getOfflineMapSyncLayerResult());
                case OFFLINEMAPSYNCPARAMETERS:
                    return (E) OfflineMapSyncParameters.createFromInternal(coreElement.getOfflineMapSyncParameters());
                case OFFLINEMAPUPDATESINFO:
                    return (E) OfflineMapUpdatesInfo.createFromInternal(coreElement.getOfflineMapUpdatesInfo());
                case OGCFEATURECOLLECTIONINFO:
                    return (E) OgcFeatureCollectionInfo.createFromInternal(coreElement.getOgcFeatureCollectionInfo());
                case ORDERBY:
                    // ORDERBY is the nested QueryParameters.OrderBy. QUERYPARAMETERS further down
                    // is read by the outer class's own factory.
                    return (E) QueryParameters.OrderBy.createFromInternal(coreElement.getOrderBy());
                case POINTBARRIER:
                    return (E) PointBarrier.createFromInternal(coreElement.getPointBarrier());
                case POLYGONBARRIER:
                    return (E) PolygonBarrier.createFromInternal(coreElement.getPolygonBarrier());
                case POLYLINEBARRIER:
                    return (E) PolylineBarrier.createFromInternal(coreElement.getPolylineBarrier());
                case POPUP:
                    return (E) Popup.createFromInternal(coreElement.getPopup());
                case POPUPEXPRESSION:
                    return (E) PopupExpression.createFromInternal(coreElement.getPopupExpression());
                case POPUPEXPRESSIONEVALUATION:
                    return (E) PopupExpressionEvaluation.createFromInternal(coreElement.getPopupExpressionEvaluation());
                case POPUPFIELD:
                    return (E) PopupField.createFromInternal(coreElement.getPopupField());
                case POPUPMEDIA:
                    return (E) PopupMedia.createFromInternal(coreElement.getPopupMedia());
                case POPUPRELATEDFEATURESSORTORDER:
                    return (E) PopupRelatedFeaturesSortOrder.createFromInternal(coreElement.getPopupRelatedFeaturesSortOrder());
                case PREPLANNEDMAPAREA:
                    return (E) PreplannedMapArea.createFromInternal(coreElement.getPreplannedMapArea());
                case QUERYPARAMETERS:
                    return (E) QueryParameters.createFromInternal(coreElement.getQueryParameters());
                case RASTERCELL:
                    return (E) RasterCell.createFromInternal(coreElement.getRasterCell());
                case RELATEDFEATUREQUERYRESULT:
                    return (E) RelatedFeatureQueryResult.createFromInternal(coreElement.getRelatedFeatureQueryResult());
                case RELATIONSHIPINFO:
                    return (E) RelationshipInfo.createFromInternal(coreElement.getRelationshipInfo());
                case RENDERINGRULEINFO:
                    return (E) RenderingRuleInfo.createFromInternal(coreElement.getRenderingRuleInfo());
                case RESTRICTIONATTRIBUTE:
                    return (E) RestrictionAttribute.createFromInternal(coreElement.getRestrictionAttribute());
                case ROUTE:
                    return (E) Route.createFromInternal(coreElement.getRoute());
                case ROUTEPARAMETERS:
                    return (E) RouteParameters.createFromInternal(coreElement.getRouteParameters());
                case ROUTERESULT:
                    return (E) RouteResult.createFromInternal(coreElement.getRouteResult());
                case SERVICEAREAFACILITY:
                    return (E) ServiceAreaFacility.createFromInternal(coreElement.getServiceAreaFacility());
                case SERVICEAREAPARAMETERS:
                    return (E) ServiceAreaParameters.createFromInternal(coreElement.getServiceAreaParameters());
                case SERVICEAREAPOLYGON:
                    return (E) ServiceAreaPolygon.createFromInternal(coreElement.getServiceAreaPolygon());
                case SERVICEAREAPOLYLINE:
                    return (E) ServiceAreaPolyline.createFromInternal(coreElement.getServiceAreaPolyline());
                case SERVICEAREARESULT:
                    return (E) ServiceAreaResult.createFromInternal(coreElement.getServiceAreaResult());
                case SERVICEVERSIONINFO:
                    return (E) ServiceVersionInfo.createFromInternal(coreElement.getServiceVersionInfo());
                case SPATIALREFERENCE:
                    return (E) SpatialReference.createFromInternal(coreElement.getSpatialReference());
                case STATISTICDEFINITION:
                    return (E) StatisticDefinition.createFromInternal(coreElement.getStatisticDefinition());
                case STATISTICRECORD:
                    return (E) StatisticRecord.createFromInternal(coreElement.getStatisticRecord());
                case STATISTICSQUERYPARAMETERS:
                    return (E) StatisticsQueryParameters.createFromInternal(coreElement.getStatisticsQueryParameters());
                case STATISTICSQUERYRESULT:
                    return (E) StatisticsQueryResult.createFromInternal(coreElement.getStatisticsQueryResult());
                case STOP:
                    return (E) Stop.createFromInternal(coreElement.getStop());
                case SUGGESTRESULT:
                    return (E) SuggestResult.createFromInternal(coreElement.getSuggestResult());
                case SYMBOL:
                    // The three symbol labels go through EnumConverter methods named
                    // fromCoreSymbol, fromCoreSymbolLayer and fromCoreSymbolStyle.
                    // symbolToElement, symbolLayerToElement and symbolStyleToElement are their
                    // reverse helpers.
                    return (E) EnumConverter.fromCoreSymbol(coreElement.getSymbol());
                case SYMBOLLAYER:
                    return (E) EnumConverter.fromCoreSymbolLayer(coreElement.getSymbolLayer());
                case SYMBOLSTYLE:
                    return (E) EnumConverter.fromCoreSymbolStyle(coreElement.getSymbolStyle());
                case SYMBOLSTYLESEARCHPARAMETERS:
                    return (E) SymbolStyleSearchParameters.createFromInternal(coreElement.getSymbolStyleSearchParameters());
                case SYMBOLSTYLESEARCHRESULT:
                    return (E) SymbolStyleSearchResult.createFromInternal(coreElement.getSymbolStyleSearchResult());
                case SYNCGEODATABASEPARAMETERS:
                    return (E) SyncGeodatabaseParameters.createFromInternal(coreElement.getSyncGeodatabaseParameters());
                case SYNCLAYEROPTION:
                    return (E) SyncLayerOption.createFromInternal(coreElement.getSyncLayerOption());
                case SYNCLAYERRESULT:
                    return (E) SyncLayerResult.createFromInternal(coreElement.getSyncLayerResult());
                case TILECACHE:
                    return (E) TileCache.createFromInternal(coreElement.getTileCache());
                case TRANSPORTATIONNETWORKDATASET:
                    return (E) TransportationNetworkDataset.createFromInternal(coreElement.getTransportationNetworkDataset());
                case TRAVELMODE:
                    return (E) TravelMode.createFromInternal(coreElement.getTravelMode());
                case UNIQUEVALUE:
                    return (E) UniqueValueRenderer.UniqueValue.createFromInternal(coreElement.getUniqueValue());
                case UTILITYASSETGROUP:
                    return (E) UtilityAssetGroup.createFromInternal(coreElement.getUtilityAssetGroup());
                case UTILITYASSETTYPE:
                    return (E) UtilityAssetType.createFromInternal(coreElement.getUtilityAssetType());
                case UTILITYASSOCIATION:
                    return (E) UtilityAssociation.createFromInternal(coreElement.getUtilityAssociation());
                case UTILITYCATEGORY:
                    return (E) UtilityCategory.createFromInternal(coreElement.getUtilityCategory());
                case UTILITYDOMAINNETWORK:
                    return (E) UtilityDomainNetwork.createFromInternal(coreElement.getUtilityDomainNetwork());
                case UTILITYELEMENT:
                    return (E) UtilityElement.createFromInternal(coreElement.getUtilityElement());
                case UTILITYNETWORKATTRIBUTE:
                    return (E) UtilityNetworkAttribute.createFromInternal(coreElement.getUtilityNetworkAttribute());
                case UTILITYNETWORKSOURCE:
                    return (E) UtilityNetworkSource.createFromInternal(coreElement.getUtilityNetworkSource());
                case UTILITYPROPAGATOR:
                    return (E) UtilityPropagator.createFromInternal(coreElement.getUtilityPropagator());
                case UTILITYTERMINAL:
                    return (E) UtilityTerminal.createFromInternal(coreElement.getUtilityTerminal());
                case UTILITYTERMINALCONFIGURATION:
                    return (E) UtilityTerminalConfiguration.createFromInternal(coreElement.getUtilityTerminalConfiguration());
                case UTILITYTERMINALCONFIGURATIONPATH:
                    return (E) UtilityTerminalConfigurationPath.createFromInternal(coreElement.getUtilityTerminalConfigurationPath());
                case UTILITYTERMINALPATH:
                    return (E) UtilityTerminalPath.createFromInternal(coreElement.getUtilityTerminalPath());
                case UTILITYTIER:
                    return (E) UtilityTier.createFromInternal(coreElement.getUtilityTier());
                case UTILITYTIERGROUP:
                    return (E) UtilityTierGroup.createFromInternal(coreElement.getUtilityTierGroup());
                case UTILITYTRACEFUNCTION:
                    return (E) UtilityTraceFunction.createFromInternal(coreElement.getUtilityTraceFunction());
                case UTILITYTRACEFUNCTIONBARRIER:
                    return (E) UtilityTraceFunctionBarrier.createFromInternal(coreElement.getUtilityTraceFunctionBarrier());
                case UTILITYTRACEFUNCTIONOUTPUT:
                    return (E) UtilityTraceFunctionOutput.createFromInternal(coreElement.getUtilityTraceFunctionOutput());
                case UTILITYFUNCTIONTRACERESULT:
                    return (E) UtilityFunctionTraceResult.createFromInternal(coreElement.getUtilityFunctionTraceResult());
                case UTILITYGEOMETRYTRACERESULT:
                    return (E) UtilityGeometryTraceResult.createFromInternal(coreElement.getUtilityGeometryTraceResult());
                case UTILITYTRACERESULT:
                    // The general UTILITYTRACERESULT label goes through
                    // EnumConverter.fromCoreUtilityTraceResult. The UTILITYFUNCTIONTRACERESULT and
                    // UTILITYGEOMETRYTRACERESULT labels above use their classes'
                    // createFromInternal directly.
                    return (E) EnumConverter.fromCoreUtilityTraceResult(coreElement.getUtilityTraceResult());
                case VECTORMARKERSYMBOLELEMENT:
                    return (E) VectorMarkerSymbolElement.createFromInternal(coreElement.getVectorMarkerSymbolElement());
                case VECTORTILECACHE:
                    return (E) VectorTileCache.createFromInternal(coreElement.getVectorTileCache());
                case WFSLAYERINFO:
                    return (E) WfsLayerInfo.createFromInternal(coreElement.getWfsLayerInfo());
                case WMSFEATURE:
                    return (E) WmsFeature.createFromInternal(coreElement.getWmsFeature());
                case WMSLAYERINFO:
                    return (E) WmsLayerInfo.createFromInternal(coreElement.getWmsLayerInfo());
                case WMSSUBLAYER:
                    return (E) WmsSublayer.createFromInternal(coreElement.getWmsSublayer());
                case WMTSLAYERINFO:
                    return (E) WmtsLayerInfo.createFromInternal(coreElement.getWmtsLayerInfo());
                case WMTSTILEMATRIX:
                    // WMTSTILEMATRIX maps to the nested WmtsTileMatrixSet.TileMatrix.
                    // WMTSTILEMATRIXSET in the next case maps to the outer class.
                    return (E) WmtsTileMatrixSet.TileMatrix.createFromInternal(coreElement.getWmtsTileMatrix());
                case WMTSTILEMATRIXSET:
                    return (E) WmtsTileMatrixSet.createFromInternal(coreElement.getWmtsTileMatrixSet());
                case MAPSERVICEIMAGEFORMAT:
                    // The three format-style labels carry a core enum constant rather than an
                    // object handle. Each is mapped to the API enum by EnumConverter. Their
                    // writing helpers are mapServiceImageFormatToElement, tileImageFormatToElement
                    // and utilityTraceResultTypeToElement.
                    return (E) EnumConverter.fromCoreMapServiceImageFormat(coreElement.getMapServiceImageFormat());
                case TILEIMAGEFORMAT:
                    // TILEIMAGEFORMAT is read with EnumConverter.toImageFormat. The writing helper
                    // uses the toCoreImageFormat overload that takes a TileInfo.ImageFormat.
                    return (E) EnumConverter.toImageFormat(coreElement.getTileImageFormat());
                case UTILITYTRACERESULTTYPE:
                    return (E) EnumConverter.fromCoreUtilityTraceResultType(coreElement.getUtilityTraceResultType());
                // Scalar labels are boxed into Java wrapper classes. Signed labels keep their
                // width: INT8 gives Byte, INT16 Short, INT32 Integer and INT64 Long. The unsigned
                // labels below are each boxed one Java size wider.
                case BOOL:
                    return (E) Boolean.valueOf(coreElement.getBool());
                case FLOAT32:
                    return (E) Float.valueOf(coreElement.getFloat32());
                case FLOAT64:
                    return (E) Double.valueOf(coreElement.getFloat64());
                case INT8:
                    return (E) Byte.valueOf(coreElement.getInt8());
                // UINT8 is boxed as Short, not Byte, so an unsigned value such as 200 keeps its
                // value. Byte stops at 127, while Short holds up to 32767.
                case UINT8:
                    return (E) Short.valueOf(coreElement.getUInt8());
                case INT16:
                    return (E) Short.valueOf(coreElement.getInt16());
                // UINT16 is boxed as Integer because its top value, 65535, is above
                // Short.MAX_VALUE, 32767.
                case UINT16:
                    return (E) Integer.valueOf(coreElement.getUInt16());
                case INT32:
                    return (E) Integer.valueOf(coreElement.getInt32());
                // UINT32 is boxed as Long because its top value, 4294967295, is above
                // Integer.MAX_VALUE, 2147483647.
                case UINT32:
                    return (E) Long.valueOf(coreElement.getUInt32());
                case INT64:
                    return (E) Long.valueOf(coreElement.getInt64());
                // UINT64 is boxed as Long, the same class as INT64. toElement writes every Long as
                // INT64, and likewise every Short as INT16 and every Integer as INT32. An unsigned
                // value read here and passed back to toElement therefore leaves with a signed
                // label: a UINT8 200 goes out as an INT16.
                case UINT64:
                    return (E) Long.valueOf(coreElement.getUInt64());
                case STRING:
                    return (E) String.valueOf(coreElement.getString());
                // 没有类型时返回 null。
                case NONE:
                    return null;
                default:
                    // Labels with no case end here unless CoreElementConverter handled them
                    // earlier. Examples are ANALYSIS and COLOR, which other methods in this class
                    // write. The message carries the label so the unhandled type can be seen.
                    throw new UnsupportedOperationException("Not implemented " + coreElement.getType());
            }
        }
        // A null coreElement skips the whole lookup and gives null. This is different from an
        // element of type NONE only in that the converter is never consulted.
        return null;
    }

    /**
     * Picks a converter from the runtime class of value by testing instanceof in a fixed order.
     * The first match wins, so a class that could also match a broader test further down must stay
     * above it. This is why GeodatabaseFeatureTable, ServiceFeatureTable and the other specific
     * tables come before the catch-all FeatureTable. A null value gives an empty CoreElement; any
     * other unhandled class throws.
     */
    public static <E> CoreElement toElement(E value) {
        // CoreElementConverter.toCoreElement is consulted first, even when value is null. A
        // non-null element from it is returned unchanged and skips every instanceof test below.
        CoreElement out = CoreElementConverter.toCoreElement(value);
        if (out != null) {
            return out;
            // 找到动态类型。
        }
        // Boxed scalars always map to signed labels: Boolean to BOOL, Float to FLOAT32, Double to
        // FLOAT64, Short to INT16, Integer to INT32 and Long to INT64. The scalar helpers also
        // return null for null input, but these branches never pass null, since instanceof is
        // false for null.
        if (value instanceof Boolean)
            return booleanToElement((Boolean) value);

        // Only calendar.getTimeInMillis() is passed on, so the element holds the instant and none
        // of the Calendar's other settings. Reading it back through fromElement gives a Calendar
        // that CalendarConverter builds from those milliseconds.
        if (value instanceof Calendar)
            return calendarToElement((Calendar) value);

        if (value instanceof Float)
            return floatToElement((Float) value);

        if (value instanceof Double)
            return doubleToElement((Double) value);

        if (value instanceof Short)
            return shortToElement((Short) value);

        if (value instanceof Integer)
            return integerToElement((Integer) value);

        if (value instanceof Long)
            return longToElement((Long) value);

        // Any Map, whatever its generic types, is written through a raw cast as a dictionary
        // declared with String keys and Object values. The declared key and value classes, not the
        // entries' actual classes, decide the dictionary's core types through
        // EnumConverter.nativeTypeOf.
        if (value instanceof Map) {
            return CoreElement.fromDictionary(mapToDictionary((Map) value, String.class, Object.class));
        }

        if (value instanceof String)
            return stringToElement((String) value);

        // A UUID is written through uuidToElement. That helper builds a temporary CoreGUID from
        // the UUID's text form and disposes it after creating the element.
        if (value instanceof UUID)
            return uuidToElement((UUID) value);

        if (value instanceof Analysis)
            return analysisToElement((Analysis) value);

        if (value instanceof AnalysisOverlay)
            return analysisOverlayToElement((AnalysisOverlay) value);

        if (value instanceof AnnotationSublayer)
            return annotationSublayerToElement((AnnotationSublayer) value);

        if (value instanceof ArcGISMap)
            return mapToElement((ArcGISMap) value);

        if (value instanceof ArcGISScene)
            return sceneToElement((ArcGISScene) value);

        // SubtypeSublayer is tested before ArcGISSublayer. If a SubtypeSublayer also passed the
        // ArcGISSublayer test, swapping the two would give it an ARCGISSUBLAYER element instead of
        // SUBTYPESUBLAYER.
        if (value instanceof SubtypeSublayer)
            return subtypeSublayerToElement((SubtypeSublayer) value);

        if (value instanceof ArcGISSublayer)
            return arcGisSublayerToElement((ArcGISSublayer) value);

        if (value instanceof Attachment)
            return attachmentToElement((Attachment) value);

        if (value instanceof AttributeParameterValue)
            return attributeParameterValueToElement((AttributeParameterValue) value);

        if (value instanceof Bookmark)
            return bookmarkToElement((Bookmark) value);

        // Nested classes such as ClassBreaksRenderer.ClassBreak are matched by their own class.
        // Being nested inside another class does not make them instances of that outer class.
        if (value instanceof ClassBreaksRenderer.ClassBreak)
            return classBreakToElement((ClassBreaksRenderer.ClassBreak) value);

        if (value instanceof ClosestFacilityParameters)
            return closestFacilityParametersToElement((ClosestFacilityParameters) value);

        if (value instanceof ClosestFacilityResult)
            return closestFacilityResultToElement((ClosestFacilityResult) value);

        if (value instanceof ClosestFacilityRoute)
            return closestFacilityRouteToElement((ClosestFacilityRoute) value);

        if (value instanceof CodedValue)
            return codedValueToElement((CodedValue) value);

        if (value instanceof CostAttribute)
            return costAttributeToElement((CostAttribute) value);

        if (value instanceof DatumTransformation)
            return datumTransformationToElement((DatumTransformation) value);

        if (value instanceof DictionarySymbolStyleConfiguration)
            return dictionarySymbolStyleConfigurationToElement((DictionarySymbolStyleConfiguration) value);

        if (value instanceof DirectionEvent)
            return directionEventToElement((DirectionEvent) value);

        if (value instanceof DirectionManeuver)
            return directionManeuverToElement((DirectionManeuver) value);

        if (value instanceof DirectionMessage)
            return directionMessageToElement((DirectionMessage) value);

        if (value instanceof DistanceCompositeSceneSymbol.Range)
            return symbolRangeToElement((DistanceCompositeSceneSymbol.Range) value);

        if (value instanceof Domain)
            return domainToElement((Domain) value);

        if (value instanceof DownloadPreplannedOfflineMapParameters)
            return downloadParametersToElement((DownloadPreplannedOfflineMapParameters) value);

        // FeatureEditResult is tested before EditResult. If a FeatureEditResult also passed the
        // EditResult test, reversing the two would write it with the EDITRESULT label.
        if (value instanceof FeatureEditResult)
            return featureEditResultToElement((FeatureEditResult) value);

        if (value instanceof EditResult)
            return editResultToElement((EditResult) value);

        if (value instanceof ElevationSource)
            return elevationSourceToElement((ElevationSource) value);

        if (value instanceof EncDataset)
            return encDatasetToElement((EncDataset) value);

        if (value instanceof EncFeature)
            return encFeatureToElement((EncFeature) value);

        if (value instanceof EstimateTileCacheSizeResult)
            return estimateTileCacheSizeResultToElement((EstimateTileCacheSizeResult) value);

        if (value instanceof ExportTileCacheParameters)
            return exportTileCacheParametersToElement((ExportTileCacheParameters) value);

        if (value instanceof ExportVectorTilesParameters)
            return exportVectorTilesParametersToElement((ExportVectorTilesParameters) value);

        if (value instanceof ExtensionLicense)
            return extensionLicenseToElement((ExtensionLicense) value);

        if (value instanceof Facility)
            return facilityToElement((Facility) value);

        // There is no ArcGISFeature branch in this chain. An ArcGISFeature that reaches this point
        // and is a Feature is written by featureToElement with the FEATURE label, even though
        // fromElement reads ARCGISFEATURE and FEATURE separately.
        if (value instanceof Feature)
            return featureToElement((Feature) value);

        if (value instanceof FeatureQueryResult)
            return featureQueryResultToElement((FeatureQueryResult) value);

        if (value instanceof FeatureSubtype)
            return featureSubtypeToElement((FeatureSubtype) value);

        // The table tests run from specific to general: GeodatabaseFeatureTable and
        // ServiceFeatureTable first, then ArcGISFeatureTable. After that come the collection, OGC
        // and WFS tables, and last the catch-all FeatureTable. A table class that passes several
        // tests gets the label of the earliest one.
        if (value instanceof GeodatabaseFeatureTable)
            return geodatabaseFeatureTableToElement((GeodatabaseFeatureTable) value);

        if (value instanceof ServiceFeatureTable)
            return serviceFeatureTableToElement((ServiceFeatureTable) value);

        if (value instanceof ArcGISFeatureTable)
            return arcGisFeatureTableToElement((ArcGISFeatureTable) value);

        if (value instanceof FeatureCollectionTable)
            return featureCollectionTableToElement((FeatureCollectionTable) value);

        if (value instanceof OgcFeatureCollectionTable)
            return ogcFeatureCollectionTableToElement((OgcFeatureCollectionTable) value);

        if (value instanceof WfsFeatureTable)
            return wfsFeatureTableToElement((WfsFeatureTable) value);

        // FeatureTable is the last table test. Any feature table not matched above is written with
        // the generic FEATURETABLE label.
        if (value instanceof FeatureTable)
            return featureTableToElement((FeatureTable) value);

        if (value instanceof FeatureTemplate)
            return featureTemplateToElement((FeatureTemplate) value);

        if (value instanceof FeatureType)
            return featureTypeToElement((FeatureType) value);

        if (value instanceof Field)
            return fieldToElement((Field) value);

        if (value instanceof GenerateGeodatabaseParameters)
            return generateGeodatabaseParametersToElement((GenerateGeodatabaseParameters) value);

        if (value instanceof GenerateLayerOption)
            return generateLayerOptionToElement((GenerateLayerOption) value);

        if (value instanceof GenerateOfflineMapParameterOverrides)
            return generateOverridesToElement((GenerateOfflineMapParameterOverrides) value);

        if (value instanceof GenerateOfflineMapParameters)
            return generateOfflineParametersToElement((GenerateOfflineMapParameters) value);

        if (value instanceof GeocodeResult)
            return geocodeResultToElement((GeocodeResult) value);

        if (value instanceof Geodatabase)
            return geodatabaseToElement((Geodatabase) value);

        if (value instanceof GeographicTransformationStep)
            return geographicTransformationStepToElement((GeographicTransformationStep) value);

        if (value instanceof GeometricEffect)
            return geometricEffectToElement((GeometricEffect) value);

        if (value instanceof Geometry)
            return geometryToElement((Geometry) value);

        if (value instanceof GeoprocessingFeatureSet)
            return geoprocessingFeatureSetToElement((GeoprocessingFeatureSet) value);

        if (value instanceof GeoprocessingParameter)
            return geoprocessingParameterToElement((GeoprocessingParameter) value);

        if (value instanceof GeoprocessingParameterInfo)
            return geoprocessingParameterInfoToElement((GeoprocessingParameterInfo) value);

        if (value instanceof GeoprocessingParameters)
            return geoprocessingParametersToElement((GeoprocessingParameters) value);

        if (value instanceof Graphic)
            return graphicToElement((Graphic) value);

        if (value instanceof GraphicsOverlay)
            return graphicsOverlayToElement((GraphicsOverlay) value);

        if (value instanceof HorizontalVerticalTransformationStep)
            return horizontalVerticalTransformationStepToElement((HorizontalVerticalTransformationStep) value);

        if (value instanceof IdInfo)
            return idInfoToElement((IdInfo) value);

        if (value instanceof IdentifyGraphicsOverlayResult)
            return identifyGraphicsOverlayResultToElement((IdentifyGraphicsOverlayResult) value);

        if (value instanceof IdentifyLayerResult)
            return identifyLayerResultToElement((IdentifyLayerResult) value);

        if (value instanceof ImageFrame)
            return imageFrameToElement((ImageFrame) value);

        if (value instanceof ImageOverlay)
            return imageOverlayToElement((ImageOverlay) value);

        if (value instanceof Incident)
            return incidentToElement((Incident) value);

        if (value instanceof PortalItem)
            return portalItemToElement((PortalItem) value);

        if (value instanceof ItemResourceCache)
            return itemResourceCacheToElement((ItemResourceCache) value);

        // Job is tested before the nested Job.Message. That order only matters if one class is an
        // instance of the other; otherwise each matches only its own branch.
        if (value instanceof Job)
            return jobToElement((Job) value);

        if (value instanceof Job.Message)
            return jobMessageToElement((Job.Message) value);

        if (value instanceof KmlGeometry)
            return kmlGeometryToElement((KmlGeometry) value);

        if (value instanceof KmlNode)
            return kmlNodeToElement((KmlNode) value);

        if (value instanceof LabelDefinition)
            return labelDefinitionToElement((LabelDefinition) value);

        if (value instanceof LabelingInfo)
            return labelingInfoToElement((LabelingInfo) value);

        // Layer is tested after the sublayer and overlay classes listed above. Any of those that
        // also passed the Layer test still gets its own, more specific label.
        if (value instanceof Layer)
            return layerToElement((Layer) value);

        if (value instanceof LegendInfo)
            return legendInfoToElement((LegendInfo) value);

        if (value instanceof LevelOfDetail)
            return levelOfDetailToElement((LevelOfDetail) value);

        if (value instanceof LicenseInfo)
            return licenseInfoToElement((LicenseInfo) value);

        if (value instanceof LocationDataSource.Location)
            return locationToElement((LocationDataSource.Location) value);

        if (value instanceof LocatorAttribute)
            return locatorAttributeToElement((LocatorAttribute) value);

        if (value instanceof OfflineCapability)
            return offlineCapabilityToElement((OfflineCapability) value);

        if (value instanceof OfflineMapCapabilities)
            return offlineMapCapabilitiesToElement((OfflineMapCapabilities) value);

        if (value instanceof OfflineMapParametersKey)
            return offlineMapParametersKeyToElement((OfflineMapParametersKey) value);

        if (value instanceof OfflineMapSyncLayerResult)
            return offlineMapSyncLayerResultToElement((OfflineMapSyncLayerResult) value);

        if (value instanceof OfflineMapSyncParameters)
            return offlineMapSyncParametersToElement((OfflineMapSyncParameters) value);

        if (value instanceof OfflineMapUpdatesInfo)
            return offlineMapUpdatesInfoToElement((OfflineMapUpdatesInfo) value);

        if (value instanceof OgcFeatureCollectionInfo)
            return ogcFeatureCollectionInfoToElement((OgcFeatureCollectionInfo) value);

        if (value instanceof QueryParameters.OrderBy)
            return orderByToElement((QueryParameters.OrderBy) value);

        if (value instanceof PointBarrier)
            return pointBarrierToElement((PointBarrier) value);

        if (value instanceof PolygonBarrier)
            return polygonBarrierToElement((PolygonBarrier) value);

        if (value instanceof PolylineBarrier)
            return polylineBarrierToElement((PolylineBarrier) value);

        if (value instanceof Popup)
            return popupToElement((Popup) value);

        if (value instanceof PopupExpression)
            return popupExpressionToElement((PopupExpression) value);

        if (value instanceof PopupExpressionEvaluation)
            return popupExpressionEvaluationToElement((PopupExpressionEvaluation) value);

        if (value instanceof PopupField)
            return popupFieldToElement((PopupField) value);

        if (value instanceof PopupMedia)
            return popupMediaToElement((PopupMedia) value);

        if (value instanceof PopupRelatedFeaturesSortOrder)
            return popupSortOrderToElement((PopupRelatedFeaturesSortOrder) value);

        if (value instanceof PreplannedMapArea)
            return preplannedMapAreaToElement((PreplannedMapArea) value);

        if (value instanceof QueryParameters)
            return queryParametersToElement((QueryParameters) value);

        if (value instanceof RasterCell)
            return rasterCellToElement((RasterCell) value);

        if (value instanceof RelatedFeatureQueryResult)
            return relatedFeatureQueryResultToElement((RelatedFeatureQueryResult) value);

        if (value instanceof RelationshipInfo)
            return relationshipInfoToElement((RelationshipInfo) value);

        if (value instanceof RenderingRuleInfo)
            return renderingRuleInfoToElement((RenderingRuleInfo) value);

        if (value instanceof RestrictionAttribute)
            return restrictionAttributeToElement((RestrictionAttribute) value);

        if (value instanceof Route)
            return routeToElement((Route) value);

        if (value instanceof RouteParameters)
            return routeParametersToElement((RouteParameters) value);

        if (value instanceof RouteResult)
            return routeResultToElement((RouteResult) value);

        if (value instanceof ServiceAreaFacility)
            return serviceAreaFacilityToElement((ServiceAreaFacility) value);

        if (value instanceof ServiceAreaParameters)
            return serviceAreaParametersToElement((ServiceAreaParameters) value);

        if (value instanceof ServiceAreaPolygon)
            return serviceAreaPolygonToElement((ServiceAreaPolygon) value);

        if (value instanceof ServiceAreaPolyline)
            return serviceAreaPolylineToElement((ServiceAreaPolyline) value);

        if (value instanceof ServiceAreaResult)
            return serviceAreaResultToElement((ServiceAreaResult) value);

        if (value instanceof SpatialReference)
            return spatialReferenceToElement((SpatialReference) value);

        if (value instanceof StatisticDefinition)
            return statisticDefinitionToElement((StatisticDefinition) value);

        if (value instanceof StatisticRecord)
            return statisticRecordToElement((StatisticRecord) value);

        if (value instanceof StatisticsQueryParameters)
            return statisticsQueryParametersToElement((StatisticsQueryParameters) value);

        if (value instanceof StatisticsQueryResult)
            return statisticsQueryResultToElement((StatisticsQueryResult) value);

        if (value instanceof Stop)
            return stopToElement((Stop) value);

        if (value instanceof SuggestResult)
            return suggestResultToElement((SuggestResult) value);

        if (value instanceof Symbol)
            return symbolToElement((Symbol) value);

        if (value instanceof SymbolLayer)
            return symbolLayerToElement((SymbolLayer) value);

        if (value instanceof SymbolStyle)
            return symbolStyleToElement((SymbolStyle) value);

        if (value instanceof SymbolStyleSearchParameters)
            return symbolStyleSearchParametersToElement((SymbolStyleSearchParameters) value);

        if (value instanceof SymbolStyleSearchResult)
            return symbolStyleSearchResultToElement((SymbolStyleSearchResult) value);

        if (value instanceof SyncGeodatabaseParameters)
            return syncGeodatabaseParametersToElement((SyncGeodatabaseParameters) value);

        if (value instanceof SyncLayerOption)
            return syncLayerOptionToElement((SyncLayerOption) value);

        if (value instanceof SyncLayerResult)
            return syncLayerResultToElement((SyncLayerResult) value);

        if (value instanceof TileCache)
            return tileCacheToElement((TileCache) value);

        if (value instanceof TransportationNetworkDataset)
            return transportationNetworkDatasetToElement((TransportationNetworkDataset) value);

        if (value instanceof TravelMode)
            return travelModeToElement((TravelMode) value);

        if (value instanceof UniqueValueRenderer.UniqueValue)
            return uniqueValueToElement((UniqueValueRenderer.UniqueValue) value);

        if (value instanceof UtilityAssetType)
            return utilityAssetTypeToElement((UtilityAssetType) value);

        if (value instanceof UtilityCategory)
            return utilityCategoryToElement((UtilityCategory) value);

        if (value instanceof UtilityElement)
            return utilityElementToElement((UtilityElement) value);

        if (value instanceof UtilityPropagator)
            return utilityPropagatorToElement((UtilityPropagator) value);

        if (value instanceof UtilityTraceFunction)
            return utilityTraceFunctionToElement((UtilityTraceFunction) value);

        if (value instanceof UtilityTraceFunctionBarrier)
            return utilityTraceFunctionBarrierToElement((UtilityTraceFunctionBarrier) value);

        if (value instanceof VectorMarkerSymbolElement)
            return vectorMarkerSymbolElementToElement((VectorMarkerSymbolElement) value);

        if (value instanceof VectorTileCache)
            return vectorTileCacheToElement((VectorTileCache) value);

        if (value instanceof WfsLayerInfo)
            return wfsLayerInfoToElement((WfsLayerInfo) value);

        if (value instanceof WmsFeature)
            return wmsFeatureToElement((WmsFeature) value);

        if (value instanceof WmsLayerInfo)
            return wmsLayerInfoToElement((WmsLayerInfo) value);

        if (value instanceof WmsSublayer)
            return wmsSublayerToElement((WmsSublayer) value);

        if (value instanceof WmtsLayerInfo)
            return wmtsLayerInfoToElement((WmtsLayerInfo) value);

        // The nested WmtsTileMatrixSet.TileMatrix is tested before the outer WmtsTileMatrixSet.
        // Each converts through its own helper and label.
        if (value instanceof WmtsTileMatrixSet.TileMatrix)
            return wmtsTileMatrixToElement((WmtsTileMatrixSet.TileMatrix) value);

        if (value instanceof WmtsTileMatrixSet)
            return wmtsTileMatrixSetToElement((WmtsTileMatrixSet) value);

        // Enum constants have no internal handle. Their helpers map the API enum to a core enum
        // through EnumConverter before building the element.
        if (value instanceof ArcGISMapImageLayer.ImageFormat)
            return mapServiceImageFormatToElement((ArcGISMapImageLayer.ImageFormat) value);

        if (value instanceof TileInfo.ImageFormat)
            return tileImageFormatToElement((TileInfo.ImageFormat) value);

        if (value instanceof UtilityTraceResult.Type)
            return utilityTraceResultTypeToElement((UtilityTraceResult.Type) value);

        // A non-null value reaches this point only when no test above matched. The message
        // includes the value's class.
        if (value != null) {
            throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + value.getClass());
        }
        // A null value gives an empty CoreElement here, not null. Callers of toElement get an
        // element object back for null input, unlike the per-type helpers below, which return null
        // for null.
        return new CoreElement();
    }

    /**
     * Converts value to a CoreElement whose type the caller chooses, instead of deriving it from
     * value's class. iterableToArray uses it this way, passing one array element type for every
     * item. Each branch casts value to the class tied to that type, so a value of another class
     * throws ClassCastException. A type without a branch throws UnsupportedOperationException
     * naming the type.
     */
    public static <E> CoreElement toElementOfType(E value, CoreValueType type) {
        // CoreElementConverter.toCoreElementOfType gets the first chance, with both the value and
        // the requested type. It is consulted even for a null value, before the null check below.
        CoreElement out = CoreElementConverter.toCoreElementOfType(value, type);
        if (out != null) {
            return out;
            // 找到动态类型。
        }
        // For any requested type, a null value gives an empty CoreElement. Because this check runs
        // first, no branch below ever casts or unwraps null.
        if (value == null) {
            return new CoreElement();
        }
        // VARIANT names no fixed type, so the choice falls back to toElement and the value's
        // runtime class. For example, an Integer requested as VARIANT ends up as an INT32 element.
        if (type == CoreValueType.VARIANT) {
            return toElement(value);
        }

        // From here on, the requested type is compared with ==. CoreValueType is an enum, so each
        // comparison matches exactly one constant and the order of these tests does not matter.
        // This is unlike the instanceof chain in toElement.
        if (type == CoreValueType.ANALYSIS)
            return analysisToElement((Analysis) value);

        if (type == CoreValueType.ANALYSISOVERLAY)
            return analysisOverlayToElement((AnalysisOverlay) value);

        if (type == CoreValueType.ANNOTATIONSUBLAYER)
            return annotationSublayerToElement((AnnotationSublayer) value);

        if (type == CoreValueType.MAP)
            return mapToElement((ArcGISMap) value);

        if (type == CoreValueType.SCENE)
            return sceneToElement((ArcGISScene) value);

        if (type == CoreValueType.SUBTYPESUBLAYER)
            return subtypeSublayerToElement((SubtypeSublayer) value);

        if (type == CoreValueType.ARCGISSUBLAYER)
            return arcGisSublayerToElement((ArcGISSublayer) value);

        if (type == CoreValueType.ATTACHMENT)
            return attachmentToElement((Attachment) value);

        if (type == CoreValueType.ATTRIBUTEPARAMETERVALUE)
            return attributeParameterValueToElement((AttributeParameterValue) value);

        if (type == CoreValueType.BOOKMARK)
            return bookmarkToElement((Bookmark) value);

        // The requested type decides the cast, not the value's class. Passing a UniqueValue with
        // type CLASSBREAK therefore throws ClassCastException at the cast instead of writing a
        // different label.
        if (type == CoreValueType.CLASSBREAK)
            return classBreakToElement((ClassBreaksRenderer.ClassBreak) value);

        if (type == CoreValueType.CLOSESTFACILITYPARAMETERS)
            return closestFacilityParametersToElement((ClosestFacilityParameters) value);

        if (type == CoreValueType.CLOSESTFACILITYRESULT)
            return closestFacilityResultToElement((ClosestFacilityResult) value);

        if (type == CoreValueType.CLOSESTFACILITYROUTE)
            return closestFacilityRouteToElement((ClosestFacilityRoute) value);

        if (type == CoreValueType.CODEDVALUE)
            return codedValueToElement((CodedValue) value);

        if (type == CoreValueType.COSTATTRIBUTE)
            return costAttributeToElement((CostAttribute) value);

        if (type == CoreValueType.DATUMTRANSFORMATION)
            return datumTransformationToElement((DatumTransformation) value);

        if (type == CoreValueType.DICTIONARYSYMBOLSTYLECONFIGURATION)
            return dictionarySymbolStyleConfigurationToElement((DictionarySymbolStyleConfiguration) value);

        if (type == CoreValueType.DIRECTIONEVENT)
            return directionEventToElement((DirectionEvent) value);

        if (type == CoreValueType.DIRECTIONMANEUVER)
            return directionManeuverToElement((DirectionManeuver) value);

        if (type == CoreValueType.DIRECTIONMESSAGE)
            return directionMessageToElement((DirectionMessage) value);

        if (type == CoreValueType.DISTANCESYMBOLRANGE)
            return symbolRangeToElement((DistanceCompositeSceneSymbol.Range) value);

        if (type == CoreValueType.DOMAIN)
            return domainToElement((Domain) value);

        if (type == CoreValueType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS)
            return downloadParametersToElement((DownloadPreplannedOfflineMapParameters) value);

        if (type == CoreValueType.FEATUREEDITRESULT)
            return featureEditResultToElement((FeatureEditResult) value);

        if (type == CoreValueType.EDITRESULT)
            return editResultToElement((EditResult) value);

        if (type == CoreValueType.ELEVATIONSOURCE)
            return elevationSourceToElement((ElevationSource) value);

        if (type == CoreValueType.ENCDATASET)
            return encDatasetToElement((EncDataset) value);

        if (type == CoreValueType.ENCFEATURE)
            return encFeatureToElement((EncFeature) value);

        if (type == CoreValueType.ESTIMATETILECACHESIZERESULT)
            return estimateTileCacheSizeResultToElement((EstimateTileCacheSizeResult) value);

        if (type == CoreValueType.EXPORTTILECACHEPARAMETERS)
            return exportTileCacheParametersToElement((ExportTileCacheParameters) value);

        if (type == CoreValueType.EXPORTVECTORTILESPARAMETERS)
            return exportVectorTilesParametersToElement((ExportVectorTilesParameters) value);

        if (type == CoreValueType.EXTENSIONLICENSE)
            return extensionLicenseToElement((ExtensionLicense) value);

        if (type == CoreValueType.FACILITY)
            return facilityToElement((Facility) value);

        // Only a FEATURE branch exists for features here, and the value is cast to Feature. That
        // branch produces a FEATURE element, the same as toElement does for Feature values.
        if (type == CoreValueType.FEATURE)
            return featureToElement((Feature) value);

        if (type == CoreValueType.FEATUREQUERYRESULT)
            return featureQueryResultToElement((FeatureQueryResult) value);

        if (type == CoreValueType.FEATURESUBTYPE)
            return featureSubtypeToElement((FeatureSubtype) value);

        if (type == CoreValueType.GEODATABASEFEATURETABLE)
            return geodatabaseFeatureTableToElement((GeodatabaseFeatureTable) value);

        if (type == CoreValueType.SERVICEFEATURETABLE)
            return serviceFeatureTableToElement((ServiceFeatureTable) value);

        if (type == CoreValueType.ARCGISFEATURETABLE)
            return arcGisFeatureTableToElement((ArcGISFeatureTable) value);

        if (type == CoreValueType.FEATURECOLLECTIONTABLE)
            return featureCollectionTableToElement((FeatureCollectionTable) value);

        if (type == CoreValueType.OGCFEATURECOLLECTIONTABLE)
            return ogcFeatureCollectionTableToElement((OgcFeatureCollectionTable) value);

        if (type == CoreValueType.WFSFEATURETABLE)
            return wfsFeatureTableToElement((WfsFeatureTable) value);

        // FEATURETABLE accepts any FeatureTable and writes it with the generic label. This holds
        // even when the value is one of the more specific table classes that have their own
        // requested types above.
        if (type == CoreValueType.FEATURETABLE)
            return featureTableToElement((FeatureTable) value);

        if (type == CoreValueType.FEATURETEMPLATE)
            return featureTemplateToElement((FeatureTemplate) value);

        if (type == CoreValueType.FEATURETYPE)
            return featureTypeToElement((FeatureType) value);

        if (type == CoreValueType.FIELD)
            return fieldToElement((Field) value);

        if (type == CoreValueType.GENERATEGEODATABASEPARAMETERS)
            return generateGeodatabaseParametersToElement((GenerateGeodatabaseParameters) value);

        if (type == CoreValueType.GENERATELAYEROPTION)
            return generateLayerOptionToElement((GenerateLayerOption) value);

        if (type == CoreValueType.GENERATEOFFLINEMAPPARAMETEROVERRIDES)
            return generateOverridesToElement((GenerateOfflineMapParameterOverrides) value);

        if (type == CoreValueType.GENERATEOFFLINEMAPPARAMETERS)
            return generateOfflineParametersToElement((GenerateOfflineMapParameters) value);

        if (type == CoreValueType.GEOCODERESULT)
            return geocodeResultToElement((GeocodeResult) value);

        if (type == CoreValueType.GEODATABASE)
            return geodatabaseToElement((Geodatabase) value);

        if (type == CoreValueType.GEOGRAPHICTRANSFORMATIONSTEP)
            return geographicTransformationStepToElement((GeographicTransformationStep) value);

        if (type == CoreValueType.GEOMETRICEFFECT)
            return geometricEffectToElement((GeometricEffect) value);

        if (type == CoreValueType.GEOMETRY)
            return geometryToElement((Geometry) value);

        if (type == CoreValueType.GEOPROCESSINGFEATURESET)
            return geoprocessingFeatureSetToElement((GeoprocessingFeatureSet) value);

        if (type == CoreValueType.GEOPROCESSINGPARAMETER)
            return geoprocessingParameterToElement((GeoprocessingParameter) value);

        if (type == CoreValueType.GEOPROCESSINGPARAMETERINFO)
            return geoprocessingParameterInfoToElement((GeoprocessingParameterInfo) value);

        if (type == CoreValueType.GEOPROCESSINGPARAMETERS)
            return geoprocessingParametersToElement((GeoprocessingParameters) value);

        if (type == CoreValueType.GRAPHIC)
            return graphicToElement((Graphic) value);

        if (type == CoreValueType.GRAPHICSOVERLAY)
            return graphicsOverlayToElement((GraphicsOverlay) value);

        if (type == CoreValueType.HORIZONTALVERTICALTRANSFORMATIONSTEP)
            return horizontalVerticalTransformationStepToElement((HorizontalVerticalTransformationStep) value);

        if (type == CoreValueType.IDINFO)
            return idInfoToElement((IdInfo) value);

        if (type == CoreValueType.IDENTIFYGRAPHICSOVERLAYRESULT)
            return identifyGraphicsOverlayResultToElement((IdentifyGraphicsOverlayResult) value);

        if (type == CoreValueType.IDENTIFYLAYERRESULT)
            return identifyLayerResultToElement((IdentifyLayerResult) value);

        if (type == CoreValueType.IMAGEFRAME)
            return imageFrameToElement((ImageFrame) value);

        if (type == CoreValueType.IMAGEOVERLAY)
            return imageOverlayToElement((ImageOverlay) value);

        if (type == CoreValueType.INCIDENT)
            return incidentToElement((Incident) value);

        if (type == CoreValueType.PORTALITEM)
            return portalItemToElement((PortalItem) value);

        if (type == CoreValueType.ITEMRESOURCECACHE)
            return itemResourceCacheToElement((ItemResourceCache) value);

        if (type == CoreValueType.JOB)
            return jobToElement((Job) value);

        if (type == CoreValueType.JOBMESSAGE)
            return jobMessageToElement((Job.Message) value);

        if (type == CoreValueType.KMLGEOMETRY)
            return kmlGeometryToElement((KmlGeometry) value);

        if (type == CoreValueType.KMLNODE)
            return kmlNodeToElement((KmlNode) value);

        if (type == CoreValueType.LABELDEFINITION)
            return labelDefinitionToElement((LabelDefinition) value);

        if (type == CoreValueType.LABELINGINFO)
            return labelingInfoToElement((LabelingInfo) value);

        if (type == CoreValueType.LAYER)
            return layerToElement((Layer) value);

        if (type == CoreValueType.LEGENDINFO)
            return legendInfoToElement((LegendInfo) value);

        if (type == CoreValueType.LEVELOFDETAIL)
            return levelOfDetailToElement((LevelOfDetail) value);

        if (type == CoreValueType.LICENSEINFO)
            return licenseInfoToElement((LicenseInfo) value);

        if (type == CoreValueType.LOCATION)
            return locationToElement((LocationDataSource.Location) value);

        if (type == CoreValueType.LOCATORATTRIBUTE)
            return locatorAttributeToElement((LocatorAttribute) value);

        if (type == CoreValueType.OFFLINECAPABILITY)
            return offlineCapabilityToElement((OfflineCapability) value);

        if (type == CoreValueType.OFFLINEMAPCAPABILITIES)
            return offlineMapCapabilitiesToElement((OfflineMapCapabilities) value);

        if (type == CoreValueType.OFFLINEMAPPARAMETERSKEY)
            return offlineMapParametersKeyToElement((OfflineMapParametersKey) value);

        if (type == CoreValueType.OFFLINEMAPSYNCLAYERRESULT)
            return offlineMapSyncLayerResultToElement((OfflineMapSyncLayerResult) value);

        if (type == CoreValueType.OFFLINEMAPSYNCPARAMETERS)
            return offlineMapSyncParametersToElement((OfflineMapSyncParameters) value);

        if (type == CoreValueType.OFFLINEMAPUPDATESINFO)
            return offlineMapUpdatesInfoToElement((OfflineMapUpdatesInfo) value);

        if (type == CoreValueType.OGCFEATURECOLLECTIONINFO)
            return ogcFeatureCollectionInfoToElement((OgcFeatureCollectionInfo) value);

        if (type == CoreValueType.ORDERBY)
            return orderByToElement((QueryParameters.OrderBy) value);

        if (type == CoreValueType.POINTBARRIER)
            return pointBarrierToElement((PointBarrier) value);

        if (type == CoreValueType.POLYGONBARRIER)
            return polygonBarrierToElement((PolygonBarrier) value);

        if (type == CoreValueType.POLYLINEBARRIER)
            return polylineBarrierToElement((PolylineBarrier) value);

        if (type == CoreValueType.POPUP)
            return popupToElement((Popup) value);

        if (type == CoreValueType.POPUPEXPRESSION)
            return popupExpressionToElement((PopupExpression) value);

        if (type == CoreValueType.POPUPEXPRESSIONEVALUATION)
            return popupExpressionEvaluationToElement((PopupExpressionEvaluation) value);

        if (type == CoreValueType.POPUPFIELD)
            return popupFieldToElement((PopupField) value);

        if (type == CoreValueType.POPUPMEDIA)
            return popupMediaToElement((PopupMedia) value);

        if (type == CoreValueType.POPUPRELATEDFEATURESSORTORDER)
            return popupSortOrderToElement((PopupRelatedFeaturesSortOrder) value);

        if (type == CoreValueType.PREPLANNEDMAPAREA)
            return preplannedMapAreaToElement((PreplannedMapArea) value);

        if (type == CoreValueType.QUERYPARAMETERS)
            return queryParametersToElement((QueryParameters) value);

        if (type == CoreValueType.RASTERCELL)
            return rasterCellToElement((RasterCell) value);

        if (type == CoreValueType.RELATEDFEATUREQUERYRESULT)
            return relatedFeatureQueryResultToElement((RelatedFeatureQueryResult) value);

        if (type == CoreValueType.RELATIONSHIPINFO)
            return relationshipInfoToElement((RelationshipInfo) value);

        if (type == CoreValueType.RENDERINGRULEINFO)
            return renderingRuleInfoToElement((RenderingRuleInfo) value);

        if (type == CoreValueType.RESTRICTIONATTRIBUTE)
            return restrictionAttributeToElement((RestrictionAttribute) value);

        if (type == CoreValueType.ROUTE)
            return routeToElement((Route) value);

        if (type == CoreValueType.ROUTEPARAMETERS)
            return routeParametersToElement((RouteParameters) value);

        if (type == CoreValueType.ROUTERESULT)
            return routeResultToElement((RouteResult) value);

        if (type == CoreValueType.SERVICEAREAFACILITY)
            return serviceAreaFacilityToElement((ServiceAreaFacility) value);

        if (type == CoreValueType.SERVICEAREAPARAMETERS)
            return serviceAreaParametersToElement((ServiceAreaParameters) value);

        if (type == CoreValueType.SERVICEAREAPOLYGON)
            return serviceAreaPolygonToElement((ServiceAreaPolygon) value);

        if (type == CoreValueType.SERVICEAREAPOLYLINE)
            return serviceAreaPolylineToElement((ServiceAreaPolyline) value);

        if (type == CoreValueType.SERVICEAREARESULT)
            return serviceAreaResultToElement((ServiceAreaResult) value);

        if (type == CoreValueType.SPATIALREFERENCE)
            return spatialReferenceToElement((SpatialReference) value);

        if (type == CoreValueType.STATISTICDEFINITION)
            return statisticDefinitionToElement((StatisticDefinition) value);

        if (type == CoreValueType.STATISTICRECORD)
            return statisticRecordToElement((StatisticRecord) value);

        if (type == CoreValueType.STATISTICSQUERYPARAMETERS)
            return statisticsQueryParametersToElement((StatisticsQueryParameters) value);

        if (type == CoreValueType.STATISTICSQUERYRESULT)
            return statisticsQueryResultToElement((StatisticsQueryResult) value);

        if (type == CoreValueType.STOP)
            return stopToElement((Stop) value);

        if (type == CoreValueType.SUGGESTRESULT)
            return suggestResultToElement((SuggestResult) value);

        if (type == CoreValueType.SYMBOL)
            return symbolToElement((Symbol) value);

        if (type == CoreValueType.SYMBOLLAYER)
            return symbolLayerToElement((SymbolLayer) value);

        if (type == CoreValueType.SYMBOLSTYLE)
            return symbolStyleToElement((SymbolStyle) value);

        if (type == CoreValueType.SYMBOLSTYLESEARCHPARAMETERS)
            return symbolStyleSearchParametersToElement((SymbolStyleSearchParameters) value);

        if (type == CoreValueType.SYMBOLSTYLESEARCHRESULT)
            return symbolStyleSearchResultToElement((SymbolStyleSearchResult) value);

        if (type == CoreValueType.SYNCGEODATABASEPARAMETERS)
            return syncGeodatabaseParametersToElement((SyncGeodatabaseParameters) value);

        if (type == CoreValueType.SYNCLAYEROPTION)
            return syncLayerOptionToElement((SyncLayerOption) value);

        if (type == CoreValueType.SYNCLAYERRESULT)
            return syncLayerResultToElement((SyncLayerResult) value);

        if (type == CoreValueType.TILECACHE)
            return tileCacheToElement((TileCache) value);

        if (type == CoreValueType.TRANSPORTATIONNETWORKDATASET)
            return transportationNetworkDatasetToElement((TransportationNetworkDataset) value);

        if (type == CoreValueType.TRAVELMODE)
            return travelModeToElement((TravelMode) value);

        if (type == CoreValueType.UNIQUEVALUE)
            return uniqueValueToElement((UniqueValueRenderer.UniqueValue) value);

        if (type == CoreValueType.UTILITYASSETTYPE)
            return utilityAssetTypeToElement((UtilityAssetType) value);

        if (type == CoreValueType.UTILITYCATEGORY)
            return utilityCategoryToElement((UtilityCategory) value);

        if (type == CoreValueType.UTILITYELEMENT)
            return utilityElementToElement((UtilityElement) value);

        if (type == CoreValueType.UTILITYPROPAGATOR)
            return utilityPropagatorToElement((UtilityPropagator) value);

        if (type == CoreValueType.UTILITYTRACEFUNCTION)
            return utilityTraceFunctionToElement((UtilityTraceFunction) value);

        if (type == CoreValueType.UTILITYTRACEFUNCTIONBARRIER)
            return utilityTraceFunctionBarrierToElement((UtilityTraceFunctionBarrier) value);

        if (type == CoreValueType.VECTORMARKERSYMBOLELEMENT)
            return vectorMarkerSymbolElementToElement((VectorMarkerSymbolElement) value);

        if (type == CoreValueType.VECTORTILECACHE)
            return vectorTileCacheToElement((VectorTileCache) value);

        if (type == CoreValueType.WFSLAYERINFO)
            return wfsLayerInfoToElement((WfsLayerInfo) value);

        if (type == CoreValueType.WMSFEATURE)
            return wmsFeatureToElement((WmsFeature) value);

        if (type == CoreValueType.WMSLAYERINFO)
            return wmsLayerInfoToElement((WmsLayerInfo) value);

        if (type == CoreValueType.WMSSUBLAYER)
            return wmsSublayerToElement((WmsSublayer) value);

        if (type == CoreValueType.WMTSLAYERINFO)
            return wmtsLayerInfoToElement((WmtsLayerInfo) value);

        if (type == CoreValueType.WMTSTILEMATRIX)
            return wmtsTileMatrixToElement((WmtsTileMatrixSet.TileMatrix) value);

        if (type == CoreValueType.WMTSTILEMATRIXSET)
            return wmtsTileMatrixSetToElement((WmtsTileMatrixSet) value);

        if (type == CoreValueType.MAPSERVICEIMAGEFORMAT)
            return mapServiceImageFormatToElement((ArcGISMapImageLayer.ImageFormat) value);

        if (type == CoreValueType.TILEIMAGEFORMAT)
            return tileImageFormatToElement((TileInfo.ImageFormat) value);

        if (type == CoreValueType.UTILITYTRACERESULTTYPE)
            return utilityTraceResultTypeToElement((UtilityTraceResult.Type) value);

        // Scalar types need the exact boxed class, with no widening or narrowing. For example,
        // INT64 with an Integer 5 throws ClassCastException at the cast to Long, while 5L
        // succeeds. BOOL, FLOAT32, FLOAT64, INT16 and INT32 work the same way with Boolean, Float,
        // Double, Short and Integer.
        if (type == CoreValueType.BOOL)
            return booleanToElement((Boolean) value);

        // DATETIME expects a Calendar. As in toElement, only its epoch milliseconds reach the
        // element.
        if (type == CoreValueType.DATETIME)
            return calendarToElement((Calendar) value);

        if (type == CoreValueType.FLOAT32)
            return floatToElement((Float) value);

        if (type == CoreValueType.FLOAT64)
            return doubleToElement((Double) value);

        if (type == CoreValueType.INT16)
            return shortToElement((Short) value);

        if (type == CoreValueType.INT32)
            return integerToElement((Integer) value);

        if (type == CoreValueType.INT64)
            return longToElement((Long) value);

        // DICTIONARY expects a Map. It is written with String keys and Object values, exactly as
        // toElement does for a Map.
        if (type == CoreValueType.DICTIONARY)
            return CoreElement.fromDictionary(mapToDictionary((Map) value, String.class, Object.class));

        if (type == CoreValueType.STRING)
            return stringToElement((String) value);

        if (type == CoreValueType.GUID)
            return uuidToElement((UUID) value);

        // Requested types without a branch end here unless CoreElementConverter handled them.
        // These include INT8, the unsigned labels, ARRAY and COLOR. iterableToArray with such an
        // element type therefore fails on its first non-null item.
        throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + type);
    }

    /**
     * The scalar helpers return null for null and otherwise hand the unboxed value to the matching
     * CoreElement factory. toElement and toElementOfType never call them with null, because both
     * check for null before reaching any branch.
     */
    public static CoreElement booleanToElement(Boolean aBoolean) {
        return aBoolean != null ? CoreElement.fromBool(aBoolean) : null;
    }

    public static CoreElement floatToElement(Float aFloat) {
        return aFloat != null ? CoreElement.fromFloat32(aFloat) : null;
    }

    /**
     * A Double is written as FLOAT64 at full precision. A Float passed to floatToElement above
     * goes out as FLOAT32 instead, so the boxed class decides the width.
     */
    public static CoreElement doubleToElement(Double aDouble) {
        return aDouble != null ? CoreElement.fromFloat64(aDouble) : null;
    }

    public static CoreElement shortToElement(Short aShort) {
        return aShort != null ? CoreElement.fromInt16(aShort) : null;
    }

    public static CoreElement integerToElement(Integer integer) {
        return integer != null ? CoreElement.fromInt32(integer) : null;
    }

    /**
     * Every Long becomes INT64. This includes Longs that fromElement produced from UINT32 or
     * UINT64 elements.
     */
    public static CoreElement longToElement(Long aLong) {
        return aLong != null ? CoreElement.fromInt64(aLong) : null;
    }

    public static CoreElement stringToElement(String string) {
        return string != null ? CoreElement.fromString(string) : null;
    }

    /**
     * Each object helper from here on passes the wrapper's getInternal() handle to the
     * CoreElement.fromX factory of the same name and gives null for null. The object's contents
     * are not inspected or converted in this class.
     */
    public static CoreElement analysisToElement(Analysis analysis) {
        return analysis != null ? CoreElement.fromAnalysis(analysis.getInternal()) : null;
    }

    public static CoreElement analysisOverlayToElement(AnalysisOverlay analysisOverlay) {
        return analysisOverlay != null ? CoreElement.fromAnalysisOverlay(analysisOverlay.getInternal()) : null;
    }

    public static CoreElement annotationSublayerToElement(AnnotationSublayer annotationSublayer) {
        return annotationSublayer != null ? CoreElement.fromAnnotationSublayer(annotationSublayer.getInternal()) : null;
    }

    public static CoreElement mapToElement(ArcGISMap map) {
        return map != null ? CoreElement.fromMap(map.getInternal()) : null;
    }

    public static CoreElement sceneToElement(ArcGISScene arcGISScene) {
        return arcGISScene != null ? CoreElement.fromScene(arcGISScene.getInternal()) : null;
    }

    public static CoreElement subtypeSublayerToElement(SubtypeSublayer subtypeSublayer) {
        return subtypeSublayer != null ? CoreElement.fromSubtypeSublayer(subtypeSublayer.getInternal()) : null;
    }

    public static CoreElement arcGisSublayerToElement(ArcGISSublayer arcGISSublayer) {
        // The handle comes from the ArcGISSublayer wrapper. Which concrete sublayer the core side
        // sees depends on that handle, not on this helper.
        return arcGISSublayer != null ? CoreElement.fromArcGISSublayer(arcGISSublayer.getInternal()) : null;
    }

    public static CoreElement attachmentToElement(Attachment attachment) {
        return attachment != null ? CoreElement.fromAttachment(attachment.getInternal()) : null;
    }

    public static CoreElement attributeParameterValueToElement(AttributeParameterValue attributeParameterValue) {
        return attributeParameterValue != null ? CoreElement.fromAttributeParameterValue(attributeParameterValue.getInternal()) : null;
    }

    public static CoreElement bookmarkToElement(Bookmark bookmark) {
        return bookmark != null ? CoreElement.fromBookmark(bookmark.getInternal()) : null;
    }

    public static CoreElement classBreakToElement(ClassBreaksRenderer.ClassBreak classBreak) {
        return classBreak != null ? CoreElement.fromClassBreak(classBreak.getInternal()) : null;
    }

    public static CoreElement closestFacilityParametersToElement(ClosestFacilityParameters closestFacilityParameters) {
        return closestFacilityParameters != null ? CoreElement.fromClosestFacilityParameters(closestFacilityParameters.getInternal()) : null;
    }

    public static CoreElement closestFacilityResultToElement(ClosestFacilityResult closestFacilityResult) {
        return closestFacilityResult != null ? CoreElement.fromClosestFacilityResult(closestFacilityResult.getInternal()) : null;
    }

    public static CoreElement closestFacilityRouteToElement(ClosestFacilityRoute closestFacilityRoute) {
        return closestFacilityRoute != null ? CoreElement.fromClosestFacilityRoute(closestFacilityRoute.getInternal()) : null;
    }

    public static CoreElement codedValueToElement(CodedValue codedValue) {
        return codedValue != null ? CoreElement.fromCodedValue(codedValue.getInternal()) : null;
    }

    public static CoreElement costAttributeToElement(CostAttribute costAttribute) {
        return costAttribute != null ? CoreElement.fromCostAttribute(costAttribute.getInternal()) : null;
    }

    public static CoreElement datumTransformationToElement(DatumTransformation datumTransformation) {
        return datumTransformation != null ? CoreElement.fromDatumTransformation(datumTransformation.getInternal()) : null;
    }

    public static CoreElement dictionarySymbolStyleConfigurationToElement(DictionarySymbolStyleConfiguration dictionarySymbolStyleConfiguration) {
        return dictionarySymbolStyleConfiguration != null ? CoreElement.fromDictionarySymbolStyleConfiguration(dictionarySymbolStyleConfiguration.getInternal()) : null;
    }

    public static CoreElement directionEventToElement(DirectionEvent directionEvent) {
        return directionEvent != null ? CoreElement.fromDirectionEvent(directionEvent.getInternal()) : null;
    }

    public static CoreElement directionManeuverToElement(DirectionManeuver directionManeuver) {
        return directionManeuver != null ? CoreElement.fromDirectionManeuver(directionManeuver.getInternal()) : null;
    }

    public static CoreElement directionMessageToElement(DirectionMessage directionMessage) {
        return directionMessage != null ? CoreElement.fromDirectionMessage(directionMessage.getInternal()) : null;
    }

    public static CoreElement symbolRangeToElement(DistanceCompositeSceneSymbol.Range range) {
        return range != null ? CoreElement.fromDistanceSymbolRange(range.getInternal()) : null;
    }

    public static CoreElement domainToElement(Domain domain) {
        return domain != null ? CoreElement.fromDomain(domain.getInternal()) : null;
    }

    public static CoreElement downloadParametersToElement(DownloadPreplannedOfflineMapParameters downloadPreplannedOfflineMapParameters) {
        return downloadPreplannedOfflineMapParameters != null ? CoreElement.fromDownloadPreplannedOfflineMapParameters(downloadPreplannedOfflineMapParameters.getInternal()) : null;
    }

    public static CoreElement featureEditResultToElement(FeatureEditResult featureEditResult) {
        // This helper and editResultToElement just below are separate. Each writes its own label,
        // matching the separate read cases in fromElement.
        return featureEditResult != null ? CoreElement.fromFeatureEditResult(featureEditResult.getInternal()) : null;
    }

    public static CoreElement editResultToElement(EditResult editResult) {
        return editResult != null ? CoreElement.fromEditResult(editResult.getInternal()) : null;
    }

    public static CoreElement elevationSourceToElement(ElevationSource elevationSource) {
        return elevationSource != null ? CoreElement.fromElevationSource(elevationSource.getInternal()) : null;
    }

    public static CoreElement encDatasetToElement(EncDataset encDataset) {
        return encDataset != null ? CoreElement.fromEncDataset(encDataset.getInternal()) : null;
    }

    public static CoreElement encFeatureToElement(EncFeature encFeature) {
        return encFeature != null ? CoreElement.fromEncFeature(encFeature.getInternal()) : null;
    }

    public static CoreElement estimateTileCacheSizeResultToElement(EstimateTileCacheSizeResult estimateTileCacheSizeResult) {
        return estimateTileCacheSizeResult != null ? CoreElement.fromEstimateTileCacheSizeResult(estimateTileCacheSizeResult.getInternal()) : null;
    }

    public static CoreElement exportTileCacheParametersToElement(ExportTileCacheParameters exportTileCacheParameters) {
        return exportTileCacheParameters != null ? CoreElement.fromExportTileCacheParameters(exportTileCacheParameters.getInternal()) : null;
    }

    public static CoreElement exportVectorTilesParametersToElement(ExportVectorTilesParameters exportVectorTilesParameters) {
        return exportVectorTilesParameters != null ? CoreElement.fromExportVectorTilesParameters(exportVectorTilesParameters.getInternal()) : null;
    }

    public static CoreElement extensionLicenseToElement(ExtensionLicense extensionLicense) {
        return extensionLicense != null ? CoreElement.fromExtensionLicense(extensionLicense.getInternal()) : null;
    }

    public static CoreElement facilityToElement(Facility facility) {
        return facility != null ? CoreElement.fromFacility(facility.getInternal()) : null;
    }

    public static CoreElement featureToElement(Feature feature) {
        // This helper is the only feature writer in this class. It also serves any Feature
        // subclass that reaches it through toElement.
        return feature != null ? CoreElement.fromFeature(feature.getInternal()) : null;
    }

    public static CoreElement featureQueryResultToElement(FeatureQueryResult featureQueryResult) {
        return featureQueryResult != null ? CoreElement.fromFeatureQueryResult(featureQueryResult.getInternal()) : null;
    }

    public static CoreElement featureSubtypeToElement(FeatureSubtype featureSubtype) {
        return featureSubtype != null ? CoreElement.fromFeatureSubtype(featureSubtype.getInternal()) : null;
    }

    public static CoreElement geodatabaseFeatureTableToElement(GeodatabaseFeatureTable geodatabaseFeatureTable) {
        return geodatabaseFeatureTable != null ? CoreElement.fromGeodatabaseFeatureTable(geodatabaseFeatureTable.getInternal()) : null;
    }

    public static CoreElement serviceFeatureTableToElement(ServiceFeatureTable serviceFeatureTable) {
        return serviceFeatureTable != null ? CoreElement.fromServiceFeatureTable(serviceFeatureTable.getInternal()) : null;
    }

    public static CoreElement arcGisFeatureTableToElement(ArcGISFeatureTable arcGISFeatureTable) {
        return arcGISFeatureTable != null ? CoreElement.fromArcGISFeatureTable(arcGISFeatureTable.getInternal()) : null;
    }

    public static CoreElement featureCollectionTableToElement(FeatureCollectionTable featureCollectionTable) {
        return featureCollectionTable != null ? CoreElement.fromFeatureCollectionTable(featureCollectionTable.getInternal()) : null;
    }

    public static CoreElement ogcFeatureCollectionTableToElement(OgcFeatureCollectionTable ogcFeatureCollectionTable) {
        return ogcFeatureCollectionTable != null ? CoreElement.fromOgcFeatureCollectionTable(ogcFeatureCollectionTable.getInternal()) : null;
    }

    public static CoreElement wfsFeatureTableToElement(WfsFeatureTable wfsFeatureTable) {
        return wfsFeatureTable != null ? CoreElement.fromWfsFeatureTable(wfsFeatureTable.getInternal()) : null;
    }

    public static CoreElement featureTableToElement(FeatureTable featureTable) {
        // This helper accepts any FeatureTable and always writes the generic FEATURETABLE label,
        // whatever the table's actual class is.
        return featureTable != null ? CoreElement.fromFeatureTable(featureTable.getInternal()) : null;
    }

    public static CoreElement featureTemplateToElement(FeatureTemplate featureTemplate) {
        return featureTemplate != null ? CoreElement.fromFeatureTemplate(featureTemplate.getInternal()) : null;
    }

    public static CoreElement featureTypeToElement(FeatureType featureType) {
        return featureType != null ? CoreElement.fromFeatureType(featureType.getInternal()) : null;
    }

    public static CoreElement fieldToElement(Field field) {
        return field != null ? CoreElement.fromField(field.getInternal()) : null;
    }

    public static CoreElement generateGeodatabaseParametersToElement(GenerateGeodatabaseParameters generateGeodatabaseParameters) {
        return generateGeodatabaseParameters != null ? CoreElement.fromGenerateGeodatabaseParameters(generateGeodatabaseParameters.getInternal()) : null;
    }

    public static CoreElement generateLayerOptionToElement(GenerateLayerOption generateLayerOption) {
        return generateLayerOption != null ? CoreElement.fromGenerateLayerOption(generateLayerOption.getInternal()) : null;
    }

    public static CoreElement generateOverridesToElement(GenerateOfflineMapParameterOverrides generateOfflineMapParameterOverrides) {
        return generateOfflineMapParameterOverrides != null ? CoreElement.fromGenerateOfflineMapParameterOverrides(generateOfflineMapParameterOverrides.getInternal()) : null;
    }

    public static CoreElement generateOfflineParametersToElement(GenerateOfflineMapParameters generateOfflineMapParameters) {
        return generateOfflineMapParameters != null ? CoreElement.fromGenerateOfflineMapParameters(generateOfflineMapParameters.getInternal()) : null;
    }

    public static CoreElement geocodeResultToElement(GeocodeResult geocodeResult) {
        return geocodeResult != null ? CoreElement.fromGeocodeResult(geocodeResult.getInternal()) : null;
    }

    public static CoreElement geodatabaseToElement(Geodatabase geodatabase) {
        return geodatabase != null ? CoreElement.fromGeodatabase(geodatabase.getInternal()) : null;
    }

    public static CoreElement geographicTransformationStepToElement(GeographicTransformationStep geographicTransformationStep) {
        return geographicTransformationStep != null ? CoreElement.fromGeographicTransformationStep(geographicTransformationStep.getInternal()) : null;
    }

    public static CoreElement geometricEffectToElement(GeometricEffect geometricEffect) {
        return geometricEffect != null ? CoreElement.fromGeometricEffect(geometricEffect.getInternal()) : null;
    }

    public static CoreElement geometryToElement(Geometry geometry) {
        // Any Geometry subclass is written here with the single GEOMETRY label. fromElement then
        // reads it back through EnumConverter.toGeometry.
        return geometry != null ? CoreElement.fromGeometry(geometry.getInternal()) : null;
    }

    public static CoreElement geoprocessingFeatureSetToElement(GeoprocessingFeatureSet geoprocessingFeatureSet) {
        return geoprocessingFeatureSet != null ? CoreElement.fromGeoprocessingFeatureSet(geoprocessingFeatureSet.getInternal()) : null;
    }

    public static CoreElement geoprocessingParameterToElement(GeoprocessingParameter geoprocessingParameter) {
        return geoprocessingParameter != null ? CoreElement.fromGeoprocessingParameter(geoprocessingParameter.getInternal()) : null;
    }

    public static CoreElement geoprocessingParameterInfoToElement(GeoprocessingParameterInfo geoprocessingParameterInfo) {
        return geoprocessingParameterInfo != null ? CoreElement.fromGeoprocessingParameterInfo(geoprocessingParameterInfo.getInternal()) : null;
    }

    public static CoreElement geoprocessingParametersToElement(GeoprocessingParameters geoprocessingParameters) {
        return geoprocessingParameters != null ? CoreElement.fromGeoprocessingParameters(geoprocessingParameters.getInternal()) : null;
    }

    public static CoreElement graphicToElement(Graphic graphic) {
        return graphic != null ? CoreElement.fromGraphic(graphic.getInternal()) : null;
    }

    public static CoreElement graphicsOverlayToElement(GraphicsOverlay graphicsOverlay) {
        return graphicsOverlay != null ? CoreElement.fromGraphicsOverlay(graphicsOverlay.getInternal()) : null;
    }

    public static CoreElement horizontalVerticalTransformationStepToElement(HorizontalVerticalTransformationStep horizontalVerticalTransformationStep) {
        return horizontalVerticalTransformationStep != null ? CoreElement.fromHorizontalVerticalTransformationStep(horizontalVerticalTransformationStep.getInternal()) : null;
    }

    public static CoreElement idInfoToElement(IdInfo idInfo) {
        return idInfo != null ? CoreElement.fromIdInfo(idInfo.getInternal()) : null;
    }

    public static CoreElement identifyGraphicsOverlayResultToElement(IdentifyGraphicsOverlayResult identifyGraphicsOverlayResult) {
        return identifyGraphicsOverlayResult != null ? CoreElement.fromIdentifyGraphicsOverlayResult(identifyGraphicsOverlayResult.getInternal()) : null;
    }

    public static CoreElement identifyLayerResultToElement(IdentifyLayerResult identifyLayerResult) {
        return identifyLayerResult != null ? CoreElement.fromIdentifyLayerResult(identifyLayerResult.getInternal()) : null;
    }

    public static CoreElement imageFrameToElement(ImageFrame imageFrame) {
        return imageFrame != null ? CoreElement.fromImageFrame(imageFrame.getInternal()) : null;
    }

    public static CoreElement imageOverlayToElement(ImageOverlay imageOverlay) {
        return imageOverlay != null ? CoreElement.fromImageOverlay(imageOverlay.getInternal()) : null;
    }

    public static CoreElement incidentToElement(Incident incident) {
        return incident != null ? CoreElement.fromIncident(incident.getInternal()) : null;
    }

    public static CoreElement portalItemToElement(PortalItem portalItem) {
        return portalItem != null ? CoreElement.fromPortalItem(portalItem.getInternal()) : null;
    }

    public static CoreElement itemResourceCacheToElement(ItemResourceCache itemResourceCache) {
        return itemResourceCache != null ? CoreElement.fromItemResourceCache(itemResourceCache.getInternal()) : null;
    }

    public static CoreElement jobToElement(Job job) {
        return job != null ? CoreElement.fromJob(job.getInternal()) : null;
    }

    public static CoreElement jobMessageToElement(Job.Message message) {
        return message != null ? CoreElement.fromJobMessage(message.getInternal()) : null;
    }

    public static CoreElement kmlGeometryToElement(KmlGeometry kmlGeometry) {
        return kmlGeometry != null ? CoreElement.fromKmlGeometry(kmlGeometry.getInternal()) : null;
    }

    public static CoreElement kmlNodeToElement(KmlNode kmlNode) {
        return kmlNode != null ? CoreElement.fromKmlNode(kmlNode.getInternal()) : null;
    }

    public static CoreElement labelDefinitionToElement(LabelDefinition labelDefinition) {
        return labelDefinition != null ? CoreElement.fromLabelDefinition(labelDefinition.getInternal()) : null;
    }

    public static CoreElement labelingInfoToElement(LabelingInfo labelingInfo) {
        return labelingInfo != null ? CoreElement.fromLabelingInfo(labelingInfo.getInternal()) : null;
    }

    public static CoreElement layerToElement(Layer layer) {
        // Any Layer that reaches this helper is written with the generic LAYER label. fromElement
        // reads that label through EnumConverter.toLayer.
        return layer != null ? CoreElement.fromLayer(layer.getInternal()) : null;
    }

    public static CoreElement legendInfoToElement(LegendInfo legendInfo) {
        return legendInfo != null ? CoreElement.fromLegendInfo(legendInfo.getInternal()) : null;
    }

    public static CoreElement levelOfDetailToElement(LevelOfDetail levelOfDetail) {
        return levelOfDetail != null ? CoreElement.fromLevelOfDetail(levelOfDetail.getInternal()) : null;
    }

    public static CoreElement licenseInfoToElement(LicenseInfo licenseInfo) {
        return licenseInfo != null ? CoreElement.fromLicenseInfo(licenseInfo.getInternal()) : null;
    }

    public static CoreElement locationToElement(LocationDataSource.Location location) {
        return location != null ? CoreElement.fromLocation(location.getInternal()) : null;
    }

    public static CoreElement locatorAttributeToElement(LocatorAttribute locatorAttribute) {
        return locatorAttribute != null ? CoreElement.fromLocatorAttribute(locatorAttribute.getInternal()) : null;
    }

    public static CoreElement offlineCapabilityToElement(OfflineCapability offlineCapability) {
        return offlineCapability != null ? CoreElement.fromOfflineCapability(offlineCapability.getInternal()) : null;
    }

    public static CoreElement offlineMapCapabilitiesToElement(OfflineMapCapabilities offlineMapCapabilities) {
        return offlineMapCapabilities != null ? CoreElement.fromOfflineMapCapabilities(offlineMapCapabilities.getInternal()) : null;
    }

    public static CoreElement offlineMapParametersKeyToElement(OfflineMapParametersKey offlineMapParametersKey) {
        return offlineMapParametersKey != null ? CoreElement.fromOfflineMapParametersKey(offlineMapParametersKey.getInternal()) : null;
    }

    public static CoreElement offlineMapSyncLayerResultToElement(OfflineMapSyncLayerResult offlineMapSyncLayerResult) {
        return offlineMapSyncLayerResult != null ? CoreElement.fromOfflineMapSyncLayerResult(offlineMapSyncLayerResult.getInternal()) : null;
    }

    public static CoreElement offlineMapSyncParametersToElement(OfflineMapSyncParameters offlineMapSyncParameters) {
        return offlineMapSyncParameters != null ? CoreElement.fromOfflineMapSyncParameters(offlineMapSyncParameters.getInternal()) : null;
    }

    public static CoreElement offlineMapUpdatesInfoToElement(OfflineMapUpdatesInfo offlineMapUpdatesInfo) {
        return offlineMapUpdatesInfo != null ? CoreElement.fromOfflineMapUpdatesInfo(offlineMapUpdatesInfo.getInternal()) : null;
    }

    public static CoreElement ogcFeatureCollectionInfoToElement(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
        return ogcFeatureCollectionInfo != null ? CoreElement.fromOgcFeatureCollectionInfo(ogcFeatureCollectionInfo.getInternal()) : null;
    }

    public static CoreElement orderByToElement(QueryParameters.OrderBy orderBy) {
        return orderBy != null ? CoreElement.fromOrderBy(orderBy.getInternal()) : null;
    }

    public static CoreElement pointBarrierToElement(PointBarrier pointBarrier) {
        return pointBarrier != null ? CoreElement.fromPointBarrier(pointBarrier.getInternal()) : null;
    }

    public static CoreElement polygonBarrierToElement(PolygonBarrier polygonBarrier) {
        return polygonBarrier != null ? CoreElement.fromPolygonBarrier(polygonBarrier.getInternal()) : null;
    }

    public static CoreElement polylineBarrierToElement(PolylineBarrier polylineBarrier) {
        return polylineBarrier != null ? CoreElement.fromPolylineBarrier(polylineBarrier.getInternal()) : null;
    }

    public static CoreElement popupToElement(Popup popup) {
        return popup != null ? CoreElement.fromPopup(popup.getInternal()) : null;
    }

    public static CoreElement popupExpressionToElement(PopupExpression popupExpression) {
        return popupExpression != null ? CoreElement.fromPopupExpression(popupExpression.getInternal()) : null;
    }

    public static CoreElement popupExpressionEvaluationToElement(PopupExpressionEvaluation popupExpressionEvaluation) {
        return popupExpressionEvaluation != null ? CoreElement.fromPopupExpressionEvaluation(popupExpressionEvaluation.getInternal()) : null;
    }

    public static CoreElement popupFieldToElement(PopupField popupField) {
        return popupField != null ? CoreElement.fromPopupField(popupField.getInternal()) : null;
    }

    public static CoreElement popupMediaToElement(PopupMedia popupMedia) {
        return popupMedia != null ? CoreElement.fromPopupMedia(popupMedia.getInternal()) : null;
    }

    public static CoreElement popupSortOrderToElement(PopupRelatedFeaturesSortOrder popupRelatedFeaturesSortOrder) {
        return popupRelatedFeaturesSortOrder != null ? CoreElement.fromPopupRelatedFeaturesSortOrder(popupRelatedFeaturesSortOrder.getInternal()) : null;
    }

    public static CoreElement preplannedMapAreaToElement(PreplannedMapArea preplannedMapArea) {
        return preplannedMapArea != null ? CoreElement.fromPreplannedMapArea(preplannedMapArea.getInternal()) : null;
    }

    public static CoreElement queryParametersToElement(QueryParameters queryParameters) {
        return queryParameters != null ? CoreElement.fromQueryParameters(queryParameters.getInternal()) : null;
    }

    public static CoreElement rasterCellToElement(RasterCell rasterCell) {
        return rasterCell != null ? CoreElement.fromRasterCell(rasterCell.getInternal()) : null;
    }

    public static CoreElement relatedFeatureQueryResultToElement(RelatedFeatureQueryResult relatedFeatureQueryResult) {
        return relatedFeatureQueryResult != null ? CoreElement.fromRelatedFeatureQueryResult(relatedFeatureQueryResult.getInternal()) : null;
    }

    public static CoreElement relationshipInfoToElement(RelationshipInfo relationshipInfo) {
        return relationshipInfo != null ? CoreElement.fromRelationshipInfo(relationshipInfo.getInternal()) : null;
    }

    public static CoreElement renderingRuleInfoToElement(RenderingRuleInfo renderingRuleInfo) {
        return renderingRuleInfo != null ? CoreElement.fromRenderingRuleInfo(renderingRuleInfo.getInternal()) : null;
    }

    public static CoreElement restrictionAttributeToElement(RestrictionAttribute restrictionAttribute) {
        return restrictionAttribute != null ? CoreElement.fromRestrictionAttribute(restrictionAttribute.getInternal()) : null;
    }

    public static CoreElement routeToElement(Route route) {
        return route != null ? CoreElement.fromRoute(route.getInternal()) : null;
    }

    public static CoreElement routeParametersToElement(RouteParameters routeParameters) {
        return routeParameters != null ? CoreElement.fromRouteParameters(routeParameters.getInternal()) : null;
    }

    public static CoreElement routeResultToElement(RouteResult routeResult) {
        return routeResult != null ? CoreElement.fromRouteResult(routeResult.getInternal()) : null;
    }

    public static CoreElement serviceAreaFacilityToElement(ServiceAreaFacility serviceAreaFacility) {
        return serviceAreaFacility != null ? CoreElement.fromServiceAreaFacility(serviceAreaFacility.getInternal()) : null;
    }

    public static CoreElement serviceAreaParametersToElement(ServiceAreaParameters serviceAreaParameters) {
        return serviceAreaParameters != null ? CoreElement.fromServiceAreaParameters(serviceAreaParameters.getInternal()) : null;
    }

    public static CoreElement serviceAreaPolygonToElement(ServiceAreaPolygon serviceAreaPolygon) {
        return serviceAreaPolygon != null ? CoreElement.fromServiceAreaPolygon(serviceAreaPolygon.getInternal()) : null;
    }

    public static CoreElement serviceAreaPolylineToElement(ServiceAreaPolyline serviceAreaPolyline) {
        return serviceAreaPolyline != null ? CoreElement.fromServiceAreaPolyline(serviceAreaPolyline.getInternal()) : null;
    }

    public static CoreElement serviceAreaResultToElement(ServiceAreaResult serviceAreaResult) {
        return serviceAreaResult != null ? CoreElement.fromServiceAreaResult(serviceAreaResult.getInternal()) : null;
    }

    public static CoreElement spatialReferenceToElement(SpatialReference spatialReference) {
        return spatialReference != null ? CoreElement.fromSpatialReference(spatialReference.getInternal()) : null;
    }

    public static CoreElement statisticDefinitionToElement(StatisticDefinition statisticDefinition) {
        return statisticDefinition != null ? CoreElement.fromStatisticDefinition(statisticDefinition.getInternal()) : null;
    }

    public static CoreElement statisticRecordToElement(StatisticRecord statisticRecord) {
        return statisticRecord != null ? CoreElement.fromStatisticRecord(statisticRecord.getInternal()) : null;
    }

    public static CoreElement statisticsQueryParametersToElement(StatisticsQueryParameters statisticsQueryParameters) {
        return statisticsQueryParameters != null ? CoreElement.fromStatisticsQueryParameters(statisticsQueryParameters.getInternal()) : null;
    }

    public static CoreElement statisticsQueryResultToElement(StatisticsQueryResult statisticsQueryResult) {
        return statisticsQueryResult != null ? CoreElement.fromStatisticsQueryResult(statisticsQueryResult.getInternal()) : null;
    }

    public static CoreElement stopToElement(Stop stop) {
        return stop != null ? CoreElement.fromStop(stop.getInternal()) : null;
    }

    public static CoreElement suggestResultToElement(SuggestResult suggestResult) {
        return suggestResult != null ? CoreElement.fromSuggestResult(suggestResult.getInternal()) : null;
    }

    public static CoreElement symbolToElement(Symbol symbol) {
        // Symbols of any subclass share the SYMBOL label. fromElement reads them back through
        // EnumConverter.fromCoreSymbol.
        return symbol != null ? CoreElement.fromSymbol(symbol.getInternal()) : null;
    }

    public static CoreElement symbolLayerToElement(SymbolLayer symbolLayer) {
        return symbolLayer != null ? CoreElement.fromSymbolLayer(symbolLayer.getInternal()) : null;
    }

    public static CoreElement symbolStyleToElement(SymbolStyle symbolStyle) {
        return symbolStyle != null ? CoreElement.fromSymbolStyle(symbolStyle.getInternal()) : null;
    }

    public static CoreElement symbolStyleSearchParametersToElement(SymbolStyleSearchParameters symbolStyleSearchParameters) {
        return symbolStyleSearchParameters != null ? CoreElement.fromSymbolStyleSearchParameters(symbolStyleSearchParameters.getInternal()) : null;
    }

    public static CoreElement symbolStyleSearchResultToElement(SymbolStyleSearchResult symbolStyleSearchResult) {
        return symbolStyleSearchResult != null ? CoreElement.fromSymbolStyleSearchResult(symbolStyleSearchResult.getInternal()) : null;
    }

    public static CoreElement syncGeodatabaseParametersToElement(SyncGeodatabaseParameters syncGeodatabaseParameters) {
        return syncGeodatabaseParameters != null ? CoreElement.fromSyncGeodatabaseParameters(syncGeodatabaseParameters.getInternal()) : null;
    }

    public static CoreElement syncLayerOptionToElement(SyncLayerOption syncLayerOption) {
        return syncLayerOption != null ? CoreElement.fromSyncLayerOption(syncLayerOption.getInternal()) : null;
    }

    public static CoreElement syncLayerResultToElement(SyncLayerResult syncLayerResult) {
        return syncLayerResult != null ? CoreElement.fromSyncLayerResult(syncLayerResult.getInternal()) : null;
    }

    public static CoreElement tileCacheToElement(TileCache tileCache) {
        return tileCache != null ? CoreElement.fromTileCache(tileCache.getInternal()) : null;
    }

    public static CoreElement transportationNetworkDatasetToElement(TransportationNetworkDataset transportationNetworkDataset) {
        return transportationNetworkDataset != null ? CoreElement.fromTransportationNetworkDataset(transportationNetworkDataset.getInternal()) : null;
    }

    public static CoreElement travelModeToElement(TravelMode travelMode) {
        return travelMode != null ? CoreElement.fromTravelMode(travelMode.getInternal()) : null;
    }

    public static CoreElement uniqueValueToElement(UniqueValueRenderer.UniqueValue uniqueValue) {
        return uniqueValue != null ? CoreElement.fromUniqueValue(uniqueValue.getInternal()) : null;
    }

    public static CoreElement utilityAssetTypeToElement(UtilityAssetType utilityAssetType) {
        return utilityAssetType != null ? CoreElement.fromUtilityAssetType(utilityAssetType.getInternal()) : null;
    }

    public static CoreElement utilityCategoryToElement(UtilityCategory utilityCategory) {
        return utilityCategory != null ? CoreElement.fromUtilityCategory(utilityCategory.getInternal()) : null;
    }

    public static CoreElement utilityElementToElement(UtilityElement utilityElement) {
        return utilityElement != null ? CoreElement.fromUtilityElement(utilityElement.getInternal()) : null;
    }

    public static CoreElement utilityPropagatorToElement(UtilityPropagator utilityPropagator) {
        return utilityPropagator != null ? CoreElement.fromUtilityPropagator(utilityPropagator.getInternal()) : null;
    }

    public static CoreElement utilityTraceFunctionToElement(UtilityTraceFunction utilityTraceFunction) {
        return utilityTraceFunction != null ? CoreElement.fromUtilityTraceFunction(utilityTraceFunction.getInternal()) : null;
    }

    public static CoreElement utilityTraceFunctionBarrierToElement(UtilityTraceFunctionBarrier utilityTraceFunctionBarrier) {
        return utilityTraceFunctionBarrier != null ? CoreElement.fromUtilityTraceFunctionBarrier(utilityTraceFunctionBarrier.getInternal()) : null;
    }

    public static CoreElement vectorMarkerSymbolElementToElement(VectorMarkerSymbolElement vectorMarkerSymbolElement) {
        return vectorMarkerSymbolElement != null ? CoreElement.fromVectorMarkerSymbolElement(vectorMarkerSymbolElement.getInternal()) : null;
    }

    public static CoreElement vectorTileCacheToElement(VectorTileCache vectorTileCache) {
        return vectorTileCache != null ? CoreElement.fromVectorTileCache(vectorTileCache.getInternal()) : null;
    }

    public static CoreElement wfsLayerInfoToElement(WfsLayerInfo wfsLayerInfo) {
        return wfsLayerInfo != null ? CoreElement.fromWfsLayerInfo(wfsLayerInfo.getInternal()) : null;
    }

    public static CoreElement wmsFeatureToElement(WmsFeature wmsFeature) {
        return wmsFeature != null ? CoreElement.fromWmsFeature(wmsFeature.getInternal()) : null;
    }

    public static CoreElement wmsLayerInfoToElement(WmsLayerInfo wmsLayerInfo) {
        return wmsLayerInfo != null ? CoreElement.fromWmsLayerInfo(wmsLayerInfo.getInternal()) : null;
    }

    public static CoreElement wmsSublayerToElement(WmsSublayer wmsSublayer) {
        return wmsSublayer != null ? CoreElement.fromWmsSublayer(wmsSublayer.getInternal()) : null;
    }

    public static CoreElement wmtsLayerInfoToElement(WmtsLayerInfo wmtsLayerInfo) {
        return wmtsLayerInfo != null ? CoreElement.fromWmtsLayerInfo(wmtsLayerInfo.getInternal()) : null;
    }

    public static CoreElement wmtsTileMatrixToElement(WmtsTileMatrixSet.TileMatrix tileMatrix) {
        return tileMatrix != null ? CoreElement.fromWmtsTileMatrix(tileMatrix.getInternal()) : null;
    }

    public static CoreElement wmtsTileMatrixSetToElement(WmtsTileMatrixSet wmtsTileMatrixSet) {
        return wmtsTileMatrixSet != null ? CoreElement.fromWmtsTileMatrixSet(wmtsTileMatrixSet.getInternal()) : null;
    }

    public static CoreElement mapServiceImageFormatToElement(ArcGISMapImageLayer.ImageFormat imageFormat) {
        // Enum constants carry no internal handle, so EnumConverter.toCoreImageFormat maps the API
        // constant to its core counterpart first. The same overloaded name serves
        // TileInfo.ImageFormat in the next helper, and the compiler picks the overload from the
        // argument's static type.
        return imageFormat != null ? CoreElement.fromMapServiceImageFormat(EnumConverter.toCoreImageFormat(imageFormat)) : null;
    }

    public static CoreElement tileImageFormatToElement(TileInfo.ImageFormat imageFormat) {
        // This is the TileInfo.ImageFormat overload of toCoreImageFormat, written with the
        // TILEIMAGEFORMAT label. fromElement reads that label back through
        // EnumConverter.toImageFormat.
        return imageFormat != null ? CoreElement.fromTileImageFormat(EnumConverter.toCoreImageFormat(imageFormat)) : null;
    }

    public static CoreElement utilityTraceResultTypeToElement(UtilityTraceResult.Type type) {
        // The API enum is mapped by EnumConverter.toCoreUtilityTraceResultType. fromElement
        // reverses it with fromCoreUtilityTraceResultType.
        return type != null ? CoreElement.fromUtilityTraceResultType(EnumConverter.toCoreUtilityTraceResultType(type)) : null;
    }

    public static CoreElement calendarToElement(Calendar calendar) {
        // Only the instant is passed, as epoch milliseconds through CoreDateTime.fromMillis. For
        // example, a Calendar set one second after the epoch produces 1000 ms, and
        // elementToCalendar reads the same 1000 ms back.
        return calendar != null ? CoreElement.fromDateTime(CoreDateTime.fromMillis(calendar.getTimeInMillis())) : null;
    }

    public static CoreElement uuidToElement(UUID uuid) {
        if (uuid != null) {
            // The CoreGUID is built from the canonical text form that UUID.toString() returns: 36
            // characters, hex groups separated by hyphens.
            CoreGUID coreGUID = new CoreGUID(uuid.toString());
            CoreElement coreElement = CoreElement.fromGUID(coreGUID);
            // The temporary CoreGUID is disposed only after CoreElement.fromGUID has used it. Only
            // the element is returned, so disposing it earlier would hand a released object to
            // fromGUID.
            coreGUID.dispose();
            return coreElement;
        }
        return null;
    }

    /**
     * Builds a new CoreDictionary typed from keyType and valType and copies every entry of map
     * into it. toElement and toElementOfType call it with String and Object for every Map they
     * write.
     */
    public static <K, V> CoreDictionary mapToDictionary(Map<K, V> map, Class<K> keyType, Class<V> valType) {
        // Any null argument throws IllegalArgumentException with the message "Parameter map, key,
        // or value must not be null". A null map is not turned into an empty dictionary.
        if (map == null || keyType == null || valType == null) {
            throw new IllegalArgumentException(String.format("Parameter %s must not be null", "map, key, or value"));
        }

        // The dictionary's core key and value types come from the Class arguments through
        // EnumConverter.nativeTypeOf, not from the entries. Entries whose actual classes differ
        // are still added through the wrapper below.
        final CoreDictionary coreDictionary = new CoreDictionary(
                EnumConverter.nativeTypeOf(keyType),
                EnumConverter.nativeTypeOf(valType)
        );
        // The CoreDictionaryMap wrapper writes into coreDictionary. The dictionary is what is
        // returned, and the wrapper is dropped once the loop ends.
        CoreDictionaryMap<K, V> mapWrapper = new CoreDictionaryMap<>(coreDictionary);
        Set<Map.Entry<K, V>> entrySet = mapWrapper.entrySet();
        // Each source entry is added through the wrapper's entry set. An empty map gives an empty
        // dictionary of the requested types. Duplicate keys cannot occur, because a java.util.Map
        // holds each key once.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            entrySet.add(entry);
        }
        return coreDictionary;
    }

    /**
     * Copies a dictionary into a new HashMap of strings by reading every key and value with
     * getString(). It suits dictionaries whose keys and values are both strings. The HashMap does
     * not keep the dictionary's key order.
     */
    public static Map<String, String> dictionaryToMap(CoreDictionary coreDictionary) {
        // A new map is created on every call. A null dictionary, or one whose getKeys() returns
        // null, gives an empty map, never null.
        Map<String, String> mapOfQueryParams = new HashMap<>();
        if (coreDictionary != null) {
            CoreArray keysArray = coreDictionary.getKeys();
            if (keysArray != null) {
                for (int i = 0; i < keysArray.size(); i++) {
                    // Each value is looked up with the key element itself, then both are read as
                    // strings before being released.
                    CoreElement key = keysArray.get(i);
                    CoreElement value = coreDictionary.get(key);
                    mapOfQueryParams.put(key.getString(), value.getString());
                    // The key and value elements are disposed inside the loop right after their
                    // strings have been copied, so native elements do not pile up across a large
                    // dictionary.
                    key.dispose();
                    value.dispose();
                }
                // The keys array is disposed once, after every key has been used. Disposing it
                // inside the loop would release it while later keys were still being read.
                keysArray.dispose();
            }
        }
        return mapOfQueryParams;
    }

    /**
     * Fills a new CoreVector with the items of iterable through a CoreVectorList wrapper and
     * returns the vector. The vector's element type comes from elementType.
     */
    public static <T> CoreVector iterableToVector(Iterable<T> iterable, Class<T> elementType) {
        // A null iterable gives null before elementType is checked. So (null, null) returns null,
        // while a non-null iterable with a null elementType throws IllegalArgumentException.
        if (iterable == null) {
            return null;
        }
        if (elementType == null) {
            throw new IllegalArgumentException(String.format("Parameter %s must not be null", "elementType"));
        }

        // The vector's core element type comes from EnumConverter.nativeTypeOf(elementType) and is
        // fixed before any item is added.
        CoreVector vector = new CoreVector(EnumConverter.nativeTypeOf(elementType));
        // Items added through CoreVectorList go into vector, which is what the method returns. The
        // list wrapper itself is not kept.
        CoreVectorList<T> list = new CoreVectorList<>(vector);

        // Items are added in the iterable's iteration order. An empty iterable gives an empty
        // typed vector, not null.
        for (T item : iterable) {
            list.add(item);
        }

        return vector;
    }

    /**
     * Builds an immutable-style CoreArray through a CoreArrayBuilder, converting each item with
     * toElementOfType using the native type of elementType. Unlike iterableToVector, a null
     * iterable gives an empty array, not null.
     */
    public static <T> CoreArray iterableToArray(Iterable<T> iterable, Class<T> elementType) {
        // elementType is checked before the iterable, so a null elementType fails even when
        // iterable is null.
        Preconditions.checkNotNull(elementType, "elementType");
        CoreValueType type = EnumConverter.nativeTypeOf(elementType);
        CoreArrayBuilder builder = CoreArray.createBuilder(type);
        if (iterable != null) {
            for (T item : iterable) {
                // Every item is converted with the same requested type. A null item becomes an
                // empty CoreElement. With a VARIANT type, each item is converted by its own
                // runtime class through toElement.
                CoreElement element = toElementOfType(item, type);
                builder.add(element);
                // Each element is disposed right after builder.add, so the builder is left as the
                // only holder of the added value.
                element.dispose();
            }
        }
        CoreArray array = builder.toArray();
        // The builder is disposed only after toArray has produced the array. Disposing it first
        // would leave nothing to build the array from.
        builder.dispose();
        return array;
    }

    /**
     * 将 GeoElement 的迭代器转换为 CoreVector 对象，向量的元素类型由第一个元素决定。
     *
     * @param iterator GeoElement。
     * @return 包含迭代器元素的 CoreVector；迭代器为 null 或为空时返回 null。
     */
    public static CoreVector geoElementsToVector(Iterable<GeoElement> iterator) {
        // iterator() is called separately for the emptiness test, for reading the first element
        // and for the loop. The Iterable must therefore restart from its beginning each time. A
        // one-shot Iterable that kept returning the same iterator would lose its first element
        // before the loop.
        if (iterator != null && iterator.iterator().hasNext()) {
            GeoElement firstElement = iterator.iterator().next();

            CoreVector coreVector;

            // ArcGISFeature is tested before Feature because the first match wins. If an
            // ArcGISFeature also passed the Feature test, reversing them would give an
            // ARCGISFEATURE-capable input a FEATURE-typed vector.
            if (firstElement instanceof ArcGISFeature) {
                coreVector = new CoreVector(CoreValueType.ARCGISFEATURE);
            } else if (firstElement instanceof com.esri.arcgisruntime.data.Feature) {
                coreVector = new CoreVector(CoreValueType.FEATURE);
            } else if (firstElement instanceof com.esri.arcgisruntime.mapping.view.Graphic) {
                coreVector = new CoreVector(CoreValueType.GRAPHIC);
            } else {
                // Only the first element's class is checked. Any other first element throws, even
                // if later elements would be supported.
                throw new UnsupportedOperationException("Conversion from Iterable<GeoElement> to CoreVector not supported.");
            }

            CoreVectorList<GeoElement> list = new CoreVectorList<>(coreVector);

            // Every item, including the first, is added through the CoreVectorList wrapper. This
            // method does not check the classes of later items against the vector's type.
            for (GeoElement item : iterator) {
                list.add(item);
            }

            return coreVector;
        }
        return null;
    }

    /**
     * Despite the Integer input, the vector is COLOR-typed, and each Integer is converted with
     * EnumConverter.toCoreColor before being wrapped by CoreElement.fromColor. A null iterable
     * gives null; an empty one gives an empty COLOR vector.
     */
    public static CoreVector integersToVector(Iterable<Integer> iterable) {
        if (iterable == null) return null;
        CoreVector vector = new CoreVector(CoreValueType.COLOR);
        for (Integer i : iterable) {
            // Elements are added straight to the vector with add, without a list wrapper. Each
            // element is created from one Integer in iteration order.
            vector.add(CoreElement.fromColor(EnumConverter.toCoreColor(i)));
        }
        return vector;
    }

    // 将内部值转换为值

    public static Calendar elementToCalendar(CoreDateTime core) {
        // A null CoreDateTime gives null. Otherwise the epoch milliseconds from toMillis() are
        // handed to CalendarConverter, so a value of 1000 gives a Calendar one second after the
        // epoch.
        if (core == null) return null;
        return CalendarConverter.fromMillis(core.toMillis());
    }
}
