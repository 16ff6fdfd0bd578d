/* Plain stand-in for the ArcGIS Runtime SDK's CoreUnsupportedRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUnsupportedRenderer extends CoreRenderer {
}
