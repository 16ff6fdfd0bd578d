/* Plain stand-in for the ArcGIS Runtime SDK's CoreUniqueValueRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUniqueValueRenderer extends CoreRenderer {
}
