package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CorePortalAccess;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.portal.PortalItem;

// Conversions between core and public API enum values for popup date formats, expression
// return types, media types, string field options, portal access levels and portal item types.
public final class EnumConverter {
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

}
