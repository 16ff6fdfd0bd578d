/* Plain stand-in for the ArcGIS Runtime SDK's UtilityDomainNetwork, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityDomainNetwork;

public class UtilityDomainNetwork {
    public static UtilityDomainNetwork createFromInternal(CoreUtilityDomainNetwork p0) { return null; }
}
