/* Plain stand-in for the ArcGIS Runtime SDK's UtilitySubnetworkControllerType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilitySubnetworkControllerType {
    NONE, SOURCE, SINK;
}
