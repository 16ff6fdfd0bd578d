/* Plain stand-in for the ArcGIS Runtime SDK's ServiceSourceType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public enum ServiceSourceType {
    UNKNOWN, FEATURE_SERVICE, IMAGE_SERVICE, MAP_SERVICE;
}
