/* Plain stand-in for the ArcGIS Runtime SDK's CorePortalItem, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CorePortalItem extends CoreItem {
}
