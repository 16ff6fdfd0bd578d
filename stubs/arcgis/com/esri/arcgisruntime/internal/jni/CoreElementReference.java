/* Plain stand-in for the ArcGIS Runtime SDK's CoreElementReference, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreElementReference {
    public void dispose() { }
    public void setElement(CoreElement p0) { }
}
