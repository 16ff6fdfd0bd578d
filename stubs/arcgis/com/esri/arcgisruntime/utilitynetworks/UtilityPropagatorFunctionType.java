/* Plain stand-in for the ArcGIS Runtime SDK's UtilityPropagatorFunctionType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityPropagatorFunctionType {
    BITWISE_AND, MAX, MIN;
}
