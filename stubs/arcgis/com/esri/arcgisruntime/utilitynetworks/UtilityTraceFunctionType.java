/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceFunctionType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityTraceFunctionType {
    ADD, AVERAGE, COUNT, MAX, MIN, SUBTRACT;
}
