/* Plain stand-in for the ArcGIS Runtime SDK's ExportVectorTilesParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.vectortilecache;

public class ExportVectorTilesParameters {
    public static ExportVectorTilesParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
