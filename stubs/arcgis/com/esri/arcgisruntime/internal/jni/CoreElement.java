/* Plain stand-in for the ArcGIS Runtime SDK's CoreElement, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.data.Field;

/**
 * Every factory here returns null, every getter returns null, zero or false, and dispose does
 * nothing, so no value passed in is ever kept or read back. The SDK's class instead wraps a native
 * element whose factories and getters carry real values.
 */
public class CoreElement {
    public long a() { return 0; }
    public void dispose() { }
    public static CoreElement fromAnalysis(Object p0) { return null; }
    public static CoreElement fromAnalysisOverlay(Object p0) { return null; }
    public static CoreElement fromAnnotationSublayer(Object p0) { return null; }
    public static CoreElement fromArcGISFeatureTable(CoreArcGISFeatureTable p0) { return null; }
    public static CoreElement fromArcGISSublayer(CoreSubtypeSublayer p0) { return null; }
    public static CoreElement fromAttachment(Object p0) { return null; }
    public static CoreElement fromAttributeParameterValue(Object p0) { return null; }
    public static CoreElement fromBookmark(Object p0) { return null; }
    public static CoreElement fromBool(Boolean p0) { return null; }
    public static CoreElement fromClassBreak(Object p0) { return null; }
    public static CoreElement fromClosestFacilityParameters(Object p0) { return null; }
    public static CoreElement fromClosestFacilityResult(Object p0) { return null; }
    public static CoreElement fromClosestFacilityRoute(Object p0) { return null; }
    public static CoreElement fromCodedValue(Object p0) { return null; }
    public static CoreElement fromColor(CoreColor p0) { return null; }
    public static CoreElement fromCostAttribute(Object p0) { return null; }
    public static CoreElement fromDateTime(CoreDateTime p0) { return null; }
    public static CoreElement fromDatumTransformation(Object p0) { return null; }
    public static CoreElement fromDictionary(CoreDictionary p0) { return null; }
    public static CoreElement fromDictionarySymbolStyleConfiguration(Object p0) { return null; }
    public static CoreElement fromDirectionEvent(Object p0) { return null; }
    public static CoreElement fromDirectionManeuver(Object p0) { return null; }
    public static CoreElement fromDirectionMessage(Object p0) { return null; }
    public static CoreElement fromDistanceSymbolRange(Object p0) { return null; }
    public static CoreElement fromDomain(Object p0) { return null; }
    public static CoreElement fromDownloadPreplannedOfflineMapParameters(Object p0) { return null; }
    public static CoreElement fromEditResult(Object p0) { return null; }
    public static CoreElement fromElevationSource(Object p0) { return null; }
    public static CoreElement fromEncDataset(Object p0) { return null; }
    public static CoreElement fromEncFeature(Object p0) { return null; }
    public static CoreElement fromEstimateTileCacheSizeResult(Object p0) { return null; }
    public static CoreElement fromExportTileCacheParameters(Object p0) { return null; }
    public static CoreElement fromExportVectorTilesParameters(Object p0) { return null; }
    public static CoreElement fromExtensionLicense(Object p0) { return null; }
    public static CoreElement fromFacility(Object p0) { return null; }
    public static CoreElement fromFeature(Object p0) { return null; }
    public static CoreElement fromFeatureCollectionTable(Object p0) { return null; }
    public static CoreElement fromFeatureEditResult(Object p0) { return null; }
    public static CoreElement fromFeatureQueryResult(Object p0) { return null; }
    public static CoreElement fromFeatureSet(Object p0) { return null; }
    public static CoreElement fromFeatureSubtype(Object p0) { return null; }
    public static CoreElement fromFeatureTable(Object p0) { return null; }
    public static CoreElement fromFeatureTemplate(Object p0) { return null; }
    public static CoreElement fromFeatureType(Object p0) { return null; }
    public static CoreElement fromField(Object p0) { return null; }
    public static CoreElement fromFloat32(Float p0) { return null; }
    public static CoreElement fromFloat64(Double p0) { return null; }
    public static CoreElement fromGUID(CoreGUID p0) { return null; }
    public static CoreElement fromGenerateGeodatabaseParameters(Object p0) { return null; }
    public static CoreElement fromGenerateLayerOption(Object p0) { return null; }
    public static CoreElement fromGenerateOfflineMapParameterOverrides(Object p0) { return null; }
    public static CoreElement fromGenerateOfflineMapParameters(Object p0) { return null; }
    public static CoreElement fromGeocodeResult(Object p0) { return null; }
    public static CoreElement fromGeodatabase(Object p0) { return null; }
    public static CoreElement fromGeodatabaseFeatureTable(Object p0) { return null; }
    public static CoreElement fromGeographicTransformationStep(Object p0) { return null; }
    public static CoreElement fromGeometricEffect(Object p0) { return null; }
    public static CoreElement fromGeometry(Object p0) { return null; }
    public static CoreElement fromGeoprocessingFeatureSet(Object p0) { return null; }
    public static CoreElement fromGeoprocessingParameter(Object p0) { return null; }
    public static CoreElement fromGeoprocessingParameterInfo(Object p0) { return null; }
    public static CoreElement fromGeoprocessingParameters(Object p0) { return null; }
    public static CoreElement fromGraphic(Object p0) { return null; }
    public static CoreElement fromGraphicsOverlay(Object p0) { return null; }
    public static CoreElement fromHandle(long p0) { return null; }
    public static CoreElement fromHorizontalVerticalTransformationStep(Object p0) { return null; }
    public static CoreElement fromIdInfo(Object p0) { return null; }
    public static CoreElement fromIdentifyGraphicsOverlayResult(Object p0) { return null; }
    public static CoreElement fromIdentifyLayerResult(Object p0) { return null; }
    public static CoreElement fromImageFrame(Object p0) { return null; }
    public static CoreElement fromImageOverlay(Object p0) { return null; }
    public static CoreElement fromIncident(Object p0) { return null; }
    public static CoreElement fromInt16(Short p0) { return null; }
    public static CoreElement fromInt32(Integer p0) { return null; }
    public static CoreElement fromInt64(Long p0) { return null; }
    public static CoreElement fromItemResourceCache(Object p0) { return null; }
    public static CoreElement fromJob(Object p0) { return null; }
    public static CoreElement fromJobMessage(Object p0) { return null; }
    public static CoreElement fromKmlGeometry(Object p0) { return null; }
    public static CoreElement fromKmlNode(CoreKMLTour p0) { return null; }
    public static CoreElement fromLabelDefinition(Object p0) { return null; }
    public static CoreElement fromLabelingInfo(Object p0) { return null; }
    public static CoreElement fromLayer(CoreSubtypeFeatureLayer p0) { return null; }
    public static CoreElement fromLegendInfo(Object p0) { return null; }
    public static CoreElement fromLevelOfDetail(Object p0) { return null; }
    public static CoreElement fromLicenseInfo(Object p0) { return null; }
    public static CoreElement fromLocation(CoreLocation p0) { return null; }
    public static CoreElement fromLocatorAttribute(Object p0) { return null; }
    public static CoreElement fromMap(Object p0) { return null; }
    public static CoreElement fromMapServiceImageFormat(CoreMapServiceImageFormat p0) { return null; }
    public static CoreElement fromNative(long p0) { return null; }
    public static CoreElement fromNativeHandle(long p0) { return null; }
    public static CoreElement fromNmeaSatelliteInfo(CoreNMEASatelliteInfo p0) { return null; }
    public static CoreElement fromOfflineCapability(Object p0) { return null; }
    public static CoreElement fromOfflineMapCapabilities(Object p0) { return null; }
    public static CoreElement fromOfflineMapParametersKey(Object p0) { return null; }
    public static CoreElement fromOfflineMapSyncLayerResult(Object p0) { return null; }
    public static CoreElement fromOfflineMapSyncParameters(Object p0) { return null; }
    public static CoreElement fromOfflineMapUpdatesInfo(Object p0) { return null; }
    public static CoreElement fromOgcFeatureCollectionInfo(CoreOGCFeatureCollectionInfo p0) { return null; }
    public static CoreElement fromOgcFeatureCollectionTable(Object p0) { return null; }
    public static CoreElement fromOrderBy(Object p0) { return null; }
    public static CoreElement fromPointBarrier(Object p0) { return null; }
    public static CoreElement fromPolygonBarrier(Object p0) { return null; }
    public static CoreElement fromPolylineBarrier(Object p0) { return null; }
    public static CoreElement fromPopup(Object p0) { return null; }
    public static CoreElement fromPopupExpression(Object p0) { return null; }
    public static CoreElement fromPopupExpressionEvaluation(Object p0) { return null; }
    public static CoreElement fromPopupField(Object p0) { return null; }
    public static CoreElement fromPopupMedia(Object p0) { return null; }
    public static CoreElement fromPopupRelatedFeaturesSortOrder(Object p0) { return null; }
    public static CoreElement fromPortalItem(Object p0) { return null; }
    public static CoreElement fromPreplannedMapArea(Object p0) { return null; }
    public static CoreElement fromQueryParameters(Object p0) { return null; }
    public static CoreElement fromRasterCell(Object p0) { return null; }
    public static CoreElement fromRelatedFeatureQueryResult(Object p0) { return null; }
    public static CoreElement fromRelationshipInfo(Object p0) { return null; }
    public static CoreElement fromRenderingRuleInfo(Object p0) { return null; }
    public static CoreElement fromRestrictionAttribute(Object p0) { return null; }
    public static CoreElement fromRoute(Object p0) { return null; }
    public static CoreElement fromRouteParameters(Object p0) { return null; }
    public static CoreElement fromRouteResult(Object p0) { return null; }
    public static CoreElement fromScene(Object p0) { return null; }
    public static CoreElement fromServiceAreaFacility(Object p0) { return null; }
    public static CoreElement fromServiceAreaParameters(Object p0) { return null; }
    public static CoreElement fromServiceAreaPolygon(Object p0) { return null; }
    public static CoreElement fromServiceAreaPolyline(Object p0) { return null; }
    public static CoreElement fromServiceAreaResult(Object p0) { return null; }
    public static CoreElement fromServiceFeatureTable(Object p0) { return null; }
    public static CoreElement fromSpatialReference(Object p0) { return null; }
    public static CoreElement fromStatisticDefinition(Object p0) { return null; }
    public static CoreElement fromStatisticRecord(Object p0) { return null; }
    public static CoreElement fromStatisticsQueryParameters(Object p0) { return null; }
    public static CoreElement fromStatisticsQueryResult(Object p0) { return null; }
    public static CoreElement fromStop(Object p0) { return null; }
    public static CoreElement fromString(String p0) { return null; }
    public static CoreElement fromSubtypeSublayer(CoreSubtypeSublayer p0) { return null; }
    public static CoreElement fromSuggestResult(Object p0) { return null; }
    public static CoreElement fromSymbol(Object p0) { return null; }
    public static CoreElement fromSymbolLayer(Object p0) { return null; }
    public static CoreElement fromSymbolStyle(CoreSymbolStyle p0) { return null; }
    public static CoreElement fromSymbolStyleSearchParameters(Object p0) { return null; }
    public static CoreElement fromSymbolStyleSearchResult(Object p0) { return null; }
    public static CoreElement fromSyncGeodatabaseParameters(Object p0) { return null; }
    public static CoreElement fromSyncLayerOption(Object p0) { return null; }
    public static CoreElement fromSyncLayerResult(Object p0) { return null; }
    public static CoreElement fromTileCache(Object p0) { return null; }
    public static CoreElement fromTileImageFormat(CoreTileImageFormat p0) { return null; }
    public static CoreElement fromTransportationNetworkDataset(Object p0) { return null; }
    public static CoreElement fromTravelMode(Object p0) { return null; }
    public static CoreElement fromUniqueValue(Object p0) { return null; }
    public static CoreElement fromUtilityAssetType(Object p0) { return null; }
    public static CoreElement fromUtilityCategory(Object p0) { return null; }
    public static CoreElement fromUtilityElement(Object p0) { return null; }
    public static CoreElement fromUtilityPropagator(Object p0) { return null; }
    public static CoreElement fromUtilityTraceFunction(Object p0) { return null; }
    public static CoreElement fromUtilityTraceFunctionBarrier(Object p0) { return null; }
    public static CoreElement fromUtilityTraceResultType(TraceResultType p0) { return null; }
    public static CoreElement fromVectorMarkerSymbolElement(Object p0) { return null; }
    public static CoreElement fromVectorTileCache(Object p0) { return null; }
    public static CoreElement fromWfsFeatureTable(Object p0) { return null; }
    public static CoreElement fromWfsLayerInfo(Object p0) { return null; }
    public static CoreElement fromWmsFeature(Object p0) { return null; }
    public static CoreElement fromWmsLayerInfo(Object p0) { return null; }
    public static CoreElement fromWmsSublayer(Object p0) { return null; }
    public static CoreElement fromWmtsLayerInfo(Object p0) { return null; }
    public static CoreElement fromWmtsTileMatrix(Object p0) { return null; }
    public static CoreElement fromWmtsTileMatrixSet(Object p0) { return null; }
    public Object getAnalysisOverlay() { return null; }
    public Object getAnnotationSublayer() { return null; }
    public CoreFeature getArcGISFeature() { return null; }
    public CoreFeatureTable getArcGISFeatureTable() { return null; }
    public CoreArcGISSublayer getArcGISSublayer() { return null; }
    public CoreArray getArray() { return null; }
    public Object getAttachment() { return null; }
    public Object getAttributeParameterValue() { return null; }
    public Object getBookmark() { return null; }
    public boolean getBool() { return false; }
    public Object getClassBreak() { return null; }
    public Object getClosestFacilityParameters() { return null; }
    public Object getClosestFacilityResult() { return null; }
    public Object getClosestFacilityRoute() { return null; }
    public Object getCodedValue() { return null; }
    public Object getCostAttribute() { return null; }
    public CoreDateTime getDateTime() { return null; }
    public CoreDatumTransformation getDatumTransformation() { return null; }
    public CoreDictionary getDictionary() { return null; }
    public Object getDictionarySymbolStyleConfiguration() { return null; }
    public Object getDirectionEvent() { return null; }
    public Object getDirectionManeuver() { return null; }
    public Object getDirectionMessage() { return null; }
    public Object getDistanceSymbolRange() { return null; }
    public CoreDomain getDomain() { return null; }
    public Object getDownloadPreplannedOfflineMapParameters() { return null; }
    public CoreEditResult getEditResult() { return null; }
    public CoreElevationSource getElevationSource() { return null; }
    public Object getEncDataset() { return null; }
    public Object getEncFeature() { return null; }
    public CoreError getError() { return null; }
    public Object getEstimateTileCacheSizeResult() { return null; }
    public Object getExportTileCacheParameters() { return null; }
    public Object getExportVectorTilesParameters() { return null; }
    public Object getExtensionLicense() { return null; }
    public Object getFacility() { return null; }
    public CoreFeature getFeature() { return null; }
    public CoreFeatureCollectionTable getFeatureCollectionTable() { return null; }
    public CoreFeatureEditResult getFeatureEditResult() { return null; }
    public Object getFeatureQueryResult() { return null; }
    public CoreFeatureSubtype getFeatureSubtype() { return null; }
    public CoreFeatureTable getFeatureTable() { return null; }
    public CoreFeatureTableEditResult getFeatureTableEditResult() { return null; }
    public Object getFeatureTemplate() { return null; }
    public Object getFeatureType() { return null; }
    public Object getField() { return null; }
    public String getFloat32() { return null; }
    public String getFloat64() { return null; }
    public CoreGUID getGUID() { return null; }
    public Object getGenerateGeodatabaseParameters() { return null; }
    public Object getGenerateLayerOption() { return null; }
    public Object getGenerateOfflineMapParameterOverrides() { return null; }
    public Object getGenerateOfflineMapParameters() { return null; }
    public CoreGeoPackageFeatureTable getGeoPackageFeatureTable() { return null; }
    public CoreGeoPackageRaster getGeoPackageRaster() { return null; }
    public Object getGeocodeResult() { return null; }
    public Object getGeodatabase() { return null; }
    public CoreGeodatabaseFeatureTable getGeodatabaseFeatureTable() { return null; }
    public Object getGeographicTransformationStep() { return null; }
    public CoreGeometricEffect getGeometricEffect() { return null; }
    public CoreGeometry getGeometry() { return null; }
    public Object getGeoprocessingFeatureSet() { return null; }
    public CoreGeoprocessingParameter getGeoprocessingParameter() { return null; }
    public Object getGeoprocessingParameterInfo() { return null; }
    public Object getGeoprocessingParameters() { return null; }
    public Object getGraphic() { return null; }
    public Object getGraphicsOverlay() { return null; }
    public long getHandle() { return 0; }
    public CoreHorizontalVerticalTransformationStep getHorizontalVerticalTransformationStep() { return null; }
    public CoreIdInfo getIdInfo() { return null; }
    public Object getIdentifyGraphicsOverlayResult() { return null; }
    public Object getIdentifyLayerResult() { return null; }
    public CoreImageFrame getImageFrame() { return null; }
    public CoreImageOverlay getImageOverlay() { return null; }
    public Object getIncident() { return null; }
    public String getInt16() { return null; }
    public String getInt32() { return null; }
    public String getInt64() { return null; }
    public byte getInt8() { return (byte) 0; }
    public Object getItemResourceCache() { return null; }
    public CoreJob getJob() { return null; }
    public Object getJobMessage() { return null; }
    public Object getKmlGeometry() { return null; }
    public CoreKMLNode getKmlNode() { return null; }
    public Object getLabelDefinition() { return null; }
    public Object getLabelingInfo() { return null; }
    public CoreLayer getLayer() { return null; }
    public Object getLegendInfo() { return null; }
    public Object getLevelOfDetail() { return null; }
    public CoreLicenseInfo getLicenseInfo() { return null; }
    public CoreLocation getLocation() { return null; }
    public Object getLocatorAttribute() { return null; }
    public Object getMap() { return null; }
    public CoreMapServiceImageFormat getMapServiceImageFormat() { return null; }
    public long getNativePointer() { return 0; }
    public CoreNMEASatelliteInfo getNmeaSatelliteInfo() { return null; }
    public CoreValueType getObjectType() { return null; }
    public Object getOfflineCapability() { return null; }
    public Object getOfflineMapCapabilities() { return null; }
    public Object getOfflineMapParametersKey() { return null; }
    public Object getOfflineMapSyncLayerResult() { return null; }
    public Object getOfflineMapSyncParameters() { return null; }
    public Object getOfflineMapUpdatesInfo() { return null; }
    public CoreOGCFeatureCollectionInfo getOgcFeatureCollectionInfo() { return null; }
    public CoreOGCFeatureCollectionTable getOgcFeatureCollectionTable() { return null; }
    public Object getOrderBy() { return null; }
    public Object getPointBarrier() { return null; }
    public Object getPolygonBarrier() { return null; }
    public Object getPolylineBarrier() { return null; }
    public Object getPopup() { return null; }
    public CorePopupExpression getPopupExpression() { return null; }
    public CorePopupExpressionEvaluation getPopupExpressionEvaluation() { return null; }
    public Object getPopupField() { return null; }
    public Object getPopupMedia() { return null; }
    public Object getPopupRelatedFeaturesSortOrder() { return null; }
    public CorePortalItem getPortalItem() { return null; }
    public Object getPreplannedMapArea() { return null; }
    public CoreQueryParameters getQueryParameters() { return null; }
    public CoreRasterCell getRasterCell() { return null; }
    public Object getRelatedFeatureQueryResult() { return null; }
    public Object getRelationshipInfo() { return null; }
    public Object getRenderingRuleInfo() { return null; }
    public Object getRestrictionAttribute() { return null; }
    public Object getRoute() { return null; }
    public Object getRouteParameters() { return null; }
    public Object getRouteResult() { return null; }
    public Object getScene() { return null; }
    public Object getServiceAreaFacility() { return null; }
    public Object getServiceAreaParameters() { return null; }
    public Object getServiceAreaPolygon() { return null; }
    public Object getServiceAreaPolyline() { return null; }
    public Object getServiceAreaResult() { return null; }
    public CoreServiceFeatureTable getServiceFeatureTable() { return null; }
    public CoreServiceVersionInfo getServiceVersionInfo() { return null; }
    public Object getSpatialReference() { return null; }
    public Object getStatisticDefinition() { return null; }
    public Object getStatisticRecord() { return null; }
    public Object getStatisticsQueryParameters() { return null; }
    public Object getStatisticsQueryResult() { return null; }
    public Object getStop() { return null; }
    public String getString() { return null; }
    public CoreSubtypeSublayer getSubtypeSublayer() { return null; }
    public Object getSuggestResult() { return null; }
    public CoreSymbol getSymbol() { return null; }
    public CoreSymbolLayer getSymbolLayer() { return null; }
    public CoreSymbolStyle getSymbolStyle() { return null; }
    public Object getSymbolStyleSearchParameters() { return null; }
    public Object getSymbolStyleSearchResult() { return null; }
    public Object getSyncGeodatabaseParameters() { return null; }
    public Object getSyncLayerOption() { return null; }
    public Object getSyncLayerResult() { return null; }
    public CoreTileCache getTileCache() { return null; }
    public CoreTileImageFormat getTileImageFormat() { return null; }
    public Object getTransportationNetworkDataset() { return null; }
    public Object getTravelMode() { return null; }
    public Field.Type getType() { return null; }
    public String getUInt16() { return null; }
    public String getUInt32() { return null; }
    public String getUInt64() { return null; }
    public String getUInt8() { return null; }
    public Object getUniqueValue() { return null; }
    public Object getUtilityAssetGroup() { return null; }
    public Object getUtilityAssetType() { return null; }
    public CoreUtilityAssociation getUtilityAssociation() { return null; }
    public CoreUtilityCategory getUtilityCategory() { return null; }
    public CoreUtilityDomainNetwork getUtilityDomainNetwork() { return null; }
    public CoreUtilityElement getUtilityElement() { return null; }
    public CoreUtilityFunctionTraceResult getUtilityFunctionTraceResult() { return null; }
    public CoreUtilityGeometryTraceResult getUtilityGeometryTraceResult() { return null; }
    public CoreUtilityNetworkAttribute getUtilityNetworkAttribute() { return null; }
    public Object getUtilityNetworkSource() { return null; }
    public CoreUtilityPropagator getUtilityPropagator() { return null; }
    public CoreUtilityTerminal getUtilityTerminal() { return null; }
    public Object getUtilityTerminalConfiguration() { return null; }
    public CoreUtilityTerminalConfigurationPath getUtilityTerminalConfigurationPath() { return null; }
    public CoreUtilityTerminalPath getUtilityTerminalPath() { return null; }
    public CoreUtilityTier getUtilityTier() { return null; }
    public CoreUtilityTierGroup getUtilityTierGroup() { return null; }
    public CoreUtilityTraceFunction getUtilityTraceFunction() { return null; }
    public CoreUtilityTraceFunctionBarrier getUtilityTraceFunctionBarrier() { return null; }
    public Object getUtilityTraceFunctionOutput() { return null; }
    public CoreUtilityTraceResult getUtilityTraceResult() { return null; }
    public TraceResultType getUtilityTraceResultType() { return null; }
    public CoreValueType getValueType() { return null; }
    public Object getVectorMarkerSymbolElement() { return null; }
    public Object getVectorTileCache() { return null; }
    public Object getWfsFeatureTable() { return null; }
    public Object getWfsLayerInfo() { return null; }
    public Object getWmsFeature() { return null; }
    public Object getWmsLayerInfo() { return null; }
    public Object getWmsSublayer() { return null; }
    public Object getWmtsLayerInfo() { return null; }
    public Object getWmtsTileMatrix() { return null; }
    public Object getWmtsTileMatrixSet() { return null; }
}
