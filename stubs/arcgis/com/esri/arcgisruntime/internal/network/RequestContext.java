/* Plain stand-in for the ArcGIS Runtime SDK's RequestContext, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network;

public class RequestContext {
    public RequestContext(String p0, Object p1, Object p2) {}
}
