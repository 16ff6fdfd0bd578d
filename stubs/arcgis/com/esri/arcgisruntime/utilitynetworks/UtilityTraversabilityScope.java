/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraversabilityScope, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityTraversabilityScope {
    JUNCTIONS_AND_EDGES, JUNCTIONS, EDGES;
}
