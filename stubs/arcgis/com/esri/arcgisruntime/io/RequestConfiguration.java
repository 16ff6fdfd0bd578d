/* Plain stand-in for the ArcGIS Runtime SDK's RequestConfiguration, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.io;

import java.util.Map;

public class RequestConfiguration {
    public Map<String,String> getHeaders() { return null; }
}
