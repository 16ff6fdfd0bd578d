/* Plain stand-in for the ArcGIS Runtime SDK's UtilityCategoryComparisonOperator, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityCategoryComparisonOperator {
    EXISTS, DOES_NOT_EXIST;
}
