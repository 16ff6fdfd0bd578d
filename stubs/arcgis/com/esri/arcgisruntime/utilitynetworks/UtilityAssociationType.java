/* Plain stand-in for the ArcGIS Runtime SDK's UtilityAssociationType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityAssociationType {
    CONNECTIVITY, CONTAINMENT, ATTACHMENT;
}
