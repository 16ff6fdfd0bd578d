/* Plain stand-in for the ArcGIS Runtime SDK's Analysis, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geoanalysis;

public class Analysis {
    public Object getInternal() { return null; }
}
