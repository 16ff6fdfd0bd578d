/* Plain stand-in for the ArcGIS Runtime SDK's UtilityNetworkAttribute, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttribute;

public class UtilityNetworkAttribute {
    public static UtilityNetworkAttribute createFromInternal(CoreUtilityNetworkAttribute p0) { return null; }
    public enum DataType {
        INTEGER, FLOAT, DOUBLE, BOOLEAN;
    }
}
