/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTierTopologyType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityTierTopologyType {
    RADIAL, MESH;
}
