/* Plain stand-in for the ArcGIS Runtime SDK's OgcAxisOrder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.wfs;

public enum OgcAxisOrder {
    AUTO, SWAP, NO_SWAP;
}
