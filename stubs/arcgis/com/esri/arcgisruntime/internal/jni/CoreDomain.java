/* Plain stand-in for the ArcGIS Runtime SDK's CoreDomain, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreDomain {
    public DomainType getDomainType() { return null; }
}
