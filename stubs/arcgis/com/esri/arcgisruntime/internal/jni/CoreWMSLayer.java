/* Plain stand-in for the ArcGIS Runtime SDK's CoreWMSLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreWMSLayer extends CoreLayer {
}
