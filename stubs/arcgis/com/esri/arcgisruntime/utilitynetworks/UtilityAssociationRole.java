/* Plain stand-in for the ArcGIS Runtime SDK's UtilityAssociationRole, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public enum UtilityAssociationRole {
    NONE, CONTAINER, STRUCTURE;
}
