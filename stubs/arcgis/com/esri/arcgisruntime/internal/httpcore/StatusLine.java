/* Plain stand-in for the ArcGIS Runtime SDK's StatusLine, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore;

public class StatusLine {
    public int getStatusCode() { return 0; }
}
