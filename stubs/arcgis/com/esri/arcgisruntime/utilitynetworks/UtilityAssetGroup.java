/* Plain stand-in for the ArcGIS Runtime SDK's UtilityAssetGroup, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityAssetGroup {
    public static UtilityAssetGroup createFromInternal(Object p0) { return null; }
}
