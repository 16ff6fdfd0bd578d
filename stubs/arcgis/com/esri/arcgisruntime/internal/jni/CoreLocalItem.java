/* Plain stand-in for the ArcGIS Runtime SDK's CoreLocalItem, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreLocalItem extends CoreItem {
}
