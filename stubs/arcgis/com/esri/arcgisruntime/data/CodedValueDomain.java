/* Plain stand-in for the ArcGIS Runtime SDK's CodedValueDomain, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;

public class CodedValueDomain extends Domain {
    public static CodedValueDomain createFromInternal(CoreCodedValueDomain p0) { return null; }
}
