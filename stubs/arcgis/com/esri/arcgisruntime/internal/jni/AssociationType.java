/* Plain stand-in for the ArcGIS Runtime SDK's AssociationType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum AssociationType {
    CONNECTIVITY, CONTAINMENT, ATTACHMENT;
    public static AssociationType fromValue(int p0) { return null; }
}
