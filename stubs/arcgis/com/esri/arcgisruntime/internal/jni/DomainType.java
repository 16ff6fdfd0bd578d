/* Plain stand-in for the ArcGIS Runtime SDK's DomainType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum DomainType {
    CODEDVALUEDOMAIN, INHERITEDDOMAIN, RANGEDOMAIN;
}
