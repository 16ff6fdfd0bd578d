package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnits;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;
import java.util.EnumSet;

// Conversions between core enum values and their public counterparts.
public final class EnumConverter {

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

}
