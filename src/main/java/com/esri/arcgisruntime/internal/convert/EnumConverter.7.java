package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CorePreplannedPackagingStatus;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreColorRampPresetType;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolationType;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipRole;
import com.esri.arcgisruntime.internal.jni.CoreRendererClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreRendererNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedPackagingStatus;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;

/**
 * Converts between public API enums and their core counterparts.
 */
public final class EnumConverter {
	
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
}
