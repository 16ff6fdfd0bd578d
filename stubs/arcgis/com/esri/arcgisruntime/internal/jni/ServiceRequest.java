/* Plain stand-in for the ArcGIS Runtime SDK's ServiceRequest, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class ServiceRequest extends CoreRequest {
}
