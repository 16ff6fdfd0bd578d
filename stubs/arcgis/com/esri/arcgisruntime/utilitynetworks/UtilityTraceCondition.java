/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceCondition, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityTraceCondition {
}
