/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISFeatureLayerInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class ArcGISFeatureLayerInfo {
    public enum ServiceType {
        ANNOTATION_LAYER, GROUP_LAYER, TABLE, LAYER, UNKNOWN;
    }
}
