/* Plain stand-in for the ArcGIS Runtime SDK's CoreOpenStreetMapLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreOpenStreetMapLayer extends CoreLayer {
}
