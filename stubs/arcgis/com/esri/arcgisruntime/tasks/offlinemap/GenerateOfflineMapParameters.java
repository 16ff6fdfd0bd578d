/* Plain stand-in for the ArcGIS Runtime SDK's GenerateOfflineMapParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class GenerateOfflineMapParameters {
    public static GenerateOfflineMapParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum DestinationTableRowFilter {
        ALL, RELATED_ONLY;
    }
    public enum OnlineOnlyServicesOption {
        EXCLUDE, INCLUDE;
    }
    public enum ReturnLayerAttachmentOption {
        NONE, ALL_LAYERS, READ_ONLY_LAYERS, EDITABLE_LAYERS;
    }
}
