/* Plain stand-in for the ArcGIS Runtime SDK's InheritedDomain, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;

public class InheritedDomain extends Domain {
    public static InheritedDomain createFromInternal(CoreInheritedDomain p0) { return null; }
}
