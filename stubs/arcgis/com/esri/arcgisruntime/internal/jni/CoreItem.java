/* Plain stand-in for the ArcGIS Runtime SDK's CoreItem, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreItem {
    public ItemType getItemType() { return null; }
}
