/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeometryBuilder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometryBuilder {
    public CoreGeometryBuilderType getGeometryBuilderType() { return null; }
}
