/* Plain stand-in for the ArcGIS Runtime SDK's UtilityElement, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityElement;

public class UtilityElement {
    public static UtilityElement createFromInternal(CoreUtilityElement p0) { return null; }
    public CoreUtilityElement getInternal() { return null; }
}
