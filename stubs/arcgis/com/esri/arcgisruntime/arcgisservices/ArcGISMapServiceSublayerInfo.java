/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISMapServiceSublayerInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class ArcGISMapServiceSublayerInfo {
    public enum ServiceType {
        FEATURE_LAYER, GROUP_LAYER, NETWORK_ANALYSIS_LAYER, RASTER_LAYER, TABLE, UNKNOWN;
    }
}
