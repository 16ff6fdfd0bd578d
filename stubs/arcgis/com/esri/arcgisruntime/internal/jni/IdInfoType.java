/* Plain stand-in for the ArcGIS Runtime SDK's IdInfoType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum IdInfoType {
    IDINFO, MAPSERVICELAYERIDINFO, FEATURESERVICELAYERIDINFO;
}
