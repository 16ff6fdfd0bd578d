/* Plain stand-in for the ArcGIS Runtime SDK's UtilityAssetType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityAssetType {
    public static UtilityAssetType createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
