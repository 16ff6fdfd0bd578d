/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTierType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityTierType {
    HIERARCHICAL, PARTITIONED;
}
