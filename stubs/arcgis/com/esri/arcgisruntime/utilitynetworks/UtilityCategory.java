/* Plain stand-in for the ArcGIS Runtime SDK's UtilityCategory, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityCategory;

public class UtilityCategory {
    public static UtilityCategory createFromInternal(CoreUtilityCategory p0) { return null; }
    public CoreUtilityCategory getInternal() { return null; }
}
