/* Plain stand-in for the ArcGIS Runtime SDK's WmsVersion, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.wms;

public enum WmsVersion {
    V1_1_0, V1_1_1, V1_3_0;
}
