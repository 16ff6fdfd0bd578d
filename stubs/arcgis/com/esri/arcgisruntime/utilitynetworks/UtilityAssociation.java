/* Plain stand-in for the ArcGIS Runtime SDK's UtilityAssociation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociation;

public class UtilityAssociation {
    public static UtilityAssociation createFromInternal(CoreUtilityAssociation p0) { return null; }
}
