package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.VersionAccess;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.jni.ComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CategoryComparisonOperator;
import com.esri.arcgisruntime.internal.jni.AttributeDataType;
import com.esri.arcgisruntime.internal.jni.SourceType;
import com.esri.arcgisruntime.internal.jni.SourceUsageType;
import com.esri.arcgisruntime.internal.jni.PropagatorFunctionType;
import com.esri.arcgisruntime.internal.jni.SubnetworkControllerType;
import com.esri.arcgisruntime.internal.jni.TerminalDirectionality;
import com.esri.arcgisruntime.internal.jni.TopologyType;
import com.esri.arcgisruntime.internal.jni.TierType;
import com.esri.arcgisruntime.internal.jni.TraceFunctionType;
import com.esri.arcgisruntime.internal.jni.TraceResultType;
import com.esri.arcgisruntime.internal.jni.TraceType;
import com.esri.arcgisruntime.internal.jni.FilterScope;
import com.esri.arcgisruntime.internal.jni.Access;
import com.esri.arcgisruntime.internal.jni.VerticalAlignment;
import com.esri.arcgisruntime.internal.jni.ViewpointType;
import com.esri.arcgisruntime.internal.jni.WMSVersion;
import com.esri.arcgisruntime.internal.jni.WrapMode;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilitySubnetworkControllerType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalDirectionality;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierTopologyType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;

/**
 * Conversion utility methods.
 *
 */
public final class EnumConverter {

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

}
