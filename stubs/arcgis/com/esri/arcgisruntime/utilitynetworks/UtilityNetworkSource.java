/* Plain stand-in for the ArcGIS Runtime SDK's UtilityNetworkSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityNetworkSource {
    public static UtilityNetworkSource createFromInternal(Object p0) { return null; }
    public enum Type {
        JUNCTION, EDGE;
    }
    public enum UsageType {
        DEVICE, JUNCTION, LINE, ASSEMBLY, SUBNET_LINE, STRUCTURE_JUNCTION, STRUCTURE_LINE, STRUCTURE_BOUNDARY, JUNCTION_OBJECT, EDGE_OBJECT, STRUCTURE_JUNCTION_OBJECT, STRUCTURE_EDGE_OBJECT;
    }
}
