/* Plain stand-in for the ArcGIS Runtime SDK's CoreEditResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreEditResult {
    public EditResultType getEditResultType() { return null; }
}
